/*
 * Checks MainActivity at startup. The tab segment must hold the six listed titles in order, and
 * the pager's first page must be a HomeFrament whose xuanze field is the diy view from its own
 * layout.
 */
package san.zhi.bi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import san.zhi.bi.MainActivity;
import san.zhi.bi.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheSixTabsAndBindsTheFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUITabSegment tabs = activity.findViewById(R.id.tabSegment);
        // Titles are compared by exact text and position, so reordering or renaming a tab fails
        // the loop below.
        String[] titles = {"首页", "头像", "壁纸", "字体", "语录", "我的"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
        }
        ViewPager pager = activity.findViewById(R.id.viewPager);
        HomeFrament home = (HomeFrament) pager.getAdapter().instantiateItem(pager, 0);
        // assertSame compares identity, so xuanze must be the very view object found by the id,
        // not just an equal one.
        assertSame(home.getView().findViewById(R.id.diy), home.xuanze);
    }
}
