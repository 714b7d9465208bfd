package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

/**
 * Provides a {@link NafathVerificationService} from the application module.
 */
public abstract class NafathServiceFactory implements Provider {
  /**
   * Obtains the service from the module and checks that it is not null.
   * 
   * @param appProvidersModule The module that creates the service
   * @param checkable passed to the module
   * @param nafathService passed to the module
   * @param nafathBundleWriter passed to the module
   * @param gson passed to the module
   * @return the non-null service
   */
  public static NafathVerificationService parse(AppProvidersModule appProvidersModule, Checkable checkable, NafathRemoteSource nafathService, NafathBundleWriter nafathBundleWriter, Gson gson) {
    // The module result is null-checked, then cast; a result of another type fails with
    // ClassCastException at this cast.
    return Preconditions
      .checkNotNull(appProvidersModule.provideCardRepository(checkable, nafathService, nafathBundleWriter, gson));
  }
}
