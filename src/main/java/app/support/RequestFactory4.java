package app.support;

/**
 * Contract for building a BootstrapConfig from the given TimestampSource.
 */
public interface RequestFactory4 {
    BootstrapConfig create(TimestampSource timeService);
}
