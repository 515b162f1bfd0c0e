/*
 * Drives the picture tabs of MainActivity and checks where each tap leads. Every helper follows
 * one pattern: act, drain the main looper, then pop the next intent started anywhere in the
 * application. open checks the target and builds that activity from the intent to reach its list.
 * shows compares the list's items, in order, with the sourceUrl values of an asset JSON file. It
 * then taps item 1 and expects the preview Screen for that entry's URL.
 */
package san.zhi.bi.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import san.zhi.bi.MainActivity;
import san.zhi.bi.R;
import san.zhi.bi.activty.BiZhiActivity;
import san.zhi.bi.activty.FenleiActivity;
import san.zhi.bi.activty.JingBiActivity;
import san.zhi.bi.entity.ImgBean;
import san.zhi.bi.entity.TiktokBean;
import san.zhi.bi.utils.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class PictureTabsTest {

    static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        // Reading from the application's shadow catches starts made from any activity or fragment
        // context. The call removes what it returns, and gives null when nothing started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Object tab(int i) {
        // Every call builds a new MainActivity, so no state carries between calls or tests.
        ViewPager p = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.viewPager);
        p.setCurrentItem(i);
        // The popped intent is dropped, so an intent started by the page switch, if any, is not
        // mistaken for the tap's.
        next();
        return p.getAdapter().instantiateItem(p, i);
    }

    static Intent tap(RecyclerView r, int i) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) r.getAdapter();
        // The adapter's click listener is called directly with a null view, so the listener must
        // work from the adapter and position alone.
        a.getOnItemClickListener().onItemClick(a, null, i);
        return next();
    }

    static Intent click(View v) {
        v.performClick();
        return next();
    }

    static RecyclerView open(Intent in, Class<? extends Activity> c) {
        // Checking the target before building it makes a wrong destination fail here rather than
        // as a missing view later.
        assertEquals(c.getName(), in.getComponent().getClassName());
        // c's layout must contain R.id.list, or this returns null and shows fails on it.
        return Robolectric.buildActivity(c, in).setup().get().findViewById(R.id.list);
    }

    static void previews(String url, Intent in) {
        assertEquals(f.a.a.a.Screen.class.getName(), in.getComponent().getClassName());
        assertEquals(url, in.getStringExtra(f.a.a.a.URL));
    }

    static void shows(String file, RecyclerView r) throws Exception {
        // Expected values are read from the asset file itself, so the assertion follows its
        // contents and order instead of fixed URLs.
        JSONArray a = new JSONArray(FileUtils.readAsset(RuntimeEnvironment.getApplication(), file));
        List<String> want = new ArrayList<>(), got = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) want.add(a.getJSONObject(i).getString("sourceUrl"));
        for (Object o : ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData())
            got.add(o instanceof ImgBean ? ((ImgBean) o).sourceUrl : o instanceof TiktokBean ? ((TiktokBean) o).visitUrl : (String) o);
        assertEquals(want, got);
        // The list needs at least two entries, because want.get(1) throws otherwise. The tap on
        // position 1 must preview exactly that entry's URL.
        previews(want.get(1), tap(r, 1));
    }

    @Test // Tab2: row and grid taps open FenleiActivity on that category, whose items preview
    public void tab2OpensTheTappedCategory() throws Exception {
        Tab2Frament t = (Tab2Frament) tab(1);
        // Row position 2 and grid position 7 are tapped. Each must carry its position as the type
        // extra, as the asserts below require.
        Intent row = tap(t.list, 2), grid = tap(t.list1, 7);
        assertEquals(2, row.getIntExtra("type", -1));
        assertEquals(7, grid.getIntExtra("type", -1));
        // FenleiActivity must therefore map type 2 to 头像/可爱.json and type 7 to 头像/精选.json.
        shows("头像/可爱.json", open(row, FenleiActivity.class));
        shows("头像/精选.json", open(grid, FenleiActivity.class));
    }

    @Test // Tab3: both rows come from their files and preview the tapped item; the header previews its URL
    public void tab3RowsAndHeaderPreview() throws Exception {
        Tab3Frament t = (Tab3Frament) tab(2);
        shows("小清新.json", t.list);
        shows("黄昏.json", t.list1);
        // The header view shouye must preview exactly this fixed URL string, compared character
        // for character.
        previews("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg9.51tietu.net%2Fpic%2F2019-091303%2Fqyi3paeq420qyi3paeq420.jpg&refer=http%3A%2F%2Fimg9.51tietu.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1644487838&t=8f2cf654d31d8d91761601420bf59f46", click(t.shouye));
    }

    @Test // Tab3: i1 opens BiZhiActivity over bizhi.json, whose items preview
    public void tab3OpensTheWallpaperFeed() throws Exception {
        shows("bizhi.json", open(click(((Tab3Frament) tab(2)).i1), BiZhiActivity.class));
    }

    @Test // Tab3: i2 and i3 open JingBiActivity with type 1 and 2 over 壁纸1/2.json, whose items preview
    public void tab3OpensTheWallpaperKinds() throws Exception {
        Tab3Frament t = (Tab3Frament) tab(2);
        for (int k = 1; k <= 2; k++) {
            // k = 1 clicks i2 and k = 2 clicks i3. Both are looked up by id in the fragment's
            // view.
            Intent in = click(t.getView().findViewById(k == 1 ? R.id.i2 : R.id.i3));
            assertEquals(k, in.getIntExtra("type", -1));
            // The file name is built from k, giving 壁纸1.json and then 壁纸2.json.
            shows("壁纸" + k + ".json", open(in, JingBiActivity.class));
        }
    }
}
