package app.support;

/**
 * Resolves the {@link SearchRepository} from a {@link ServiceHub} and checks
 * that the result is not null.
 */
public abstract class SearchRepositoryResolver implements HeaderSink {
  public static SearchRepository resolve(ServiceHub hub, SearchFlowRepository orderRepository) {
    // Result is null-checked, then cast to SearchRepository for the caller.
    return (SearchRepository) NullChecks.checkNotNull(hub.provideSearchRepository(orderRepository));
  }
}
