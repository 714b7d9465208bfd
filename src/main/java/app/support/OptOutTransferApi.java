/*
 * Interface of nine operations that each return an untyped kotlinx Flow. Six take a request model
 * from the optoutbank package, one takes a reference string and two take no arguments.
 */
package app.support;

import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactRequest;
import io.swagger.client.models.optoutbank.OptOutContactTransferValidateRequest;
import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusRequest;
import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmRequest;
import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallRequest;
import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateRequest;

import kotlinx.coroutines.flow.Flow;

public interface OptOutTransferApi {
  Flow submitCustomerContact(OptOutContactTransferBankCustomerContactRequest request);
  Flow validateContactTransfer(OptOutContactTransferValidateRequest request);
  /**
   * This is the only lookup keyed by a plain String rather than a request model.
   */
  Flow fetchByReference(String reference);
  Flow checkIvrStatus(OptOutLocalTransferCheckIVRStatusRequest request);
  Flow confirmLocalTransfer(OptOutLocalTransferConfirmRequest request);
  Flow requestAnotherCall(OptOutLocalTransferRequestAnotherCallRequest request);
  Flow validateLocalTransfer(OptOutLocalTransferValidateRequest request);
  Flow fetchHistory();
  Flow fetchAll();
}
