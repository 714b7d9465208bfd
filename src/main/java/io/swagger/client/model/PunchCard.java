/*
 * Summarises progress on a card with a gift box id, an icon, a target count, a completed count and
 * a progress text, all bound to JSON keys by Gson. The counts start at 0 and the text at a table
 * string, so a new object holds these values before any setter runs. Each field has a chaining
 * setter, a getter and a plain setter. equals and hashCode cover all five fields by reflection,
 * and toString lists them in declaration order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Карта лояльности
 */
public class PunchCard {
  public static final String SERIALIZED_NAME_CARD_ICON = null;
  public static final String SERIALIZED_NAME_COMPLETED_COUNT = null;
  public static final String SERIALIZED_NAME_GIFT_BOX_ID = null;
  public static final String SERIALIZED_NAME_PROGRESS_TEXT = null;
  public static final String SERIALIZED_NAME_TARGET_COUNT = null;

  @SerializedName(value = "giftBoxId")
  private String giftBoxId;

  @SerializedName(value = "cardIcon")
  private String cardIcon;

  /**
   * Defaults to 0. A caller computing completedCount / targetCount must guard that default, since
   * integer division by zero throws ArithmeticException.
   */
  @SerializedName(value = "targetCount")
  private Integer targetCount = 0;

  /**
   * Nothing here checks this against targetCount, so 7 completed of 5 is stored as given.
   */
  @SerializedName(value = "completedCount")
  private Integer completedCount = 0;

  /**
   * Starts as a fixed table string instead of null, so getProgressText on a fresh object returns
   * that text.
   */
  @SerializedName(value = "progressText")
  private String progressText = StringTable.get(11902);

  static {
    // Class-specific setup through the native bridge
    NativeBridge.register(PunchCard.class, 808);
  }

  public PunchCard giftBoxId(String giftBoxId) {
    
    this.giftBoxId = giftBoxId;
    return this;
  }

   /**
   * id карты с подарками Get giftBoxId
   * @return giftBoxId
  **/
  
  public String getGiftBoxId() {
    return giftBoxId;
  }

  public void setGiftBoxId(String giftBoxId) {
    this.giftBoxId = giftBoxId;
  }

  public PunchCard cardIcon(String cardIcon) {
    
    this.cardIcon = cardIcon;
    return this;
  }

   /**
   * иконка Get cardIcon
   * @return cardIcon
  **/
  
  public String getCardIcon() {
    return cardIcon;
  }

  public void setCardIcon(String cardIcon) {
    this.cardIcon = cardIcon;
  }

  /**
   * Passing null replaces the 0 default, and later unboxing the getter's result then throws
   * NullPointerException.
   */
  public PunchCard targetCount(Integer targetCount) {
    
    this.targetCount = targetCount;
    return this;
  }

   /**
   * количество уровней в карте Get targetCount
   * @return targetCount
  **/
  
  public Integer getTargetCount() {
    return targetCount;
  }

  public void setTargetCount(Integer targetCount) {
    this.targetCount = targetCount;
  }

  public PunchCard completedCount(Integer completedCount) {
    
    this.completedCount = completedCount;
    return this;
  }

   /**
   * количество пройденных уровней в карте Get completedCount
   * @return completedCount
  **/
  
  public Integer getCompletedCount() {
    return completedCount;
  }

  public void setCompletedCount(Integer completedCount) {
    this.completedCount = completedCount;
  }

  public PunchCard progressText(String progressText) {
    
    this.progressText = progressText;
    return this;
  }

   /**
   * пояснительный текст Get progressText
   * @return progressText
  **/
  
  public String getProgressText() {
    return progressText;
  }

  public void setProgressText(String progressText) {
    this.progressText = progressText;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Compares all five fields, so two cards differing only in progressText are unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String header = StringTable.get(11906);
    String firstLabel = StringTable.get(11907);
    String giftBoxIdText = toIndentedString(giftBoxId);
    String lineEnd = StringTable.get(11908);
    // Entries run giftBoxId, cardIcon, targetCount, completedCount, progressText, each followed by
    // the shared lineEnd.
    String sb = header + firstLabel + giftBoxIdText + lineEnd +
        StringTable.get(11909) + toIndentedString(cardIcon) + lineEnd +
        StringTable.get(11910) + toIndentedString(targetCount) + lineEnd +
        StringTable.get(11911) + toIndentedString(completedCount) + lineEnd +
        StringTable.get(11912) + toIndentedString(progressText) + lineEnd +
        StringTable.get(11913);
    return sb;
  }

  /**
   * Formats a nested value for toString; null gives a fixed placeholder.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Gives a fixed table string for a null field, such as an unset giftBoxId.
      return StringTable.get(11903);
    }
    return o.toString().replace(StringTable.get(11904), StringTable.get(11905));
  }
}
