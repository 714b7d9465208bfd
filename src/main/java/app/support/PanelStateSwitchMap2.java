/*
 * Lookup table from a SlidingUpPanelLayout.PanelState ordinal to a small case number for switch
 * statements. EXPANDED gives 1, ANCHORED 2, DRAGGING 3 and COLLAPSED 4; any other constant keeps
 * 0.
 */
package app.support;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class PanelStateSwitchMap2 {
    static final int[] $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState = new int[SlidingUpPanelLayout.PanelState.values().length];

    static {
        // Each assignment has its own NoSuchFieldError catch, so a constant missing from the
        // linked library leaves only its own slot at 0.
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.ANCHORED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.DRAGGING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
