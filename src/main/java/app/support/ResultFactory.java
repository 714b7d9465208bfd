/*
 * A static factory that passes its five strings, in the same order, to a new
 * TransferConfirmDirections.
 */
package app.support;

public abstract class ResultFactory {
  public static TransferConfirmDirections create(String otp, String beneficiaryName, String amount, String email, String mobileNumber) {
    return new TransferConfirmDirections(otp, beneficiaryName, amount, email, mobileNumber);
  }
}
