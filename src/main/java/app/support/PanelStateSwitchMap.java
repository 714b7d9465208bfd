/*
 * Lookup table from each SlidingUpPanelLayout.PanelState ordinal to a small case number for use in
 * an int switch: EXPANDED maps to 1, ANCHORED to 2, HIDDEN to 3, DRAGGING to 4 and COLLAPSED to 5.
 */
package app.support;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class PanelStateSwitchMap {

    /**
     * Sized from values().length at class load, so every ordinal has a slot; any state not
     * assigned below keeps 0.
     */
    static final int[] $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState = new int[SlidingUpPanelLayout.PanelState.values().length];

    static {
        try {
            // Each assignment sits in its own try, so a constant absent from the loaded library
            // raises NoSuchFieldError and leaves only that slot at 0 while the other states are
            // still mapped.
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.ANCHORED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.DRAGGING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
