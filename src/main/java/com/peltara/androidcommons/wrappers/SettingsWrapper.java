package com.peltara.androidcommons.wrappers;

import android.net.Uri;
import android.provider.Settings;

/** The platform's settings content URIs, behind an instance so callers can be tested. */
public class SettingsWrapper {

    /** The content URI of the named setting in the secure namespace. */
    public Uri secureGetUriFor(String name) {
        return Settings.Secure.getUriFor(name);
    }

    /** The content URI of the named setting in the global namespace. */
    public Uri globalGetUriFor(String name) {
        return Settings.Global.getUriFor(name);
    }
}
