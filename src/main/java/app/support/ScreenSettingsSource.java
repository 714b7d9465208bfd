package app.support;

import io.netty.handler.codec.http2.Http2Settings;

public interface ScreenSettingsSource extends ScreenDataSource {

    @Override
    String name();

    /**
     * Returns this screen's settings as a Http2Settings.
     */
    Http2Settings getSettings();
}
