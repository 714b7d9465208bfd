/*
 * Maps each CashbackOption ordinal to a case number, Cash to 1 and Points to 2; other options stay
 * 0, and an absent constant is skipped.
 */
package app.support;

import io.swagger.client.models.CashbackOption;

public abstract class CashbackSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[CashbackOption.values().length];
        try {
            is[CashbackOption.Cash.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CashbackOption.Points.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
