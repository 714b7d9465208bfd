/*
 * Reads an intent-filter element and its children into lists of actions, categories and data
 * entries. The component passed in supplies the fallback title when no label is set. Both
 * ApplicationComponentInfo.parseChild and Queries.parse call it, and it consumes events up to the
 * element's own end tag, so callers resume after the filter.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.LinkedList;
import java.util.Optional;

import org.xmlpull.v1.XmlPullParser;

public final class IntentFilterInfo {
    /**
     * Action names, in document order.
     */
    public final LinkedList actions = new LinkedList();
    /**
     * Category names, in document order.
     */
    public final LinkedList categories = new LinkedList();
    /**
     * One IntentData per data child.
     */
    public final LinkedList dataSpecs = new LinkedList();

    public static IntentFilterInfo parse(ResourceResolver resolver, ApplicationComponentInfo component) {
        IntentFilterInfo intent = new IntentFilterInfo();
        if (!resolver.getString(Attribute.ICON).isPresent()) {
            Optional label = component.label;
        }
        // Priority and order each default to 0 when absent.
        resolver.getInteger(true, Attribute.PRIORITY).orElse(0);
        resolver.getInteger(true, Attribute.ORDER).orElse(0);
        Optional label = resolver.getString(Attribute.LABEL);
        // Without a label the filter's title is the owning component's name.
        String title = label.isPresent() ? (String) label.get() : component.name;
        // Read child elements until the end tag of this element.
        int depth = resolver.stack.size();
        int eventType = resolver.next();
        while (eventType != XmlPullParser.END_TAG || resolver.stack.size() != depth) {
            if (eventType == XmlPullParser.START_TAG) {
                String elemName = resolver.getName();
                // Every start tag inside the filter is examined, including nested ones, so
                // matching children are taken from any depth.
                if ("action".equals(elemName)) {
                    // An action or category without a name is skipped without error.
                    resolver.getString(Attribute.NAME).ifPresent(s -> intent.actions.add(s));
                } else if ("category".equals(elemName)) {
                    resolver.getString(Attribute.NAME).ifPresent(s -> intent.categories.add(s));
                } else if ("data".equals(elemName)) {
                    // A data child always adds an entry, even when it has none of the attributes
                    // below.
                    IntentData data = new IntentData();
                    resolver.getString(Attribute.HOST);
                    resolver.getString(Attribute.MIME_TYPE);
                    resolver.getString(Attribute.PATH);
                    resolver.getString(Attribute.PATH_PATTERN);
                    resolver.getString(Attribute.PATH_PREFIX);
                    resolver.getString(Attribute.PORT);
                    resolver.getString(Attribute.SCHEME);
                    intent.dataSpecs.add(data);
                }
            }
            eventType = resolver.next();
        }
        return intent;
    }
}
