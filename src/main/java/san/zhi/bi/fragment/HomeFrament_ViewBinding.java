/*
 * Wires HomeFrament to its layout. It stores the R.id.diy ImageView in xuanze and routes clicks on
 * lvjing, tiezhi and tuya to the same OnClick method, which tells them apart by view id. Each
 * required lookup throws if its id is absent from source, and unbind releases nothing.
 */
package san.zhi.bi.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import san.zhi.bi.R;

public class HomeFrament_ViewBinding implements Unbinder {
  public HomeFrament_ViewBinding(final HomeFrament target, View source) {
    target.xuanze = Utils.findRequiredViewAsType(source, R.id.diy, "field 'xuanze'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lvjing, "method 'OnClick'");
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread's
    // next queued task re-enables them, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiezhi, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuya, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
