/*
 * Extends the other BaseActivity of the same simple name and adds initBanner, which screens call
 * with their banner container.
 */
package san.zhi.bi.ad;

import android.widget.FrameLayout;

import ads.AdStandIn;

/**
 * Base of the screens that carry a banner ad.
 */
public abstract class BaseActivity extends san.zhi.bi.base.BaseActivity {

    protected void initBanner(FrameLayout bannerView) {
        AdStandIn.showBanner(bannerView);
    }
}
