/*
 * Static helper that assigns an ImageSaver to a fragment's fileProvider field from outside the
 * fragment.
 */
package app.support;

import sa.com.brasafen.ui.eidya.spinninggame.received.SpinningGameReceivedFragment;

public abstract class FragmentInjector {
  public static void injectFileProvider(
      SpinningGameReceivedFragment instance, ImageSaver fileProvider) {
    instance.fileProvider = fileProvider;
  }
}
