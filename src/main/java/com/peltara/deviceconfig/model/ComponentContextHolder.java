/*
 * Reads the Android application context once, at construction, from the platform component
 * registry, and exposes it as a final field.
 */
package com.peltara.deviceconfig.model;

import android.content.Context;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;

public final class ComponentContextHolder {
    public final Context context;

    public ComponentContextHolder() {
        // Components.from is looked up on every construction, so each holder takes the context
        // registered at the time it was created.
        final AndroidComponent androidComponent = Components.from(AndroidComponent.class);
        this.context = androidComponent.context();
    }

}
