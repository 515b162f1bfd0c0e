/*
 * Inflates fragment_tab4 through getLayoutId and, in initViews, sets the top bar title to a fixed
 * string; onPostInit is empty, so this tab opens nothing after a tap.
 */
package san.zhi.bi.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import san.zhi.bi.R;
import san.zhi.bi.ad.AdFragment;

public class Tab4Fragment extends AdFragment {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("语录");
    }

    @Override
    protected void onPostInit() {

    }
}
