/*
 * Static helper that assigns an ImageSaver to the fileProvider field of a given
 * StcBaseDialogFragment.
 */
package app.support;

import sa.com.brasafen.core.presentation.StcBaseDialogFragment;

public abstract class FragmentBinder2 {
    public static void bindFileProvider(StcBaseDialogFragment instance, ImageSaver value) {
        instance.fileProvider = value;
    }
}
