package com.dorneno.movetosdcard.Utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of every screen. Wraps the base context in the saved language, so the activity's resources
 * resolve in that locale from the start, as BaseFragment does for fragments.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        SpManager.initializingSharedPreference(newBase);
        Locale locale = new Locale(SpManager.getLanguageCodeSnip());
        // Also the process-wide default, as in BaseFragment.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
}
