/*
 * showAd passes onPostInit as a method reference, so the subclass override runs; without one the
 * ad closes and nothing follows.
 */
package san.zhi.bi.ad;

import ads.AdStandIn;

import san.zhi.bi.base.BaseFragment;

/**
 * Base of the tabs that show an interstitial ad before opening what was tapped: showAd() shows it,
 * and onPostInit() runs once it closes.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        AdStandIn.showInterstitial(this::onPostInit);
    }

    protected void onPostInit() {
    }
}
