/*
 * Walks a configuration element and its fusing children, reading title, an instant flag that
 * defaults to false, and each fusing child's include flag, which defaults to true.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.ResourceResolver;

import org.xmlpull.v1.XmlPullParser;

public abstract class FusingConfig {
    public static void parse(ResourceResolver resolver) {
        resolver.getAttributeValue((String) null, "title");
        resolver.getBooleanByName("instant").orElse(false).booleanValue();
        // Reading stops at the end tag found at the same stack depth as before next(), taken as
        // this element's own end tag, so nested elements at any level are skipped over.
        int depth = resolver.stack.size();
        int event = resolver.next();
        while (event != XmlPullParser.END_TAG || resolver.stack.size() != depth) {
            if (event == XmlPullParser.START_TAG) {
                String name = resolver.getName();
                if ("fusing".equals(name)) {
                    resolver.getBooleanByName("include").orElse(true).booleanValue();
                }
            }
            event = resolver.next();
        }
    }
}
