/*
 * Models a manifest component that belongs to an application element and reads the attributes
 * shared by all such components. Subclass parse methods read their own attributes first and then
 * call parseCommon, which requires a name, takes its label from the application when none is
 * given, and lets ComponentInfo read the rest. parseChild gathers intent-filter children into
 * intentFilters. resolveValue turns an attribute value into text, looking resource references up
 * in the resolver's table.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.AttributeValueFormatter;
import com.peltara.android.xml.ResourceEntry;
import com.peltara.android.xml.ResourceResolver;
import com.peltara.android.xml.ResourceTable;
import com.peltara.android.xml.ResourceType;
import com.peltara.android.xml.ResourceValue;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

public abstract class ApplicationComponentInfo extends ComponentInfo {

    /**
     * Owning application element; parseCommon takes the fallback label from it.
     */
    public final ApplicationElement application;
    /**
     * Filled by parseChild with one IntentFilterInfo per intent-filter child, in document order.
     */
    public final LinkedList intentFilters;


    public ApplicationComponentInfo(Manifest manifest) {
        this(manifest.getApplication());
    }

    public ApplicationComponentInfo(ApplicationElement application) {
        this.application = application;
        this.intentFilters = new LinkedList();
    }

    // Resource references are resolved to the entry of the highest-ordered type that defines them.
    public static Optional resolveValue(ResourceResolver resolver, AttributeValueFormatter formatter) {
        // A formatter with no typed value is described through describe() at the end instead.
        ResourceValue value = formatter.value;
        if (value != null) {
            String resolved = null;
            ResourceTable resources = resolver.table;
            // Values are looked up in the table only when a table exists and the value's type is
            // 1; anything else is rendered as-is with toString().
            if (resources == null || value.type != 1) {
                resolved = value.toString();
            } else {
                int maxOrder = Integer.MIN_VALUE;
                // A null list means no type defines this id, so resolved stays null and an empty
                // Optional is returned.
                List types = resources.getTypesFor(value.data);
                if (types != null) {
                    for (ResourceType type: (List<ResourceType>) types) {
                        if (type.order > maxOrder) {
                            // The low 16 bits of data select the entry within a type, e.g. data
                            // 0x7F020005 looks up entry 5.
                            ResourceEntry entry = (ResourceEntry) type.entriesById.get((int) (value.data & 0xFFFFL));
                            ResourceValue v = entry != null ? entry.value : null;
                            if (v != null) {
                                resolved = v.toString();
                                // The comparison is strictly greater, so on equal order the first
                                // type found wins, and types whose entry or value is missing never
                                // raise maxOrder.
                                maxOrder = type.order;
                            }
                        }

                    }
                }
            }
            return Optional.ofNullable(resolved);
        } else {
            return Optional.ofNullable(formatter.describe());
        }
    }

    /**
     * Overridable so a subclass can expose a different list, as Queries does with its intents.
     */
    public LinkedList getIntentFilters() {
        return this.intentFilters;
    }

    @Override
    public void parseChild(ResourceResolver resolver) {
        if ("intent-filter".equals(resolver.getName())) {
            this.intentFilters.add(IntentFilterInfo.parse(resolver, this));
        }
    }

    @Override
    public final void parseCommon(ResourceResolver resolver) {
        // Name is read first, so a missing name throws before any other attribute is read.
        String name = resolver.getString(Attribute.NAME).orElseThrow(() -> new MissingAttributeException(Attribute.NAME));
        Optional label = resolver.getString(Attribute.LABEL);
        this.name = name;
        Optional icon = resolver.getValue(Attribute.ICON).flatMap(x -> resolveValue(resolver, x));
        // An absent label falls back to the application's label.
        this.label = (!label.isPresent() ? this.application.label : label);
        super.parseCommon(resolver);
        // When exported is not given, the default is true if getIntentFilters() is non-empty and
        // false otherwise.
        resolver.getBoolean(Attribute.EXPORTED).orElse(!getIntentFilters().isEmpty()).booleanValue();
    }


}
