/*
 * Collects the ids from the result payload's account list into a set, then posts an IntegerValue
 * event on the default EventBus for each stored account whose id is not yet in the set. A null
 * result or a null stored list is skipped, so with a null result every stored account's id is
 * posted.
 */
package app.support;

import io.swagger.client.model.CustomerAccount;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountMergeHandler extends ResultCallback {

    final AccountRequests source;
    final List accounts;

    AccountMergeHandler(AccountRequests handler, List elements) {
        this.source = handler;
        accounts = elements;
    }


    @Override
    public void onResult(Payload response) {
        List<CustomerAccount> result = (List<CustomerAccount>) response.getValue();
        HashSet   collection = new HashSet<>();
        if(result != null) {
            for(CustomerAccount account : result) {
                collection.add(account.getId());
            }
        }

        if(accounts != null) {
            for (CustomerAccount account : (List<CustomerAccount>)accounts) {
                // HashSet.add returns false for an id already present, so ids in the response are
                // never posted, and an id repeated in the stored list is posted only for its first
                // occurrence.
                if (collection.add(account.getId())) {
                    EventBus.getDefault().post(new IntegerValue(account.getId()));
                }
            }
        }

    }
}
