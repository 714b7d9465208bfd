package com.github.mikephil.charting.components;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): a chart part that can be switched off. */
public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
