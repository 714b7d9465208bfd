package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The result of joining a campaign.
 */
public class JoinCampaignResponse {
  @SerializedName("joined")
  private Boolean joined = null;

  @SerializedName("message")
  private String message = null;

  public JoinCampaignResponse joined(Boolean joined) {
    this.joined = joined;
    return this;
  }

  public Boolean getJoined() {
    return joined;
  }

  public void setJoined(Boolean joined) {
    this.joined = joined;
  }

  public JoinCampaignResponse message(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JoinCampaignResponse joinCampaignResponse = (JoinCampaignResponse) o;
    return Objects.equals(this.joined, joinCampaignResponse.joined) &&
        Objects.equals(this.message, joinCampaignResponse.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(joined, message);
  }
}
