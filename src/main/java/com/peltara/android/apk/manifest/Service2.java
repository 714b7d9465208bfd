package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

public final class Service2 extends ApplicationComponentInfo {

    public Service2(ApplicationElement application) {
        super(application);
    }

    /**
     * Foreground service types are split on '|'. Isolated process has no default. The process
     * falls back as in the other components.
     */
    public static Service2 parse(ResourceResolver resolver, ApplicationElement application) {
        Service2 service = new Service2(application);
        resolver.getString(Attribute.DESCRIPTION);
        resolver.getBoolean(Attribute.DIRECT_BOOT_AWARE).orElse(false).booleanValue();
        resolver.getList(Attribute.FOREGROUND_SERVICE_TYPE, "\\|");
        resolver.getBoolean(Attribute.ISOLATED_PROCESS);
        String process = (String) resolver.getString(Attribute.PROCESS).orElse((String) application.process.orElse(application.info.name));
        service.parseCommon(resolver);
        return service;
    }
}
