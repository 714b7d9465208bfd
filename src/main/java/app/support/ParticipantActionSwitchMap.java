/*
 * Maps UpdateParticipantAction ordinals to case numbers, SEND_REMINDER 1, SETTLE_PAYMENT 2 and
 * REJECT_QATTAH 3; any other constant, or one missing at run time, reads 0.
 */
package app.support;

import io.swagger.client.model.UpdateParticipantAction;

public abstract class ParticipantActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[UpdateParticipantAction.values().length];
        try {
            map[UpdateParticipantAction.SEND_REMINDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UpdateParticipantAction.SETTLE_PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UpdateParticipantAction.REJECT_QATTAH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after all three entries have been tried.
        $EnumSwitchMapping$0 = map;
    }
}
