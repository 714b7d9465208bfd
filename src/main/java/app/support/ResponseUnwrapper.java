package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ResponseUnwrapper implements Provider {
  /**
   * The resolved value passes through Preconditions.checkNotNull before it is returned.
   */
  public static ChangePhoneNumberApi resolve(TrustDeviceViewModelProvider vmProvider, RetrofitClientFactory retrofitFactory) {
    return Preconditions.checkNotNull(vmProvider.resolveViewModel(retrofitFactory));
  }
}
