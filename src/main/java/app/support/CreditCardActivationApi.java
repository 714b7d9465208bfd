/*
 * Declares three activate overloads, one per request body type, each returning a raw Flow; the
 * argument's static type picks the overload at compile time.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardRequestBody;
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardStatusRequestBody;

public interface CreditCardActivationApi {
    Flow activate(ActivateCardRequestBody body);
    Flow activate(CountedLabel body);

    Flow activate(ActivateCardStatusRequestBody body);
}
