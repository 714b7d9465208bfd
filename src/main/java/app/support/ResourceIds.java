package app.support;

/**
 * The id and layout resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final int ach = R.id.ach;
    public static final int googleMapLayout = R.layout.google_map_layout;
    public static final int huaweiMapLayout = R.layout.huawei_map_layout;
}
