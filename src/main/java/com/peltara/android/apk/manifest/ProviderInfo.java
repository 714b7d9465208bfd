/*
 * Reads a content provider element and its children. parse reads provider-specific attributes and
 * then calls parseCommon for the shared name, label and exported handling. parseChild replaces the
 * inherited handling, so grant-uri-permission and path-permission children fill this class's lists
 * and intent-filter children are not collected.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.LinkedList;

public final class ProviderInfo extends ApplicationComponentInfo {
    /**
     * One GrantUriPermission per grant-uri-permission child.
     */
    public final LinkedList grantUriPermissions = new LinkedList();
    /**
     * One PathPermission per path-permission child.
     */
    public final LinkedList pathPermissions = new LinkedList();

    public ProviderInfo(ApplicationElement application) {
        super(application);
    }

    public static ProviderInfo parse(ResourceResolver resolver, ApplicationElement application) {
        ProviderInfo provider = new ProviderInfo(application);
        // Authorities are split on ';'.
        resolver.getList(Attribute.AUTHORITIES, ";");
        resolver.getBoolean(Attribute.DIRECT_BOOT_AWARE).orElse(false).booleanValue();
        resolver.getBoolean(Attribute.GRANT_URI_PERMISSIONS).orElse(false).booleanValue();
        resolver.getInteger(true, Attribute.INIT_ORDER);
        resolver.getBoolean(Attribute.MULTIPROCESS).orElse(false).booleanValue();
        // Process falls back from the provider's own attribute to the application's process and
        // then to the application's info name.
        String process = resolver.getString(Attribute.PROCESS).orElse((String) application.process.orElse(application.info.name));
        resolver.getString(Attribute.PERMISSION);
        resolver.getString(Attribute.READ_PERMISSION);
        resolver.getBoolean(Attribute.SYNCABLE).orElse(false).booleanValue();
        resolver.getString(Attribute.WRITE_PERMISSION);
        // parseCommon comes last and throws MissingAttributeException if the provider has no name.
        provider.parseCommon(resolver);
        return provider;
    }

    @Override
    public final void parseChild(ResourceResolver resolver) {
        String name = resolver.getName();
        if ("grant-uri-permission".equals(name)) {
            // An entry is added for every grant-uri-permission child, whatever attributes it
            // carries.
            GrantUriPermission gup = new GrantUriPermission();
            resolver.getString(Attribute.PATH);
            resolver.getString(Attribute.PATH_PATTERN);
            resolver.getString(Attribute.PATH_PREFIX);
            this.grantUriPermissions.add(gup);
        } else if ("path-permission".equals(name)) {
            // Likewise, every path-permission child adds one entry.
            PathPermission pp = new PathPermission();
            resolver.getString(Attribute.PATH);
            resolver.getString(Attribute.PATH_PREFIX);
            resolver.getString(Attribute.PATH_PATTERN);
            resolver.getString(Attribute.PERMISSION);
            resolver.getString(Attribute.READ_PERMISSION);
            resolver.getString(Attribute.READ_PERMISSION);
            resolver.getString(Attribute.WRITE_PERMISSION);
            this.pathPermissions.add(pp);
        }
    }
}
