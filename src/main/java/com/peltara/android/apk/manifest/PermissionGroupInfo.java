/*
 * Checks a permission-group element: description and icon are optional, and label and then name
 * are required, each missing one throwing MissingAttributeException.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

public final class PermissionGroupInfo {

    public static PermissionGroupInfo parse(ResourceResolver resolver) {
        PermissionGroupInfo group = new PermissionGroupInfo();
        resolver.getString(Attribute.DESCRIPTION);
        resolver.getString(Attribute.ICON);
        String label = resolver.getString(Attribute.LABEL).orElseThrow(() -> new MissingAttributeException(Attribute.LABEL));
        String name = resolver.getString(Attribute.NAME).orElseThrow(() -> new MissingAttributeException(Attribute.NAME));
        return group;
    }
}
