package com.minovan.freeads.language_helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language the user chose (preferences file "setLanguage", key "language", written by
 * the language settings) to the resources of the given context and of the application, so views
 * inflated afterwards use it. Nothing stored means French, as in the language settings.
 */
public class Language_helper {

    public static final String PREFERENCES = "setLanguage";
    public static final String KEY_LANGUAGE = "language";
    public static final String DEFAULT_LANGUAGE = "fr";

    public String getLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    public void setLanguage(Context context) {
        Locale locale = new Locale(getLanguage(context).toLowerCase(Locale.ROOT));
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        Context application = context.getApplicationContext();
        if (application != null && application != context) {
            apply(application.getResources(), locale);
        }
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
