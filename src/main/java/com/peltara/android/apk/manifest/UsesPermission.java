/*
 * Checks a uses-permission element: name is required and throws MissingAttributeException when
 * absent, while required defaults to true.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

public final class UsesPermission {

    public static UsesPermission parse(ResourceResolver resolver) {
        UsesPermission usesPermission = new UsesPermission();
        String name = resolver.getString(Attribute.NAME).orElseThrow(() -> new MissingAttributeException(Attribute.NAME));
        boolean required = resolver.getBoolean(Attribute.REQUIRED).orElse(true).booleanValue();
        return usesPermission;
    }
}
