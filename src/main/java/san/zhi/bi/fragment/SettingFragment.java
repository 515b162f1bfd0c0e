/*
 * Shows a settings screen with a title and an icon that reflects
 * RecommendSettings.isRecommendEnabled, and handles four clickable views by id. Tapping the notice
 * icon flips the stored flag, swaps the icon to match and passes topBar and a message to
 * showTimedTip. The other ids open FeedbackActivity or call PrivacyActivity.show with 1 or 0.
 */
package san.zhi.bi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import san.zhi.bi.R;
import san.zhi.bi.ad.RecommendSettings;
import san.zhi.bi.activty.FeedbackActivity;
import san.zhi.bi.activty.PrivacyActivity;
import san.zhi.bi.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("个人中心");
        // The icon state is read from RecommendSettings each time the views are set up, so it
        // matches a value stored earlier.
        if (RecommendSettings.isRecommendEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // The flag is read before it is written, so each tap flips it. Enabled becomes
                // disabled with the closed icon, and the reverse.
                if (RecommendSettings.isRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    RecommendSettings.setRecommendEnabled(false);
                    showTimedTip(topBar, "个性化推荐已关闭");
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    RecommendSettings.setRecommendEnabled(true);
                    showTimedTip(topBar, "个性化推荐已开启");
                }
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // policy passes 1 and layoutPrivacy passes 0. Both go through the same
                // PrivacyActivity.show entry point.
                PrivacyActivity.show(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.show(getContext(), 0);
                break;
        }
    }
}
