package app.support;

public abstract class ModelExtractor implements ResultSource {
    /**
     * The cast throws ClassCastException if the provided value is not a UserRepository.
     */
    public static UserRepository unwrapResult(Repository repository) {
        return (UserRepository) ResultUnwrapper.checkNotNull(repository.provideUser());
    }
}
