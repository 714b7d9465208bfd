/*
 * Injection helper that writes an ImageSaver straight into the result fragment's fileProvider
 * field, replacing any earlier value.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.result.SpinningGameResultFragment;

public abstract class SpinningGameResultInjector {
    public static void injectFileProvider(SpinningGameResultFragment spinningGameResultFragment, ImageSaver imageSaver) {
        spinningGameResultFragment.fileProvider = imageSaver;
    }
}
