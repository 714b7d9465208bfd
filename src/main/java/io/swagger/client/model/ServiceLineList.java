/*
 * Groups service lines in two ways: a flat list of ServiceLine objects and a list of
 * ServiceLineSection objects, which Gson maps under serviceLines and sections. Both lists start
 * empty, and each has a getter, a setter, a fluent replacement method and an add-item helper that
 * creates an empty list first if the field is null. Equality and hashing compare both lists
 * element by element through reflection.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServiceLineList {

  public ServiceLineList() {
  }

  static {
    ClassRegistry.register(ServiceLineList.class, 1189);
  }

  public static final String SERIALIZED_NAME_SERVICE_LINES = null;

  /**
   * Starts empty rather than null, so a fresh object can be iterated without a null check. Gson
   * replaces it with the parsed list, or with null if the JSON holds null.
   */
  @SerializedName("serviceLines")
  private List<ServiceLine> serviceLines = new ArrayList<>();

  public static final String SERIALIZED_NAME_SECTIONS = null;

  @SerializedName("sections")
  private List<ServiceLineSection> sections = new ArrayList<>();

  /**
   * Stores the given list reference itself, so later changes made by the caller show up here, and
   * addServiceLinesItem appends into the caller's list.
   */
  public ServiceLineList serviceLines(List<ServiceLine> serviceLines) {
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
   * Null-safe append: after setServiceLines(null), adding one line leaves a new list of size 1.
   */
  public ServiceLineList addServiceLinesItem(ServiceLine serviceLinesItem) {
    if (this.serviceLines == null) {
      this.serviceLines = new ArrayList<>();
    }
    this.serviceLines.add(serviceLinesItem);
    return this;
  }

  public ServiceLineList sections(List<ServiceLineSection> sections) {
    this.sections = sections;
    return this;
  }

  public List<ServiceLineSection> getSections() {
    return this.sections;
  }

  public void setSections(List<ServiceLineSection> sections) {
    this.sections = sections;
  }

  public ServiceLineList addSectionsItem(ServiceLineSection sectionsItem) {
    if (this.sections == null) {
      this.sections = new ArrayList<>();
    }
    this.sections.add(sectionsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // List equality is element-wise and order-sensitive and uses ServiceLine.equals, so the same
    // lines in a different order make the objects unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(31052));
    // Each list prints through its own toString, which calls every element's toString, so the
    // nested ServiceLine text appears inside.
    sb.append(StringTable.decode(31053)).append(toIndentedString(serviceLines)).append(StringTable.decode(31054));
    sb.append(StringTable.decode(31055))
        .append(toIndentedString(sections))
        .append(StringTable.decode(31054));
    sb.append(StringTable.decode(31056));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(31049);
    }
    return o.toString().replace(StringTable.decode(31050), StringTable.decode(31051));
  }
}
