package br.com.selnomex.ipromotor.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import br.com.selnomex.ipromotor.R;

/**
 * Edits the preferences the code reads that no other screen writes (res/xml/preferences.xml),
 * stored in the default shared preferences.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
