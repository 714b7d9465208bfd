/*
 * Maps ParticipantStatus ordinals to case numbers 1 through 6 for switch statements over that
 * enum.
 */
package app.support;

import io.swagger.client.model.ParticipantStatus;

public abstract class ParticipantStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's runtime constant count, and ordinals not assigned below stay 0. Each
        // assignment catches NoSuchFieldError, so a constant missing at runtime leaves its slot 0
        // instead of failing class initialisation; for example, mapping[PAID.ordinal()] becomes 2.
        int[] mapping = new int[ParticipantStatus.values().length];
        try {
            mapping[ParticipantStatus.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ParticipantStatus.PAID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ParticipantStatus.PARTIALLY_PAID.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ParticipantStatus.PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ParticipantStatus.REJECTED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ParticipantStatus.SETTLED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
