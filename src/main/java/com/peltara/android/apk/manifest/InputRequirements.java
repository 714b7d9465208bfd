/*
 * Reads input-hardware requirement attributes from the current element, none of which is required.
 * The five-way navigation and hard keyboard flags default to false when absent, and the keyboard
 * type, navigation and touch screen values are read as strings that default to "undefined". Only
 * the resolver's own calls can throw here.
 */
package com.peltara.android.apk.manifest;

import com.peltara.android.apk.manifest.properties.Keyboard;
import com.peltara.android.apk.manifest.properties.Navigation;
import com.peltara.android.apk.manifest.properties.TouchScreen;
import com.peltara.android.xml.Attribute;
import com.peltara.android.xml.ResourceResolver;

import java.util.HashMap;
import java.util.Optional;

public final class InputRequirements {

    public static InputRequirements parse(ResourceResolver resolver) {
        InputRequirements inputRequirements = new InputRequirements();
        // Absent flags count as not required.
        boolean requiresFiveWayNav = resolver.getBoolean(Attribute.REQ_FIVE_WAY_NAV).orElse(false).booleanValue();
        boolean requiresHardKeyboard = resolver.getBoolean(Attribute.REQ_HARD_KEYBOARD).orElse(false).booleanValue();
        Optional keyboardType = resolver.getString(Attribute.REQ_KEYBOARD_TYPE);
        HashMap keyboardTypes = Keyboard.byValue;
        // The literal "undefined" stands in for an absent keyboard type; navigation and touch
        // screen use the same default below.
        String requiresKeyboardType = (String) keyboardType.orElse("undefined");
        Optional navigation = resolver.getString(Attribute.REQ_NAVIGATION);
        HashMap navigations = Navigation.byValue;
        String requiresNavigation = (String) navigation.orElse("undefined");
        Optional touchScreen = resolver.getString(Attribute.REQ_TOUCH_SCREEN);
        HashMap touchScreens = TouchScreen.byValue;
        String requiresTouchScreen = (String) touchScreen.orElse("undefined");
        return inputRequirements;
    }
}
