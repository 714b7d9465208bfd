/*
 * Result of a prize lookup: a Boolean winner flag and a nested ShakeAndWinPresent object, read
 * from the JSON keys "WinnerStatus" and "ShakeAndWinPresent". Gson fills both, and either stays
 * null when its key is absent. Each field has a fluent setter returning this, a getter and a plain
 * setter with no checks or cross-field rules between them.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetPrizeResponse {
  @SerializedName("WinnerStatus")
  private Boolean winnerStatus;

  @SerializedName("ShakeAndWinPresent")
  private ShakeAndWinPresent shakeAndWinPresent = null;

  public GetPrizeResponse winnerStatus(Boolean winnerStatus) {
    this.winnerStatus = winnerStatus;
    return this;
  }

  /**
   * Get winnerStatus
   * @return winnerStatus
  **/
  public Boolean isWinnerStatus() {
    // Returns the wrapper as stored; unboxing it directly throws when the value is null.
    return winnerStatus;
  }

  public void setWinnerStatus(Boolean winnerStatus) {
    this.winnerStatus = winnerStatus;
  }

  public GetPrizeResponse shakeAndWinPresent(ShakeAndWinPresent shakeAndWinPresent) {
    this.shakeAndWinPresent = shakeAndWinPresent;
    return this;
  }

  /**
   * Get shakeAndWinPresent
   * @return shakeAndWinPresent
  **/
  public ShakeAndWinPresent getShakeAndWinPresent() {
    return shakeAndWinPresent;
  }

  public void setShakeAndWinPresent(ShakeAndWinPresent shakeAndWinPresent) {
    this.shakeAndWinPresent = shakeAndWinPresent;
  }


  /**
   * Both fields are compared reflectively, and the nested object with its own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(73258));    sb.append(StringTable.decode(73259)).append(toIndentedString(winnerStatus)).append(StringTable.decode(73260));
    sb.append(StringTable.decode(73261)).append(toIndentedString(shakeAndWinPresent)).append(StringTable.decode(73260));
    sb.append(StringTable.decode(73262));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as a fixed placeholder; otherwise every occurrence of one fixed fragment
    // in its text is replaced.
    if (o == null) {
      return StringTable.decode(73255);
    }
    return o.toString().replace(StringTable.decode(73256), StringTable.decode(73257));
  }

  static {
    // Runs once, at class initialization.
    NativeBridge.register(GetPrizeResponse.class, 1925);
  }

  public static final java.lang.String SERIALIZED_NAME_SHAKE_AND_WIN_PRESENT = null;
  public static final java.lang.String SERIALIZED_NAME_WINNER_STATUS = null;
}
