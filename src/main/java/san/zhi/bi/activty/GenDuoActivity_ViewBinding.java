package san.zhi.bi.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import san.zhi.bi.R;

public class GenDuoActivity_ViewBinding implements Unbinder {

    /**
     * Assigns topbar, list and bannerView by id from source. GenDuoActivity.initView dereferences
     * all three, so this must run before it.
     */
    public GenDuoActivity_ViewBinding(GenDuoActivity target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

}
