package app.support;

public interface ScreenSettingsSource extends ScreenDataSource {

    @Override
    String getScreenKey();

    /**
     * Returns this screen's settings as a PendingWrite3.
     */
    PendingWrite3 getSettings();
}
