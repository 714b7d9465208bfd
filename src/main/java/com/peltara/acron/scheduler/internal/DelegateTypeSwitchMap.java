package com.peltara.acron.scheduler.internal;

import com.peltara.acron.scheduler.Acron;

/**
 * Maps each delegate type to its switch case index.
 */
public abstract class DelegateTypeSwitchMap {

    // Synthetic field emitted by the compiler
    public static final int[] $SwitchMap$com$peltara$acron$scheduler$Acron$AcronOptions$DelegateType =
            new int[Acron.AcronOptions.DelegateType.values().length];

    static {
        // Stores case number 1 or 2 at each DelegateType ordinal; any other constant keeps 0.
        // NoSuchFieldError is ignored, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            $SwitchMap$com$peltara$acron$scheduler$Acron$AcronOptions$DelegateType[Acron.AcronOptions.DelegateType.ANDROID_SCHEDULER.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            $SwitchMap$com$peltara$acron$scheduler$Acron$AcronOptions$DelegateType[Acron.AcronOptions.DelegateType.ALARM_SCHEDULER.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }

    }
}
