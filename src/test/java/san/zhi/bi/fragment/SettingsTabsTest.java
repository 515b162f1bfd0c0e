/*
 * Tests the settings page at pager position 5, the feedback screen, the two text screens reached
 * from settings, and the quotes tab title. tab rebuilds MainActivity into main, switches the pager
 * and drains the looper, so intents started from settings are popped through main's shadow.
 * Drawables are checked by the resource id they were created from, not by pixels. Every click is
 * followed by draining the main looper so that posted work and dialogs finish before the asserts.
 */
package san.zhi.bi.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import san.zhi.bi.MainActivity;
import san.zhi.bi.R;
import san.zhi.bi.activty.FeedbackActivity;
import san.zhi.bi.activty.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabsTest {
    /**
     * Only tab assigns this field, so tab must run before anything reads main.
     */
    Activity main;

    Object tab(int i) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(i);
        shadowOf(getMainLooper()).idle();
        return pager.getAdapter().instantiateItem(pager, i);
    }

    static int resId(android.graphics.drawable.Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /**
     * Each call builds a new MainActivity. The second call in the test therefore sees the new icon
     * only if the flag was kept outside the activity, which is how the restart is tested.
     */
    void assertToggles(int from, int to, String tip) {
        ImageView notice = ((SettingFragment) tab(5)).qib_user_notice;
        assertEquals(from, resId(notice.getDrawable()));
        notice.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(to, resId(notice.getDrawable()));
        ArrayList<View> found = new ArrayList<>();
        // Searches the latest dialog's views for the tip text. Exactly one match is required, so
        // both a missing tip and a repeated one fail.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, tip, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    // The recommendation switch flips its icon and tip, and the flag survives a restart.
    @Test
    public void recommendationSwitchFlipsAndIsKept() {
        // Order matters: the first call expects the default to be open and leaves it closed, which
        // is where the second call starts.
        assertToggles(R.mipmap.icon_set_notice_open, R.mipmap.icon_set_notice_close, "个性化推荐已关闭");
        assertToggles(R.mipmap.icon_set_notice_close, R.mipmap.icon_set_notice_open, "个性化推荐已开启");
    }

    // Feedback opens its screen; policy and agreement open PrivacyActivity with their own text and a back button.
    @Test
    public void settingsOpenFeedbackAndTheirTexts() throws Exception {
        SettingFragment settings = (SettingFragment) tab(5);
        settings.getView().findViewById(R.id.feedback).performClick();
        shadowOf(getMainLooper()).idle();
        // The feedback intent is popped from the MainActivity that tab(5) built.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertOpensText(settings, R.id.policy, "隐私政策", "privacy.txt");
        assertOpensText(settings, R.id.layoutPrivacy, "用户协议", "agreement.txt");
    }

    void assertOpensText(SettingFragment settings, int link, String title, String asset) throws Exception {
        settings.getView().findViewById(link).performClick();
        shadowOf(getMainLooper()).idle();
        // PrivacyActivity is built from the very intent the link started, so whatever extras pick
        // the title and text are passed on.
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(title, ((QMUITopBarLayout) privacy.findViewById(R.id.topbar)).getTitleView().getText().toString());
        // The expected text is the whole asset file read as UTF-8 from a path relative to the
        // working directory. The test must therefore run from the module folder.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/" + asset)), "UTF-8"),
                ((TextView) privacy.findViewById(R.id.content)).getText().toString());
        privacy.findViewById(R.id.topbar_right_btn).performClick();
        // Clicking the right top-bar button must call finish, which isFinishing then reports.
        assertTrue(privacy.isFinishing());
    }

    // Feedback tabs: the tapped one gets an1, the others an2.
    @Test
    public void feedbackTabsMarkTheTappedOne() {
        Activity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        int[] tabs = {R.id.t1, R.id.t2, R.id.t3};
        // Taps go in reverse order, so each tap must also clear the mark from the tab tapped
        // before it. The tapped tab must show an1 and every other tab an2.
        for (int tapped : new int[]{R.id.t3, R.id.t2, R.id.t1}) {
            a.findViewById(tapped).performClick();
            for (int t : tabs) {
                assertEquals(t == tapped ? R.mipmap.an1 : R.mipmap.an2, resId(a.findViewById(t).getBackground()));
            }
        }
    }

    // Submitting feedback toasts 提交成功, clears the text and closes.
    @Test
    public void feedbackSubmitThanksClearsAndCloses() {
        Activity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText text = a.findViewById(R.id.etContent);
        // Text is typed first so that clearing it on submit can be observed.
        text.setText("slow");
        a.findViewById(R.id.btnSubmit).performClick();
        shadowOf(getMainLooper()).idle();
        // ShadowToast gives the text of the most recent toast, whatever showed it.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", text.getText().toString());
        assertTrue(a.isFinishing());
    }

    // The quotes tab shows its title.
    @Test
    public void quotesTabShowsItsTitle() {
        // Position 4 must hold a Tab4Fragment, and its topbar field is read directly.
        assertEquals("语录", ((Tab4Fragment) tab(4)).topbar.getTitleView().getText().toString());
    }
}
