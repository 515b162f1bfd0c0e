package san.zhi.bi.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import san.zhi.bi.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(final Tab3Frament tab3Frament, View view) {
        tab3Frament.shouye = c.c(view, R.id.shouye, "field 'shouye'", ImageView.class);
        tab3Frament.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);
        tab3Frament.list1 = c.c(view, R.id.list1, "field 'list1'", RecyclerView.class);
        tab3Frament.i1 = c.c(view, R.id.i1, "field 'i1'", ImageView.class);
        // i2 and i3 both go to the same OnClick, which tells them apart by view id.
        c.b(view, R.id.i2, "method 'OnClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                tab3Frament.OnClick(view);
            }
        });
        c.b(view, R.id.i3, "method 'OnClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                tab3Frament.OnClick(view);
            }
        });
    }
}
