package app.support;

public interface TimeRecord {
    static final int DEFAULT_KIND = 0;
    static final int DEFAULT_LEVEL = 0;
    static final int DEFAULT_MODE = 0;
    static final int DEFAULT_SOURCE = 0;
    static final int DEFAULT_STATUS = 0;
    static final int DEFAULT_TYPE = 0;
    /**
     * Initializing this constant runs begin$(), so the registration happens during interface
     * initialization. The value is always true.
     */
    public static final boolean begin$ = begin$();

    int getCount();

    String getLabel();

    RouteInfo getRoute();

    long getTimestamp();

    // Registers the interface with the native bridge when it is first loaded
    static boolean begin$() {
        NativeBridge.a(TimeRecord.class, 584);
        return true;
    }
}
