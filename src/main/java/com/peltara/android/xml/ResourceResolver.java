package com.peltara.android.xml;

import com.peltara.android.apk.manifest.ManifestException;

import android.util.AttributeSet;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Walks a manifest with a pull parser (for an APK's binary manifest, the platform's
 * XmlResourceParser) and reads the current element's android: attributes as typed values.
 * stack holds the names of the elements open at the parser's position.
 */
public final class ResourceResolver {
    public static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    public final XmlPullParser parser;
    public final ArrayDeque<String> stack = new ArrayDeque<>();
    /** The APK's resource table that reference values are resolved in; null when none was read. */
    public ResourceTable table;

    public ResourceResolver(XmlPullParser parser) {
        this.parser = parser;
    }

    public int next() {
        try {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                stack.push(parser.getName());
            } else if (event == XmlPullParser.END_TAG && !stack.isEmpty()) {
                stack.pop();
            }
            return event;
        } catch (XmlPullParserException | IOException e) {
            throw new ManifestException("Unreadable manifest", e);
        }
    }

    public String getName() {
        return parser.getName();
    }

    public String getAttributeValue(String namespace, String name) {
        return parser.getAttributeValue(namespace, name);
    }

    public Optional<String> getString(Attribute attribute) {
        return Optional.ofNullable(parser.getAttributeValue(ANDROID_NAMESPACE, attribute.attributeName));
    }

    /** getString, under the name some element parsers call it by. */
    public Optional<String> getStringAttribute(Attribute attribute) {
        return getString(attribute);
    }

    /** getBoolean, getInteger and getList, under the names the activity parser calls them by. */
    public Optional<Boolean> getBooleanAttribute(Attribute attribute) {
        return getBoolean(attribute);
    }

    public Optional<Integer> getIntegerAttribute(boolean decode, Attribute attribute) {
        return getInteger(decode, attribute);
    }

    public List<String> getSplitAttribute(Attribute attribute, String separatorPattern) {
        return getList(attribute, separatorPattern);
    }

    /**
     * Passes over an attribute the parser does not keep. Attributes are read here by name, not in
     * order, so there is no position to move past and nothing is read.
     */
    public void consumeAttribute() {
    }

    /**
     * The attribute's value for rendering: a reference the platform's parser reports as a resource
     * id is kept as a reference value (resolved through table); any other value as its text.
     */
    public Optional<AttributeValueFormatter> getValue(Attribute attribute) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (attribute.attributeName.equals(parser.getAttributeName(i))
                    && ANDROID_NAMESPACE.equals(parser.getAttributeNamespace(i))) {
                AttributeValueFormatter formatter = new AttributeValueFormatter(this);
                formatter.name = attribute.attributeName;
                formatter.entry = Optional.empty();
                int id = parser instanceof AttributeSet ? ((AttributeSet) parser).getAttributeResourceValue(i, 0) : 0;
                if (id != 0) {
                    formatter.value = new ResourceValue(null, null);
                    formatter.value.type = ResourceValue.TYPE_REFERENCE;
                    formatter.value.data = id & 0xFFFFFFFFL;
                } else {
                    formatter.cachedDescription = parser.getAttributeValue(i);
                }
                return Optional.of(formatter);
            }
        }
        return Optional.empty();
    }

    public Optional<Boolean> getBoolean(Attribute attribute) {
        return getString(attribute).map(Boolean::parseBoolean);
    }

    /** An attribute of the current element by its name alone, whatever its namespace. */
    public Optional<Boolean> getBooleanByName(String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return Optional.of(Boolean.parseBoolean(parser.getAttributeValue(i)));
            }
        }
        return Optional.empty();
    }

    /**
     * With decode, the value may carry a 0x or # prefix (glEsVersion is written 0x00020000);
     * a value that is not a number reads as absent.
     */
    public Optional<Integer> getInteger(boolean decode, Attribute attribute) {
        return getString(attribute).flatMap(text -> {
            try {
                return Optional.of(decode ? Long.decode(text.trim()).intValue() : Integer.parseInt(text.trim()));
            } catch (NumberFormatException e) {
                return Optional.empty();
            }
        });
    }

    /** The attribute's value split by the separator pattern; empty when absent. */
    public List<String> getList(Attribute attribute, String separatorPattern) {
        return getString(attribute)
                .map(text -> (List<String>) new ArrayList<>(Arrays.asList(text.split(separatorPattern))))
                .orElse(Collections.emptyList());
    }
}
