/*
 * Manages the app's display language. The four supported languages are listed in the Language
 * enum, the chosen one is stored in the default shared preferences, and contexts are rebuilt with
 * its locale. Reads fall back to the device's first configured locale when nothing is stored, and
 * any unknown id or locale resolves to EN_US. Switching language saves it, sets the JVM default
 * locale and relaunches the current activity.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import io.swagger.client.model.SelectItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocaleManager {

    private static LocaleManager instance;
    private static String languageKey;
    private static String countryKey;

    /**
     * Creates the shared instance lazily without locking. It holds no instance state, so any
     * instance behaves the same.
     */
    public static LocaleManager getInstance() {
        if (instance == null)
            instance = new LocaleManager();
        return instance;
    }

    /**
     * Each value is written with its own commit(), which writes synchronously, and the language
     * and the country are stored under separate keys.
     */
    private void saveLanguage(Context context, Language language) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString(StringTable.decode(83650), language.language).commit();
        prefs.edit().putString(StringTable.decode(83651), language.country).commit();
    }

    public static boolean isRtlCharacter(Character c) {
        int direction = Character.getDirectionality(c);
        return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /**
     * Uses the display name in the current default locale, so the result depends on the script
     * that name is written in. An empty name makes charAt(0) throw.
     */
    private static boolean isRtlLocale(Locale locale) {
        String language = locale.getDisplayName();
        Character character = language.charAt(0);
        return isRtlCharacter(character);
    }

    /**
     * Also changes the JVM-wide default locale, which isDefaultRtl and later display-name calls
     * then read. The configuration is copied before setLocale is called on it.
     */
    private Context createLocalizedContext(Context context, Language language) {
        Locale locale = language.getLocale();
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        context = context.createConfigurationContext(config);
        return context;
    }

    public static boolean isDefaultRtl() {
        return isRtlLocale(Locale.getDefault());
    }

    /**
     * Names the system language in that language itself rather than in the default locale.
     */
    public String getLanguageName(Resources resources) {
        Language language = getSystemLanguage(resources);
        return language.getLocale().getDisplayLanguage(new Locale(language.language));
    }

    public Language getSavedLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Language systemLanguage = getSystemLanguage(context.getResources());
        // Both preference keys are built once on first use and cached in static fields. The system
        // language values serve as the fallbacks when no preference is stored.
        if (languageKey == null) {
            // preference key assembled from XOR-masked characters
            char[] chars = new char[12];
            chars[9] = (char) (0xffff80a0 ^ 0xffff80cb);
            chars[7] = (char) (chars[9] ^ 0xe);
            chars[5] = (char) (chars[7] ^ 4);
            chars[6] = (char) (chars[5] ^ 6);
            chars[11] = (char) (chars[6] ^ 0x1e);
            chars[8] = (char) (chars[11] ^ 0x26);
            chars[0] = (char) (chars[11] ^ 0x15);
            chars[1] = (char) (chars[5] ^ 0);
            chars[2] = (char) (chars[8] ^ 0x31);
            chars[4] = (char) (chars[2] ^ 0x1b);
            chars[3] = (char) (chars[7] ^ 2);
            chars[10] = (char) (chars[0] ^ 9);
            languageKey = new String(chars).intern();
        }
        String language = prefs.getString(languageKey, systemLanguage.language);
        if (countryKey == null) {
            // preference key assembled from XOR-masked characters
            char[] chars = new char[11];
            chars[7] = (char) (0xffff9eb4 ^ 0xffff9eeb);
            chars[0] = (char) (chars[7] ^ 0x3c);
            chars[3] = (char) (chars[0] ^ 0xd);
            chars[5] = (char) (chars[3] ^ 0x1c);
            chars[4] = (char) (chars[3] ^ 0x1a);
            chars[9] = (char) (chars[3] ^ 0xb);
            chars[10] = (char) (chars[3] ^ 0x17);
            chars[2] = (char) (chars[7] ^ 0x2a);
            chars[1] = (char) (chars[4] ^ 0x1b);
            chars[6] = (char) (chars[10] ^ 0);
            chars[8] = (char) (chars[4] ^ 0x1f);
            countryKey = new String(chars).intern();
        }
        String country = prefs.getString(countryKey, systemLanguage.country);
        // A stored pair outside the four supported languages still maps to one of them through
        // getLanguage(Locale); for example, language ar with country EG gives AR_SA.
        return Language.getLanguage(new Locale(language, country));
    }

    public void setLanguageAndRestart(Activity activity, String languageId) {
        Language language = Language.getLanguage(languageId);
        saveLanguage(activity, language);
        // The returned context is discarded, and what carries over is the new default locale set
        // inside createLocalizedContext.
        createLocalizedContext(activity, language);
        // Finishes the current activity and starts a new instance of the same class, marked with a
        // boolean extra.
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra(StringTable.decode(83652), true);
        activity.finish();
        activity.startActivity(intent);
    }

    public String getSavedLanguageId(Context context) {
        Language language = getSavedLanguage(context);
        return language.id;
    }

    public LocaleManager.Language getSystemLanguage(Resources resources) {
        // Uses only the first locale in the configuration's list.
        Language language = Language.getLanguage(resources.getConfiguration().getLocales().get(0));
        if (language != null)
            return language;
        return Language.EN_US;
    }

    public Context wrapContext(Context context) {
        return createLocalizedContext(context, getSavedLanguage(context));
    }

    /**
     * Builds the items in a fixed order, EN_US, AR_SA, HI_IN and TL_PH, each with a new SelectItem
     * and the same icon.
     */
    public List getLanguageOptions() {
        List<SelectItem> languageOptions = new ArrayList<>();
        SelectItem item = new SelectItem();
        Language language = Language.EN_US;
        languageOptions.add(item.name(language.getName()).id(language.getId()).iconRes(CardBackgrounds.languageIcon));
        item = new SelectItem();
        language = Language.AR_SA;
        languageOptions.add(item.name(language.getName()).id(language.getId()).iconRes(CardBackgrounds.languageIcon));
        item = new SelectItem();
        language = Language.HI_IN;
        languageOptions.add(item.name(language.getName()).id(language.getId()).iconRes(CardBackgrounds.languageIcon));
        item = new SelectItem();
        language = Language.TL_PH;
        languageOptions.add(item.name(language.getName()).id(language.getId()).iconRes(CardBackgrounds.languageIcon));
        return languageOptions;
    }

    public enum Language {
        EN_US("en-US", "en", "US"),
        AR_SA("ar-SA", "ar", "SA"),
        HI_IN("hi-IN", "hi", "IN"),
        TL_PH("fil-PH", "fil", "PH");

        private final String id;
        private final String language;
        private final String country;

        Language(String id, String language, String country) {
            this.id = id;
            this.language = language;
            this.country = country;
        }

        /**
         * Accepts an exact id match only; null or an unknown id gives EN_US.
         */
        public static Language getLanguage(String id) {
            for (Language language : values())
                if (language.id.equals(id))
                    return language;
            return EN_US;
        }

        /**
         * Checks the constants in declaration order and accepts either an exact
         * language-and-country match or a language-only match, so the first constant with that
         * language wins. For example, hi with country GB gives HI_IN, and de gives EN_US.
         */
        public static Language getLanguage(Locale locale) {
            for (Language language : values()) {
                if (locale.equals(new Locale(language.language, language.country)))
                    return language;
                if (language.language.equals(locale.getLanguage()))
                    return language;
            }
            return EN_US;
        }

        public String getId() {
            return id;
        }

        public Locale getLocale() {
            return new Locale(language, country);
        }

        /**
         * Returns the display name of the language as shown in that same language.
         */
        public String getName() {
            Locale locale = new Locale(language, country);
            Locale allLocale = new Locale(language);
            return locale.getDisplayLanguage(allLocale);
        }
    }

}
