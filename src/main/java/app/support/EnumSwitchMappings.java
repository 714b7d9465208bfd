/*
 * Builds two static int arrays once, at class load, that turn an enum constant's ordinal into a
 * small case number. Index each array with ordinal(). A 0 means the constant has no case, because
 * new int arrays start zeroed. The first table covers DashboardDescriptionMessage and the second
 * DashboardBottomMessage.
 */
package app.support;

import sa.com.brasafen.ui.fawazeer.dashboard.DashboardBottomMessage;
import sa.com.brasafen.ui.fawazeer.dashboard.DashboardDescriptionMessage;

// Ordinal-to-case tables for switches over the dashboard message enums.
public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values().length, so every ordinal is a valid index, including constants that
        // get no case here.
        int[] descriptionMapping = new int[DashboardDescriptionMessage.values().length];
        // If a named constant is missing from the enum at run time, the NoSuchFieldError is
        // swallowed and that slot stays 0, so the table still builds.
        try {
            descriptionMapping[DashboardDescriptionMessage.ANSWER_SUBMITTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            descriptionMapping[DashboardDescriptionMessage.YOU_DID_NOT_ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            descriptionMapping[DashboardDescriptionMessage.YOU_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            descriptionMapping[DashboardDescriptionMessage.YOU_WRONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            descriptionMapping[DashboardDescriptionMessage.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Example: ANSWER_SUBMITTED maps to 1 and NONE to 5, so a switch on this array at
        // msg.ordinal() chooses among cases 1 to 5.
        $EnumSwitchMapping$0 = descriptionMapping;
        // The bottom-message table uses cases 1 to 8, from OPENS_AT_START_TIME through NONE, in
        // the order listed.
        int[] bottomMapping = new int[DashboardBottomMessage.values().length];
        try {
            bottomMapping[DashboardBottomMessage.OPENS_AT_START_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bottomMapping[DashboardBottomMessage.OPENS_AT_START_TIME_BONUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bottomMapping[DashboardBottomMessage.EXPIRE_AT_END_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bottomMapping[DashboardBottomMessage.EXPIRE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bottomMapping[DashboardBottomMessage.ITS_GOLDEN_TIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            bottomMapping[DashboardBottomMessage.ZERO_POINTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            bottomMapping[DashboardBottomMessage.RESULT_REVEALS_AT_END_TIME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            bottomMapping[DashboardBottomMessage.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = bottomMapping;
    }
}
