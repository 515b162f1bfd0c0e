/*
 * Shows a 5-column grid of sticker drawables for one category, fixed at construction, and reports
 * the tapped sticker's resource ID to the listener set through setListener. initData picks two
 * lists by category. The first is data, which the click handler indexes. The second is the list
 * handed to the adapter for display, which in every case but 3 is a separate list. Views are
 * looked up through getCachedView, whose map is emptied in onDestroyView so a new view hierarchy
 * never gets views from the old one. Category values outside 0 to 4 leave the grid empty.
 */
package san.zhi.bi.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import san.zhi.bi.R;
import san.zhi.bi.adapter.StickerAdapter;
import san.zhi.bi.base.BaseFragment;

public final class StickersFragment extends BaseFragment {
    /**
     * Set once by the constructor and read only in initData, where 0 to 4 are the values that
     * choose a sticker set.
     */
    private final int category;
    /**
     * Null until setListener is called; while it is null, taps on the grid are dropped.
     */
    private OnStickerSelectedListener listener;
    /**
     * Created lazily by getCachedView and keyed by view ID; onDestroyView clears it, so it only
     * ever holds views of the current view hierarchy.
     */
    private HashMap viewCache;

    /**
     * Receives the resource ID of the tapped sticker, not its position in the grid.
     */
    public interface OnStickerSelectedListener {
        void onStickerSelected(int i);
    }

    /**
     * Static accessor the anonymous click handler in initData uses to read listener; returns null
     * when none has been set.
     */
    public static final OnStickerSelectedListener getListener(StickersFragment fragment) {
        return fragment.listener;
    }

    /**
     * Each of these builders returns a new mutable list on every call, so a caller may add to or
     * keep the result without affecting later calls. This one holds 18 IDs, as does
     * heroStaticStickers, so hero positions pair one to one.
     */
    private final ArrayList<Integer> heroDynamicStickers() {
        return CollectionsKt.arrayListOf(R.mipmap.ic_stickers_h_d01, R.mipmap.ic_stickers_h_d02, R.mipmap.ic_stickers_h_d03, R.mipmap.ic_stickers_h_d04, R.mipmap.ic_stickers_h_d05, R.mipmap.ic_stickers_h_d06, R.mipmap.ic_stickers_h_d07, R.mipmap.ic_stickers_h_d08, R.mipmap.ic_stickers_h_d09, R.mipmap.ic_stickers_h_d10, R.mipmap.ic_stickers_h_d11, R.mipmap.ic_stickers_h_d12, R.mipmap.ic_stickers_h_d13, R.mipmap.ic_stickers_h_d14, R.mipmap.ic_stickers_h_d15, R.mipmap.ic_stickers_h_d16, R.mipmap.ic_stickers_h_d17, R.mipmap.ic_stickers_h_d18);
    }

    private final ArrayList<Integer> heroStaticStickers() {
        return CollectionsKt.arrayListOf(R.mipmap.ic_stickers_h_s01, R.mipmap.ic_stickers_h_s02, R.mipmap.ic_stickers_h_s03, R.mipmap.ic_stickers_h_s04, R.mipmap.ic_stickers_h_s05, R.mipmap.ic_stickers_h_s06, R.mipmap.ic_stickers_h_s07, R.mipmap.ic_stickers_h_s08, R.mipmap.ic_stickers_h_s09, R.mipmap.ic_stickers_h_s10, R.mipmap.ic_stickers_h_s11, R.mipmap.ic_stickers_h_s12, R.mipmap.ic_stickers_h_s13, R.mipmap.ic_stickers_h_s14, R.mipmap.ic_stickers_h_s15, R.mipmap.ic_stickers_h_s16, R.mipmap.ic_stickers_h_s17, R.mipmap.ic_stickers_h_s18);
    }

    /**
     * 35 IDs, pairing by position with the 35 of eStaticStickers.
     */
    private final ArrayList<Integer> eDynamicStickers() {
        return CollectionsKt.arrayListOf(R.mipmap.ic_stickers_e_d01, R.mipmap.ic_stickers_e_d02, R.mipmap.ic_stickers_e_d03, R.mipmap.ic_stickers_e_d04, R.mipmap.ic_stickers_e_d05, R.mipmap.ic_stickers_e_d06, R.mipmap.ic_stickers_e_d07, R.mipmap.ic_stickers_e_d08, R.mipmap.ic_stickers_e_d09, R.mipmap.ic_stickers_e_d10, R.mipmap.ic_stickers_e_d11, R.mipmap.ic_stickers_e_d12, R.mipmap.ic_stickers_e_d13, R.mipmap.ic_stickers_e_d14, R.mipmap.ic_stickers_e_d15, R.mipmap.ic_stickers_e_d16, R.mipmap.ic_stickers_e_d17, R.mipmap.ic_stickers_e_d18, R.mipmap.ic_stickers_e_d19, R.mipmap.ic_stickers_e_d20, R.mipmap.ic_stickers_e_d21, R.mipmap.ic_stickers_e_d22, R.mipmap.ic_stickers_e_d23, R.mipmap.ic_stickers_e_d24, R.mipmap.ic_stickers_e_d25, R.mipmap.ic_stickers_e_d26, R.mipmap.ic_stickers_e_d27, R.mipmap.ic_stickers_e_d28, R.mipmap.ic_stickers_e_d29, R.mipmap.ic_stickers_e_d30, R.mipmap.ic_stickers_e_d31, R.mipmap.ic_stickers_e_d32, R.mipmap.ic_stickers_e_d33, R.mipmap.ic_stickers_e_d34, R.mipmap.ic_stickers_e_d35);
    }

    private final ArrayList<Integer> eStaticStickers() {
        return CollectionsKt.arrayListOf(R.mipmap.ic_stickers_e_s01, R.mipmap.ic_stickers_e_s02, R.mipmap.ic_stickers_e_s03, R.mipmap.ic_stickers_e_s04, R.mipmap.ic_stickers_e_s05, R.mipmap.ic_stickers_e_s06, R.mipmap.ic_stickers_e_s07, R.mipmap.ic_stickers_e_s08, R.mipmap.ic_stickers_e_s09, R.mipmap.ic_stickers_e_s10, R.mipmap.ic_stickers_e_s11, R.mipmap.ic_stickers_e_s12, R.mipmap.ic_stickers_e_s13, R.mipmap.ic_stickers_e_s14, R.mipmap.ic_stickers_e_s15, R.mipmap.ic_stickers_e_s16, R.mipmap.ic_stickers_e_s17, R.mipmap.ic_stickers_e_s18, R.mipmap.ic_stickers_e_s19, R.mipmap.ic_stickers_e_s20, R.mipmap.ic_stickers_e_s21, R.mipmap.ic_stickers_e_s22, R.mipmap.ic_stickers_e_s23, R.mipmap.ic_stickers_e_s24, R.mipmap.ic_stickers_e_s25, R.mipmap.ic_stickers_e_s26, R.mipmap.ic_stickers_e_s27, R.mipmap.ic_stickers_e_s28, R.mipmap.ic_stickers_e_s29, R.mipmap.ic_stickers_e_s30, R.mipmap.ic_stickers_e_s31, R.mipmap.ic_stickers_e_s32, R.mipmap.ic_stickers_e_s33, R.mipmap.ic_stickers_e_s34, R.mipmap.ic_stickers_e_s35);
    }

    /**
     * 20 IDs, pairing by position with the 20 of zStaticStickers.
     */
    private final ArrayList<Integer> zDynamicStickers() {
        return CollectionsKt.arrayListOf(R.mipmap.ic_stickers_z_d01, R.mipmap.ic_stickers_z_d02, R.mipmap.ic_stickers_z_d03, R.mipmap.ic_stickers_z_d04, R.mipmap.ic_stickers_z_d05, R.mipmap.ic_stickers_z_d06, R.mipmap.ic_stickers_z_d07, R.mipmap.ic_stickers_z_d08, R.mipmap.ic_stickers_z_d09, R.mipmap.ic_stickers_z_d10, R.mipmap.ic_stickers_z_d11, R.mipmap.ic_stickers_z_d12, R.mipmap.ic_stickers_z_d13, R.mipmap.ic_stickers_z_d14, R.mipmap.ic_stickers_z_d15, R.mipmap.ic_stickers_z_d16, R.mipmap.ic_stickers_z_d17, R.mipmap.ic_stickers_z_d18, R.mipmap.ic_stickers_z_d19, R.mipmap.ic_stickers_z_d20);
    }

    private final ArrayList<Integer> zStaticStickers() {
        return CollectionsKt.arrayListOf(R.mipmap.ic_stickers_z_s01, R.mipmap.ic_stickers_z_s02, R.mipmap.ic_stickers_z_s03, R.mipmap.ic_stickers_z_s04, R.mipmap.ic_stickers_z_s05, R.mipmap.ic_stickers_z_s06, R.mipmap.ic_stickers_z_s07, R.mipmap.ic_stickers_z_s08, R.mipmap.ic_stickers_z_s09, R.mipmap.ic_stickers_z_s10, R.mipmap.ic_stickers_z_s11, R.mipmap.ic_stickers_z_s12, R.mipmap.ic_stickers_z_s13, R.mipmap.ic_stickers_z_s14, R.mipmap.ic_stickers_z_s15, R.mipmap.ic_stickers_z_s16, R.mipmap.ic_stickers_z_s17, R.mipmap.ic_stickers_z_s18, R.mipmap.ic_stickers_z_s19, R.mipmap.ic_stickers_z_s20);
    }

    private final ArrayList<Integer> kidDynamicStickers() {
        return CollectionsKt.arrayListOf(R.mipmap.ic_stickers_k_d01, R.mipmap.ic_stickers_k_d02, R.mipmap.ic_stickers_k_d03, R.mipmap.ic_stickers_k_d04, R.mipmap.ic_stickers_k_d05, R.mipmap.ic_stickers_k_d06, R.mipmap.ic_stickers_k_d07, R.mipmap.ic_stickers_k_d08, R.mipmap.ic_stickers_k_d09, R.mipmap.ic_stickers_k_d10, R.mipmap.ic_stickers_k_d11, R.mipmap.ic_stickers_k_d12, R.mipmap.ic_stickers_k_d13, R.mipmap.ic_stickers_k_d14);
    }

    private final ArrayList<Integer> kidStaticStickers() {
        return CollectionsKt.arrayListOf(R.mipmap.ic_stickers_k_s01, R.mipmap.ic_stickers_k_s02, R.mipmap.ic_stickers_k_s03, R.mipmap.ic_stickers_k_s04, R.mipmap.ic_stickers_k_s05, R.mipmap.ic_stickers_k_s06, R.mipmap.ic_stickers_k_s07);
    }

    /**
     * 20 IDs; category 3 uses this list both for display and for click results.
     */
    private final ArrayList<Integer> yDynamicStickers() {
        return CollectionsKt.arrayListOf(R.mipmap.ic_stickers_y_d01, R.mipmap.ic_stickers_y_d02, R.mipmap.ic_stickers_y_d03, R.mipmap.ic_stickers_y_d04, R.mipmap.ic_stickers_y_d05, R.mipmap.ic_stickers_y_d06, R.mipmap.ic_stickers_y_d07, R.mipmap.ic_stickers_y_d08, R.mipmap.ic_stickers_y_d09, R.mipmap.ic_stickers_y_d10, R.mipmap.ic_stickers_y_d11, R.mipmap.ic_stickers_y_d12, R.mipmap.ic_stickers_y_d13, R.mipmap.ic_stickers_y_d14, R.mipmap.ic_stickers_y_d15, R.mipmap.ic_stickers_y_d16, R.mipmap.ic_stickers_y_d17, R.mipmap.ic_stickers_y_d18, R.mipmap.ic_stickers_y_d19, R.mipmap.ic_stickers_y_d20);
    }

    /**
     * Rejects null through checkNotNullParameter and returns this so it can follow the
     * constructor, e.g. new StickersFragment(2).setListener(l). The click handler reads the field
     * at tap time, so a listener set after initData still takes effect.
     */
    public final StickersFragment setListener(OnStickerSelectedListener onStickerSelectedListener) {
        Intrinsics.checkNotNullParameter(onStickerSelectedListener, "listener");
        this.listener = onStickerSelectedListener;
        return this;
    }

    /**
     * The value is not checked here; an out-of-range category only shows up in initData as an
     * empty grid.
     */
    public StickersFragment(int i) {
        this.category = i;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stickers;
    }

    @Override
    protected void initData() {
        // Filled further down in this method; the click handler captures this list and reads it
        // only when a tap happens, so it sees the filled contents.
        ArrayList<Integer> data = new ArrayList<>();
        // Starts empty; setList at the end replaces its contents once the category is known.
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new StickerAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                Intrinsics.checkNotNullParameter(quickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // listener is read twice through getListener; a null at either check drops the
                // tap.
                if (StickersFragment.getListener(StickersFragment.this) != null) {
                    OnStickerSelectedListener listener = StickersFragment.getListener(StickersFragment.this);
                    if (listener != null) {
                        // position comes from the adapter's displayed list but indexes data, so
                        // data must be at least as long as the displayed list or get throws
                        // IndexOutOfBoundsException.
                        Object obj = data.get(position);
                        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
                        listener.onStickerSelected(((Number) obj).intValue());
                    }
                }
            }
        });
        int viewId = R.id.recycler_stickers;
        // Returns null if the fragment has no view yet or the layout lacks this ID, and then the
        // next check throws.
        RecyclerView recyclerView = (RecyclerView) getCachedView(viewId);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_stickers");
        // Five columns: the 18 hero stickers fill 3 full rows of 5 and a fourth row of 3.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The same ID again; this time it is served from viewCache, because the first call stored
        // the view it found.
        RecyclerView recyclerView2 = (RecyclerView) getCachedView(viewId);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recycler_stickers");
        recyclerView2.setAdapter(adapter);
        data.clear();
        // Clicks report the entry of data at the tapped position; the adapter may be given a separate list to show.
        ArrayList<Integer> arrayList = data;
        // Example: category 0 fills data with the 14 kid dynamic IDs and shows the 7 kid static
        // IDs, so tapping position 2 reports the third dynamic ID and positions past 6 are never
        // shown. In category 3 the grid shows data itself, so a tap reports exactly the ID
        // displayed.
        switch (this.category) {
            case 0:
                data.addAll(kidDynamicStickers());
                arrayList = kidStaticStickers();
                break;
            case 1:
                data.addAll(zDynamicStickers());
                arrayList = zStaticStickers();
                break;
            case 2:
                data.addAll(eDynamicStickers());
                arrayList = eStaticStickers();
                break;
            case 3:
                data.addAll(yDynamicStickers());
                break;
            case 4:
                data.addAll(heroDynamicStickers());
                arrayList = heroStaticStickers();
                break;
            default:
                // Returning here skips adapter.setList, so the adapter keeps its empty list and nothing
                // can be tapped.
                return;
        }
        // In category 3, arrayList still refers to data, so the grid is given the very list the
        // click handler reads.
        adapter.setList(arrayList);
    }

    /**
     * Finds a view by ID under the fragment's current root view and records each lookup in
     * viewCache, so repeated calls skip findViewById. A null result is stored too, but a null
     * entry reads the same as a miss, so the search simply repeats next time. Returns null without
     * caching when getView() is null.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        // Runs after the view is torn down, so a later getCachedView searches the new view
        // hierarchy instead of returning views from the destroyed one.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Does nothing if viewCache was never created; otherwise it empties the map but keeps it for
     * reuse.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
