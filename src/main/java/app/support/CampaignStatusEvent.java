package app.support;

import io.swagger.client.model.GetCampaignStatusResponse;

/**
 * Carries a campaign status response, or only a name.
 */
public class CampaignStatusEvent extends NamedBase {
  /** Holds the full campaign status response. Null when only a name is provided. */
  private GetCampaignStatusResponse status;

  /**
   * Constructs a CampaignStatusEvent from a full status response.
   *
   * @param status API response describing the campaign status
   */
  public CampaignStatusEvent(GetCampaignStatusResponse status) {
    // The base class is built through its no-argument constructor here.
    this.status = status;
  }

  /**
   * Constructs a CampaignStatusEvent using only a name.
   *
   * @param name the name passed to the base class
   */
  public CampaignStatusEvent(String name) {
    // Status stays null, so getStatus returns null for name-only events.
    super(name);
  }

  /**
   * Returns the full campaign status response if available.
   *
   * @return the status response or {@code null} when this event holds only a name
   */
  public GetCampaignStatusResponse getStatus() {
    return status;
  }
}
