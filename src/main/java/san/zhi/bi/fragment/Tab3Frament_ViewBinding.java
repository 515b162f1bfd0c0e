/*
 * Assigns the four Tab3Frament view fields by ID, failing at bind time if a view is absent or has
 * another type. It also routes clicks on i2 and i3 to Tab3Frament.OnClick.
 */
package san.zhi.bi.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import san.zhi.bi.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(final Tab3Frament tab3Frament, View view) {
        tab3Frament.shouye = Utils.findRequiredViewAsType(view, R.id.shouye, "field 'shouye'", ImageView.class);
        tab3Frament.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        tab3Frament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        tab3Frament.i1 = Utils.findRequiredViewAsType(view, R.id.i1, "field 'i1'", ImageView.class);
        // DebouncingOnClickListener drops a click that arrives while a previous one is still being
        // debounced, so a fast double tap reaches OnClick once.
        Utils.findRequiredView(view, R.id.i2, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tab3Frament.OnClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.i3, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tab3Frament.OnClick(view);
            }
        });
    }

    /**
     * Empty: the fields and click listeners set in the constructor stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
