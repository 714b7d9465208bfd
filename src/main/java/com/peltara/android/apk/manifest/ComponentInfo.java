/*
 * Base for manifest components that share attribute and child-element parsing. parseCommon reads
 * enabled, defaulting to true, and permission. It then consumes parser events until the end tag at
 * the stack depth where it began. Each meta-data child is added to metaData, and every other child
 * element goes to the subclass's parseChild.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.LinkedList;
import java.util.Optional;

public abstract class ComponentInfo {

    public final LinkedList metaData = new LinkedList();
    public String name;
    public Optional label;

    public abstract void parseChild(ResourceResolver parser);

    public void parseCommon(ResourceResolver parser) {
        boolean enabled = parser.getBoolean(Attribute.ENABLED).orElse(Boolean.TRUE);

        parser.getString(Attribute.PERMISSION);

        // End tags of nested elements come at a different stack size, so only this element's own
        // end tag stops the loop.
        int depth = parser.stack.size();
        // read child elements until the end tag of this element
        for (int next = parser.next(); next != 3 || parser.stack.size() != depth;
                next = parser.next()) {

            if (next == 2) {
                if ("meta-data".equals(parser.getName())) {
                    metaData.add(MetaData.parse(parser));
                } else {
                    parseChild(parser);
                }
            }
        }
    }

}
