package app.support;

import androidx.fragment.app.Fragment;

/**
 * Reaches the home host's callbacks (MainActivity2) from one of its screens.
 */
public final class HostActivityResolver {
    private HostActivityResolver() {
    }

    /** The fragment's activity as the host callbacks; a screen under another host throws ClassCastException. */
    public static ActivityCallbacks of(Fragment fragment) {
        return (ActivityCallbacks) fragment.requireActivity();
    }
}
