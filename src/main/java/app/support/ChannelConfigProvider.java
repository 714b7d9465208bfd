/*
 * Supplies handler pieces built from the values given at construction, and each getter creates a
 * new object per call. getSession builds a FilterHandler from maxLength, 15, false and the
 * settings' secondary value. getRequest builds a TypeFlagFilter from the primary value.
 * getRouteRequest targets path with an empty parameter map.
 */
package app.support;

import java.util.Collections;

public class ChannelConfigProvider implements SourceProvider {
    private final int maxLength;
    private final String path;
    private final DualStateProvider settings;

    /**
     * The parameter order differs from the field order: size becomes maxLength and str becomes
     * path.
     */
    ChannelConfigProvider(int size, String str, DualStateProvider settings) {
        this.path = str;
        this.maxLength = size;
        this.settings = settings;
    }

    @Override
    public HandlerConfig getSession() {
        return new FilterHandler(this.maxLength, 15, false, this.settings.getSecondary());
    }

    @Override
    public ExtensionDecoderBase getRequest() {
        return new TypeFlagFilter(false, this.settings.getPrimary());
    }

    @Override
    public RouteRequest getRouteRequest() {
        return new RouteRequest(this.path, Collections.emptyMap());
    }

    @Override
    public int getStatus() {
        return 4;
    }
}
