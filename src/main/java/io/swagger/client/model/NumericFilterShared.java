/*
 * Describes one numeric filter as Gson decodes it: an id, title, unit, count, min and max bounds,
 * a selected flag, a sort order and a nested NumericRange. Every field is a boxed type or an
 * object reference, so any of them can be null when the JSON omits it. Values are set through
 * plain setters or chainable ones that return this, and getters return the stored value untouched.
 * equals and hashCode descend into range through NumericRange's own reflective equals and
 * hashCode, and toString embeds range's text through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class NumericFilterShared {
  public static final String SERIALIZED_NAME_COUNT = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_MAX = null;
  public static final String SERIALIZED_NAME_MIN = null;
  public static final String SERIALIZED_NAME_RANGE = null;
  public static final String SERIALIZED_NAME_SELECTED = null;
  public static final String SERIALIZED_NAME_SORT_ORDER = null;
  public static final String SERIALIZED_NAME_TITLE = null;
  public static final String SERIALIZED_NAME_UNIT = null;

  static {
    NativeBridge.register(NumericFilterShared.class, 202);
  }
  
  @SerializedName("count")
  private Integer count = null;

  @SerializedName("id")
  private Long id = null;

  /**
   * min and max are stored independently; nothing here enforces min <= max or relates them to the
   * bounds in range.
   */
  @SerializedName("max")
  private Double max = null;

  @SerializedName("min")
  private Double min = null;

  @SerializedName("selected")
  private Boolean selected = null;

  @SerializedName("sortOrder")
  private Integer sortOrder = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("unit")
  private String unit = null;

  /**
   * Nested object decoded from the range key; the reference is stored as given, so edits made to
   * that NumericRange afterwards show through this filter.
   */
  @SerializedName("range")
  private NumericRange range = null;

  public NumericFilterShared count(Integer count) {
    this.count = count;
    return this;
  }

   
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public NumericFilterShared id(Long id) {
    this.id = id;
    return this;
  }

   
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public NumericFilterShared max(Double max) {
    this.max = max;
    return this;
  }

   
  public Double getMax() {
    return max;
  }

  public void setMax(Double max) {
    this.max = max;
  }

  public NumericFilterShared min(Double min) {
    this.min = min;
    return this;
  }

   
  public Double getMin() {
    return min;
  }

  public void setMin(Double min) {
    this.min = min;
  }

  /**
   * Stores the given NumericRange reference; passing null clears it, and toString then prints the
   * null placeholder for it.
   */
  public NumericFilterShared range(NumericRange range) {
    this.range = range;
    return this;
  }

   
  public NumericRange getRange() {
    return range;
  }

  public void setRange(NumericRange range) {
    this.range = range;
  }

  public NumericFilterShared selected(Boolean selected) {
    this.selected = selected;
    return this;
  }

   
  /**
   * Getter for a boxed Boolean, so it can return null; if (f.isSelected()) throws
   * NullPointerException when the key was absent, while Boolean.TRUE.equals(f.isSelected()) treats
   * null as false.
   */
  public Boolean isSelected() {
    return selected;
  }

  public void setSelected(Boolean selected) {
    this.selected = selected;
  }

  public NumericFilterShared sortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }

   
  public Integer getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
  }

  public NumericFilterShared title(String title) {
    this.title = title;
    return this;
  }

   
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public NumericFilterShared unit(String unit) {
    this.unit = unit;
    return this;
  }

   
  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }


  @Override
  public boolean equals(Object o) {
    // Reflective comparison over all nine fields; range is compared by NumericRange.equals, itself
    // reflective, so two filters whose separate range objects hold equal from and to values are
    // equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields, descending into range's own reflective hash, so equal filters
    // share a hash code.
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Printed order is id, title, unit, count, min, max, selected, range, sortOrder, not
    // declaration order.
    sb.append(StringTable.decode(84259));
    sb.append(StringTable.decode(84260)).append(toIndentedString(id)).append(StringTable.decode(84261));
    sb.append(StringTable.decode(84262)).append(toIndentedString(title)).append(StringTable.decode(84261));
    sb.append(StringTable.decode(84263)).append(toIndentedString(unit)).append(StringTable.decode(84261));
    sb.append(StringTable.decode(84264)).append(toIndentedString(count)).append(StringTable.decode(84261));
    sb.append(StringTable.decode(84265)).append(toIndentedString(min)).append(StringTable.decode(84261));
    sb.append(StringTable.decode(84266)).append(toIndentedString(max)).append(StringTable.decode(84261));
    sb.append(StringTable.decode(84267)).append(toIndentedString(selected)).append(StringTable.decode(84261));
    // range's own multi-line toString passes through toIndentedString, which applies the
    // StringTable replacement to its text before embedding it.
    sb.append(StringTable.decode(84268)).append(toIndentedString(range)).append(StringTable.decode(84261));
    sb.append(StringTable.decode(84269)).append(toIndentedString(sortOrder)).append(StringTable.decode(84261));
    sb.append(StringTable.decode(84270));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed StringTable text instead of failing on o.toString().
      return StringTable.decode(84256);
    }
    return o.toString().replace(StringTable.decode(84257), StringTable.decode(84258));
  }

}
