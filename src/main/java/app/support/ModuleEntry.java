package app.support;

/**
 * A channel-initializer extension, found through ServiceLoader. Extensions are applied in
 * ascending order of their score, 0 unless an extension gives another.
 */
public abstract class ModuleEntry implements ScoredItem {
    @Override
    public double getScore() {
        return 0;
    }
}
