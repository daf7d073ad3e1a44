/*
 * Robolectric test that drives SoundHelper through one ordered sequence, because the player lives
 * in the shared static field mp. Playback is suppressed until the SOUND preference is "1". Then a
 * player loops, and a later Play ends it.
 */
package az.ustad.yenimilyoner.Service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundHelperTest {

    @Test
    public void playsOnlyWhileSoundIsOn(){
        var context = RuntimeEnvironment.getApplication();
        // Gives every data source default media info so that the shadow player can load it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SoundHelper.Play(context, 1, true, 90);
        assertNull(SoundHelper.mp);
        // commit writes synchronously, so the next Play already sees the setting.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("SOUND", "1").commit();
        SoundHelper.Play(context, 1, true, 90);
        var first = SoundHelper.mp;
        assertTrue(SoundHelper.isPlaying());
        assertTrue(first.isLooping());
        assertEquals(0.5f, shadowOf(first).getLeftVolume(), 0f);
        SoundHelper.Play(context, 2, false, 0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        SoundHelper.Stop();
        assertFalse(SoundHelper.isPlaying());
    }
}
