/*
 * Fills FeedbackActivity's five view fields by id from source and hooks btnSubmit to the
 * activity's onViewClick through a debouncing listener. The required lookups throw if an id is
 * missing or the view has the wrong type. unbind is empty, so the fields and the listener stay in
 * place.
 */
package san.zhi.bi.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import san.zhi.bi.R;

public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.tabOne = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
        target.tabTwo = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
        target.tabThree = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
        View view;
        // btnSubmit is looked up only to attach the listener and is not kept in a field. This
        // listener is the only thing that makes onViewClick run.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
