package ads;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network, which is not rebuilt: the interstitial closes at once, so the
 * caller's next step runs straight away, and the banner shows no ad.
 */
public final class AdStandIn {
    public static void showInterstitial(Runnable onClosed) {
        onClosed.run();
    }

    public static void showBanner(FrameLayout container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
