/*
 * Declares three card verification call operations, each taking its own request model and
 * returning a Kotlin Flow: one starts a call, one checks a call's status and one requests another
 * call.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallRequest;
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusRequest;
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateCardVerificationCallRequest;

public interface CardVerificationCallApi2 {
    Flow startVerificationCall(CreateCardVerificationCallRequest createCardVerificationCallRequest);

    Flow checkVerificationCallStatus(CreateCardVerificationCallStatusRequest createCardVerificationCallStatusRequest);

    Flow requestAnotherVerificationCall(RequestAnotherCreateCardVerificationCallRequest requestAnotherCreateCardVerificationCallRequest);
}
