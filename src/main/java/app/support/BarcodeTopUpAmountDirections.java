/*
 * Static factory that passes its two strings unchanged into a new OtpVerifyDirections and returns
 * it.
 */
package app.support;

import androidx.annotation.NonNull;

public abstract class BarcodeTopUpAmountDirections {
  @NonNull
  public static app.support.OtpVerifyDirections create(@NonNull String firstArg,
      @NonNull String secondArg) {
    return new app.support.OtpVerifyDirections(firstArg, secondArg);
  }
}
