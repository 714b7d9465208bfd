/*
 * Service contract with one method that starts a verification from a request model and returns a
 * kotlinx Flow.
 */
package app.support;

import io.swagger.client.models.nafath.dto.NafathRequestModel;

import kotlinx.coroutines.flow.Flow;

public interface NafathVerificationService extends FlowBase {


    Flow startVerification(NafathRequestModel request);
    
}
