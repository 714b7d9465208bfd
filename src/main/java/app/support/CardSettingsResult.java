/*
 * Result holder for card settings that carries either a list of settings or a string passed to
 * NamedBase.
 */
package app.support;

import io.swagger.client.model.CustomerBrasafenCardSetting;

import java.util.List;

public class CardSettingsResult extends NamedBase {
    private List<CustomerBrasafenCardSetting> cardSettings;

    /**
     * When built from a string, cardSettings stays null.
     */
    public CardSettingsResult(String str) {
        super(str);
    }

    public CardSettingsResult(List<CustomerBrasafenCardSetting> list) {
        this.cardSettings = list;
    }

    public List<CustomerBrasafenCardSetting> getCardSettings() {
        return this.cardSettings;
    }
}
