/*
 * Holds one Gson-mapped Integer, cardId, with a getter, a void setter and a chainable method;
 * equals, hashCode and toString all work from that single field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSubscribeResult {
  public static final String SERIALIZED_NAME_CARD_ID = null;

static{NativeBridge.register(BrasafenCardSubscribeResult.class,1681);}

  @SerializedName("cardId")
  private Integer cardId = null;

  public BrasafenCardSubscribeResult cardId(Integer cardId) {
    this.cardId = cardId;
    return this;
  }

  /**
   * Get cardId
   * @return cardId
   **/
  public Integer getCardId() {
    // Returns the Integer wrapper, which is null when no cardId was set or received; assigning it
    // to an int then throws NullPointerException.
    return cardId;
  }

  public void setCardId(Integer cardId) {
    this.cardId = cardId;
  }


  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // A null cardId goes through toIndentedString's null branch, so toString does not throw for an
    // unset value.
    return StringTable.get(8865) +
            StringTable.get(8866) + toIndentedString(cardId) + StringTable.get(8867) +
            StringTable.get(8868);
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(8862);
    }
    return o.toString().replace(StringTable.get(8863), StringTable.get(8864));
  }
}
