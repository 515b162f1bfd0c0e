/*
 * Two Robolectric tests of the ringtone path. One fires row 1's click on GenDuoActivity's list and
 * compares the started intent with PeiModel.getDiEr() entry 1. The other registers media info for
 * a tone so the shadow player can prepare it, then steps BoFangActivity through start, pause,
 * resume and destroy.
 */
package san.zhi.bi.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

import san.zhi.bi.R;
import san.zhi.bi.entity.PeiModel;

@RunWith(RobolectricTestRunner.class)
public class RingtonesTest {

    @Test // GenDuoActivity: a tapped row opens BoFangActivity with its img, title1 and url
    public void tappedRowReachesThePlayer() {
        RecyclerView list = Robolectric.buildActivity(GenDuoActivity.class).setup().get().findViewById(R.id.list);
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The listener is called directly with a null view and position 1, so the handler must not
        // need the view.
        a.getOnItemClickListener().onItemClick(a, null, 1);
        // The intent the app asked to start is recorded, not launched.
        Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PeiModel m = PeiModel.getDiEr().get(1);
        assertEquals(BoFangActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(m.img, in.getStringExtra("img"));
        assertEquals(m.name, in.getStringExtra("title1"));
        assertEquals(m.url, in.getStringExtra("url"));
    }

    @Test // BoFangActivity: plays url at once, the play control pauses and resumes, closing releases
    public void playsPausesAndReleases() throws Exception {
        String url = PeiModel.getDiEr().get(2).url;
        DataSource ds = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url));
        // Registers this exact data source with the shadow player, with a 1000 ms duration and no
        // preparation delay, so prepare() succeeds.
        ShadowMediaPlayer.addMediaInfo(ds, new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<BoFangActivity> c = Robolectric.buildActivity(BoFangActivity.class,
                new Intent().putExtra("title1", "星光").putExtra("url", url)).setup();
        BoFangActivity b = c.get();
        // player is private, so reflection reads it to get its shadow.
        Field f = BoFangActivity.class.getDeclaredField("player");
        f.setAccessible(true);
        ShadowMediaPlayer p = shadowOf((MediaPlayer) f.get(b));
        ImageView play = b.findViewById(R.id.play);
        assertEquals("星光", ((TextView) b.findViewById(R.id.title)).getText().toString());
        assertEquals(ds, p.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, p.getState());
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, p.getState());
        // getCreatedFromResId tells which resource the drawable came from, proving the icon
        // switched to ic_play.
        assertEquals(R.mipmap.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, p.getState());
        // destroy() runs onDestroy, whose release() moves the shadow to END.
        c.destroy();
        assertEquals(ShadowMediaPlayer.State.END, p.getState());
    }
}
