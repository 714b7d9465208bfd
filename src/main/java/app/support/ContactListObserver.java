/*
 * Picks a service lines route from a contact list result: an empty or null list goes to the
 * variant built with null and false, and a non-empty list to the plain route. An unset result does
 * nothing.
 */
package app.support;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.Collection;

public class ContactListObserver extends ResultCallback {
    final MainActivity2 fragment;

    ContactListObserver(MainActivity2 mainActivity2) {
        this.fragment = mainActivity2;
    }

    @Override
    public void onResult(Payload payload) {
        if (payload.isValueSet()) {
            if (CollectionUtils.isEmpty((Collection) payload.getValue())) {
                fragment.getNavController().navigate(MainGraphDirections.toServiceLinesWithNone(null, false));
            } else {
                fragment.getNavController().navigate(MainGraphDirections.toServiceLines());
            }
        }
    }
}
