/*
 * Reads a supports-screens element. Resizeable, small-screen and normal-screen flags default to
 * true when absent. Large, extra-large and any-density stay Optional with no default, and the
 * three width limits are read as raw strings rather than numbers.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.Optional;

public abstract class SupportsScreens {

    public static void parse(ResourceResolver resolver) {
        boolean anyResize = resolver.getBoolean(Attribute.RESIZEABLE).orElse(true).booleanValue();
        boolean anySmallScreen = resolver.getBoolean(Attribute.SMALL_SCREENS).orElse(true).booleanValue();
        boolean anyNormalScreen = resolver.getBoolean(Attribute.NORMAL_SCREENS).orElse(true).booleanValue();
        // Unlike the three flags above, these keep absence distinguishable from an explicit false.
        Optional anyLargeScreen = resolver.getBoolean(Attribute.LARGE_SCREENS);
        Optional anyExtraLargeScreen = resolver.getBoolean(Attribute.XLARGE_SCREENS);
        Optional anyDensity = resolver.getBoolean(Attribute.ANY_DENSITY);
        Optional requiresSmallestWidthDp = resolver.getString(Attribute.REQUIRES_SMALLEST_WIDTH_DP);
        Optional compatibleWidthLimitDp = resolver.getString(Attribute.COMPATIBLE_WIDTH_LIMIT_DP);
        Optional largestWidthLimitDp = resolver.getString(Attribute.LARGEST_WIDTH_LIMIT_DP);
    }


}
