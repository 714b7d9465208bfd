/*
 * Describes one card in detail: an ordered list of PunchCardStep entries, plus an icon, target and
 * completed counts and next-period text, all bound to JSON keys by Gson. The list starts empty.
 * steps and setSteps replace it wholesale, and addStepsItem appends to it, recreating it first if
 * it is null. The other fields follow the chaining setter, getter and plain setter pattern. equals
 * and hashCode cover all fields by reflection, and toString prints them starting with the steps.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Информация о карте лояльности
 */
public class PunchCardDetail {
  public static final String SERIALIZED_NAME_CARD_ICON = null;
  public static final String SERIALIZED_NAME_COMPLETED_COUNT = null;
  public static final String SERIALIZED_NAME_NEXT_PERIOD_INFO = null;
  public static final String SERIALIZED_NAME_STEPS = null;
  public static final String SERIALIZED_NAME_TARGET_COUNT = null;

  /**
   * Starts as an empty ArrayList, so getSteps and addStepsItem on a fresh object see a non-null
   * list.
   */
  @SerializedName(value = "steps")
  private List<PunchCardStep> steps = new ArrayList<>();

  @SerializedName(value = "cardIcon")
  private String cardIcon;

  @SerializedName(value = "targetCount")
  private Integer targetCount = 0;

  @SerializedName(value = "completedCount")
  private Integer completedCount = 0;

  @SerializedName(value = "nextPeriodInfo")
  private String nextPeriodInfo;

  static {
    // Class-specific setup through the native bridge
    NativeBridge.register(PunchCardDetail.class, 604);
  }

  public PunchCardDetail steps(List<PunchCardStep> steps) {
    
    // Stores the caller's list reference, not a copy, so later changes the caller makes to it show
    // up here. null is accepted too.
    this.steps = steps;
    return this;
  }

  public PunchCardDetail addStepsItem(PunchCardStep stepsItem) {
    // steps is null after steps(null) or setSteps(null). Recreating it here keeps add from
    // throwing NullPointerException.
    if (this.steps == null) {
      this.steps = new ArrayList<>();
    }
    // Appends at the end, keeping step order. If the stored list came from the caller as
    // unmodifiable, such as Collections.unmodifiableList, add throws
    // UnsupportedOperationException.
    this.steps.add(stepsItem);
    return this;
  }

   /**
   * список шагов
   * @return steps
  **/
  
  public List<PunchCardStep> getSteps() {
    // Returns the live list, so edits made through it change this object and its equals and
    // hashCode results.
    return steps;
  }

  public void setSteps(List<PunchCardStep> steps) {
    this.steps = steps;
  }

  public PunchCardDetail cardIcon(String cardIcon) {
    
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

  public PunchCardDetail targetCount(Integer targetCount) {
    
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

  public PunchCardDetail completedCount(Integer completedCount) {
    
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

  public PunchCardDetail nextPeriodInfo(String nextPeriodInfo) {
    
    this.nextPeriodInfo = nextPeriodInfo;
    return this;
  }

   /**
   * информация о следующем периоде Get nextPeriodInfo
   * @return nextPeriodInfo
  **/
  
  public String getNextPeriodInfo() {
    return nextPeriodInfo;
  }

  public void setNextPeriodInfo(String nextPeriodInfo) {
    this.nextPeriodInfo = nextPeriodInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // steps is compared with the list's own equals, element by element in order, so the same steps
    // in a different order make two details unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    String header = StringTable.get(74285);
    String firstLabel = StringTable.get(74286);
    // The whole list goes through toIndentedString, so the replacement applies to the list's full
    // text, including every step's output.
    String stepsText = toIndentedString(steps);
    String lineEnd = StringTable.get(74287);
    String sb = header + firstLabel + stepsText + lineEnd +
        StringTable.get(74288) + toIndentedString(cardIcon) + lineEnd +
        StringTable.get(74289) + toIndentedString(targetCount) + lineEnd +
        StringTable.get(74290) + toIndentedString(completedCount) + lineEnd +
        StringTable.get(74291) + toIndentedString(nextPeriodInfo) + lineEnd +
        StringTable.get(74292);
    return sb;
  }

  /**
   * Formats a nested value for toString; null gives a fixed placeholder.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null list or field gives a fixed table string rather than throwing.
    if (o == null) {
      return StringTable.get(74282);
    }
    return o.toString().replace(StringTable.get(74283), StringTable.get(74284));
  }
}
