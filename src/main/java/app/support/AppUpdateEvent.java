package app.support;

import io.swagger.client.model.App;

/**
 * Posted by AppMatchCallback: the connected app as the server now has it; or (message constructor) the error, with the value left unset.
 */
public class AppUpdateEvent extends NamedBase {
    private App app;

    public AppUpdateEvent(App app) {
        this.app = app;
    }

    public AppUpdateEvent(String message) {
        super(message);
    }

    public App getApp() {
        return app;
    }
}
