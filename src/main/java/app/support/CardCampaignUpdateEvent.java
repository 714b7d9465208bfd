package app.support;

/**
 * Sticky event asking the home screen to check the card campaign again (the config is fetched
 * once more when the last status had a campaign available). A name means the update failed.
 */
public class CardCampaignUpdateEvent extends NamedBase {
    public CardCampaignUpdateEvent() {
    }

    public CardCampaignUpdateEvent(String message) {
        super(message);
    }
}
