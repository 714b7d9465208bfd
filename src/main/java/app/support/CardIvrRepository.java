/*
 * Repository contract returning Kotlin Flows for card lookups, transaction lookups and IVR status
 * submission.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardIvrStatusRequestBody;

public interface CardIvrRepository {

   Flow observeCards(CodeMessagePair pair);

   Flow observeTransactions(ValidationCode code);

   Flow submitIvrStatus(CreateCardIvrStatusRequestBody body);
}
