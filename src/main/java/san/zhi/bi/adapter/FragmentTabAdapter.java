/*
 * Feeds a pager from a list of fragments, with optional tab titles that are used only when there
 * is exactly one title per fragment.
 */
package san.zhi.bi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import san.zhi.bi.base.BaseFragment;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> titles;

    public FragmentTabAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        // A null list becomes empty, so getCount returns 0 instead of failing.
        if (this.fragments == null)
            this.fragments = new ArrayList<>();
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // With no titles or a size mismatch, for example 3 fragments and 2 titles, every page gets
        // the superclass's default title.
        if (titles == null || titles.size() != fragments.size()) return super.getPageTitle(position);

        return titles.get(position);
    }
}
