/*
 * Loads the wallpaper list from an asset and wraps each full-size url in a TiktokBean for a
 * single-column TiktokAdapter list. A tap hands that item's url to the f.a.a.a.l() call chain, and
 * initBanner fills the banner container last.
 */
package san.zhi.bi.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import san.zhi.bi.R;
import san.zhi.bi.ad.BaseActivity;
import san.zhi.bi.adapter.TiktokAdapter;
import san.zhi.bi.entity.ImgBean;
import san.zhi.bi.entity.TiktokBean;
import san.zhi.bi.toktik.AssetLoader;

/**
 * The wallpaper feed from bizhi.json; a tap previews the wallpaper.
 */
public class BiZhiActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.bizhi;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("壁纸");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> finish());
        TiktokAdapter adapter = new TiktokAdapter();
        // AssetLoader throws on a missing or malformed asset, so this screen fails to open rather
        // than showing an empty list; smallUrl is not used here.
        for (ImgBean bean : AssetLoader.load(activity, "bizhi.json")) {
            adapter.addData(new TiktokBean(bean.sourceUrl));
        }
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                f.a.a.a.l().F(activity).G(adapter.getItem(position).visitUrl).H(true).I(true).J());
        initBanner(findViewById(R.id.bannerView));
    }
}
