/*
 * Reads a service element: description, direct-boot awareness (defaulting to false), foreground
 * service types, isolated process and process, then calls parseCommon for the shared name, label
 * and exported handling.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

public final class ServiceInfo extends ApplicationComponentInfo {

    public ServiceInfo(ApplicationElement application) {
        super(application);
    }

    public static ServiceInfo parse(ResourceResolver resolver, ApplicationElement application) {
        ServiceInfo service = new ServiceInfo(application);
        resolver.getString(Attribute.DESCRIPTION);
        resolver.getBoolean(Attribute.DIRECT_BOOT_AWARE).orElse(false).booleanValue();
        // Foreground service types are split on an escaped '|', because the separator is a regular
        // expression.
        resolver.getList(Attribute.FOREGROUND_SERVICE_TYPE, "\\|");
        resolver.getBoolean(Attribute.ISOLATED_PROCESS);
        // Same process fallback chain as receivers and providers.
        String process = resolver.getString(Attribute.PROCESS).orElse((String) application.process.orElse(application.info.name));
        service.parseCommon(resolver);
        return service;
    }
}
