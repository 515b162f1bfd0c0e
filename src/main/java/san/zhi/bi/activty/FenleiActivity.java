/*
 * Shows one category of images in a two-column grid. The "type" extra picks the category, which
 * sets the top bar title, a back button and the JSON asset that AssetLoader turns into the
 * adapter's list. Tapping an item copies its sourceUrl into a field and passes that field, along
 * with the activity, to the builder returned by f.a.a.a.l(). The banner is set up last, after the
 * list and its listener.
 */
package san.zhi.bi.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import san.zhi.bi.R;
import san.zhi.bi.ad.BaseActivity;
import san.zhi.bi.adapter.ImgAdapter;
import san.zhi.bi.decoration.GridSpacingDecoration;
import san.zhi.bi.toktik.AssetLoader;

public class FenleiActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private ImgAdapter adapter;
    /**
     * URL of the most recently tapped item. Each tap overwrites it, and it stays null until the
     * first tap.
     */
    private String sourceUrl;

    /**
     * All nine back handlers below just call finish(). Each category case attaches its own
     * handler, so all categories behave the same on back.
     */
    private void onPersonalBack(View view) {
        finish();
    }

    private void onAnimeBack(View view) {
        finish();
    }

    private void onCuteBack(View view) {
        finish();
    }

    private void onFemaleBack(View view) {
        finish();
    }

    private void onEmotionBack(View view) {
        finish();
    }

    private void onTextBack(View view) {
        finish();
    }

    private void onMaleBack(View view) {
        finish();
    }

    private void onFeaturedBack(View view) {
        finish();
    }

    private void onSweetBack(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        // FenleiActivity_ViewBinding needs this layout to contain topbar, list and bannerView.
        return R.layout.bizhi;
    }

    @Override
    protected void initViews() {
        adapter = new ImgAdapter();
        // The span count of 2 matches the first argument given to GridSpacingDecoration below. If
        // they differ, the spacing is computed for the wrong number of columns.
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // spacing between the grid items
        list.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 15)));
        list.setAdapter(adapter);
        // "type" selects one of nine categories, 0 to 8, and a missing extra counts as 0. Any
        // other value matches no case, so the title, back listener and adapter.setList are never set.
        switch (getIntent().getIntExtra("type", 0)) {
            case 0:
                topbar.setTitle("个性头像");
                topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
                    onPersonalBack(view);
                });
                // Each case loads a different JSON file from the same asset folder. Whatever
                // AssetLoader returns replaces the adapter's list.
                adapter.setList(AssetLoader.load(activity, "头像/个性.json"));
                break;
            case 1:
                topbar.setTitle("动漫头像");
                topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
                    onAnimeBack(view);
                });
                adapter.setList(AssetLoader.load(activity, "头像/动漫.json"));
                break;
            case 2:
                topbar.setTitle("可爱头像");
                topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
                    onCuteBack(view);
                });
                adapter.setList(AssetLoader.load(activity, "头像/可爱.json"));
                break;
            case 3:
                topbar.setTitle("女生头像");
                topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
                    onFemaleBack(view);
                });
                adapter.setList(AssetLoader.load(activity, "头像/女生.json"));
                break;
            case 4:
                topbar.setTitle("情侣头像");
                topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
                    onEmotionBack(view);
                });
                adapter.setList(AssetLoader.load(activity, "头像/情侣.json"));
                break;
            case 5:
                topbar.setTitle("文字头像");
                topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
                    onTextBack(view);
                });
                adapter.setList(AssetLoader.load(activity, "头像/文字.json"));
                break;
            case 6:
                topbar.setTitle("男生头像");
                topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
                    onMaleBack(view);
                });
                adapter.setList(AssetLoader.load(activity, "头像/男生.json"));
                break;
            case 7:
                topbar.setTitle("精选头像");
                topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
                    onFeaturedBack(view);
                });
                adapter.setList(AssetLoader.load(activity, "头像/精选.json"));
                break;
            case 8:
                topbar.setTitle("闺蜜头像");
                topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> {
                    onSweetBack(view);
                });
                adapter.setList(AssetLoader.load(activity, "头像/闺蜜.json"));
                break;
        }
        // The listener is attached after the switch whatever the type was, so with no data set it
        // simply never fires.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The callback's adapter parameter hides the field, so the field is reached
                // through FenleiActivity.this. Both refer to the adapter that setOnItemClickListener was called on.
                sourceUrl = FenleiActivity.this.adapter.getItem(position).sourceUrl;
                // hand the tapped image's URL to the image viewer
                f.a.a.a builder = f.a.a.a.l();
                // The builder receives the activity and then the URL just stored, then two true
                // flags, and J() is called last.
                builder.F(activity);
                builder.G(sourceUrl);
                builder.H(true);
                builder.I(true);
                builder.J();
            }
        });
        // The banner goes into bannerView, one of the three views the binding class requires.
        initBanner(bannerView);
    }
}
