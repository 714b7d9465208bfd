/*
 * Reads a meta-data element: name is required and throws MissingAttributeException when absent,
 * and value stays an empty Optional when not given.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.Optional;

public final class MetaData {

    public String name;
    public Optional value;

    public static MetaData parse(ResourceResolver resolver) {
        MetaData metaData = new MetaData();
        metaData.name = resolver.getString(Attribute.NAME).orElseThrow(() -> new MissingAttributeException(Attribute.NAME));
        resolver.getString(Attribute.RESOURCE);
        metaData.value = resolver.getString(Attribute.VALUE);
        return metaData;
    }
}
