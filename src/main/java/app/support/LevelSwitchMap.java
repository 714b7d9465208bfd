package app.support;

import io.netty.util.ResourceLeakDetector;

// Maps each ResourceLeakDetector.Level ordinal to the case number used when switching over it.
public class LevelSwitchMap {
    static final int[] SWITCH_MAP_LEVEL = new int[ResourceLeakDetector.Level.values().length];

    static {
        // Each assignment has its own try. A constant missing at runtime then leaves its slot at 0
        // instead of failing class initialization.
        try {
            SWITCH_MAP_LEVEL[ResourceLeakDetector.Level.SIMPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_LEVEL[ResourceLeakDetector.Level.ADVANCED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP_LEVEL[ResourceLeakDetector.Level.PARANOID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
