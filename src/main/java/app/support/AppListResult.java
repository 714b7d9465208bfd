package app.support;

import io.swagger.client.model.App;

import java.util.List;

/**
 * The customer's connected apps as the last app request returned them, kept as a sticky event by
 * AppMatchCallback and AppSaveCallback.
 */
public class AppListResult extends NamedBase {
    private List<App> apps;

    public AppListResult(List<App> apps) {
        this.apps = apps;
    }

    public AppListResult(String message) {
        super(message);
    }

    public List<App> getApps() {
        return apps;
    }
}
