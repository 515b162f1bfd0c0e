/*
 * show() puts the type into the intent, and initViews reads it back to choose both the title and
 * the asset, whose whole text FileUtils reads as UTF-8 into the content view.
 */
package san.zhi.bi.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.io.UncheckedIOException;

import san.zhi.bi.R;
import san.zhi.bi.base.BaseActivity;
import san.zhi.bi.utils.FileUtils;

/**
 * Shows the privacy policy (type 1) or the user agreement (type 0) from the assets.
 */
public class PrivacyActivity extends BaseActivity {

    public static void show(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Only 1 picks the policy; 0, a missing extra or any other number all show the agreement.
        boolean policy = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(policy ? "隐私政策" : "用户协议");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> finish());
        try {
            ((TextView) findViewById(R.id.content)).setText(FileUtils.readAsset(this, policy ? "privacy.txt" : "agreement.txt"));
        } catch (IOException e) {
            // A missing asset is rethrown unchecked, so the screen crashes rather than showing an
            // empty page.
            throw new UncheckedIOException(e);
        }
    }
}
