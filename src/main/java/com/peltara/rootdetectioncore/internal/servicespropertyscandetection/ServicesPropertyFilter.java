package com.peltara.rootdetectioncore.internal.servicespropertyscandetection;

import java.util.Map;

/**
 * Filter interface. Implementations tell whether a given property entry matches the filter.
 */
public interface ServicesPropertyFilter {
    /**
     * Returns true if the given Map Entry matches the filter.
     *
     * @param line the property entry to check
     */
    boolean matches(Map.Entry<String, String> line);

    /**
     * Returns a Human-Legible description of the filter
     *
     * @return the description
     */
    String describe();
}
