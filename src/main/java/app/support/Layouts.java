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
    public static final int item_local_contacts = R.layout.item_local_contacts;
    public static final int adapter_money_movement_list_item = R.layout.adapter_money_movement_list_item;
}
