/*
 * Handles the result of a contacts-existence call for ContactsApiRepository. A successful response
 * with a body posts a ContactsEvent holding the returned contacts. An error response goes to
 * handleErrorResponse together with a retry that resubmits the same newContacts list, and a
 * transport failure posts the throwable. Every path clears the repository's sync-in-progress flag.
 */
package app.support;

import io.swagger.client.model.ContactExists;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactsCallback implements Callback<ContactExists> {

    ContactsCallback(ContactsApiRepository presenter, List newContacts) {
        this.newContacts = newContacts;
        this.presenter = presenter;
    }

    final List newContacts;
    final ContactsApiRepository presenter;

    private Object retryStoreContacts(List newContacts, Object o) {
        presenter.syncContacts(newContacts);
        return null;
    }


    @Override
    public void onFailure(Call<ContactExists> call, Throwable t) {
        ContactsApiRepository.setSyncInProgress(this.presenter, false);
        this.presenter.postThrowableEvent(t, ContactsEvent.class);
    }



    @Override
    public void onResponse(Call<ContactExists> call, Response<ContactExists> response) {
        if (response.isSuccessful()) {
            ContactExists contactExists = response.body();
            // A successful response with no body posts no event, but the flag is still cleared
            // below.
            if(contactExists!=null) {
                presenter.postEvent(new ContactsEvent(contactExists.getContacts()), ContactsEvent.class);
            }
        } else {
            List contacts = this.newContacts;
            // The list is captured in a local so that the retry resubmits exactly the contacts
            // from this call.
            presenter.handleErrorResponse(response, ContactsEvent.class, o -> this.retryStoreContacts(contacts, o));
        }
        ContactsApiRepository.setSyncInProgress(this.presenter, false);
    }

}
