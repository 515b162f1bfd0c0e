/*
 * Robolectric tests of the home page's picture tools. A tool tap asks for the storage permission.
 * Once the permission is held, the tap opens a content picker, and a picked file must launch
 * PicEditorActivity with that tool's TYPE and a PATH whose file holds the same bytes. The
 * activity's shadow records every started intent and permission request. tap clicks a view, drains
 * the main looper and pops the next started intent. The second test covers the refused and
 * cancelled paths, which must start nothing.
 */
package san.zhi.bi.fragment;

import static android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import san.zhi.bi.MainActivity;
import san.zhi.bi.R;
import san.zhi.bi.activty.PicEditorActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFramentTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own MainActivity,
     * already taken through its full setup.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowActivity shadow = shadowOf(activity);

    Intent tap(int id) {
        activity.findViewById(id).performClick();
        // Draining the main looper lets work posted by the click run before the started-activity
        // queue is read.
        shadowOf(getMainLooper()).idle();
        // Gives null when nothing was started. Each call removes the intent it returns, so the
        // next call sees a later one.
        return shadow.getNextStartedActivity();
    }

    // Job 3: filter, sticker and doodle taps pick a picture and open PicEditorActivity with TYPE 3/2/1
    @Test
    public void toolsOpenThePickedPictureInTheEditor() throws Exception {
        // With the permission already held, the request answers at once and the tap goes straight
        // to the picker instead of a request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MANAGE_EXTERNAL_STORAGE);
        // A few bytes are enough because the test only compares contents and never decodes an
        // image.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2};
        File file = new File(activity.getCacheDir(), "in.png");
        Files.write(file.toPath(), png);
        // Each row is {view id, expected TYPE}. The same source file is reused for all three
        // tools.
        int[][] tools = {{R.id.lvjing, 3}, {R.id.tiezhi, 2}, {R.id.tuya, 1}};
        for (int[] tool : tools) {
            Intent pick = tap(tool[0]);
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // Feeding RESULT_OK with a file URI back against the picker's intent makes the
            // activity react as if in.png was chosen. The editor launch must follow with no
            // further step.
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            Intent open = shadow.getNextStartedActivity();
            assertEquals(PicEditorActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(tool[1], open.getIntExtra("TYPE", 0));
            // PATH may name a copy rather than in.png itself. Only its content has to match.
            assertArrayEquals(png, Files.readAllBytes(new File(open.getStringExtra("PATH")).toPath()));
        }
    }

    // Job 3: a refused permission or a cancelled pick opens nothing
    @Test
    public void refusedPermissionOrCancelledPickOpensNothing() {
        // No permission is granted here, so the tap must request it rather than start anything.
        // The recorded request code is reused below.
        tap(R.id.lvjing);
        // Answering DENIED for that request code stands for the user refusing, and no activity may
        // start afterwards.
        activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode,
                new String[]{MANAGE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MANAGE_EXTERNAL_STORAGE);
        // Once granted, tuya's tap reaches the picker. Returning RESULT_CANCELED with null data
        // against that picker intent must also start nothing.
        shadow.receiveResult(tap(R.id.tuya), Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
    }
}
