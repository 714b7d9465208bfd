/*
 * Reorders supported values so the preferred ones that are supported come first, in preference
 * order, followed by the rest in their original order. Preferences that are not supported are
 * dropped. A null supported array gives an empty array, and null or empty preferences return the
 * same supported array.
 */
package com.peltara.networksecurity.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;

public final class PreferenceFilter {

    public static String[] filterPreferred(final List<String> preferences, final String[] supported) {
        if (supported == null) {
            return ArrayUtils.EMPTY_STRING_ARRAY;
        }
        else if (preferences == null || preferences.isEmpty()) {
            return supported;
        }

        List<String> supportedList = new ArrayList<>();
        supportedList.addAll(Arrays.asList(supported));
        supportedList.removeAll(preferences);
        List<String> preferredList = new ArrayList<>();
        Set<String> supportedSet = new HashSet<>(Arrays.asList(supported));
        for (String s : preferences) {
            if (supportedSet.contains(s)) {
                preferredList.add(s);
            }
        }
        // For example, preferences [B, X, A] and supported [A, B, C] leave [C], then prepend [B,
        // A], giving [B, A, C].
        supportedList.addAll(0, preferredList);
        return supportedList.toArray(new String[supportedList.size()]);
    }
}
