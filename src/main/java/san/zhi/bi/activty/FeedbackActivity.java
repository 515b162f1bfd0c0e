/*
 * Runs a feedback screen with a text box, three tabs and a submit button. Tapping a tab gives it
 * the an1 background and gives the other two an2. Submit shows a toast, clears the text and closes
 * the screen. FeedbackActivity_ViewBinding fills the five view fields and sends btnSubmit clicks
 * to onViewClick.
 */
package san.zhi.bi.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import san.zhi.bi.R;
import san.zhi.bi.ad.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.t1)
    TextView tabOne;
    @BindView(R.id.t2)
    TextView tabTwo;
    @BindView(R.id.t3)
    TextView tabThree;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Closes the screen without submitting, so any typed text is dropped.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        // Each tab listener sets all three backgrounds, so after any tap exactly one tab shows
        // an1. The choice is kept only in those backgrounds and is not stored in a field.
        tabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabOne.setBackgroundResource(R.mipmap.an1);
                tabTwo.setBackgroundResource(R.mipmap.an2);
                tabThree.setBackgroundResource(R.mipmap.an2);
            }
        });
        tabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabTwo.setBackgroundResource(R.mipmap.an1);
                tabOne.setBackgroundResource(R.mipmap.an2);
                tabThree.setBackgroundResource(R.mipmap.an2);
            }
        });
        tabThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabThree.setBackgroundResource(R.mipmap.an1);
                tabTwo.setBackgroundResource(R.mipmap.an2);
                tabOne.setBackgroundResource(R.mipmap.an2);
            }
        });
    }

    @OnClick
    public void onViewClick(View view) {
        // Only btnSubmit is handled here, and a click with any other id does nothing.
        switch (view.getId()) {
            case R.id.btnSubmit:
                // The text in etContent is never read before it is cleared.
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                etContent.setText("");
                finish();
                break;
        }
    }
}
