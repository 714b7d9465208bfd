/*
 * Handles the result of an asynchronous profile request. A successful response stores the profile
 * in the session and posts it with the tag as a result event. An error response goes to the
 * service's error handling together with a callback that updates the profile value for the tag. A
 * transport failure is posted as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ProfileDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileCallback implements Callback {
    final String tag;
    final ProfileService callback;

    ProfileCallback(ProfileService viewModel, String str) {
        this.callback = viewModel;
        this.tag = str;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The profile is stored in the session before the event is posted, so a listener that
        // reads the session when the event arrives sees the new profile.
        if (response.isSuccessful()) {
            SessionManager.getInstance().setProfile((ProfileDto) response.body());
            this.callback.postEvent(new ProfileResult((ProfileDto) response.body(), this.tag), ProfileResult.class);
            return;
        }
        final String str = this.tag;
        final ProfileCallback profileCallback = this;
        this.callback.handleErrorResponse(response, ProfileResult.class, new Function() {
            @Override // androidx.arch.core.util.Function
            public final Object apply(Object obj) {
                return profileCallback.notifyFailure(str, obj);
            }
        });
    }

    private Object notifyFailure(String str, Object obj) {
        this.callback.updateProfileValue(str);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.callback.postThrowableEvent(th, ProfileResult.class);
    }
}
