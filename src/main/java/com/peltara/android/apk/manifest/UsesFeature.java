/*
 * Reads a uses-feature element: name is optional, required defaults to true, and the GL ES version
 * defaults to 65536 when absent.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

public final class UsesFeature {
    public static UsesFeature parse(ResourceResolver resolver) {
        UsesFeature feature = new UsesFeature();
        resolver.getString(Attribute.NAME);
        boolean required = resolver.getBoolean(Attribute.REQUIRED).orElse(true).booleanValue();
        int glVersion = resolver.getInteger(true, Attribute.GL_ES_VERSION).orElse(65536).intValue();
        return feature;
    }
}
