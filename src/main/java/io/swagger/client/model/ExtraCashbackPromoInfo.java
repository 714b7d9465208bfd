/*
 * Describes a cashback promotion as a Gson-mapped bean of ten fields: eight plain strings, period
 * as an Integer and periodType as the nested PeriodTypeEnum. Only periodType has custom JSON
 * handling. Its Adapter writes and reads the enum's wire string, so a JSON value other than DAY,
 * WEEK, MONTH or YEAR fails parsing with IllegalArgumentException from fromValue. The remaining
 * fields pass through unchecked, and values such as progress and target stay as unparsed text.
 * equals and hashCode reflect over the instance fields, and toString lists all ten through
 * toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Promo info
 */
public class ExtraCashbackPromoInfo {
  public static final String SERIALIZED_NAME_BASE_CASH_BACK = null;
  public static final String SERIALIZED_NAME_DISCLAIMER_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_DISCLAIMER_TOPIC = null;
  public static final String SERIALIZED_NAME_PERIOD = null;
  public static final String SERIALIZED_NAME_PERIOD_TYPE = null;
  public static final String SERIALIZED_NAME_PROGRESS = null;
  public static final String SERIALIZED_NAME_PROMO_DESCRIPTION = null;
  public static final String SERIALIZED_NAME_PROMO_TITLE = null;
  public static final String SERIALIZED_NAME_TARGET = null;
  public static final String SERIALIZED_NAME_TARGET_CASH_BACK = null;

  static {
    // Runs once when the class initializes, ahead of any instance.
    NativeBridge.register(ExtraCashbackPromoInfo.class, 376);
  }

  @SerializedName(value = "baseCashBack")
  private String baseCashBack;

  @SerializedName(value = "disclaimerDescription")
  private String disclaimerDescription;

  @SerializedName(value = "disclaimerTopic")
  private String disclaimerTopic;

  @SerializedName(value = "period")
  private Integer period;

  /**
   * Read and written through PeriodTypeEnum.Adapter, so the JSON holds the constant's wire string;
   * the field stays null when the key is absent or nothing was set.
   */
  @SerializedName(value = "periodType")
  private PeriodTypeEnum periodType;

  @SerializedName(value = "progress")
  private String progress;

  @SerializedName(value = "promoDescription")
  private String promoDescription;

  @SerializedName(value = "promoTitle")
  private String promoTitle;

  @SerializedName(value = "target")
  private String target;

  @SerializedName(value = "targetCashBack")
  private String targetCashBack;

  /**
   * Promotion period type.
   */
  @JsonAdapter(PeriodTypeEnum.Adapter.class)
  public enum PeriodTypeEnum {
    /**
     * Each constant's wire string equals its name, so the JSON text must be exactly DAY, WEEK,
     * MONTH or YEAR, in upper case.
     */
    DAY("DAY"),
    
    WEEK("WEEK"),
    
    MONTH("MONTH"),
    
    YEAR("YEAR");

    /**
     * The wire string used by getValue, toString and fromValue; only the constructor assigns it.
     */
    private String value;

    PeriodTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose wire string equals
     * text exactly, case included. For example, "WEEK" gives WEEK, while "week" or null matches
     * nothing and throws IllegalArgumentException quoting the text.
     */
    public static PeriodTypeEnum fromValue(String text) {
      for (PeriodTypeEnum b : PeriodTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<PeriodTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PeriodTypeEnum enumeration) throws IOException {
        // Emits the wire string rather than the ordinal, so MONTH is written as the JSON string
        // "MONTH".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PeriodTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a JSON string or number token and throws IllegalStateException on any
        // other token, before fromValue ever sees the text.
        String value = jsonReader.nextString();
        return PeriodTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Null prints as a fixed table entry; for any other value, every occurrence of one table string
   * in its toString text is replaced by another.
   */
  private String toIndentedString(Object obj) {
    if (obj == null) {
      return StringTable.decode(81552);
    }
    return obj.toString().replace(StringTable.decode(81553), StringTable.decode(81554));
  }

  public ExtraCashbackPromoInfo baseCashBack(String baseCashBack) {
    this.baseCashBack = baseCashBack;
    return this;
  }

  public ExtraCashbackPromoInfo disclaimerDescription(String disclaimerDescription) {
    this.disclaimerDescription = disclaimerDescription;
    return this;
  }

  public ExtraCashbackPromoInfo disclaimerTopic(String disclaimerTopic) {
    this.disclaimerTopic = disclaimerTopic;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares all ten fields by reflection; periodType matches only when both objects hold the
    // same constant or both hold null.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Get baseCashBack
   * @return baseCashBack
   **/
  public String getBaseCashBack() {
    return baseCashBack;
  }

  /**
   * Promotion disclaimer description.
   * @return disclaimerDescription
   **/
  public String getDisclaimerDescription() {
    return disclaimerDescription;
  }

  /**
   * Promotion disclaimer topic.
   * @return disclaimerTopic
   **/
  public String getDisclaimerTopic() {
    return disclaimerTopic;
  }

  /**
   * Get period
   * @return period
   **/
  public Integer getPeriod() {
    // Boxed, so this returns null when unset, and unboxing that result to int throws
    // NullPointerException.
    return period;
  }

  /**
   * Promotion period type.
   * @return periodType
   **/
  public PeriodTypeEnum getPeriodType() {
    return periodType;
  }

  /**
   * Get progress
   * @return progress
   **/
  public String getProgress() {
    return progress;
  }

  /**
   * Promotion description.
   * @return promoDescription
   **/
  public String getPromoDescription() {
    return promoDescription;
  }

  /**
   * Promotion title.
   * @return promoTitle
   **/
  public String getPromoTitle() {
    return promoTitle;
  }

  /**
   * Get target
   * @return target
   **/
  public String getTarget() {
    return target;
  }

  /**
   * Get targetCashBack
   * @return targetCashBack
   **/
  public String getTargetCashBack() {
    return targetCashBack;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so a setter call changes the hash of an object
    // already stored in a hash-based collection.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public ExtraCashbackPromoInfo period(Integer period) {
    this.period = period;
    return this;
  }

  public ExtraCashbackPromoInfo periodType(PeriodTypeEnum periodType) {
    this.periodType = periodType;
    return this;
  }

  public ExtraCashbackPromoInfo progress(String progress) {
    this.progress = progress;
    return this;
  }

  public ExtraCashbackPromoInfo promoDescription(String promoDescription) {
    this.promoDescription = promoDescription;
    return this;
  }

  public ExtraCashbackPromoInfo promoTitle(String promoTitle) {
    this.promoTitle = promoTitle;
    return this;
  }

  public void setBaseCashBack(String baseCashBack) {
    this.baseCashBack = baseCashBack;
  }

  public void setDisclaimerDescription(String disclaimerDescription) {
    this.disclaimerDescription = disclaimerDescription;
  }

  public void setDisclaimerTopic(String disclaimerTopic) {
    this.disclaimerTopic = disclaimerTopic;
  }

  public void setPeriod(Integer period) {
    this.period = period;
  }

  public void setPeriodType(PeriodTypeEnum periodType) {
    this.periodType = periodType;
  }

  public void setProgress(String progress) {
    this.progress = progress;
  }

  public void setPromoDescription(String promoDescription) {
    this.promoDescription = promoDescription;
  }

  public void setPromoTitle(String promoTitle) {
    this.promoTitle = promoTitle;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public void setTargetCashBack(String targetCashBack) {
    this.targetCashBack = targetCashBack;
  }

  public ExtraCashbackPromoInfo target(String target) {
    this.target = target;
    return this;
  }

  public ExtraCashbackPromoInfo targetCashBack(String targetCashBack) {
    this.targetCashBack = targetCashBack;
    return this;
  }

  @Override
  public String toString() {
    // Order is promoTitle, promoDescription, disclaimerTopic, disclaimerDescription, target,
    // progress, baseCashBack, targetCashBack, period, periodType. periodType prints through the
    // enum's toString, which gives its wire string.
    return StringTable.decode(81555) + StringTable.decode(81556) + toIndentedString(promoTitle) + StringTable.decode(81557) + StringTable.decode(81558) + toIndentedString(promoDescription) + StringTable.decode(81557) + StringTable.decode(81559) + toIndentedString(disclaimerTopic) + StringTable.decode(81557) + StringTable.decode(81560) + toIndentedString(disclaimerDescription) + StringTable.decode(81557) + StringTable.decode(81561) + toIndentedString(target) + StringTable.decode(81557) + StringTable.decode(81562) + toIndentedString(progress) + StringTable.decode(81557) + StringTable.decode(81563) + toIndentedString(baseCashBack) + StringTable.decode(81557) + StringTable.decode(81564) + toIndentedString(targetCashBack) + StringTable.decode(81557) + StringTable.decode(81565) + toIndentedString(period) + StringTable.decode(81557) + StringTable.decode(81566) + toIndentedString(periodType) + StringTable.decode(81557) + StringTable.decode(81567);
  }

}
