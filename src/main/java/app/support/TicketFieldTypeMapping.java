/*
 * Lookup table from CrmFieldType ordinals to case numbers: TEXT maps to 1, ATTACHMENT to 2, and
 * every other type to 0.
 */
package app.support;

import sa.com.brasafen.ui.ticketmanagement.crmv2.CrmFieldType;

public abstract class TicketFieldTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CrmFieldType.values().length];
        try {
            // If a constant is missing, NoSuchFieldError is caught and ignored, so its entry stays
            // 0.
            mapping[CrmFieldType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CrmFieldType.ATTACHMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
