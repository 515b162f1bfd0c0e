/*
 * Each call opens the "settings" file through App.getContext(), so it needs the Application's
 * onCreate to have run. apply() writes to disk in the background, yet a read right after already
 * sees the new value.
 */
package san.zhi.bi.ad;

import android.content.Context;
import android.content.SharedPreferences;

import san.zhi.bi.App;

/**
 * The personalised recommendation switch, kept in shared preferences across restarts; on until
 * turned off.
 */
public final class RecommendSettings {
    private static final String KEY = "recommend_enabled";

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isRecommendEnabled() {
        return preferences().getBoolean(KEY, true);
    }

    public static void setRecommendEnabled(boolean enabled) {
        preferences().edit().putBoolean(KEY, enabled).apply();
    }
}
