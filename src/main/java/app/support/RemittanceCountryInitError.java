/*
 * A ServiceException carrying either a RemittanceCountryInit payload or a detail message,
 * depending on which constructor is used.
 */
package app.support;

import io.swagger.client.model.RemittanceCountryInit;

public class RemittanceCountryInitError extends ServiceException {

    private RemittanceCountryInit countryInit;

    public RemittanceCountryInitError(RemittanceCountryInit countryInit) {
        this.countryInit = countryInit;
    }

    public RemittanceCountryInitError(String detailMessage) {
        // With this constructor countryInit stays null.
        super(detailMessage);
    }

    public RemittanceCountryInit getCountryInit() {
        return countryInit;
    }

}
