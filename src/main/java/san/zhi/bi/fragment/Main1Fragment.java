/*
 * Shows a list of font files from the assets folder "fonts". After an item is tapped and showAd is
 * called, onPostInit passes FontDownloadActivity and that item to org.jetbrains.anko.c.a.c.
 * initData builds the RecyclerView with an empty TypefaceAdapter and starts loadFontsFromAssets,
 * which lists the asset folder on a worker thread and hands the paths to the adapter on the UI
 * thread. selectedFont carries the tapped path from the click to onPostInit, where it is reset to
 * empty. Views are looked up through a per-fragment id cache that is cleared in onDestroyView.
 */
package san.zhi.bi.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import san.zhi.bi.R;
import san.zhi.bi.activty.FontDownloadActivity;
import san.zhi.bi.ad.AdFragment;
import san.zhi.bi.adapter.TypefaceAdapter;

public final class Main1Fragment extends AdFragment {
    /**
     * Maps each view id to the View found under getView(). It is filled lazily by
     * _$_findCachedViewById and emptied when the view hierarchy is destroyed.
     */
    private HashMap viewCache;
    /**
     * Empty means nothing is pending. onPostInit treats any non-empty value as a tapped font path
     * and then resets it.
     */
    private String selectedFont = "";
    /**
     * Null until initData runs. getAdapter throws UninitializedPropertyAccessException if it is
     * read earlier.
     */
    private TypefaceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) this._$_findCachedViewById(R.id.topBar)).setTitle("精选字体");
        // Starts empty. Rows appear only after the worker thread in loadFontsFromAssets posts the
        // path list.
        this.adapter = new TypefaceAdapter(new ArrayList());
        RecyclerView list = (RecyclerView) this._$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        list.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // Fetches the same RecyclerView again; this time the cache answers without a new
        // findViewById.
        list = (RecyclerView) this._$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        TypefaceAdapter typefaceAdapter = this.adapter;
        if (typefaceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        list.setAdapter(typefaceAdapter);
        typefaceAdapter = this.adapter;
        if (typefaceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Every item is a path string such as "fonts/b.ttf", so the String cast in the listener
        // holds. The path is stored before showAd so that onPostInit can find it.
        typefaceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                Main1Fragment fragment = Main1Fragment.this;
                Object item = Main1Fragment.getAdapter(fragment).getItem(position);
                Main1Fragment.setSelectedFont(fragment, (String) item);
                Main1Fragment.requestAd(Main1Fragment.this);
            }
        });
        this.loadFontsFromAssets();
    }

    private final void loadFontsFromAssets() {
        this.showLoading("");
        // Holds the "fonts/<name>" strings that the adapter later shows.
        final ArrayList fontPaths = new ArrayList();
        (new Thread((Runnable) (new Runnable() {
            public final void run() {
                try {
                    // AssetManager.list returns the entry names directly inside the folder,
                    // without the folder prefix, so each name is prefixed below. For example, the
                    // asset fonts/b.ttf is listed as "b.ttf" and stored as "fonts/b.ttf". A null
                    // or zero-length array ends the thread early.
                    String[] fontFiles = Main1Fragment.this.context.getAssets().list("fonts");
                    boolean hasFonts = true;
                    if (fontFiles == null || fontFiles.length == 0) {
                        hasFonts = false;
                    }

                    if (!hasFonts) {
                        return;
                    }

                    int count = fontFiles.length;
                    int index = 0;

                    for(; index < count; ++index) {
                        String fileName = fontFiles[index];
                        fontPaths.add("fonts/" + fileName);
                    }

                    // The adapter is updated on the UI thread, as RecyclerView requires. fontPaths
                    // is not touched by the worker after this hand-off. A fragment already
                    // detached has no activity, and then the list is dropped.
                    FragmentActivity host = Main1Fragment.this.getActivity();
                    if (host == null) {
                        return;
                    }

                    host.runOnUiThread((Runnable) (new Runnable() {
                        public final void run() {
                            Main1Fragment.getAdapter(Main1Fragment.this).setList(fontPaths);
                            Main1Fragment.this.dismissTipDialog();
                        }
                    }));
                } catch (IOException e) {
                    throw rethrow(e);
                }

            }

            // Rethrows the checked exception unchanged without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }))).start();
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        ((QMUITopBarLayout) this._$_findCachedViewById(R.id.topBar)).post(new Runnable() {
            public final void run() {
                // The runnable is posted to topBar, so it runs later on the UI thread. Only a
                // non-empty selectedFont starts the hand-off.
                int length = Main1Fragment.this.selectedFont.length();
                boolean hasSelection;
                if (length > 0) {
                    hasSelection = true;
                } else {
                    hasSelection = false;
                }

                if (hasSelection) {
                    Main1Fragment fragment = Main1Fragment.this;
                    // The path goes under the key "fontItem". For example, a tap on "fonts/b.ttf"
                    // passes fontItem = "fonts/b.ttf".
                    Pair fontItem = TuplesKt.to("fontItem", Main1Fragment.this.selectedFont);
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                    org.jetbrains.anko.c.a.c(activity, FontDownloadActivity.class, new Pair[]{fontItem});
                }

                // Reset after every pass, so a later onPostInit without a new tap passes nothing.
                Main1Fragment.this.selectedFont = "";
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Clearing them makes the next lookup
        // search the new root instead.
        this._$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Checks the cache first and, on a miss, searches getView() and stores the result. Before a
     * view exists, or after it is gone, getView() is null, and null is returned without caching. A
     * null from findViewById is cached, but because it reads back as null it triggers a fresh
     * search each time.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        View result = cached;
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            result = root.findViewById(id);
            this.viewCache.put(id, result);
        }

        return result;
    }

    /**
     * These static accessors give the anonymous inner classes access to private members.
     * getAdapter applies the same uninitialized check as initData.
     */
    public static final TypefaceAdapter getAdapter(Main1Fragment fragment) {
        TypefaceAdapter typefaceAdapter = fragment.adapter;
        if (typefaceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return typefaceAdapter;
    }

    public static final String getSelectedFont(Main1Fragment fragment) {
        return fragment.selectedFont;
    }

    public static final Context getFragmentContext(Main1Fragment fragment) {
        return fragment.context;
    }

    public static final void dismissLoading(Main1Fragment fragment) {
        fragment.dismissTipDialog();
    }

    public static final void setSelectedFont(Main1Fragment fragment, String font) {
        fragment.selectedFont = font;
    }

    public static final void requestAd(Main1Fragment fragment) {
        fragment.showAd();
    }
}
