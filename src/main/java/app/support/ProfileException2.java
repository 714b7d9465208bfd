/*
 * A ServiceException that can carry a ProfileDto. When built from a message instead, getProfile
 * returns null.
 */
package app.support;

import io.swagger.client.model.ProfileDto;

public class ProfileException2 extends ServiceException {

    private ProfileDto profile;

    public ProfileException2(ProfileDto profile) {
        this.profile = profile;
    }

    public ProfileException2(String msg) {
        super(msg);
    }

    public ProfileDto getProfile() {
        return profile;
    }
}
