/*
 * Shows PeiModel.getDiEr() as a single-column list. Tapping a row reads that PeiModel and starts
 * BoFangActivity with the row's img, name and url as extras. The top bar gets a title and a back
 * button that closes the screen, and the banner is set up after the list.
 */
package san.zhi.bi.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import san.zhi.bi.R;
import san.zhi.bi.ad.BaseActivity;
import san.zhi.bi.adapter.PeiModelAdapter;
import san.zhi.bi.decoration.GridSpacingDecoration;
import san.zhi.bi.entity.PeiModel;

public class GenDuoActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * The row tapped most recently. It is reassigned on every tap and stays null until the first
     * one.
     */
    private PeiModel selectedModel;
    private PeiModelAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.genduo;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("潮流铃声");
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        // The data is passed to the constructor here, unlike FenleiActivity, which calls setList
        // later.
        adapter = new PeiModelAdapter(PeiModel.getDiEr());
        list.setLayoutManager(new LinearLayoutManager(activity));
        // spacing between the list items
        list.addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(activity, 16), QMUIDisplayHelper.dp2px(activity, 0)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Here the callback's own adapter parameter is used, and it is the same adapter
                // that setOnItemClickListener was called on.
                selectedModel = (PeiModel) adapter.getItem(position);
                // The model's name goes under the key "title1", not "name". The receiving activity
                // sees exactly these three string extras.
                Bundle bundle = new Bundle();
                bundle.putString("img", selectedModel.img);
                bundle.putString("title1", selectedModel.name);
                bundle.putString("url", selectedModel.url);
                Intent intent = new Intent(activity, BoFangActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Runs after the list and its click listener are set, using the bannerView bound by id.
        initBanner(bannerView);
    }
}
