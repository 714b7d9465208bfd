/*
 * Carries three lists of SelectItem entries as a Gson-mapped bean; each list has a fluent setter,
 * an add method, a getter and a void setter. The lists start empty, and each add method recreates
 * its list if it was set to null before appending. equals, hashCode and toString follow the same
 * reflection and StringTable scheme as the other models here.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SourcesAndRanges {
  public static final String SERIALIZED_NAME_ADDITIONAL_INCOME_SOURCES = null;
  public static final String SERIALIZED_NAME_INCOME_RANGES = null;
  public static final String SERIALIZED_NAME_INCOME_SOURCES = null;

  /**
   * Each list is non-null on construction, so getIncomeSources on a new object returns an empty
   * list; only an explicit null from a setter makes it null.
   */
  @SerializedName("incomeSources")
  private List<SelectItem> incomeSources = new ArrayList<SelectItem>();

  @SerializedName("incomeRanges")
  private List<SelectItem> incomeRanges = new ArrayList<SelectItem>();

  @SerializedName("additionalIncomeSources")
  private List<SelectItem> additionalIncomeSources = new ArrayList<SelectItem>();

  // registers the class with the support runtime
  static {
    NativeBridge.register(SourcesAndRanges.class, 171);
  }

  /**
   * Keeps the passed list by reference, so a caller that later clears its own list also empties
   * this field.
   */
  public SourcesAndRanges incomeSources(List<SelectItem> incomeSources) {
    this.incomeSources = incomeSources;
    return this;
  }

  /**
   * Appends in call order and keeps duplicates; for example, adding items a, b, a gives the
   * three-element list [a, b, a].
   */
  public SourcesAndRanges addIncomeSourcesItem(SelectItem incomeSourcesItem) {
    if (this.incomeSources == null) {
      this.incomeSources = new ArrayList<SelectItem>();
    }
    this.incomeSources.add(incomeSourcesItem);
    return this;
  }

   /**
   * Get incomeSources
   * @return incomeSources
  **/
  public List<SelectItem> getIncomeSources() {
    return incomeSources;
  }

  public void setIncomeSources(List<SelectItem> incomeSources) {
    this.incomeSources = incomeSources;
  }

  public SourcesAndRanges incomeRanges(List<SelectItem> incomeRanges) {
    this.incomeRanges = incomeRanges;
    return this;
  }

  public SourcesAndRanges addIncomeRangesItem(SelectItem incomeRangesItem) {
    if (this.incomeRanges == null) {
      this.incomeRanges = new ArrayList<SelectItem>();
    }
    this.incomeRanges.add(incomeRangesItem);
    return this;
  }

   /**
   * Get incomeRanges
   * @return incomeRanges
  **/
  public List<SelectItem> getIncomeRanges() {
    return incomeRanges;
  }

  public void setIncomeRanges(List<SelectItem> incomeRanges) {
    this.incomeRanges = incomeRanges;
  }

  public SourcesAndRanges additionalIncomeSources(List<SelectItem> additionalIncomeSources) {
    this.additionalIncomeSources = additionalIncomeSources;
    return this;
  }

  public SourcesAndRanges addAdditionalIncomeSourcesItem(SelectItem additionalIncomeSourcesItem) {
    if (this.additionalIncomeSources == null) {
      this.additionalIncomeSources = new ArrayList<SelectItem>();
    }
    this.additionalIncomeSources.add(additionalIncomeSourcesItem);
    return this;
  }

   /**
   * Get additionalIncomeSources
   * @return additionalIncomeSources
  **/
  public List<SelectItem> getAdditionalIncomeSources() {
    return additionalIncomeSources;
  }

  public void setAdditionalIncomeSources(List<SelectItem> additionalIncomeSources) {
    this.additionalIncomeSources = additionalIncomeSources;
  }

  /**
   * Two instances are equal only when all three lists hold equal SelectItem elements in the same
   * order, since List.equals is used for each field.
   */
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
    // The separator entry is looked up once and placed after each of the three list values, before
    // the closing entry.
    String separator = StringTable.get(52347);
    return StringTable.get(52345) +
        StringTable.get(52346) + toIndentedString(incomeSources) + separator +
        StringTable.get(52348) + toIndentedString(incomeRanges) + separator +
        StringTable.get(52349) + toIndentedString(additionalIncomeSources) + separator +
        StringTable.get(52350);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null list prints as a fixed table entry instead of failing on o.toString().
      return StringTable.get(52342);
    }
    return o.toString().replace(StringTable.get(52343), StringTable.get(52344));
  }

}
