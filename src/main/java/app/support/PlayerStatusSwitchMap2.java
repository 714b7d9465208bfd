/*
 * Builds a lookup from PlayerStatus ordinals to case numbers 1 through 5, so a switch can branch
 * on the table value. Constants not listed here keep 0.
 */
package app.support;

import io.swagger.client.model.PlayerStatus;

/**
 * Maps {@link PlayerStatus} ordinals to switch case indices.
 */
public abstract class PlayerStatusSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayerStatus.values().length];
        // Each entry sits in its own try block. If a constant is missing from the PlayerStatus
        // present at run time, NoSuchFieldError is caught, that entry stays 0 and the class still
        // loads. For example, OWNER's ordinal maps to 5.
        try {
            mapping[PlayerStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.JOIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.INVITED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.JOIN_AND_LEAVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerStatus.OWNER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
