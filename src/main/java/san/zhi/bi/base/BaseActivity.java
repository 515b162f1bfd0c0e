/*
 * Base for activities whose onCreate runs in a fixed order: status bar text mode, entry animation,
 * the pre-content hook, the content view, view binding, then initViews. It also runs a permission
 * request that leads to retry or settings dialogs. It shows loading dialogs and tips that close on
 * their own. On destroy it unregisters from EventBus and cancels any dialogs it still holds.
 * Subclasses supply the layout and may override the hooks for status bar mode, pre-content setup,
 * granted permissions and the result with request code 1025.
 */
package san.zhi.bi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import g.e.a.k_2;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import san.zhi.bi.R;

/**
 * 基类
 */

abstract public class BaseActivity extends b {

    /**
     * Both fields point at this activity and are set in onCreate. They are null until then, so
     * requestPermissions and the permission dialogs need onCreate to have run.
     */
    protected BaseActivity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * 是否使用浅色状态栏
     */
    protected boolean useLightStatusBar() {
        // Returning false makes onCreate use dark status bar mode instead.
        return true;
    }

    /**
     * 转换视图前的一些设置
     */
    protected void initBeforeContent() {
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏字体颜色
        if (useLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }

        context = this;
        activity = this;

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        initBeforeContent();
        setContentView(getLayoutId());
        ButterKnife.bind(this);  //初始化资源注入框架
        // Called after binding, so bound view fields are already set when subclasses use them.
        initViews();
    }

    protected void requestPermissions(final String... permissions) {
        if (permissions.length < 0) return;
        k_2 p1 = k_2.k(activity);
        p1.e(permissions);
        // In the first callback, a true flag calls onPermissionGranted and false offers a retry.
        // In the second, a true flag opens the settings dialog and false offers a retry. Both
        // dialogs keep the original permission array.
        p1.f(new g.e.a.e_2() {

            @Override
            public void a(List<String> list, boolean isAll) {
                if (isAll) onPermissionGranted();
                else showPermissionRetryDialog(permissions);
            }

            @Override
            public void b(List<String> list, boolean isNever) {
                if (isNever) showPermissionSettingsDialog(permissions);
                else showPermissionRetryDialog(permissions);
            }
        });
    }

    /**
     * Empty hook, called only when the first callback reports true. Override it to act on granted
     * permissions.
     */
    protected void onPermissionGranted() {

    }

    private void showPermissionRetryDialog(final String... permissions) {
        new QMUIDialog.MessageDialogBuilder(activity).setMessage("相关权限获取失败，是否重新获取权限?")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Confirm starts the same request again with the same permissions, so the
                        // user can go round until choosing cancel.
                        requestPermissions(permissions);
                    }
                })
                .show();
    }

    private void showPermissionSettingsDialog(final String... permissions) {
        new QMUIDialog.MessageDialogBuilder(activity).setMessage("相关权限被禁止，是否跳转设置界面开启权限?")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        k_2.j(activity, permissions);
                    }
                })
                .show();
    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 triggers the hook. Other results go only to the superclass.
        if (requestCode == 1025)
            onSystemPermissionReturned();
    }

    /**
     * Holds the current loading dialog. Dismissing it does not clear the field; only onDestroy
     * does.
     */
    private QMUITipDialog tipDialog;

    /**
     * 显示加载对话框
     */
    protected void showLoading(String message) {
        // Closes any earlier loading dialog first, because the field is overwritten next and the
        // old dialog could no longer be dismissed.
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        tipDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(message).create();
        tipDialog.show();
    }

    /**
     * 显示加载对话框
     */
    protected void showLoadingNotCancelable(String message) {
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        tipDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(message).create(false);
        // Back presses and outside touches can't close it, so only dismissTipDialog or onDestroy
        // ends it.
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    /**
     * 收起加载对话框
     */
    protected void dismissTipDialog() {
        // Does nothing before the first showLoading. Repeated calls dismiss the same dialog again.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Holds the latest success or error tip. Each delayed callback keeps its own reference, so
     * this field serves only onDestroy.
     */
    private QMUITipDialog timedDialog;

    /**
     * 显示定时关闭的提示对话框
     */
    protected void showSuccessTip(View contentView, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        timedDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(message).create();
        timedDialog.show();
        // The tip closes itself after 1000 ms. Success and error tips share timedDialog, so each
        // callback holds its own tip and a newer one can't take its place.
        final QMUITipDialog tip = timedDialog;
        contentView.postDelayed(() -> dismissTimedDialog(tip), 1000);
    }

    /**
     * Works like showSuccessTip but with the fail icon, and closes itself after 1000 ms through
     * the given view.
     */
    protected void showErrorTip(View contentView, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        timedDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord(message).create();
        timedDialog.show();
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

    @Override
    protected void onDestroy() {
        // The check lets subclasses that never registered with EventBus pass through unchanged.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        if (timedDialog != null) {
            // Cancelling closes the tip if it is still open, and clearing the field drops the
            // reference.
            timedDialog.cancel();
            timedDialog = null;
        }

        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
