/*
 * Runs PicEditorActivity under Robolectric with native graphics, so bitmaps hold real pixels.
 * open() writes a 60×40 all-BLUE PNG and starts the screen on it with the given TYPE. save() taps
 * save and decodes the one file it expects in the download folder, whose pixels each test checks.
 */
package san.zhi.bi.activty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import san.zhi.bi.App;
import san.zhi.bi.R;
import san.zhi.bi.adapter.FragmentTabAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicEditorActivityTest {
    static final int BLUE = 0xFF3366CC;
    PicEditorActivity activity;

    PicEditorActivity open(int type) throws Exception {
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(BLUE);
        File file = new File(App.getContext().getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("PATH", file.getPath()).putExtra("TYPE", type);
        activity = Robolectric.buildActivity(PicEditorActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    Bitmap save() throws Exception {
        click(activity.findViewById(R.id.save));
        File[] saved = new File(App.getContext().getDownloadPath()).listFiles();
        // Exactly one file is expected, so the folder must be empty when each test starts.
        assertEquals(1, saved.length);
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    // Job 3: a tapped filter (gray) shows and saves the picture through it
    @Test
    public void filterGraysThePicture() throws Exception {
        RecyclerView tools = open(3).findViewById(R.id.tools);
        // Child 1 is adapter position 1, the second entry of b.values().
        click(tools.getChildAt(1));
        assertTrue(tools.getChildAt(1).findViewById(R.id.tv_item).isSelected());
        int pixel = save().getPixel(30, 20);
        assertNotEquals(BLUE, pixel);
        // Differing from BLUE and having equal red, green and blue at the centre pixel (30, 20)
        // shows the item turned the saved file gray.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
    }

    // Job 3: a tapped sticker is put in the middle of the saved picture
    @Test
    public void stickerGoesOnThePicture() throws Exception {
        ViewPager pager = open(2).findViewById(R.id.stickerPager);
        assertEquals(5, pager.getAdapter().getCount());
        View grid = ((FragmentTabAdapter) pager.getAdapter()).getItem(0).getView();
        click(((RecyclerView) grid.findViewById(R.id.recycler_stickers)).getChildAt(0));
        Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_stickers_k_d01);
        // addSticker centres the sticker, so the picture's centre (30, 20) should equal the
        // sticker's own centre pixel, as long as that pixel is opaque.
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2), save().getPixel(30, 20));
    }

    // Job 3: dragging draws in the chosen colour; the colourless pen changes nothing
    @Test
    public void doodleDrawsInTheChosenColour() throws Exception {
        ImageView picture = open(1).findViewById(R.id.picture);
        int w = picture.getWidth(), h = picture.getHeight();
        drag(picture, 0, h / 2, w, h / 2);
        // Child 0 picks PEN_COLOURS[0], the transparent pen.
        click(((RecyclerView) activity.findViewById(R.id.tools)).getChildAt(0));
        drag(picture, w / 2, 0, w / 2, h);
        Bitmap saved = save();
        // (5, 20) lies on the first, horizontal line drawn with the starting pen, PEN_COLOURS[1],
        // well away from the second line at x = 30.
        assertEquals(0xFFE53935, saved.getPixel(5, 20));
        // (30, 5) lies only on the transparent vertical line, so it must still be BLUE.
        assertEquals(BLUE, saved.getPixel(30, 5));
    }

    /**
     * DOWN sets the start, MOVE draws the segment, and UP adds only a zero-length segment at the
     * end point.
     */
    static void drag(View view, int x1, int y1, int x2, int y2) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
