/*
 * A singleton that sends profile updates through the KYC service from ApiClientManager.
 * updateProfile sends the given UpdateProfileDto and also passes it to ProfileUpdateCallback.
 * updateProfileValue sends fixed arguments only.
 */
package app.support;

import io.swagger.client.model.UpdateProfileDto;

import retrofit2.Call;

public class ProfileService extends BaseApiRepository {
  private static ProfileService instance;
  /**
   * Creates the shared instance on the first call and returns that same instance afterwards.
   */
  public static ProfileService getInstance(){
    if(instance == null) {
      instance = new ProfileService();
    }
    return instance;
  }

  public void updateProfile(UpdateProfileDto profile) {
    ProfileApi api = ApiClientManager.getInstance().getKycService();
    // The profile DTO is the last argument, after the decoded fixed values, in the order the
    // ProfileApi method declares.
    Call request = api.updateProfile(
      StringTable.decode(22412),
      StringTable.decode(22413),
      StringTable.decode(22414),
      StringTable.decode(22415),
      StringTable.decode(22416),
      StringTable.decode(22417),
      StringTable.decode(22418),
      StringTable.decode(22419),
      StringTable.decode(22420),
      StringTable.decode(22421),
      StringTable.decode(22410),
      StringTable.decode(22411),
      profile
    );
    request.enqueue(new ProfileUpdateCallback(this, profile));
  }

  public void updateProfileValue(String jwt) {
    ProfileApi api = ApiClientManager.getInstance().getKycService();
    // The jwt is not one of the call's arguments; it reaches only ProfileCallback, which receives
    // it together with this service.
    Call authCall = api.updateProfileValue(
      StringTable.decode(22401),
      StringTable.decode(22402),
      StringTable.decode(22403),
      StringTable.decode(22404),
      StringTable.decode(22405),
      StringTable.decode(22406),
      StringTable.decode(22407),
      StringTable.decode(22408),
      StringTable.decode(22409),
      StringTable.decode(22399),
      StringTable.decode(22400)
    );
    authCall.enqueue(new ProfileCallback(this, jwt));
  }

}
