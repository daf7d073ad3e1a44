/*
 * Reads string values from the app's default shared preferences, which are looked up once when the
 * helper is built from a context.
 */
package az.ustad.yenimilyoner.Service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LocalDataHelper {

    private SharedPreferences preferences;

    public LocalDataHelper(Context context){
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String GetData(String key){
        // A key that has not been stored yields an empty string, not null.
        return preferences.getString(key, "");
    }
}
