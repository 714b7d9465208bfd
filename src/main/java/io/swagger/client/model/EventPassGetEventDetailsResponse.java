/*
 * Holds the details of one event as Gson maps them to and from JSON: text for names, titles, image
 * and terms links, dates and coordinates, an integer event id, and three lists of benefits, pass
 * creation methods and passes. Each field can be written through a chaining method that returns
 * the same object or through a void setter, and each list also has an add method that appends one
 * element. Getters hand back the stored values themselves, not copies. equals and hashCode reflect
 * over the fields, while toString writes every field by hand through the class's own
 * toIndentedString helper.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassGetEventDetailsResponse {
  public static final String SERIALIZED_NAME_NAME = null;
  /**
   * Gson reads and writes this field under the JSON key in the annotation, and every field below
   * follows the same pattern, so renaming a Java field leaves the wire format alone but editing an
   * annotation changes it.
   */
  @SerializedName("name")
  private String name;

  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  @SerializedName("imageUrl")
  private String imageUrl;

  public static final String SERIALIZED_NAME_BENEFITS = null;
  /**
   * Starts as an empty list, so getBenefits on a freshly built object returns an empty list;
   * passing null to benefits or setBenefits replaces it with null, which the add method later
   * repairs.
   */
  @SerializedName("benefits")
  private List<PassFeatures> benefits = new ArrayList<PassFeatures>();

  public static final String SERIALIZED_NAME_PASS_CREATION_METHOD = null;
  @SerializedName("passCreationMethod")
  private List<PassCreationMethod> passCreationMethod = new ArrayList<PassCreationMethod>();

  public static final String SERIALIZED_NAME_HEADER = null;
  @SerializedName("header")
  private String header;

  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  private String title;

  public static final String SERIALIZED_NAME_SUB_TITLE = null;
  @SerializedName("subTitle")
  private String subTitle;

  /**
   * Start and end dates are kept as the strings received; nothing here parses them or checks that
   * the end follows the start.
   */
  public static final String SERIALIZED_NAME_START_DATE = null;
  @SerializedName("startDate")
  private String startDate;

  public static final String SERIALIZED_NAME_END_DATE = null;
  @SerializedName("endDate")
  private String endDate;

  public static final String SERIALIZED_NAME_LOCATION_NAME = null;
  @SerializedName("locationName")
  private String locationName;

  public static final String SERIALIZED_NAME_LONGITUDE = null;
  /**
   * Coordinates are plain strings with no parsing or range check, so callers that need numbers
   * must convert them and handle malformed text themselves.
   */
  @SerializedName("longitude")
  private String longitude;

  public static final String SERIALIZED_NAME_LATITUDE = null;
  @SerializedName("latitude")
  private String latitude;

  public static final String SERIALIZED_NAME_TERMS_AND_CONDITIONS_URL = null;
  @SerializedName("termsAndConditionsUrl")
  private String termsAndConditionsUrl;

  public static final String SERIALIZED_NAME_EVENT_ID = null;
  /**
   * Boxed Integer, so it stays null when no value was set; unboxing getEventId() into an int would
   * then throw NullPointerException.
   */
  @SerializedName("eventId")
  private Integer eventId;

  public static final String SERIALIZED_NAME_EVENT_PASSES = null;
  @SerializedName("eventPasses")
  private List<Pass> eventPasses = new ArrayList<Pass>();


  /**
   * Appends one benefit and returns this object for chaining; if the list had been set to null, a
   * new empty list is made first, so benefits(null).addBenefitsItem(x) leaves a list of size 1
   * holding x.
   */
  public EventPassGetEventDetailsResponse addBenefitsItem(PassFeatures benefitsItem)
  {
    if (this.benefits == null) {
      this.benefits = new ArrayList<PassFeatures>();
    }
    this.benefits.add(benefitsItem);
    return this;
  }

  /**
   * Same lazy-list rule as addBenefitsItem, applied to eventPasses; duplicates are kept, so adding
   * the same Pass twice gives a list of size 2.
   */
  public EventPassGetEventDetailsResponse addEventPassesItem(Pass eventPassesItem)
  {
    if (this.eventPasses == null) {
      this.eventPasses = new ArrayList<Pass>();
    }
    this.eventPasses.add(eventPassesItem);
    return this;
  }

  /**
   * Same lazy-list rule for passCreationMethod; null items are appended as given, since ArrayList
   * accepts them.
   */
  public EventPassGetEventDetailsResponse addPassCreationMethodItem(PassCreationMethod passCreationMethodItem)
  {
    if (this.passCreationMethod == null) {
      this.passCreationMethod = new ArrayList<PassCreationMethod>();
    }
    this.passCreationMethod.add(passCreationMethodItem);
    return this;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list, and later
   * addBenefitsItem calls here, show up on both sides.
   */
  public EventPassGetEventDetailsResponse benefits(List<PassFeatures> benefits)
  {

    this.benefits = benefits;
    return this;
  }

  /**
   * Chaining counterpart of setEndDate: both write the same field, but this one returns this, so
   * startDate(a).endDate(b) sets both in one expression.
   */
  public EventPassGetEventDetailsResponse endDate(String endDate) { this.endDate = endDate;
    return this;
  }

  /**
   * Compares every non-static, non-transient field by reflection, so a newly added field joins the
   * comparison without edits here; lists are compared with their own equals, which for ArrayList
   * means the same elements in the same order.
   */
  @Override
  public boolean equals(Object o)
  {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public EventPassGetEventDetailsResponse eventId(Integer eventId)
  {

    this.eventId = eventId;
    return this;
  }

  public EventPassGetEventDetailsResponse eventPasses(List<Pass> eventPasses)
  {

    this.eventPasses = eventPasses;
    return this;
  }

  /**
   * Returns the stored list, not a copy, so adding to it changes this object and its hashCode.
   */
  public List<PassFeatures> getBenefits()
  {
    return this.benefits;
  }

  public String getEndDate() { return this.endDate; }

  public Integer getEventId()
  {
    return this.eventId;
  }

  public List<Pass> getEventPasses()
  {
    return this.eventPasses;
  }

  public String getHeader() { return this.header; }

  public String getImageUrl() { return this.imageUrl; }

  public String getLatitude() { return this.latitude; }

  public String getLocationName() { return this.locationName; }

  public String getLongitude() { return this.longitude; }

  public String getName() { return this.name; }

  public List<PassCreationMethod> getPassCreationMethod() {
    return this.passCreationMethod;
  }

  public String getStartDate() { return this.startDate; }

  public String getSubTitle() { return this.subTitle; }

  public String getTermsAndConditionsUrl() {
    return this.termsAndConditionsUrl;
  }

  public String getTitle() { return this.title; }

  /**
   * Built by reflection over the same fields as equals, which keeps the two consistent; since
   * every field is mutable, changing one after the object is put in a hash-based set or map
   * changes its hash, and the entry can no longer be found.
   */
  @Override
  public int hashCode()
  {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public EventPassGetEventDetailsResponse header(String header)
  {
    this.header = header;
    return this;
  }

  public EventPassGetEventDetailsResponse imageUrl(String imageUrl)
  {

    this.imageUrl = imageUrl;
    return this;
  }

  public EventPassGetEventDetailsResponse latitude(String latitude)
  {

    this.latitude = latitude;
    return this;
  }

  public EventPassGetEventDetailsResponse locationName(String locationName)
  {
    this.locationName = locationName;
    return this;
  }

  public EventPassGetEventDetailsResponse longitude(String longitude)
  {

    this.longitude = longitude;
    return this;
  }

  public EventPassGetEventDetailsResponse name(String name)
  {

    this.name = name;
    return this;
  }

  public EventPassGetEventDetailsResponse passCreationMethod(List<PassCreationMethod> passCreationMethod)
  {

    this.passCreationMethod = passCreationMethod;
    return this;
  }

  public void setBenefits(List<PassFeatures> benefits) { this.benefits = benefits; }

  public void setEndDate(String endDate) { this.endDate = endDate; }

  public void setEventId(Integer eventId) {
    this.eventId = eventId;
  }

  public void setEventPasses(List<Pass> eventPasses) { this.eventPasses = eventPasses; }

  public void setHeader(String header) {
    this.header = header;
  }

  public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

  public void setLatitude(String latitude) { this.latitude = latitude; }

  public void setLocationName(String locationName) { this.locationName = locationName; }

  public void setLongitude(String longitude) { this.longitude = longitude; }

  public void setName(String name) {
    this.name = name;
  }

  public void setPassCreationMethod(List<PassCreationMethod> passCreationMethod) {
    this.passCreationMethod = passCreationMethod;
  }

  public void setStartDate(String startDate) { this.startDate = startDate; }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public void setTermsAndConditionsUrl(String termsAndConditionsUrl) { this.termsAndConditionsUrl = termsAndConditionsUrl; }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public EventPassGetEventDetailsResponse startDate(String startDate)
  {
    this.startDate = startDate;
    return this;
  }

  public EventPassGetEventDetailsResponse subTitle(String subTitle)
  {

    this.subTitle = subTitle;
    return this;
  }

  public EventPassGetEventDetailsResponse termsAndConditionsUrl(String termsAndConditionsUrl)
  {

    this.termsAndConditionsUrl = termsAndConditionsUrl;
    return this;
  }

  public EventPassGetEventDetailsResponse title(String title)
  {

    this.title = title;
    return this;
  }

  /**
   * Appends an opening piece, then one entry per field in declaration order, each made of its own
   * label, the field's text from toIndentedString and the same trailing piece, then a closing
   * piece; a new field shows up here only if a line is added by hand.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(46158));
    sb.append(StringTable.decode(46159)).append(toIndentedString(this.name)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46161)).append(toIndentedString(this.imageUrl)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46162)).append(toIndentedString(this.benefits)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46163)).append(toIndentedString(this.passCreationMethod)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46164)).append(toIndentedString(this.header)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46165)).append(toIndentedString(this.title)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46166)).append(toIndentedString(this.subTitle)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46167)).append(toIndentedString(this.startDate)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46168)).append(toIndentedString(this.endDate)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46169)).append(toIndentedString(this.locationName)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46170)).append(toIndentedString(this.longitude)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46171)).append(toIndentedString(this.latitude)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46172)).append(toIndentedString(this.termsAndConditionsUrl)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46173)).append(toIndentedString(this.eventId)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46174)).append(toIndentedString(this.eventPasses)).append(StringTable.decode(46160));
    sb.append(StringTable.decode(46175));
    return sb.toString();
  }

  /**
   * A null value becomes a fixed table string; any other value is turned into text with toString,
   * and every occurrence of one table string in it is replaced by another, so nested lists and
   * objects get the same rewriting.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return StringTable.decode(46155);
    }
    return o.toString().replace(StringTable.decode(46156), StringTable.decode(46157));
  }

  /**
   * Runs once at class initialization, before any instance exists, passing this class and a fixed
   * number to NativeBridge.register; each model class here passes its own number.
   */
  static
  {
    NativeBridge.register(EventPassGetEventDetailsResponse.class, 623);
  }
}
