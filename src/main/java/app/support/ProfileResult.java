package app.support;

import io.swagger.client.model.ProfileDto;

/**
 * Event for the profile ProfileCallback loaded, with the tag of its request; an error is posted as
 * the same event with its message as the name.
 */
public class ProfileResult extends NamedBase {
    private ProfileDto profile;
    private String tag;

    public ProfileResult(ProfileDto profile, String tag) {
        this.profile = profile;
        this.tag = tag;
    }

    public ProfileResult(String message) {
        super(message);
    }
}
