/*
 * Lets the user tap one of three views, asks for the MANAGE_EXTERNAL_STORAGE permission, and on a
 * true callback remembers the tapped view and calls showAd. When onPostInit runs, a task posted to
 * xuanze turns the remembered view into an m_2 request, launches it through pickerLauncher, and
 * then forgets the view. The launcher's result goes to handlePickResult, which opens
 * PicEditorActivity with the first returned entry's path and a TYPE code. pendingView is the only
 * state carried from the click, through the ad step, to the launch.
 */
package san.zhi.bi.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.quexin.pickmedialib.l_2;
import com.quexin.pickmedialib.m_2;
import com.quexin.pickmedialib.n;

import g.e.a.d_2;
import g.e.a.e_2;
import g.e.a.k_2;

import java.util.List;

import san.zhi.bi.R;
import san.zhi.bi.activty.PicEditorActivity;
import san.zhi.bi.ad.AdFragment;

public class HomeFrament extends AdFragment {
    /**
     * Bound to R.id.diy. Here it serves only as the view whose message queue runs the deferred
     * launch in onPostInit.
     */
    @BindView(R.id.diy)
    ImageView xuanze;
    /**
     * Set in initViews and null until then, so onPostInit must not launch before initViews has
     * run.
     */
    private ActivityResultLauncher<m_2> pickerLauncher;
    /**
     * Set only when the permission callback reports true, and cleared after every onPostInit pass,
     * so one tap leads to at most one launch.
     */
    private View pendingView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        pickerLauncher = registerForActivityResult(new l_2(), result -> {
            handlePickResult(result);
        });
    }

    private void handlePickResult(n result) {
        // Nothing opens unless result.d() is true. The switch reverses the codes: b() of 0 gives
        // TYPE 3, 1 gives TYPE 2 and 2 gives TYPE 1. Any other value returns without starting an
        // activity.
        if (result.d()) {
            int type = result.b();
            Intent intent;
            switch (type) {
                case 0:
                    intent = new Intent(getContext(), PicEditorActivity.class);
                    // Only the first entry of c() is used, so an empty list would throw
                    // IndexOutOfBoundsException here.
                    intent.putExtra("PATH", result.c().get(0).f());
                    intent.putExtra("TYPE", 3);
                    break;
                case 1:
                    intent = new Intent(getContext(), PicEditorActivity.class);
                    intent.putExtra("PATH", result.c().get(0).f());
                    intent.putExtra("TYPE", 2);
                    break;
                case 2:
                    intent = new Intent(getContext(), PicEditorActivity.class);
                    intent.putExtra("PATH", result.c().get(0).f());
                    intent.putExtra("TYPE", 1);
                    break;
                default:
                    return;
            }
            startActivity(intent);
        }
    }

    @OnClick
    public void OnClick(View view) {
        k_2 k = k_2.k(getContext());
        k.e(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        k.f(new e_2() {
            @Override
            public void a(List<String> list, boolean b) {
                // Only a true b stores the view and shows the ad. A false one leaves pendingView
                // as it was.
                if (b) {
                    pendingView = view;
                    showAd();
                }
            }

            @Override
            public void b(List list, boolean b) {
                d_2.a(this, list, b);
            }
        });
    }

    @Override
    protected void onPostInit() {
        xuanze.post(new Runnable() {
            @Override
            public void run() {
                // The view id picks the i() argument: lvjing uses 0, tuya 2 and tiezhi 1. Any
                // other id launches nothing.
                if (pendingView != null) {
                    int id = pendingView.getId();
                    m_2 request;
                    switch (id) {
                        case R.id.lvjing:
                            request = new m_2();
                            request.h();
                            request.i(0);
                            pickerLauncher.launch(request);
                            break;
                        case R.id.tuya:
                            request = new m_2();
                            request.h();
                            request.i(2);
                            pickerLauncher.launch(request);
                            break;
                        case R.id.tiezhi:
                            request = new m_2();
                            request.h();
                            request.i(1);
                            pickerLauncher.launch(request);
                            break;
                    }
                }
                // Cleared whether or not a launch happened, so a later onPostInit does not repeat
                // the previous tap.
                pendingView = null;
            }
        });
    }
}
