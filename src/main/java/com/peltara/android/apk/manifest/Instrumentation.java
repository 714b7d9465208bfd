/*
 * Reads an instrumentation element. Functional test and profiling flags default to false, while
 * label, name and target package are required and are checked in that order, so the first missing
 * one is the one reported.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.List;
import java.util.Optional;

public final class Instrumentation {

    public static Instrumentation parse(ResourceResolver resolver) {
        Instrumentation instrumentation = new Instrumentation();
        boolean functionalTest = resolver.getBoolean(Attribute.FUNCTIONAL_TEST).orElse(false).booleanValue();
        boolean handleProfiling = resolver.getBoolean(Attribute.HANDLE_PROFILING).orElse(false).booleanValue();
        Optional icon = resolver.getString(Attribute.ICON);
        String label = resolver.getString(Attribute.LABEL).orElseThrow(() -> new MissingAttributeException(Attribute.LABEL));
        String name = resolver.getString(Attribute.NAME).orElseThrow(() -> new MissingAttributeException(Attribute.NAME));
        String targetPackage = resolver.getString(Attribute.TARGET_PACKAGE).orElseThrow(() -> new MissingAttributeException(Attribute.TARGET_PACKAGE));
        // Target processes come from one comma-separated attribute.
        List targetProcesses = resolver.getList(Attribute.TARGET_PROCESSES, ",");
        return instrumentation;
    }
}
