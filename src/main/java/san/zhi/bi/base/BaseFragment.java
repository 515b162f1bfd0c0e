/*
 * Base for fragments: N sets the context fields, inflates getLayoutId, binds the view and calls
 * initViews. The first time Y runs, it also calls initData. The fragment offers a loading dialog,
 * info tips that close themselves and a hook for request code 1025. On destroy it unregisters from
 * EventBus and cancels the dialogs it holds.
 */
package san.zhi.bi.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 */

abstract public class BaseFragment extends QMUIFragment {

    /**
     * Stays true until Y first runs initData. It belongs to each instance, so a new instance
     * requests its data again.
     */
    private boolean firstShow = true;
    protected Context context;
    /**
     * Set when N builds the view, from getActivity and getContext.
     */
    protected FragmentActivity activity;

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    protected abstract int getLayoutId();

    @Override
    protected View N() {
        activity = getActivity();
        context = getContext();
        // Inflated with a null parent, so the layout params on the XML root are not applied
        // against a container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // initViews runs after binding so the bound fields are ready.
        initViews();
        return view;
    }

    @Override
    protected void Y(View rootView) {
        super.Y(rootView);
        if (firstShow) {
            // 在第一次初始化页面时进行自动请求
            initData();
            firstShow = false;
        }
    }

    /**
     * 初始化Views
     */
    protected void initViews() {
    }

    /**
     * 请求数据
     */
    protected void initData() {
    }

    private QMUITipDialog tipDialog;

    /**
     * 显示加载对话框
     */
    protected void showLoading(String message) {
        // Closes the previous loading dialog before the field is replaced, so no dialog stays on
        // screen without a reference.
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        tipDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(message).create();
        tipDialog.show();
    }

    /**
     * 显示定时关闭的提示对话框
     */
    protected void showTimedTip(View contentView, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        timedDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(message).create();
        timedDialog.show();
        // The tip closes itself after 1000 ms through a callback posted on the given view, which
        // holds its own tip, so a newer tip can't take its place.
        final QMUITipDialog tip = timedDialog;
        contentView.postDelayed(() -> dismissTimedDialog(tip), 1000);
    }

    /**
     * Checks isShowing because the delayed call can arrive after onDestroy has cancelled the tip
     * or the tip is already closed.
     */
    private void dismissTimedDialog(QMUITipDialog tip) {
        if (tip.isShowing())
            tip.dismiss();
    }

    /**
     * Holds the latest info tip, kept only so onDestroy can cancel it.
     */
    private QMUITipDialog timedDialog;

    /**
     * 收起加载对话框
     */
    protected void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 calls the hook.
        if (requestCode == 1025)
            onSystemPermissionReturned();
    }

    @Override
    public void onDestroy() {
        // Unregisters only when this fragment registered itself.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        if (timedDialog != null) {
            timedDialog.cancel();
            timedDialog = null;
        }

        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
