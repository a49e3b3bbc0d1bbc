package com.RalvoFen.Pulsar_NS_Bike_Wallpapers;

import android.content.Context;

/**
 * Reads the values that the settings screen stores: the ad priority flags and ad unit ids.
 */
public class PreferenceManager {

    /** Returns the string stored under key, or "" where none is stored; never null. */
    public static String getPreLoginPreferences(Context context, String key) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
