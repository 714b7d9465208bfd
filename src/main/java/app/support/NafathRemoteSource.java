/*
 * Declares three remote calls, each returning a raw Retrofit Call: a fetch with no arguments, a
 * request built from NafathRequestModel, and a status check built from StatusRequestModel.
 */
package app.support;

import io.swagger.client.models.nafath.dto.NafathRequestModel;
import io.swagger.client.models.nafath.dto.StatusRequestModel;

import retrofit2.Call;

public interface NafathRemoteSource {
  Call fetchNafath();

  Call requestNafath(NafathRequestModel nafathRequestModel);

  Call checkNafathStatus(StatusRequestModel statusRequestModel);
}
