/*
 * Wraps either a card limit setting or an error message passed to ServiceException. An instance
 * built from a message has a null setting.
 */
package app.support;

import io.swagger.client.model.BrasafenCardLimitSetting;

/**
 * Holds a card limit setting or an error message.
 */
public class CardLimitResult extends ServiceException {

    private BrasafenCardLimitSetting limitSetting;

    public CardLimitResult(BrasafenCardLimitSetting limitSetting) {
        this.limitSetting = limitSetting;
    }

    public CardLimitResult(String errMessage) {
        super(errMessage);
    }

    public BrasafenCardLimitSetting getLimitSetting() {
        return limitSetting;
    }
}
