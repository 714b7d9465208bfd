/*
 * Checks a named item with an optional icon; label and then name are required, so a missing label
 * is reported first.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

public final class NamedIconItem {
    public static NamedIconItem parse(ResourceResolver resolver) {
        NamedIconItem item = new NamedIconItem();
        resolver.getString(Attribute.ICON);
        String label = resolver.getString(Attribute.LABEL).orElseThrow(() -> new MissingAttributeException(Attribute.LABEL));
        String name = resolver.getString(Attribute.NAME).orElseThrow(() -> new MissingAttributeException(Attribute.NAME));
        return item;
    }
}
