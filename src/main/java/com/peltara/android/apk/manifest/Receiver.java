/*
 * Reads a broadcast receiver element: direct-boot awareness defaults to false, the process falls
 * back to the application's process and then its info name, and parseCommon then handles the
 * shared attributes.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

public final class Receiver extends ApplicationComponentInfo {

    public Receiver(ApplicationElement application) {
        super(application);
    }

    public static Receiver parse(ResourceResolver resolver, ApplicationElement application) {
        Receiver receiver = new Receiver(application);
        boolean directBootAware = resolver.getBoolean(Attribute.DIRECT_BOOT_AWARE).orElse(false).booleanValue();
        String process = resolver.getString(Attribute.PROCESS).orElse((String) application.process.orElse(application.info.name));
        // parseCommon follows the receiver's own attributes and throws if the name is missing.
        receiver.parseCommon(resolver);
        return receiver;
    }
}
