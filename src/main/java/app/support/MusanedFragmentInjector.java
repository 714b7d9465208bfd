/*
 * Static helper that sets the fileProvider field of a MusanedTransactionDetailFragment from
 * outside the fragment.
 */
package app.support;

import sa.com.brasafen.ui.fragment.musaned.MusanedTransactionDetailFragment;

public abstract class MusanedFragmentInjector {

    public static void injectFileProvider(MusanedTransactionDetailFragment instance, ImageSaver fileProvider) {
        instance.fileProvider = fileProvider;
    }
}
