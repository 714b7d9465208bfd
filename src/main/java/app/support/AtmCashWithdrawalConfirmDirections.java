/*
 * Static factory that wraps an error string in a new PasscodeDirections.
 */
package app.support;

import androidx.annotation.NonNull;

public abstract class AtmCashWithdrawalConfirmDirections {

    @NonNull
    public static PasscodeDirections newError(@NonNull String error) {
        return new PasscodeDirections(error);
    }
}
