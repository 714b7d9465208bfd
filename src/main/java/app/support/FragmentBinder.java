/*
 * Injects an ImageSaver into a RemittanceTransactionDetailFragment by assigning its fileProvider
 * field directly.
 */
package app.support;

import sa.com.brasafen.ui.international.RemittanceTransactionDetailFragment;

public abstract class FragmentBinder {

    public static void bindFileProvider(RemittanceTransactionDetailFragment fragment, ImageSaver fileUtility) {
        fragment.fileProvider = fileUtility;
    }

}
