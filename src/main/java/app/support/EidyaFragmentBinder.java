/*
 * Static helper that assigns an ImageSaver straight into the fragment's fileProvider field.
 */
package app.support;

import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceiverFinishedFragment;

public abstract class EidyaFragmentBinder {

    public static void setFileProvider(EidyaReceiverFinishedFragment instance, ImageSaver fileProvider) {
        instance.fileProvider = fileProvider;
    }
}
