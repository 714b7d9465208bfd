/*
 * Interface that exposes a state Flow and a Flow that submits a change-phone-number request body.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.changephonenumber.data.model.ChangePhoneNumberRequestBody;

public interface ChangePhoneNumberSource {

    Flow observeState();

    Flow submitChangeRequest(ChangePhoneNumberRequestBody withBody);
}
