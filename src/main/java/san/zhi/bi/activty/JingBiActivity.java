/*
 * Shows the wallpapers of one kind in a two-column grid: the type extra picks both the title and
 * the asset file, and each item's full-size url becomes a plain string for StringImageAdapter. A
 * tap hands that string to the f.a.a.a.l() call chain. The @BindView fields are used directly in
 * initViews, so binding must already have happened.
 */
package san.zhi.bi.activty;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import san.zhi.bi.R;
import san.zhi.bi.ad.BaseActivity;
import san.zhi.bi.adapter.StringImageAdapter;
import san.zhi.bi.decoration.GridSpacingDecoration;
import san.zhi.bi.entity.ImgBean;
import san.zhi.bi.toktik.AssetLoader;

/**
 * Wallpapers of one kind, chosen by the "type" extra (1 or 2), from 壁纸<type>.json; a tap
 * previews the picture.
 */
public class JingBiActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.bizhi;
    }

    @Override
    protected void initViews() {
        // A missing extra means 1; any number other than 1 gets the second title but still names
        // its own file, so 5 reads 壁纸5.json and the screen fails if that asset is absent.
        int type = getIntent().getIntExtra("type", 1);
        topbar.setTitle(type == 1 ? "精选壁纸" : "热门壁纸");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> finish());
        List<String> urls = new ArrayList<>();
        for (ImgBean bean : AssetLoader.load(activity, "壁纸" + type + ".json")) {
            urls.add(bean.sourceUrl);
        }
        StringImageAdapter adapter = new StringImageAdapter(urls);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        list.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 15)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                f.a.a.a.l().F(activity).G(adapter.getItem(position)).H(true).I(true).J());
        initBanner(bannerView);
    }
}
