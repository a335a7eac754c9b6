/*
 * Robolectric tests drive MainActivity through its options menu and check which fragment fills the
 * content area, then press the song fragment's buttons. Each test gets a freshly set-up activity
 * and a menu filled by calling onCreateOptionsMenu. The helpers select an item, flush the fragment
 * transaction and click buttons in the shown fragment's view.
 */
package in.ellerel.nccindia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    RoboMenu menu = new RoboMenu(activity);

    {
        // Gives every data source a default MediaInfo, so shadow players created by the song
        // fragment have media details to use.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity.onCreateOptionsMenu(menu);
    }

    Fragment shown() {
        // commit only schedules the replace, so pending transactions must run before the lookup
        // sees the new fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    Fragment open(int item) {
        activity.onOptionsItemSelected(menu.getItem(item));
        return shown();
    }

    void click(int button) {
        shown().getView().findViewById(button).performClick();
    }

    @Test
    public void startsOnAimsAndMenuOpensEachSection() {
        assertTrue(shown() instanceof AimsFragment);
        Class<?>[] sections = {AimsFragment.class, ncc_motto.class, ncc_song.class, cadet_ranks.class, directorates.class};
        for (int i = 0; i < sections.length; i++) {
            assertSame(sections[i], open(i).getClass());
        }
    }

    @Test
    public void songPlaysPausesStopsAndStopsOnLeaving() {
        ncc_song song = (ncc_song) open(2);
        var first = song.mySong;
        click(R.id.btPlay);
        click(R.id.btPause);
        click(R.id.btStop);
        // Play, pause and stop must keep the same player object.
        assertSame(first, song.mySong);
        click(R.id.btPlay);
        click(R.id.btStop);
        // Play then stop must end the first player and leave the fragment holding a different one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotSame(first, song.mySong);
        click(R.id.btPlay);
        // Switching to another section while playing must end the song's current player.
        open(0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(song.mySong).getState());
    }
}
