package app.support;

public abstract class FeatureGate5 {
    /**
     * Always returns true; nothing here disables the gate.
     */
    public static boolean getEnabled() {
        return true;
    }
}
