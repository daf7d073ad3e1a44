/*
 * Plays one sound resource at a time through a single shared static player, gated by the stored
 * SOUND setting; Stop and isPlaying act on that same player.
 */
package az.ustad.yenimilyoner.Service;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public class SoundHelper {

    public static MediaPlayer mp = null;

    public static void Play(Context context, int soundResId, Boolean looping, int volume){

        LocalDataHelper local = new LocalDataHelper(context);
        // Unless the setting reads exactly "1", nothing plays and the current player is left as it
        // is.
        if(local.GetData("SOUND").equals("1")){

            // Map the 0-100 volume onto a logarithmic 0-1 gain
            int MAX_VOLUME = 100;
            // Volume 90 gives max(10,1)=10 and log 10/log 100 = 0.5, so gain 0.5; volume 100
            // clamps to log 1 = 0, full gain.
            double attenuation=Math.log(Math.max(MAX_VOLUME-volume, 1))/Math.log(MAX_VOLUME);
            float currentVolume = (float) (1.0 - attenuation);

            // The old player is stopped and released before it is replaced, so only one sound
            // plays at once.
            Stop();
            if(mp != null) mp.release();

            try {
                mp = MediaPlayer.create(context,soundResId);
                if(mp != null) {
                    mp.setVolume(currentVolume, currentVolume);
                    mp.setLooping(looping);
                    mp.start();
                }
            }catch (Exception e){
                Log.e("Sound exception", e.toString());
            }
        }
    }

    public static void Stop(){
        try {
            if (mp != null && mp.isPlaying())
                mp.stop();
        }catch (Exception e){
            Log.e("Sound exception", e.toString());
        }
    }

    /**
     * Returns false when there is no player or the query throws.
     */
    public static boolean isPlaying(){
        try {
            if (mp != null)
                return mp.isPlaying();
        }catch (Exception e){
            Log.e("Sound exception", e.toString());
        }
        return false;
    }
}
