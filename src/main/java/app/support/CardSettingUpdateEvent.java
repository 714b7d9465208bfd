package app.support;

import io.swagger.client.model.CustomerBrasafenCardSetting;

import java.util.List;

/**
 * Posted after a card setting is changed (limit, source account): the card's settings as the
 * update returned them, or (message constructor) the error, with the list left null.
 */
public class CardSettingUpdateEvent extends NamedBase {
    private List<CustomerBrasafenCardSetting> cardSettings;

    public CardSettingUpdateEvent(List<CustomerBrasafenCardSetting> cardSettings) {
        this.cardSettings = cardSettings;
    }

    public CardSettingUpdateEvent(String message) {
        super(message);
    }

    public List<CustomerBrasafenCardSetting> getCardSettings() {
        return cardSettings;
    }
}
