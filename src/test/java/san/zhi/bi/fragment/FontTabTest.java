/*
 * Tests the font tab (page 3 of MainActivity's pager), its detail screen FontDownloadActivity and
 * TypefaceAdapter, whose typefaces load off the main thread. await() polls a condition while
 * draining the main looper, and list() opens the tab and lays its list out at 1080×1920 so rows
 * exist. font() reads a preview's typeface back as the asset path it came from. The last two tests
 * stall a loader thread on purpose to reach a recycled row and a closing screen mid-load.
 */
package san.zhi.bi.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import san.zhi.bi.App;
import san.zhi.bi.MainActivity;
import san.zhi.bi.R;
import san.zhi.bi.activty.FontDownloadActivity;
import san.zhi.bi.adapter.TypefaceAdapter;

@RunWith(RobolectricTestRunner.class)
public class FontTabTest {
    static final String[] FONTS = {"DejaVuSansMono", "DejaVuSerif"};

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about three seconds, each running queued main-thread work so
        // results posted by a loader thread get delivered.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static String font(TextView preview) {
        // Relies on Robolectric's shadow typeface keeping the asset path as its family name, so a
        // font loaded from fonts/X.ttf reads back as that path; null stands for no typeface.
        return preview.getTypeface() == null ? null : shadowOf(preview.getTypeface()).getFontDescription().getFamilyName();
    }

    RecyclerView list(Activity a) throws InterruptedException {
        ViewPager pager = a.findViewById(R.id.viewPager);
        pager.setCurrentItem(3);
        shadowOf(getMainLooper()).idle();
        // For a page that already exists, instantiateItem returns the fragment the pager created
        // instead of a new one.
        Main1Fragment tab = (Main1Fragment) pager.getAdapter().instantiateItem(pager, 3);
        RecyclerView list = tab.getView().findViewById(R.id.list);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    // Font tab lists each font asset, titled by its name and previewed in its own typeface.
    @Test
    public void listsEachFontInItsOwnTypeface() throws Exception {
        RecyclerView list = list(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(FONTS.length, list.getChildCount());
        for (int i = 0; i < FONTS.length; i++) {
            View item = list.getChildAt(i);
            assertEquals(FONTS[i], ((TextView) item.findViewById(R.id.tvTitle)).getText().toString());
            String path = "fonts/" + FONTS[i] + ".ttf";
            await(() -> path.equals(font(item.findViewById(R.id.tvContent))));
        }
    }

    // A tap opens FontDownloadActivity with the font's path, which shows its title, tips and preview.
    @Test
    public void tapOpensTheFontDetail() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        list(a).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(FontDownloadActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is the full asset path, and the detail screen shows its bare name as the
        // title.
        assertEquals("fonts/DejaVuSerif.ttf", intent.getStringExtra("fontItem"));
        Activity detail = Robolectric.buildActivity(FontDownloadActivity.class, intent).setup().get();
        assertEquals("DejaVuSerif", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tvTips)).getText().toString()
                .contains(App.getContext().getDownloadPath() + "/DejaVuSerif.ttf"));
        await(() -> "fonts/DejaVuSerif.ttf".equals(font(detail.findViewById(R.id.tvContent))));
    }

    // Download copies the font once to the download folder and shows the success tip.
    @Test
    public void downloadCopiesTheFontOnce() throws Exception {
        Activity a = Robolectric.buildActivity(FontDownloadActivity.class,
                new Intent().putExtra("fontItem", "fonts/DejaVuSansMono.ttf")).setup().get();
        File copy = new File(App.getContext().getDownloadPath(), "DejaVuSansMono.ttf");
        a.findViewById(R.id.btnDownload).performClick();
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/fonts/DejaVuSansMono.ttf")), Files.readAllBytes(copy.toPath()));
        ArrayList<View> tip = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(tip, "下载成功", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tip.size());
        // One byte replaces the copy; the byte surviving the second tap shows that an existing
        // file is left alone rather than copied again.
        Files.write(copy.toPath(), new byte[]{1});
        a.findViewById(R.id.btnDownload).performClick();
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(copy.toPath()));
    }

    // A row reused before its earlier font has loaded keeps the font of the item it now shows.
    @Test
    public void reusedRowKeepsItsNewItemsFont() throws Exception {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        Thread[] first = new Thread[1];
        RecyclerView list = new RecyclerView(new ContextWrapper(a) {
            @Override
            public AssetManager getAssets() {
                // Only the first background call waits; once held is zero, later calls, the second
                // load's included, pass straight through.
                if (Looper.myLooper() != Looper.getMainLooper() && held.getCount() > 0) {
                    first[0] = Thread.currentThread();
                    held.countDown();
                    try { release.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
                }
                return super.getAssets();
            }
        });
        TypefaceAdapter adapter = new TypefaceAdapter(new ArrayList<>(Arrays.asList("fonts/DejaVuSansMono.ttf", "fonts/DejaVuSerif.ttf")));
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        // Binding one holder twice plays a recycled row: position 0 starts a load that stalls
        // inside getAssets, then the same row is bound to position 1.
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        held.await();
        adapter.onBindViewHolder(row, 1);
        TextView preview = row.itemView.findViewById(R.id.tvContent);
        await(() -> "fonts/DejaVuSerif.ttf".equals(font(preview)));
        // Lets the stale first load finish; after join and idle anything it posted has run, and
        // the preview must still show the second font.
        release.countDown();
        first[0].join();
        shadowOf(getMainLooper()).idle();
        assertEquals("fonts/DejaVuSerif.ttf", font(preview));
    }

    // Leaving while the font list still loads ends the loader without a crash.
    @Test
    public void leavingWhileFontsLoadDoesNotCrash() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ArrayList<Throwable> crashes = new ArrayList<>();
        Thread loader = null;
        // Holding the AssetManager's lock stalls the loader once its asset access needs that same
        // lock, freezing it mid-load while the screen is torn down.
        synchronized (c.get().getAssets()) {
            ((ViewPager) c.get().findViewById(R.id.viewPager)).setCurrentItem(3);
            // Spins until a BLOCKED thread with Main1Fragment in its stack, the loader, shows up.
            while (loader == null) {
                loader = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getState() == Thread.State.BLOCKED
                        && Arrays.toString(t.getStackTrace()).contains("Main1Fragment")).findFirst().orElse(null);
            }
            // Collects what the loader throws after the screen is gone instead of letting it
            // escape the test.
            loader.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
            // The activity ends while the loader is stalled; leaving the synchronized block then
            // lets it carry on against a destroyed screen.
            c.pause().stop().destroy();
        }
        loader.join();
        assertEquals(new ArrayList<>(), crashes);
    }
}
