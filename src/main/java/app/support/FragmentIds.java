package app.support;

/**
 * Layout resource ids of fragments.
 */
public final class FragmentIds {

    private FragmentIds() {
    }

    public static final int qattah_outgoing_details_fragment = R.layout.qattah_outgoing_details_fragment;
}
