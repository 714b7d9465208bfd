/*
 * Provider that builds a SpinningGameMessageViewModel from a repository obtained through
 * ValueProvider2. get() fetches the repository on every call and returns a new view model each
 * time; create and newViewModel are static entry points for the same steps.
 */
package app.support;

import javax.inject.Provider;
import sa.com.brasafen.ui.eidya.spinninggame.message.SpinningGameMessageViewModel;

public final class SpinningGameMessageViewModelProvider implements Provider {
   private final ValueProvider2 provider;

    public SpinningGameMessageViewModelProvider(ValueProvider2 provider) {
      this.provider = provider;
   }

    public static SpinningGameMessageViewModelProvider create(ValueProvider2 provider) {
        return new SpinningGameMessageViewModelProvider(provider);
    }

    public static SpinningGameMessageViewModel newViewModel(SpinningGameRepository repository) {
        return new SpinningGameMessageViewModel(repository);
   }


    @Override
    public SpinningGameMessageViewModel get() {
        // The cast to SpinningGameRepository throws ClassCastException if the provider yields any
        // other type.
        return newViewModel((SpinningGameRepository) this.provider.get());
    }
}
