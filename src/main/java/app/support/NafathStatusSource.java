/*
 * Declares one call that turns a status request into a coroutine Flow.
 */
package app.support;

import io.swagger.client.models.nafath.dto.StatusRequestModel;

import kotlinx.coroutines.flow.Flow;

public interface NafathStatusSource extends FlowBase {
    Flow fetchStatus(StatusRequestModel statusRequestModel);
}
