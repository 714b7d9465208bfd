/*
 * Static injection helper that assigns an ImageSaver to a TransactionDetailFragment's fileProvider
 * field.
 */
package app.support;

import sa.com.brasafen.ui.fragment.TransactionDetailFragment;

public abstract class TransactionDetailInjector {

    public static void injectFileProvider(TransactionDetailFragment fragment, ImageSaver imageSaver) {
        fragment.fileProvider = imageSaver;
    }
}
