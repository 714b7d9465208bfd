/*
 * Contract for observing the result of a status request as a Kotlin coroutine Flow.
 */
package app.support;

import io.swagger.client.models.nafath.dto.StatusRequestModel;

import kotlinx.coroutines.flow.Flow;

public interface NafathStatusApi extends FlowBase {
    Flow observeStatus(StatusRequestModel nafathStatusRequest);
}
