/*
 * Fills two horizontal image lists from JSON assets and shows a remote image in shouye. Every tap,
 * including the i2 and i3 clicks wired by Tab3Frament_ViewBinding, goes through showAd before
 * anything is opened. Tap handlers only write the shared fields. The runnable posted in onPostInit
 * reads those fields in a fixed priority, then resets the four choice fields. A list tap passes
 * its image's sourceUrl to the f.a.a.a calls, and the other taps start BiZhiActivity or
 * JingBiActivity.
 */
package san.zhi.bi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import san.zhi.bi.R;
import san.zhi.bi.activty.BiZhiActivity;
import san.zhi.bi.activty.JingBiActivity;
import san.zhi.bi.ad.AdFragment;
import san.zhi.bi.adapter.ImgGridAdapter;
import san.zhi.bi.adapter.ImgListAdapter;
import san.zhi.bi.toktik.AssetLoader;

/**
 * Each tap stores what was tapped and calls showAd. onPostInit then acts on exactly one stored
 * choice and resets all of them.
 */
public class Tab3Frament extends AdFragment {


    @BindView(R.id.shouye)
    ImageView shouye;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.i1)
    ImageView i1;

    private ImgListAdapter wallpaperAdapter;
    private ImgGridAdapter previewAdapter;

    /**
     * Set only by OnClick, which the binding calls for the i2 and i3 views; the runnable switches
     * on this view's ID.
     */
    private View clickedView;
    /**
     * -1 means no list item is chosen. Both lists write here, so it cannot tell which list was
     * tapped; imageUrl carries the chosen address instead.
     */
    private int selectedIndex = -1;
    private View homeClickedView;
    private View cornerClickedView;

    /**
     * Written together with selectedIndex by either list's tap handler. The reset does not clear
     * it, but it is only read while selectedIndex is not -1.
     */
    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {

        wallpaperAdapter = new ImgListAdapter();
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                selectedIndex = i;
                imageUrl = wallpaperAdapter.getItem(i).sourceUrl;
                showAd();
            }
        });

        // Loaded after the listener is attached; a tap reads sourceUrl from the item at the tapped
        // position of the list AssetLoader returned.
        wallpaperAdapter.setList(AssetLoader.load(requireContext(), "小清新.json"));

        previewAdapter = new ImgGridAdapter();
        list1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list1.setAdapter(previewAdapter);
        previewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                selectedIndex = i;
                imageUrl = previewAdapter.getItem(i).sourceUrl;
                showAd();
            }
        });
        previewAdapter.setList(AssetLoader.load(requireContext(), "黄昏.json"));

        Glide.with(getContext()).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg9.51tietu.net%2Fpic%2F2019-091303%2Fqyi3paeq420qyi3paeq420.jpg&refer=http%3A%2F%2Fimg9.51tietu.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1644487838&t=8f2cf654d31d8d91761601420bf59f46").into(shouye);
        shouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeClickedView = v;
                showAd();
            }
        });
        i1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cornerClickedView = v;
                showAd();
            }
        });
    }

    @Override
    protected void onPostInit() {

        list.post(new Runnable() {
            @Override
            public void run() {
                // Checks run in priority order, so when several choices are stored only the first
                // present one acts. For example, a list tap followed by a shouye tap opens the
                // list image, because selectedIndex is still set.
                if (selectedIndex != -1) {
                    f.a.a.a preview = f.a.a.a.l();
                    preview.F(requireContext());
                    preview.G(imageUrl);
                    preview.H(true);
                    preview.I(true);
                    preview.J();
                } else if (homeClickedView != null) {
                    f.a.a.a preview = f.a.a.a.l();
                    preview.F(requireContext());
                    // This is the same address that was loaded into shouye in initViews. Both
                    // strings must be changed together.
                    preview.G("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg9.51tietu.net%2Fpic%2F2019-091303%2Fqyi3paeq420qyi3paeq420.jpg&refer=http%3A%2F%2Fimg9.51tietu.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1644487838&t=8f2cf654d31d8d91761601420bf59f46");
                    preview.H(true);
                    preview.I(true);
                    preview.J();
                } else if (cornerClickedView != null) {
                    Intent intent = new Intent(getContext(), BiZhiActivity.class);
                    startActivity(intent);
                } else if (clickedView != null) {
                    // Only R.id.i2 and R.id.i3 lead anywhere, sending type 1 and type 2 to
                    // JingBiActivity; any other ID falls through with no action.
                    switch (clickedView.getId()) {
                        case R.id.i2:
                            Intent intent2 = new Intent(getContext(), JingBiActivity.class);
                            intent2.putExtra("type", 1);
                            startActivity(intent2);
                            break;
                        case R.id.i3:
                            Intent intent3 = new Intent(getContext(), JingBiActivity.class);
                            intent3.putExtra("type", 2);
                            startActivity(intent3);
                            break;
                    }
                }

                // Every choice field is reset after each run, whichever branch acted, so the next
                // run acts only on taps made after this one.
                clickedView = null;
                cornerClickedView = null;
                homeClickedView = null;
                selectedIndex = -1;
            }
        });


    }

    /**
     * The annotation carries no IDs; Tab3Frament_ViewBinding calls this method directly for i2 and
     * i3.
     */
    @OnClick
    public void OnClick(View view) {
        clickedView = view;
        showAd();
    }
}
