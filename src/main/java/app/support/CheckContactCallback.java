package app.support;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of ContactsApiRepository.verifyMobileNumber: the invitation text for the phone is posted
 * as an InvitationResponseEvent; an error response checks the same phone again.
 */
public class CheckContactCallback implements Callback<String> {
    final ContactsApiRepository presenter;
    final String phone;

    CheckContactCallback(ContactsApiRepository presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        presenter.postThrowableEvent(t, InvitationResponseEvent.class);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            presenter.postEvent(InvitationResponseEvent.withText(response.body()), InvitationResponseEvent.class);
        } else {
            String retryPhone = phone;
            presenter.handleErrorResponse(response, InvitationResponseEvent.class, o -> {
                presenter.verifyMobileNumber(retryPhone);
                return null;
            });
        }
    }
}
