/*
 * Carries the reply to a card termination request: a message, a nullable Boolean saying whether a
 * new card should be suggested, the suggestion's title, description and image strings, and a
 * subscription id and type. Gson fills each field from the JSON key named in its @SerializedName
 * annotation. Every field has a chaining setter that returns this, a plain getter and a void
 * setter, and all three act on the same field. equals and hashCode reflect over the instance
 * fields, and toString renders each field through toIndentedString between StringTable entries.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardTerminateResult {
  public static final String SERIALIZED_NAME_MESSAGE = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_ID = null;
  public static final String SERIALIZED_NAME_SUBSCRIPTION_TYPE = null;
  public static final String SERIALIZED_NAME_SUGGESTION_DESCR = null;
  public static final String SERIALIZED_NAME_SUGGESTION_IMAGE = null;
  public static final String SERIALIZED_NAME_SUGGESTION_TITLE = null;
  public static final String SERIALIZED_NAME_SUGGEST_NEW_CARD = null;

  static { NativeBridge.register(BrasafenCardTerminateResult.class, 898); }
  @SerializedName("message")
  private String message = null;

  /**
   * Boxed so that it has three states: true, false, or null when it was never set or was absent
   * from the JSON.
   */
  @SerializedName("suggestNewCard")
  private Boolean suggestNewCard = null;

  @SerializedName("suggestionTitle")
  private String suggestionTitle = null;

  @SerializedName("suggestionDescr")
  private String suggestionDescr = null;

  @SerializedName("suggestionImage")
  private String suggestionImage = null;

  @SerializedName("subscriptionId")
  private String subscriptionId = null;

  @SerializedName("subscriptionType")
  private String subscriptionType = null;

  /**
   * Writes message and returns this; the other fluent methods follow the same pattern, so a result
   * can be built in one chained expression.
   */
  public BrasafenCardTerminateResult message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public BrasafenCardTerminateResult suggestNewCard(Boolean suggestNewCard) {
    this.suggestNewCard = suggestNewCard;
    return this;
  }

   /**
   * Get suggestNewCard
   * @return suggestNewCard
  **/
  public Boolean isSuggestNewCard() {
    // Returns the boxed value unchanged, so a caller that unboxes it into a boolean gets a
    // NullPointerException when it is null.
    return suggestNewCard;
  }

  public void setSuggestNewCard(Boolean suggestNewCard) {
    this.suggestNewCard = suggestNewCard;
  }

  public BrasafenCardTerminateResult suggestionTitle(String suggestionTitle) {
    this.suggestionTitle = suggestionTitle;
    return this;
  }

   /**
   * Get suggestionTitle
   * @return suggestionTitle
  **/
  public String getSuggestionTitle() {
    return suggestionTitle;
  }

  public void setSuggestionTitle(String suggestionTitle) {
    this.suggestionTitle = suggestionTitle;
  }

  public BrasafenCardTerminateResult suggestionDescr(String suggestionDescr) {
    this.suggestionDescr = suggestionDescr;
    return this;
  }

   /**
   * Get suggestionDescr
   * @return suggestionDescr
  **/
  public String getSuggestionDescr() {
    return suggestionDescr;
  }

  public void setSuggestionDescr(String suggestionDescr) {
    this.suggestionDescr = suggestionDescr;
  }

  public BrasafenCardTerminateResult suggestionImage(String suggestionImage) {
    this.suggestionImage = suggestionImage;
    return this;
  }

   /**
   * Get suggestionImage
   * @return suggestionImage
  **/
  public String getSuggestionImage() {
    return suggestionImage;
  }

  public void setSuggestionImage(String suggestionImage) {
    this.suggestionImage = suggestionImage;
  }

  public BrasafenCardTerminateResult subscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
    return this;
  }

   /**
   * Get subscriptionId
   * @return subscriptionId
  **/
  public String getSubscriptionId() {
    return subscriptionId;
  }

  public void setSubscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  public BrasafenCardTerminateResult subscriptionType(String subscriptionType) {
    this.subscriptionType = subscriptionType;
    return this;
  }

   /**
   * Get subscriptionType
   * @return subscriptionType
  **/
  public String getSubscriptionType() {
    return subscriptionType;
  }

  public void setSubscriptionType(String subscriptionType) {
    this.subscriptionType = subscriptionType;
  }


  @Override
  public boolean equals(Object o) {
    // reflectionEquals compares each non-static, non-transient field of the two objects, so a
    // field added later takes part in equality without editing this method; it returns false for
    // null or for an object of an unrelated class.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
  // Built from the same reflected fields as equals, so two equal objects also hash equally.
  return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Appends the fields in declaration order; each is preceded by its own table entry and
    // followed by the shared entry 74336, after two leading entries and before one closing entry.
    sb.append(StringTable.get(74334)).append(StringTable.get(74335)).append(toIndentedString(message)).append(StringTable.get(74336)).append(StringTable.get(74337)).append(toIndentedString(suggestNewCard)).append(StringTable.get(74336)).append(StringTable.get(74338)).append(toIndentedString(suggestionTitle)).append(StringTable.get(74336)).append(StringTable.get(74339)).append(toIndentedString(suggestionDescr)).append(StringTable.get(74336)).append(StringTable.get(74340)).append(toIndentedString(suggestionImage)).append(StringTable.get(74336)).append(StringTable.get(74341)).append(toIndentedString(subscriptionId)).append(StringTable.get(74336)).append(StringTable.get(74342)).append(toIndentedString(subscriptionType)).append(StringTable.get(74336)).append(StringTable.get(74343));
    return sb.toString();
  }

  /**
   * Null-safe string form of a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field renders as a fixed table entry instead of throwing.
      return StringTable.get(74331);
    }
    // String.replace swaps every literal occurrence of the first entry for the second throughout
    // the field's own toString output, and that output includes the text of any nested object.
    return o.toString().replace(StringTable.get(74332), StringTable.get(74333));
  }

}
