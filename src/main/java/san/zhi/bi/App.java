/*
 * Keeps the running Application in a static field, set in onCreate, so code without a Context of
 * its own, such as FileUtils and RecommendSettings, can reach it and the download folder.
 */
package san.zhi.bi;

import android.app.Application;

import java.io.File;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /**
     * The folder that downloaded fonts and saved pictures go to; made when missing.
     */
    public String getDownloadPath() {
        File dir = new File(getExternalFilesDir(null), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
