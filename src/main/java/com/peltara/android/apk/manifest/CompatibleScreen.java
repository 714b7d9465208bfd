/*
 * Checks a compatible-screen element: screen size and then screen density are both required, so a
 * missing size is reported before a missing density.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

public final class CompatibleScreen {

    public static CompatibleScreen parse(ResourceResolver resolver) {
        CompatibleScreen screen = new CompatibleScreen();
        String screenSize = resolver.getString(Attribute.SCREEN_SIZE).orElseThrow(() -> new MissingAttributeException(Attribute.SCREEN_SIZE));
        String screenDensity = resolver.getString(Attribute.SCREEN_DENSITY).orElseThrow(() -> new MissingAttributeException(Attribute.SCREEN_DENSITY));
        return screen;
    }
}
