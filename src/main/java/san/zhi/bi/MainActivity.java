/*
 * Sets up the main screen: a ViewPager gets a FragmentTabAdapter built from six fragments and six
 * titles, and the tab bar is then tied to that pager so tapping a tab and swiping stay in step.
 */
package san.zhi.bi;

import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.Arrays;

import san.zhi.bi.adapter.FragmentTabAdapter;
import san.zhi.bi.base.BaseActivity;
import san.zhi.bi.base.BaseFragment;
import san.zhi.bi.fragment.HomeFrament;
import san.zhi.bi.fragment.Main1Fragment;
import san.zhi.bi.fragment.SettingFragment;
import san.zhi.bi.fragment.Tab2Frament;
import san.zhi.bi.fragment.Tab3Frament;
import san.zhi.bi.fragment.Tab4Fragment;

/**
 * The start: the six tabs, paged through FragmentTabAdapter.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Fragments and titles are paired by index, so both lists must keep the same length and
        // order; FontTabTest reaches Main1Fragment as page 3.
        ArrayList<BaseFragment> fragments = new ArrayList<>(Arrays.asList(new HomeFrament(), new Tab2Frament(),
                new Tab3Frament(), new Main1Fragment(), new Tab4Fragment(), new SettingFragment()));
        ArrayList<String> titles = new ArrayList<>(Arrays.asList("首页", "头像", "壁纸", "字体", "语录", "我的"));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));
        QMUITabSegment tabSegment = findViewById(R.id.tabSegment);
        tabSegment.setupWithViewPager(viewPager);
    }
}
