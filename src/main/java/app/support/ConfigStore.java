/*
 * Holds a DatabaseSession and creates its own AsyncTaskRunner at construction, and exposes no
 * methods.
 */
package app.support;

public class ConfigStore {
    private final DatabaseSession config;
    private final AsyncTaskRunner store;

    public ConfigStore(DatabaseSession config) {
        this.config = config;
        this.store = new AsyncTaskRunner();
    }
}
