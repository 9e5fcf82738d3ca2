package com.dorneno.movetosdcard.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import java.util.Locale;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Applied on attach, before the view is inflated, so this fragment's strings resolve in
        // the saved language.
        setLocale(context, getSelectedLanguage(context));
    }

    private void setLocale(Context context, String languageCode) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        // Create a new Locale and update the configuration
        Locale locale = new Locale(languageCode);
        // This also changes the process-wide default locale. Formatters elsewhere that take no
        // explicit locale follow it.
        Locale.setDefault(locale);
        configuration.setLocale(locale);

        // Update resources with the new configuration
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }


    private String getSelectedLanguage(Context context) {
        // Retrieve the language code from SharedPreferences using your SpManager
        SpManager.initializingSharedPreference(context);
        return SpManager.getLanguageCodeSnip();
    }


}
