/*
 * Static injector that stores an ImageSaver in the fragment's fileProvider field.
 */
package app.support;

import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceivedFragment;

public abstract class ReceivedFragmentInjector {
    public static void setFileProvider(EidyaReceivedFragment instance, ImageSaver imageSaver) {
        instance.fileProvider = imageSaver;
    }
}
