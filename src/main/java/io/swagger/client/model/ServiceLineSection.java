/*
 * Pairs a label string with a list of ServiceLine objects, which Gson maps to label and
 * serviceLines. The list starts empty. It can be replaced as a whole through the setter or the
 * fluent method, or extended one item at a time. Equality, hashing and toString all take in both
 * fields.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServiceLineSection {

  public ServiceLineSection() {
  }

  static {
    ClassRegistry.register(ServiceLineSection.class, 811);
  }

  public static final String SERIALIZED_NAME_LABEL = null;

  @SerializedName("label")
  private String label;

  public static final String SERIALIZED_NAME_SERVICE_LINES = null;

  /**
   * Initialised empty so that addServiceLinesItem and iteration work on a new section; the fluent
   * method and the setter can still put null back.
   */
  @SerializedName("serviceLines")
  private List<ServiceLine> serviceLines = new ArrayList<>();

  public ServiceLineSection label(String label) {
    this.label = label;
    return this;
  }

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so both sides see later additions.
   */
  public ServiceLineSection serviceLines(List<ServiceLine> serviceLines) {
    this.serviceLines = serviceLines;
    return this;
  }

  public List<ServiceLine> getServiceLines() {
    return this.serviceLines;
  }

  public void setServiceLines(List<ServiceLine> serviceLines) {
    this.serviceLines = serviceLines;
  }

  /**
   * This appends to the current list, creating an empty one first if it is null.
   */
  public ServiceLineSection addServiceLinesItem(ServiceLine serviceLinesItem) {
    if (this.serviceLines == null) {
      this.serviceLines = new ArrayList<>();
    }
    // Null items and duplicates are accepted; ArrayList stores both as given.
    this.serviceLines.add(serviceLinesItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two sections are equal when their labels match and their line lists hold equal ServiceLine
    // objects in the same order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // The hash combines the label's hash and the list's hash, so it changes whenever an item is
    // added to the list.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(75423));
    // The label comes first, then the lines, with each line rendered by ServiceLine.toString
    // inside the list's own formatting.
    sb.append(StringTable.decode(75424)).append(toIndentedString(label)).append(StringTable.decode(75425));
    sb.append(StringTable.decode(75426))
        .append(toIndentedString(serviceLines))
        .append(StringTable.decode(75425));
    sb.append(StringTable.decode(75427));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null guard: returning a fixed placeholder means o.toString() below never runs on null.
      return StringTable.decode(75420);
    }
    return o.toString().replace(StringTable.decode(75421), StringTable.decode(75422));
  }
}
