/*
 * Bundles a session token string with a marketplace item and an Action value under the "popup"
 * key. Both object fields start null and stay null unless the payload or a setter supplies them.
 * Every field has a getter, a void setter and a chaining method, so a session can be built fully
 * in one chained expression. Equality and hashing are reflective over all three fields and so rely
 * on the nested types' own equals and hashCode.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MarketplaceSession {
  @SerializedName("token")
  private String token;

  @SerializedName("marketplace")
  private MarketplaceItem marketplace = null;

  @SerializedName("popup")
  private Action popup = null;

  static {
    NativeBridge.register(MarketplaceSession.class, 1746);
  }

  /**
   * Null values print as a fixed table string, so an absent marketplace or popup does not break
   * toString.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(73278);
    }
    return o.toString().replace(StringTable.decode(73279), StringTable.decode(73280));
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    // The nested item and popup are compared with their own equals methods, so equality is only as
    // deep as those methods make it.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public MarketplaceItem getMarketplace() {
    return marketplace;
  }

  public Action getPopup() {
    return popup;
  }

  public String getToken() {
    return token;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Stores the item reference without copying and returns this for chaining.
   */
  public MarketplaceSession marketplace(MarketplaceItem marketplace) {
    this.marketplace = marketplace;
    return this;
  }

  /**
   * Stores the popup reference and returns this.
   */
  public MarketplaceSession popup(Action popup) {
    this.popup = popup;
    return this;
  }

  public void setMarketplace(MarketplaceItem marketplace) {
    this.marketplace = marketplace;
  }

  public void setPopup(Action popup) {
    this.popup = popup;
  }

  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The token is printed first, then the marketplace, then the popup, each nested text passed
    // through the table replacement.
    sb.append(StringTable.decode(73281) + StringTable.decode(73282) + toIndentedString(token));
    String lineEnd = StringTable.decode(73283);
    sb.append(lineEnd);
    sb.append(StringTable.decode(73284) + toIndentedString(marketplace) + lineEnd);
    sb.append(StringTable.decode(73285) + toIndentedString(popup) + lineEnd);
    sb.append(StringTable.decode(73286));
    return sb.toString();
  }

  /**
   * Sets the token and returns this, so it can end a chain such as
   * .marketplace(m).popup(p).token(t).
   */
  public MarketplaceSession token(String token) {
    this.token = token;
    return this;
  }
public static final String SERIALIZED_NAME_TOKEN = null;
public static final String SERIALIZED_NAME_MARKETPLACE = null;
public static final String SERIALIZED_NAME_POPUP = null;
}
