package f.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for an image preview library (not served): shows one image URL full screen.
 * l() starts a preview, F(context) where it opens, G(url) the image, H(true) lets a tap close
 * it, I(true) hides the status bar, J() shows it.
 */
public class a {
    public static final String URL = "url";
    private static final String TAP_CLOSES = "tapCloses";
    private static final String FULL_SCREEN = "fullScreen";
    private Context context;
    private final Intent intent = new Intent();

    public static a l() {
        return new a();
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a G(String url) {
        intent.putExtra(URL, url);
        return this;
    }

    public a H(boolean tapCloses) {
        intent.putExtra(TAP_CLOSES, tapCloses);
        return this;
    }

    public a I(boolean fullScreen) {
        intent.putExtra(FULL_SCREEN, fullScreen);
        return this;
    }

    public void J() {
        context.startActivity(intent.setClass(context, Screen.class));
    }

    /** The full-screen preview. */
    public static class Screen extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getIntent().getBooleanExtra(FULL_SCREEN, false)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            ImageView image = new ImageView(this);
            image.setBackgroundColor(Color.BLACK);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (getIntent().getBooleanExtra(TAP_CLOSES, false)) {
                image.setOnClickListener(v -> finish());
            }
            setContentView(image);
            Glide.with(this).load(getIntent().getStringExtra(URL)).into(image);
        }
    }
}
