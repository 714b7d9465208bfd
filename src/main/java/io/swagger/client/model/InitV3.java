/*
 * Carries a configuration payload that Gson maps field by field from JSON keys: two build numbers,
 * a size limit, two feature flags, a theme name, a string-to-string message map, seven lists of
 * SelectItem choices and three objects of other model types. The lists and the map start empty and
 * both flags start false, while the three objects and the remaining scalars start null. Lists and
 * the map can be replaced wholesale through setters or fluent methods, or grown one entry at a
 * time through the add and put methods, which first rebuild a collection that is null. Equality,
 * hashing and toString each take in all seventeen fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class InitV3 {
  public static final String SERIALIZED_NAME_ANDROID_BUILD_NUMBER = null;
  /**
   * androidBuildNumber, fileSizeLimit and iosBuildNumber have no setter or fluent method in this
   * class, so they stay null unless deserialization or reflection fills them.
   */
  @SerializedName("androidBuildNumber")
  private String androidBuildNumber;
  public static final String SERIALIZED_NAME_EMPLOYMENT_STATUS = null;
  /**
   * Each list field starts as an empty ArrayList, so a fresh object returns an empty list rather
   * than null until a setter or the JSON replaces it.
   */
  @SerializedName("employmentStatus")
  private List<SelectItem> employmentStatus = new ArrayList<SelectItem>();
  public static final String SERIALIZED_NAME_ENABLE_CREDIT_CARD_NAME = null;
  @SerializedName("enableCreditCardName")
  private Boolean enableCreditCardName = false;
  public static final String SERIALIZED_NAME_FILE_SIZE_LIMIT = null;
  @SerializedName("fileSizeLimit")
  private Integer fileSizeLimit;
  public static final String SERIALIZED_NAME_FILTERABLE_TRANSACTION_TYPES = null;
  @SerializedName("filterableTransactionTypes")
  private List<SelectItem> filterableTransactionTypes = new ArrayList<SelectItem>();
  public static final String SERIALIZED_NAME_IAM_OPTIONS = null;
  /**
   * Unlike the lists, the three object-typed fields start null and have no add method, so callers
   * must check them for null.
   */
  @SerializedName("iamOptions")
  private IamOptions iamOptions = null;
  public static final String SERIALIZED_NAME_IOS_BUILD_NUMBER = null;
  @SerializedName("iosBuildNumber")
  private String iosBuildNumber;
  public static final String SERIALIZED_NAME_LOOKOUT_ENABLED = null;
  @SerializedName("lookoutEnabled")
  private Boolean lookoutEnabled = false;
  public static final String SERIALIZED_NAME_MESSAGES = null;
  /**
   * Starts as an empty HashMap; putMessagesItem adds to it, and a repeated key overwrites the
   * earlier value.
   */
  @SerializedName("messages")
  private Map<String, String> messages = new HashMap<String, String>();
  public static final String SERIALIZED_NAME_PROFESSIONS = null;
  @SerializedName("professions")
  private List<SelectItem> professions = new ArrayList<SelectItem>();
  public static final String SERIALIZED_NAME_PURPOSE_OF_TRANSFERS = null;
  @SerializedName("purposeOfTransfers")
  private List<SelectItem> purposeOfTransfers = new ArrayList<SelectItem>();
  public static final String SERIALIZED_NAME_QUALIFICATIONS = null;
  @SerializedName("qualifications")
  private List<SelectItem> qualifications = new ArrayList<SelectItem>();
  public static final String SERIALIZED_NAME_REGIONS = null;
  @SerializedName("regions")
  private List<SelectItem> regions = new ArrayList<SelectItem>();
  public static final String SERIALIZED_NAME_RELATIONSHIPS = null;
  @SerializedName("relationships")
  private List<SelectItem> relationships = new ArrayList<SelectItem>();
  public static final String SERIALIZED_NAME_SOURCES_AND_RANGES = null;
  @SerializedName("sourcesAndRanges")
  private SourcesAndRanges sourcesAndRanges = null;
  public static final String SERIALIZED_NAME_STYLE_GUIDE = null;
  @SerializedName("styleGuide")
  private StyleGuide styleGuide = null;
  public static final String SERIALIZED_NAME_THEME_NAME = null;
  @SerializedName("themeName")
  private String themeName;

  /**
   * Appends to the current list, first creating an empty one if a setter stored null; each add
   * method below follows the same steps. Example: after setEmploymentStatus(null),
   * addEmploymentStatusItem(a) leaves a one-element list holding a. If the stored list came from a
   * caller, the item lands in that caller's list, and a list that does not support add makes this
   * call throw.
   */
  public InitV3 addEmploymentStatusItem(SelectItem employmentStatusItem) {
    if (this.employmentStatus == null) {
      this.employmentStatus = new ArrayList<SelectItem>();
    }
    this.employmentStatus.add(employmentStatusItem);
    return this;
  }

  /**
   * No duplicate check is made, so adding the same item twice leaves two entries.
   */
  public InitV3 addFilterableTransactionTypesItem(SelectItem filterableTransactionTypesItem) {
    if (this.filterableTransactionTypes == null) {
      this.filterableTransactionTypes = new ArrayList<SelectItem>();
    }
    this.filterableTransactionTypes.add(filterableTransactionTypesItem);
    return this;
  }

  public InitV3 addProfessionsItem(SelectItem professionsItem) {
    if (this.professions == null) {
      this.professions = new ArrayList<SelectItem>();
    }
    this.professions.add(professionsItem);
    return this;
  }

  public InitV3 addPurposeOfTransfersItem(SelectItem purposeOfTransfersItem) {
    if (this.purposeOfTransfers == null) {
      this.purposeOfTransfers = new ArrayList<SelectItem>();
    }
    this.purposeOfTransfers.add(purposeOfTransfersItem);
    return this;
  }

  public InitV3 addQualificationsItem(SelectItem qualificationsItem) {
    if (this.qualifications == null) {
      this.qualifications = new ArrayList<SelectItem>();
    }
    this.qualifications.add(qualificationsItem);
    return this;
  }

  public InitV3 addRegionsItem(SelectItem regionsItem) {
    if (this.regions == null) {
      this.regions = new ArrayList<SelectItem>();
    }
    this.regions.add(regionsItem);
    return this;
  }

  public InitV3 addRelationshipsItem(SelectItem relationshipsItem) {
    if (this.relationships == null) {
      this.relationships = new ArrayList<SelectItem>();
    }
    this.relationships.add(relationshipsItem);
    return this;
  }

  /**
   * Get androidBuildNumber
   *
   * @return androidBuildNumber
   *
   */
  public String getAndroidBuildNumber() {
    return androidBuildNumber;
  }

  /**
   * Get employmentStatus
   *
   * @return employmentStatus
   *
   */
  public List<SelectItem> getEmploymentStatus() {
    // Returns the stored list itself, not a copy, so changes made through the result also change
    // this object and its equals and hashCode.
    return employmentStatus;
  }

  /**
   * Get fileSizeLimit
   *
   * @return fileSizeLimit
   *
   */
  public Integer getFileSizeLimit() {
    return fileSizeLimit;
  }

  /**
   * Get filterableTransactionTypes
   *
   * @return filterableTransactionTypes
   *
   */
  public List<SelectItem> getFilterableTransactionTypes() {
    return filterableTransactionTypes;
  }

  /**
   * Get iamOptions
   *
   * @return iamOptions
   *
   */
  public IamOptions getIamOptions() {
    return iamOptions;
  }

  /**
   * Get iosBuildNumber
   *
   * @return iosBuildNumber
   *
   */
  public String getIosBuildNumber() {
    return iosBuildNumber;
  }

  /**
   * Get messages
   *
   * @return messages
   *
   */
  public Map<String, String> getMessages() {
    // Returns the same live reference as the list getters; it is null after setMessages(null).
    return messages;
  }

  /**
   * Get professions
   *
   * @return professions
   *
   */
  public List<SelectItem> getProfessions() {
    return professions;
  }

  /**
   * Get purposeOfTransfers
   *
   * @return purposeOfTransfers
   *
   */
  public List<SelectItem> getPurposeOfTransfers() {
    return purposeOfTransfers;
  }

  /**
   * Get qualifications
   *
   * @return qualifications
   *
   */
  public List<SelectItem> getQualifications() {
    return qualifications;
  }

  /**
   * Get regions
   *
   * @return regions
   *
   */
  public List<SelectItem> getRegions() {
    return regions;
  }

  /**
   * Get relationships
   *
   * @return relationships
   *
   */
  public List<SelectItem> getRelationships() {
    return relationships;
  }

  /**
   * Get sourcesAndRanges
   *
   * @return sourcesAndRanges
   *
   */
  public SourcesAndRanges getSourcesAndRanges() {
    return sourcesAndRanges;
  }

  /**
   * Get styleGuide
   *
   * @return styleGuide
   *
   */
  public StyleGuide getStyleGuide() {
    return styleGuide;
  }

  /**
   * Get themeName
   *
   * @return themeName
   *
   */
  public String getThemeName() {
    return themeName;
  }

  /**
   * Is this object considered identical to object o.
   */
  public boolean equals(Object o) {
    // Reflection compares all seventeen instance fields; lists and the map compare through their
    // own equals, so lists holding the same items in the same order match, while a different order
    // makes the objects unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Hash code.
   */
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike; hashing the lists and the map
    // walks their entries, so the cost grows with their size.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * Get enableCreditCardName
   *
   * @return enableCreditCardName
   *
   */
  public Boolean isEnableCreditCardName() {
    // Returns the wrapper as stored; after enableCreditCardName(null) it is null, and unboxing it
    // into a boolean throws NullPointerException.
    return enableCreditCardName;
  }

  /**
   * Get lookoutEnabled
   *
   * @return lookoutEnabled
   *
   */
  public Boolean isLookoutEnabled() {
    return lookoutEnabled;
  }

  /**
   * Setters store the given reference without copying or null checks, so a later add method writes
   * into the caller's list.
   */
  public void setEmploymentStatus(List<SelectItem> employmentStatus) {
    this.employmentStatus = employmentStatus;
  }

  public void setEnableCreditCardName(Boolean enableCreditCardName) {
    this.enableCreditCardName = enableCreditCardName;
  }

  public void setFilterableTransactionTypes(List<SelectItem> filterableTransactionTypes) {
    this.filterableTransactionTypes = filterableTransactionTypes;
  }

  public void setIamOptions(IamOptions iamOptions) {
    this.iamOptions = iamOptions;
  }

  public void setLookoutEnabled(Boolean lookoutEnabled) {
    this.lookoutEnabled = lookoutEnabled;
  }

  public void setMessages(Map<String, String> messages) {
    this.messages = messages;
  }

  public void setProfessions(List<SelectItem> professions) {
    this.professions = professions;
  }

  public void setPurposeOfTransfers(List<SelectItem> purposeOfTransfers) {
    this.purposeOfTransfers = purposeOfTransfers;
  }

  public void setQualifications(List<SelectItem> qualifications) {
    this.qualifications = qualifications;
  }

  public void setRegions(List<SelectItem> regions) {
    this.regions = regions;
  }

  public void setRelationships(List<SelectItem> relationships) {
    this.relationships = relationships;
  }

  public void setSourcesAndRanges(SourcesAndRanges sourcesAndRanges) {
    this.sourcesAndRanges = sourcesAndRanges;
  }

  public void setStyleGuide(StyleGuide styleGuide) {
    this.styleGuide = styleGuide;
  }

  public void setThemeName(String themeName) {
    this.themeName = themeName;
  }

  /**
   * Each fluent method assigns the same field as its setter and returns this, so calls chain, e.g.
   * new InitV3().themeName(t).addRegionsItem(r).
   */
  public InitV3 employmentStatus(List<SelectItem> employmentStatus) {
    this.employmentStatus = employmentStatus;
    return this;
  }

  public InitV3 enableCreditCardName(Boolean enableCreditCardName) {
    this.enableCreditCardName = enableCreditCardName;
    return this;
  }

  public InitV3 filterableTransactionTypes(List<SelectItem> filterableTransactionTypes) {
    this.filterableTransactionTypes = filterableTransactionTypes;
    return this;
  }

  public InitV3 iamOptions(IamOptions iamOptions) {
    this.iamOptions = iamOptions;
    return this;
  }

  public InitV3 lookoutEnabled(Boolean lookoutEnabled) {
    this.lookoutEnabled = lookoutEnabled;
    return this;
  }

  public InitV3 messages(Map<String, String> messages) {
    this.messages = messages;
    return this;
  }

  public InitV3 professions(List<SelectItem> professions) {
    this.professions = professions;
    return this;
  }

  public InitV3 purposeOfTransfers(List<SelectItem> purposeOfTransfers) {
    this.purposeOfTransfers = purposeOfTransfers;
    return this;
  }

  /**
   * Creates an empty HashMap if the field is null, then puts the entry; putting ("a", "1") and
   * then ("a", "2") leaves one entry mapping "a" to "2".
   */
  public InitV3 putMessagesItem(String key, String messagesItem) {
    if (this.messages == null) {
      this.messages = new HashMap<String, String>();
    }
    this.messages.put(key, messagesItem);
    return this;
  }

  public InitV3 qualifications(List<SelectItem> qualifications) {
    this.qualifications = qualifications;
    return this;
  }

  public InitV3 regions(List<SelectItem> regions) {
    this.regions = regions;
    return this;
  }

  public InitV3 relationships(List<SelectItem> relationships) {
    this.relationships = relationships;
    return this;
  }

  public InitV3 sourcesAndRanges(SourcesAndRanges sourcesAndRanges) {
    this.sourcesAndRanges = sourcesAndRanges;
    return this;
  }

  public InitV3 styleGuide(StyleGuide styleGuide) {
    this.styleGuide = styleGuide;
    return this;
  }

  public InitV3 themeName(String themeName) {
    this.themeName = themeName;
    return this;
  }

  @Override
  public String toString() {
    // Fields print in a fixed order that differs from declaration order, starting with
    // purposeOfTransfers; a newly added field appears here only if a line is added for it.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.readString(65383));
    sb.append(StringTable.readString(65384)).append(toIndentedString(purposeOfTransfers));
    // The line end is fetched once, after the first pair, and appended after every later pair.
    final String lineEnd = StringTable.readString(65385);
    sb.append(lineEnd);
    sb.append(StringTable.readString(65386)).append(toIndentedString(relationships)).append(lineEnd);
    sb.append(StringTable.readString(65387)).append(toIndentedString(professions)).append(lineEnd);
    sb.append(StringTable.readString(65388)).append(toIndentedString(qualifications)).append(lineEnd);
    sb.append(StringTable.readString(65389)).append(toIndentedString(employmentStatus)).append(lineEnd);
    sb.append(StringTable.readString(65390)).append(toIndentedString(regions)).append(lineEnd);
    sb.append(StringTable.readString(65391)).append(toIndentedString(sourcesAndRanges)).append(lineEnd);
    sb.append(StringTable.readString(65392)).append(toIndentedString(iamOptions)).append(lineEnd);
    sb.append(StringTable.readString(65393)).append(toIndentedString(iosBuildNumber)).append(lineEnd);
    sb.append(StringTable.readString(65394)).append(toIndentedString(androidBuildNumber)).append(lineEnd);
    sb.append(StringTable.readString(65395)).append(toIndentedString(fileSizeLimit)).append(lineEnd);
    sb.append(StringTable.readString(65396)).append(toIndentedString(enableCreditCardName)).append(lineEnd);
    sb.append(StringTable.readString(65397)).append(toIndentedString(lookoutEnabled)).append(lineEnd);
    sb.append(StringTable.readString(65398)).append(toIndentedString(messages)).append(lineEnd);
    sb.append(StringTable.readString(65399)).append(toIndentedString(filterableTransactionTypes)).append(lineEnd);
    sb.append(StringTable.readString(65400)).append(toIndentedString(styleGuide)).append(lineEnd);
    sb.append(StringTable.readString(65401)).append(toIndentedString(themeName)).append(lineEnd);
    sb.append(StringTable.readString(65402));
    return sb.toString();
  }

  /**
   * Returns the object's string form with its line breaks replaced,
   * or a fixed text for null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.readString(65380);
    }
    // Collections are turned into text by their own toString first, so the replacement also
    // reaches text produced by SelectItem elements and map values.
    return o.toString().replace(StringTable.readString(65381), StringTable.readString(65382));
  }

  static {
    // Runs once when the class is initialized, passing this class and a fixed number to
    // NativeBridge.
    NativeBridge.registerClass(InitV3.class, 235);
  }
}
