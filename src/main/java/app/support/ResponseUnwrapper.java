package app.support;

public abstract class ResponseUnwrapper implements HeaderSink {
  /**
   * The resolved value passes through NullChecks.checkNotNull before it is returned.
   */
  public static ChangePhoneNumberApi resolve(TrustDeviceViewModelProvider vmProvider, RetrofitClientFactory retrofitFactory) {
    return NullChecks.checkNotNull(vmProvider.resolveViewModel(retrofitFactory));
  }
}
