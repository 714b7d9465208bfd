/*
 * Lookup tables that map enum ordinals to small case numbers for switches over Action and
 * FromTypeEnum.
 */
package app.support;

import sa.com.brasafen.ui.support.Action;
import sa.com.brasafen.ui.support.FromTypeEnum;

public abstract class SwitchMaps2 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized to the enum so every ordinal has a slot; ordinals not set below stay 0. For
        // example, the slot at Action.AGENT's ordinal becomes 2.
        int[] actionMapping = new int[Action.values().length];
        try {
            // Each NoSuchFieldError catch leaves a slot at 0 when that constant is absent at run
            // time, so class initialization does not fail.
            actionMapping[Action.OPTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[Action.AGENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = actionMapping;
        int[] fromTypeMapping = new int[FromTypeEnum.values().length];
        try {
            fromTypeMapping[FromTypeEnum.Agent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fromTypeMapping[FromTypeEnum.Client.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fromTypeMapping[FromTypeEnum.External.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = fromTypeMapping;
    }
}
