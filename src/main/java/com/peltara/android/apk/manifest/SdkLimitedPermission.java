/*
 * Checks a permission entry with an optional max SDK version: name is required, and the version is
 * read as an integer and stays an empty Optional when absent.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.Optional;

public final class SdkLimitedPermission {

    public static SdkLimitedPermission parse(ResourceResolver resolver) {
        SdkLimitedPermission permission = new SdkLimitedPermission();
        String name = resolver.getString(Attribute.NAME).orElseThrow(() -> new MissingAttributeException(Attribute.NAME));
        Optional maxSdkVersion = resolver.getInteger(true, Attribute.MAX_SDK_VERSION);
        return permission;
    }
}
