/*
 * Lazily created singleton holding a map from keys to display text. The constructor, and any
 * lookup while the map is empty, asks SessionManager to load the init data and passes a
 * StringsCallback for this instance; putStrings merges any map it receives. getString returns a
 * rewritten translation when one exists, and otherwise either the key itself or a fixed fallback,
 * depending on the session's field state.
 */
package app.support;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class InitMessages {
    private static InitMessages instance;
    private Map strings;

    private InitMessages() {
        strings = new HashMap();
        loadStrings();
    }

    public static InitMessages getInstance() {
        if (instance == null) {
            instance = new InitMessages();
        }
        return instance;
    }

    /**
     * Static accessor that exposes the live map of the given instance.
     */
    static Map getStrings(InitMessages localizedStrings) {
        return localizedStrings.strings;
    }

    private void loadStrings() {
        SessionManager.getInstance().loadInit(new StringsCallback(this));
    }

    public String getString(String key) {
        boolean shouldShowKey;
        InputFieldState value = SessionManager.getInstance().getFieldState();
        Map map = strings;
        String str = StringTable.decode(83233);
        if (map != null) {
            if (!map.isEmpty()) {
                String translation = (String) strings.get(key);
                if (!TextUtils.isEmpty(translation)) {
                    // replaceAll treats its pattern as a regular expression, while the following
                    // replace is a literal substitution that inserts the fallback text.
                    return translation.replaceAll(StringTable.decode(83234), StringTable.decode(83235)).replace(StringTable.decode(83236), str);
                }
                // XOR with true negates the flag, so the key is returned when the field state is
                // enabled and the fallback when it is not.
                shouldShowKey = value.getEnabled() ^ true;
                if (!shouldShowKey) {
                    str = key;
                }
                return str;
            }
        }
        // With a null or empty map a new load is started, but this call still answers at once with
        // the key or the fallback.
        loadStrings();
        shouldShowKey = value.getEnabled() ^ true;
        if (!shouldShowKey) {
            str = key;
        }
        return str;
    }

    public void putStrings(Map strings2) {
        // A null map is ignored; entries from a non-null map overwrite any existing entries with
        // the same keys.
        if (strings2 != null) {
            strings.putAll(strings2);
        }
    }
}
