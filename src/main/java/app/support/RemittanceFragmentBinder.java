/*
 * Static injector that writes the given ImageSaver straight into the fragment's fileProvider
 * field.
 */
package app.support;

import sa.com.brasafen.ui.international.additionalinfo.RemittanceAdditionalInfoFragment;

public abstract class RemittanceFragmentBinder {

    public static void setFileProvider(RemittanceAdditionalInfoFragment instance, ImageSaver fileProvider) {
        instance.fileProvider = fileProvider;
    }
}
