/*
 * Singleton repository for two contact checks against the push service, each sent asynchronously
 * with enqueue and answered through its own callback object. syncContacts sends an email list, one
 * sync at a time, guarded by syncInProgress; verifyMobileNumber sends a single phone number with
 * no such guard.
 */
package app.support;

import io.swagger.client.model.Contact;
import io.swagger.client.model.ContactExists;

import java.util.List;

public class ContactsApiRepository
        extends BaseApiRepository {

    /*-------------------------*/
    /*   singleton pattern    */
    /*-----------------------*/
    private static ContactsApiRepository instance;
    private ContactsApiRepository() {}
    public static ContactsApiRepository getInstance() {
        if (instance == null) {
            instance = new ContactsApiRepository();
        }
        return instance;
    }
    /*-------------------------------*/
    /*    sync contacts list        */
    /*-----------------------------*/
    private boolean syncInProgress = false;

    /**
     * Package-level static access to the flag; syncContacts only ever sets it to true, so the next
     * sync depends on a call here to clear it.
     */
    static void setSyncInProgress(ContactsApiRepository repository, boolean syncInProgress) {
        repository.syncInProgress = syncInProgress;
    }

    public void syncContacts(final List emailList) {

        // Skipped requests still post a ContactsEvent with the given list. A null or empty list,
        // or any call while an earlier sync is pending, returns at once without contacting the
        // server. Example: a second call during a sync posts an event carrying the second list
        // unchanged.
        if (emailList == null || emailList.isEmpty() || syncInProgress) {
            postEvent(new ContactsEvent(emailList), ContactsEvent.class);
            return;
        }

        // The flag is set before the request is built and enqueued, so calls arriving from here on
        // take the early-return path.
        syncInProgress = true;

        // build the body
        final ContactExists body = new ContactExists();
        body.setContacts(emailList);

        // request and dispatch
        ApiClientManager.getInstance()
                .getPushService()
                .checkContactsExist(StringTable.decode(985), StringTable.decode(986),
                        StringTable.decode(987), 0,
                        StringTable.decode(988),
                        StringTable.decode(989), StringTable.decode(990),
                        StringTable.decode(991), StringTable.decode(992),
                        StringTable.decode(983),
                        StringTable.decode(984), body
                )
                .enqueue(new ContactsCallback(this, emailList));
    }

    /*-------------------------------*/
    /*    check mobile number       */
    /*-----------------------------*/
    public void verifyMobileNumber( final String phone) {
        // build the body
        final Contact body = new Contact();
        // phone is passed through without a null check. ContactsCallback is not involved here, and
        // CheckContactCallback receives the reply.
        body.setMobileNumber(phone);

        // request and dispatch
        ApiClientManager.getInstance()
                .getPushService()
                .checkContact(StringTable.decode(995), StringTable.decode(996),
                        StringTable.decode(997), 0,
                        StringTable.decode(998),
                        StringTable.decode(999), StringTable.decode(1000),
                        StringTable.decode(1001), StringTable.decode(1002),
                        StringTable.decode(993),
                        StringTable.decode(994), body
                )
                .enqueue(new CheckContactCallback(this, phone));
    }
}
