package app.support;

/**
 * Supplies a new OptionKey whenever KeyedCache needs an entry for an id and key.
 */
public final class OptionKeyFactory extends KeyedCache<OptionKey<Object>> {
    @Override
    protected OptionKey<Object> create(int id, String key) {
        return new OptionKey<Object>(id, key);
    }
}
