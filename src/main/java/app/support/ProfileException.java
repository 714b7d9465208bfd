/*
 * Exception that can carry a ProfileDto; getProfile returns null when the exception was built from
 * a message alone.
 */
package app.support;

import io.swagger.client.model.ProfileDto;

public class ProfileException extends NamedBase {

    private ProfileDto profile;

    public ProfileException(ProfileDto profileDto) {
        this.profile = profileDto;
    }

    public ProfileException(String message) {
        super(message);
    }

    public ProfileDto getProfile() {
        return this.profile;
    }
}
