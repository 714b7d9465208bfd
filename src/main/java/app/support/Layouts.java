package app.support;

/**
 * Layout resource ids under the camel-case names some screens use (LayoutIds holds the others).
 */
public final class Layouts {

    private Layouts() {
    }

    public static final int activityNavigation = R.layout.activity_navigation;
    public static final int fragmentProfileInformation = R.layout.fragment_profile_information;
    public static final int item_contact_header = R.layout.item_contact_header;
}
