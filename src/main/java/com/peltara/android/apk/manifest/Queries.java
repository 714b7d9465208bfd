/*
 * Collects a queries element's children into three lists: intent filters parsed by
 * IntentFilterInfo, provider authorities, and package names. Each child is parsed inside its own
 * try block, so one bad child is logged and parsing goes on with the next event. getIntentFilters
 * is overridden so code using the base class sees the parsed intents.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.LinkedList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParser;

public final class Queries extends ApplicationComponentInfo {

    public static final Logger LOG = LoggerFactory.getLogger(Queries.class);

    /**
     * Package name strings from package children.
     */
    public LinkedList packages;
    /**
     * IntentFilterInfo objects from intent children.
     */
    public LinkedList intents;
    /**
     * Provider authority strings, flattened across all provider children.
     */
    public LinkedList providers;

    public Queries(Manifest manifest) {
        super(manifest);
    }

    public static Queries parse(ResourceResolver resolver, Manifest manifest) {
        Queries queries = new Queries(manifest);
        queries.packages = new LinkedList();
        queries.intents = new LinkedList();
        queries.providers = new LinkedList();
        // Reads up to the end tag at this element's starting depth, the same pattern as
        // IntentFilterInfo.
        int depth = resolver.stack.size();
        int event = resolver.next();
        while (event != XmlPullParser.END_TAG || resolver.stack.size() != depth) {
            if (event == XmlPullParser.START_TAG) {
                // A failure is caught per child, so a bad entry costs only that entry; parsing
                // resumes from wherever the parser stopped.
                try {
                    String tag = resolver.getName();
                    if ("intent".equals(tag)) {
                        // This Queries object is the component, so its name serves as the fallback
                        // title for intents without a label.
                        queries.intents.add(IntentFilterInfo.parse(resolver, queries));
                    } else if ("provider".equals(tag)) {
                        // Authorities are split on ';', and each one becomes a separate entry.
                        queries.providers.addAll(resolver.getList(Attribute.AUTHORITIES, ";"));
                    } else if ("package".equals(tag)) {
                        // The name is read with no namespace.
                        queries.packages.add(resolver.getAttributeValue((String) null, "name"));
                    }
                } catch (Exception e) {
                    LOG.warn("Exception parsing QUERIES manifest component", e);
                }
            }
            event = resolver.next();
        }
        return queries;
    }

    /**
     * Returns the intents list, so the inherited intentFilters list is not the one reported.
     */
    @Override
    public final LinkedList getIntentFilters() {
        return this.intents;
    }
}
