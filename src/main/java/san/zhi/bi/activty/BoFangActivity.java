/*
 * Reads its cover, title and sound url from the intent, then prepares a looping MediaPlayer
 * synchronously on the main thread and starts it. The play button's icon is switched with each
 * pause or start, and the player field links the click handler to onDestroy.
 */
package san.zhi.bi.activty;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import san.zhi.bi.R;
import san.zhi.bi.base.BaseActivity;

/**
 * Plays one ringtone (extras img, title1 and url): starts at once, the play control pauses and
 * resumes, and the player is stopped and released when the screen closes.
 */
public class BoFangActivity extends BaseActivity {
    private MediaPlayer player;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bofang;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("铃声播放");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> finish());
        Glide.with(this).load(getIntent().getStringExtra("img")).placeholder(R.mipmap.quesheng).into((ImageView) findViewById(R.id.cover));
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title1"));
        ImageView play = findViewById(R.id.play);
        player = new MediaPlayer();
        try {
            player.setDataSource(this, Uri.parse(getIntent().getStringExtra("url")));
            // Looping means playback never ends by itself; only pause or release stops it.
            player.setLooping(true);
            player.prepare();
        } catch (IOException e) {
            // Returning here skips start and the click listener, so the button stays inert; the
            // player still exists and onDestroy still releases it.
            showErrorTip(play, "铃声无法播放");
            return;
        }
        player.start();
        play.setImageResource(R.mipmap.ic_pause);
        play.setOnClickListener(view -> {
            // isPlaying is read on every tap, so the icon follows the player's real state.
            if (player.isPlaying()) {
                player.pause();
                play.setImageResource(R.mipmap.ic_play);
            } else {
                player.start();
                play.setImageResource(R.mipmap.ic_pause);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // release() also stops the playback.
        player.release();
        super.onDestroy();
    }
}
