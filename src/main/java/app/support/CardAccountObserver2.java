/*
 * Navigates on a card account list result: the first account passing
 * CardAccountFilter.isAccountStatusOne opens that account's screen by its id, and if none passes
 * it goes to service lines.
 */
package app.support;

import com.google.android.gms.common.util.CollectionUtils;

import io.swagger.client.model.CustomerBrasafenCardAccount;

import java.util.Collection;
import java.util.List;

public class CardAccountObserver2 extends ResultCallback {
    final MainActivity2 fragment;

    CardAccountObserver2(MainActivity2 mainActivity2) {
        this.fragment = mainActivity2;
    }

    @Override
    public void onResult(Payload payload) {
        // An unset value or an empty or null list leads to no navigation at all.
        if (payload.isValueSet() && !CollectionUtils.isEmpty((Collection) payload.getValue())) {
            for (CustomerBrasafenCardAccount brasafenCardAccount : (List<CustomerBrasafenCardAccount>) payload.getValue()) {
                if (CardAccountFilter.isAccountStatusOne(brasafenCardAccount)) {
                    // Returns at the first match, so later matching accounts are never considered.
                    MainActivity2.getNavControllerOf(fragment).navigate(MainGraphDirections.toCardAccount(brasafenCardAccount.getId().intValue()));
                    return;
                }
            }
            MainActivity2.getNavControllerOf(fragment).navigate(MainGraphDirections.toServiceLines());
        }
    }
}
