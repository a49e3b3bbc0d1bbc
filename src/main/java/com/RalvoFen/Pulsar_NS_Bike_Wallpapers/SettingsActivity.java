package com.RalvoFen.Pulsar_NS_Bike_Wallpapers;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

/**
 * Shows each stored ad flag and ad unit id and lets the user change it. The values are saved as
 * strings where PreferenceManager.getPreLoginPreferences reads them; a flag is on when "1".
 */
public class SettingsActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        PreferenceScreen screen = getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference preference = screen.getPreference(i);
            preference.setOnPreferenceChangeListener(this);
            onPreferenceChange(preference, PreferenceManager.getPreLoginPreferences(this, preference.getKey()));
        }
    }

    /** Shows the value, stored or new, as the entry's summary. */
    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        preference.setSummary(value.toString());
        return true;
    }
}
