/*
 * Interface whose single method returns a Flow for a Nafath request model.
 */
package app.support;

import io.swagger.client.models.nafath.dto.NafathRequestModel;

import kotlinx.coroutines.flow.Flow;

public interface NafathFlowApi extends Marker4 {
    Flow streamStatus(NafathRequestModel nafathRequestModel);
}
