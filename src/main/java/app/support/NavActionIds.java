package app.support;

/**
 * The id resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class NavActionIds {

    private NavActionIds() {
    }

    public static final int stringArgsAction = R.id.string_args_action;
}
