package app.support;

import io.swagger.client.model.ProfileDto;
import io.swagger.client.model.UpdateProfileDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of ProfileService.updateProfile. The updated profile is stored in the session and posted
 * as a ProfileException event; an error response sends the same update again.
 */
public class ProfileUpdateCallback implements Callback<ProfileDto> {
    final ProfileService service;
    final UpdateProfileDto profile;

    ProfileUpdateCallback(ProfileService service, UpdateProfileDto profile) {
        this.service = service;
        this.profile = profile;
    }

    @Override
    public void onResponse(Call<ProfileDto> call, Response<ProfileDto> response) {
        if (response.isSuccessful()) {
            SessionManager.getInstance().setProfile(response.body());
            service.postEvent(new ProfileException(response.body()), ProfileException.class);
            return;
        }
        UpdateProfileDto update = this.profile;
        service.handleErrorResponse(response, ProfileException.class, obj -> {
            service.updateProfile(update);
            return null;
        });
    }

    @Override
    public void onFailure(Call<ProfileDto> call, Throwable t) {
        service.postThrowableEvent(t, ProfileException.class);
    }
}
