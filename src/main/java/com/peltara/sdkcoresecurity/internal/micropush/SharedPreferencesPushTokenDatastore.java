/*
 * Stores the push token and a certificate identifier in a private SharedPreferences file. getToken
 * compares the token held in memory on the SDK component's serviceUrl field with the stored token.
 * It reports whether they differ, and when memory holds none it loads the stored token into
 * memory.
 */
package com.peltara.sdkcoresecurity.internal.micropush;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.commonplatform.Components;
import com.peltara.micropushmanagercore.MicropushTokenDatastore;
import com.peltara.micropushmanagercore.PushToken;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityComponentImpl;

public final class SharedPreferencesPushTokenDatastore implements MicropushTokenDatastore {
    public final SharedPreferences preferences;

    public SharedPreferencesPushTokenDatastore(Context context) {
        this(context.getSharedPreferences("sdk_micropush_sharedprefs", Context.MODE_PRIVATE));
    }

    public SharedPreferencesPushTokenDatastore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final PushToken getToken() {
        String currentToken = Components.from(SdkCoreSecurityComponentImpl.class).serviceUrl;
        // The "" default means a missing stored token compares as empty, so a first non-null
        // in-memory token counts as changed.
        String oldToken = preferences.getString("push_token", "");
        boolean tokenChanged = false;

        // Fall back to the stored token when none is held in memory
        if(null == currentToken && oldToken != null) {
            // Seeds the in-memory field, with "" when nothing is stored, so later calls skip this
            // branch and report the token as unchanged.
            Components.from(SdkCoreSecurityComponentImpl.class).serviceUrl = oldToken;
            currentToken = oldToken;
        } else if (null != currentToken && !currentToken.equals(oldToken)) {
            // Example: memory holds "abc" and storage holds "" or "xyz", so the token counts as
            // changed. getToken never writes storage, so it keeps reporting true until saveToken
            // stores the same value.
            tokenChanged = true;
        }
        return new PushToken(currentToken, tokenChanged);
    }

    @Override
    public final String getCertificateIdentifier() {
        // Returns null when no certificate identifier has been stored.
        return preferences.getString("msg_srv", null);
    }

    public final void saveToken(String token) {
        preferences.edit().putString("push_token", token).apply();
    }

    public final void clearToken() {
        // Removes every key in this preferences file, including the certificate identifier, not
        // only the push token.
        preferences.edit().clear().apply();
    }
}
