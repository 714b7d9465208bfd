package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Resolves the {@link SearchFlowRepository} from a {@link CountrySearchModule} and checks
 * that the result is not null.
 */
public abstract class SearchRepositoryResolver implements Provider {
  public static SearchFlowRepository resolve(CountrySearchModule hub, SearchFlowRepository orderRepository) {
    // Result is null-checked, then cast to SearchFlowRepository for the caller.
    return Preconditions.checkNotNull(hub.provideSearchRepository(orderRepository));
  }
}
