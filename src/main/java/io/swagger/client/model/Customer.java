/*
 * Holds one customer record that Gson maps to and from JSON. Each field's JSON key comes from its
 * SerializedName annotation, and each status-like field uses a nested enum whose adapter writes
 * and reads the enum's exact string. Callers fill or change the record through chained methods
 * that return this, or through plain setters, and read it back through getters. Equality and
 * hashing compare field values by reflection, and toString builds labelled text from most fields.
 * A static block passes the class to NativeBridge when the class loads.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.client.models.CustomerIDExpiryPopup;
import io.swagger.client.models.OptOutJourney;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Instances are mutable and unsynchronized, and list fields hold whatever list reference a caller
 * passes in, so the record and any list it shares with a caller change together.
 */
public class Customer {
  /**
   * The shown Gson mapping takes its keys from the SerializedName annotations, not from these
   * constants, so changing a constant alone does not change any JSON key.
   */
  public static final String SERIALIZED_NAME_ANALYTIC_ID = null;
  public static final String SERIALIZED_NAME_AVAILABLE_ACTIONS = null;
  public static final String SERIALIZED_NAME_AVAILABLE_LIMIT = null;
  public static final String SERIALIZED_NAME_COMPLETE_KYC = null;
  public static final String SERIALIZED_NAME_CUSTOMER_ID_EXPIRY_POPUP = null;
  public static final String SERIALIZED_NAME_DEVICE_ID = null;
  public static final String SERIALIZED_NAME_DEVICE_VERIFICATION = null;
  public static final String SERIALIZED_NAME_DISPLAY_NAME = null;
  public static final String SERIALIZED_NAME_DOWNGRADED = null;
  public static final String SERIALIZED_NAME_FIRST_NAME = null;
  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  public static final String SERIALIZED_NAME_INFORMATION_BOX = null;
  public static final String SERIALIZED_NAME_IS_ID_EXPIRED = null;
  public static final String SERIALIZED_NAME_LAST_NAME = null;
  public static final String SERIALIZED_NAME_MAXIMUM_LIMIT = null;
  public static final String SERIALIZED_NAME_NICKNAME = null;
  public static final String SERIALIZED_NAME_OPT_OUT_JOURNEY = null;
  public static final String SERIALIZED_NAME_PHONE = null;
  public static final String SERIALIZED_NAME_SECOND_NAME = null;
  public static final String SERIALIZED_NAME_SIGNED_STATUS = null;
  public static final String SERIALIZED_NAME_THIRD_NAME = null;
  public static final String SERIALIZED_NAME_TOKEN = null;
  public static final String SERIALIZED_NAME_TYPE = null;
  public static final String SERIALIZED_NAME_VERIFICATIONS = null;
  public static final String SERIALIZED_NAME_VERIFICATION_BOXES = null;
  public static final String SERIALIZED_NAME_VERIFICATION_MESSAGE = null;
  public static final String SERIALIZED_NAME_VERIFICATION_STATUS = null;
  public static final String SERIALIZED_NAME_VIRTUAL_ACCOUNTS = null;
  public static final String SERIALIZE_NAME_REDIRECT_KEY = null;
  public static final String SERIALIZE_TRUSTED_DEVICE_INFO_KEY = null;

  /**
   * Each key-mapped field starts with its initializer value; Gson creates the object through the
   * implicit no-arg constructor, so keys missing from the JSON keep these defaults.
   */
  @SerializedName("token")
  private String token = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("secondName")
  private String secondName = null;

  @SerializedName("thirdName")
  private String thirdName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("nickname")
  private String nickname = null;

  @SerializedName("displayName")
  private String displayName = null;

  /**
   * Customer type.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * The string in each constant is the exact wire value that the Adapter writes and fromValue
     * matches, so renaming a constant leaves the JSON unchanged but editing its string does not.
     */
    NONE("NONE"),
    
    REGULAR("REGULAR"),
    
    MERCHANT("MERCHANT");

    /**
     * Set only by the constructor and never reassigned, so getValue and toString give the same
     * text for the life of the constant.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans every constant in declaration order and returns the first whose string equals text
     * exactly and case-sensitively: "REGULAR" gives REGULAR, while "regular" or null matches
     * nothing.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // A null input gives the message "Unexpected value 'null'", because string concatenation
      // turns null into that text.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * The JsonAdapter annotation on the enum makes Gson use this adapter wherever TypeEnum
     * appears, including the type field.
     */
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the constant's string as a JSON string value, for example MERCHANT becomes
        // "MERCHANT".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the current token as a string and passes it to fromValue, so an unknown value
        // stops deserialization with IllegalArgumentException instead of leaving the field null.
        return TypeEnum.fromValue(jsonReader.nextString());
      }
    }
  }

  @SerializedName("type")
  private TypeEnum type = null;

  /**
   * completeKyc and downgraded default to false, not null, so a JSON body without these keys reads
   * as false. An explicit JSON null can still leave them null, which is why callers should not
   * unbox them without a check.
   */
  @SerializedName("completeKyc")
  private Boolean completeKyc = false;

  @SerializedName("downgraded")
  private Boolean downgraded = false;

  /**
   * Starts as an empty list, so callers that only read it get an empty list rather than null when
   * the key is missing.
   */
  @SerializedName("verifications")
  private List<String> verifications = new ArrayList<String>();

  /**
   * redirectKey, trustedDeviceInfo, deviceVerificationStatus, imageUrl, nickname and displayName
   * have getters but no setter or chained method here, so within this class they get a value only
   * from JSON deserialization.
   */
  @SerializedName("redirectKey")
  private RedirectKey redirectKey = null;

  @SerializedName("trustedDeviceInfo")
  private TrustedDeviceInfo trustedDeviceInfo = null;

  @SerializedName("deviceVerificationStatus")
  private DeviceVerificationStatus deviceVerificationStatus = null;

  @SerializedName("verificationMessage")
  private String verificationMessage = null;

  /**
   * Allowed values of verificationStatus
   */
  @JsonAdapter(VerificationStatusEnum.Adapter.class)
  public enum VerificationStatusEnum {
    /**
     * Same scheme as TypeEnum: each constant's string is the wire value, and an unlisted status
     * string read from JSON throws during parsing.
     */
    EXPIRED("EXPIRED"),
    
    COMPLETE("COMPLETE"),
    
    NON_COMPLETE("NON_COMPLETE");

    private String value;

    VerificationStatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match over the three constants: "COMPLETE" gives COMPLETE, and
     * "Complete" throws IllegalArgumentException.
     */
    public static VerificationStatusEnum fromValue(String text) {
      for (VerificationStatusEnum b : VerificationStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * Registered through the enum's JsonAdapter annotation; it writes getValue() and reads through
     * fromValue, so the JSON form is exactly the constant's string.
     */
    public static class Adapter extends TypeAdapter<VerificationStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final VerificationStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public VerificationStatusEnum read(final JsonReader jsonReader) throws IOException {
        return VerificationStatusEnum.fromValue(jsonReader.nextString());
      }
    }
  }

  /**
   * Stays null until the JSON supplies a value or a setter is called, so null means the status is
   * unknown.
   */
  @SerializedName("verificationStatus")
  private VerificationStatusEnum verificationStatus = null;

  /**
   * Starts as an empty list. addVirtualAccountsItem appends to this list directly, so replacing it
   * with null through the setter or virtualAccounts(null) makes a later add call throw
   * NullPointerException.
   */
  @SerializedName("virtualAccounts")
  private List<VirtualAccount> virtualAccounts = new ArrayList<VirtualAccount>();

  
  /**
   * Has no initializer, so it is null both on a new object and after parsing JSON that lacks the
   * key.
   */
  @SerializedName("deviceId")
  private String deviceId;

  /**
   * Chained form of setDeviceId: it stores the value and returns this, so calls can be written as
   * new Customer().deviceId(id).token(t).
   */
  public Customer deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

   /**
   * Gets deviceId
   * @return deviceId
  **/
  
  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }
  /**
   * Kept as a String rather than a number, so no parsing or rounding happens here. Comparing
   * amounts is left to the caller.
   */
  @SerializedName("availableLimit")
  private String availableLimit = null;

  /**
   * Allowed values of signedStatus
   */
  @JsonAdapter(SignedStatusEnum.Adapter.class)
  public enum SignedStatusEnum {
    /**
     * Two wire values only; any other signedStatus string in the JSON makes fromValue throw while
     * the record is parsed.
     */
    SIGNED("SIGNED"),
    
    REQUIRED("REQUIRED");

    private String value;

    SignedStatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Loops over both constants and returns the one whose string equals text exactly; no match,
     * including null, ends in IllegalArgumentException.
     */
    public static SignedStatusEnum fromValue(String text) {
      for (SignedStatusEnum b : SignedStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * Writes the constant's string on output and reads one string token on input, mapping it back
     * through fromValue.
     */
    public static class Adapter extends TypeAdapter<SignedStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SignedStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SignedStatusEnum read(final JsonReader jsonReader) throws IOException {
        return SignedStatusEnum.fromValue(jsonReader.nextString());
      }
    }
  }

  @SerializedName("signedStatus")
  private SignedStatusEnum signedStatus = null;

  @SerializedName("informationBox")
  private InformationBox informationBox = null;

  /**
   * Starts as an empty list; addVerificationBoxesItem recreates a list if it was set to null.
   */
  @SerializedName("verificationBoxes")
  private List<VerificationBox> verificationBoxes = new ArrayList<VerificationBox>();

  /**
   * Allowed values of availableActions
   */
  @JsonAdapter(AvailableActionsEnum.Adapter.class)
  public enum AvailableActionsEnum {
    /**
     * Each value in the availableActions JSON array is converted through this enum's adapter, so
     * one unknown action string makes the whole record fail to parse.
     */
    CREDIT_CARD_CASH_IN("CREDIT_CARD_CASH_IN"),
    
    REMITTANCE("REMITTANCE");

    private String value;

    AvailableActionsEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact match over the two constants, for example "REMITTANCE" gives REMITTANCE; anything else
     * throws.
     */
    public static AvailableActionsEnum fromValue(String text) {
      for (AvailableActionsEnum b : AvailableActionsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * Used for every element of the availableActions list, because the enum type itself carries
     * the JsonAdapter annotation.
     */
    public static class Adapter extends TypeAdapter<AvailableActionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AvailableActionsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AvailableActionsEnum read(final JsonReader jsonReader) throws IOException {
        return AvailableActionsEnum.fromValue(jsonReader.nextString());
      }
    }
  }

  /**
   * Starts empty. addAvailableActionsItem appends without a null check, so this list must stay
   * non-null before that method is used.
   */
  @SerializedName("availableActions")
  private List<AvailableActionsEnum> availableActions = new ArrayList<AvailableActionsEnum>();

  @SerializedName("analyticId")
  private String analyticId = null;

  /**
   * Kept as a String like availableLimit, so no numeric range or format is checked here.
   */
  @SerializedName("maximumLimit")
  private String maximumLimit = null;

  @SerializedName("optOutJourney")
  private OptOutJourney optOutJourney = null;

  /**
   * Unlike completeKyc and downgraded, this Boolean defaults to null, so isIsIdExpired can return
   * null when the key is missing and unboxing that result would throw.
   */
  @SerializedName("isIdExpired")
  private Boolean isIdExpired = null;

  @SerializedName("customerIdExpiryPopup")
  private CustomerIDExpiryPopup customerIdExpiryPopup = null;

  /**
   * Each chained method of this kind assigns one field and returns this; the matching setter does
   * the same assignment and returns nothing.
   */
  public Customer token(String token) {
    this.token = token;
    return this;
  }

  /**
   * Gets token
   * @return token
  **/
  
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public Customer firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Gets firstName
   * @return firstName
  **/
  
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public Customer secondName(String secondName) {
    this.secondName = secondName;
    return this;
  }

  /**
   * Gets secondName
   * @return secondName
  **/
  
  public String getSecondName() {
    return secondName;
  }

  public void setSecondName(String secondName) {
    this.secondName = secondName;
  }

  public Customer thirdName(String thirdName) {
    this.thirdName = thirdName;
    return this;
  }

  /**
   * Gets thirdName
   * @return thirdName
  **/
  
  public String getThirdName() {
    return thirdName;
  }

  public void setThirdName(String thirdName) {
    this.thirdName = thirdName;
  }

  public Customer lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Gets lastName
   * @return lastName
  **/
  
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public Customer phone(String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * Gets phone
   * @return phone
  **/
  
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * Gets imageUrl
   * @return imageUrl
  **/
  
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Gets nickname
   * @return nickname
  **/
  
  public String getNickname() {
    return nickname;
  }

  /**
   * Gets displayName
   * @return displayName
  **/
  
  public String getDisplayName() {
    return displayName;
  }

  public Customer type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Gets type
   * @return type
  **/
  
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Accepts null as well as true or false, and a null value replaces the default of false.
   */
  public Customer completeKyc(Boolean completeKyc) {
    this.completeKyc = completeKyc;
    return this;
  }

  /**
   * Gets completeKyc
   * @return completeKyc
  **/
  
  public Boolean isCompleteKyc() {
    // Returns the boxed value as stored, so a caller writing if (c.isCompleteKyc()) gets a
    // NullPointerException after completeKyc(null) or an explicit JSON null.
    return completeKyc;
  }

  public void setCompleteKyc(Boolean completeKyc) {
    this.completeKyc = completeKyc;
  }

  public Customer downgraded(Boolean downgraded) {
    this.downgraded = downgraded;
    return this;
  }

  /**
   * Gets downgraded
   * @return downgraded
  **/
  
  public Boolean isDowngraded() {
    return downgraded;
  }

  /**
   * @return redirectKey
   */
  public RedirectKey getRedirectKey() {
    // Returns the object Gson built for the redirectKey key, or null when the JSON omits it.
    return redirectKey;
  }

  /**
   * @return trustedDeviceInfo
   */
  public TrustedDeviceInfo getTrustedDeviceInfo() {
    return trustedDeviceInfo;
  }  

  public DeviceVerificationStatus getDeviceVerificationStatus() {
    return deviceVerificationStatus;
  }

  public void setDowngraded(Boolean downgraded) {
    this.downgraded = downgraded;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up in this record.
   */
  public Customer verifications(List<String> verifications) {
    this.verifications = verifications;
    return this;
  }

  /**
   * Creates a fresh list first when the field is null, so this works even after
   * verifications(null), then appends the item; duplicates are kept.
   */
  public Customer addVerificationsItem(String verificationsItem) {
    if (this.verifications == null) {
      this.verifications = new ArrayList<String>();
    }
    this.verifications.add(verificationsItem);
    return this;
  }

  /**
   * Gets verifications
   * @return verifications
  **/
  
  public List<String> getVerifications() {
    // Returns the live list, so adding to the result changes this record and also changes its
    // equals and hashCode results.
    return verifications;
  }

  public void setVerifications(List<String> verifications) {
    this.verifications = verifications;
  }

  public Customer verificationMessage(String verificationMessage) {
    this.verificationMessage = verificationMessage;
    return this;
  }

  /**
   * Gets verificationMessage
   * @return verificationMessage
  **/
  
  public String getVerificationMessage() {
    return verificationMessage;
  }

  public void setVerificationMessage(String verificationMessage) {
    this.verificationMessage = verificationMessage;
  }

  public Customer verificationStatus(VerificationStatusEnum verificationStatus) {
    this.verificationStatus = verificationStatus;
    return this;
  }

  /**
   * Get verificationStatus
   * @return verificationStatus
  **/
  
  public VerificationStatusEnum getVerificationStatus() {
    return verificationStatus;
  }

  public void setVerificationStatus(VerificationStatusEnum verificationStatus) {
    this.verificationStatus = verificationStatus;
  }

  /**
   * Stores the given reference directly; passing null is accepted here, but addVirtualAccountsItem
   * then fails.
   */
  public Customer virtualAccounts(List<VirtualAccount> virtualAccounts) {
    this.virtualAccounts = virtualAccounts;
    return this;
  }

  /**
   * Appends to the current list without checking for null; with the default empty list, one call
   * leaves a list of size one.
   */
  public Customer addVirtualAccountsItem(VirtualAccount virtualAccountsItem) {
    this.virtualAccounts.add(virtualAccountsItem);
    return this;
  }

  /**
   * Gets virtualAccounts
   * @return virtualAccounts
  **/
  
  public List<VirtualAccount> getVirtualAccounts() {
    return virtualAccounts;
  }

  public void setVirtualAccounts(List<VirtualAccount> virtualAccounts) {
    this.virtualAccounts = virtualAccounts;
  }

  public Customer availableLimit(String availableLimit) {
    this.availableLimit = availableLimit;
    return this;
  }

  /**
   * Gets availableLimit
   * @return availableLimit
  **/
  
  public String getAvailableLimit() {
    return availableLimit;
  }

  public void setAvailableLimit(String availableLimit) {
    this.availableLimit = availableLimit;
  }

  public Customer signedStatus(SignedStatusEnum signedStatus) {
    this.signedStatus = signedStatus;
    return this;
  }

  /**
   * Gets signedStatus
   * @return signedStatus
  **/
  
  public SignedStatusEnum getSignedStatus() {
    return signedStatus;
  }

  public void setSignedStatus(SignedStatusEnum signedStatus) {
    this.signedStatus = signedStatus;
  }

  public Customer informationBox(InformationBox informationBox) {
    this.informationBox = informationBox;
    return this;
  }

  /**
   * Gets informationBox
   * @return informationBox
  **/
  
  public InformationBox getInformationBox() {
    return informationBox;
  }

  public void setInformationBox(InformationBox informationBox) {
    this.informationBox = informationBox;
  }

  /**
   * Replaces the list with the caller's reference; null is allowed because
   * addVerificationBoxesItem rebuilds the list on demand.
   */
  public Customer verificationBoxes(List<VerificationBox> verificationBoxes) {
    this.verificationBoxes = verificationBoxes;
    return this;
  }

  /**
   * Null-safe like addVerificationsItem: it creates a list when needed, then appends the box at
   * the end.
   */
  public Customer addVerificationBoxesItem(VerificationBox verificationBoxesItem) {
    if (this.verificationBoxes == null) {
      this.verificationBoxes = new ArrayList<VerificationBox>();
    }
    this.verificationBoxes.add(verificationBoxesItem);
    return this;
  }

  /**
   * Get verificationBoxes
   * @return verificationBoxes
  **/
  
  public List<VerificationBox> getVerificationBoxes() {
    return verificationBoxes;
  }

  public void setVerificationBoxes(List<VerificationBox> verificationBoxes) {
    this.verificationBoxes = verificationBoxes;
  }

  /**
   * Stores the caller's list as is; the enum adapter applies only when Gson reads or writes the
   * elements.
   */
  public Customer availableActions(List<AvailableActionsEnum> availableActions) {
    this.availableActions = availableActions;
    return this;
  }

  /**
   * Appends one action to the existing list without checking for null or duplicates, so adding
   * REMITTANCE twice leaves it in the list twice.
   */
  public Customer addAvailableActionsItem(AvailableActionsEnum availableActionsItem) {
    this.availableActions.add(availableActionsItem);
    return this;
  }

  /**
   * Gets availableActions
   * @return availableActions
  **/
  
  public List<AvailableActionsEnum> getAvailableActions() {
    return availableActions;
  }

  public void setAvailableActions(List<AvailableActionsEnum> availableActions) {
    this.availableActions = availableActions;
  }

  public Customer analyticId(String analyticId) {
    this.analyticId = analyticId;
    return this;
  }

  /**
   * Gets analyticId
   * @return analyticId
  **/
  
  public String getAnalyticId() {
    return analyticId;
  }

  public void setAnalyticId(String analyticId) {
    this.analyticId = analyticId;
  }

  public Customer maximumLimit(String maximumLimit) {
    this.maximumLimit = maximumLimit;
    return this;
  }

  /**
   * Gets maximumLimit
   * @return maximumLimit
  **/
  
  public String getMaximumLimit() {
    return maximumLimit;
  }

  public void setMaximumLimit(String maximumLimit) {
    this.maximumLimit = maximumLimit;
  }

  public Customer optOutJourney(OptOutJourney optOutJourney) {
    this.optOutJourney = optOutJourney;
    return this;
  }

  /**
   * Gets optOutJourney
   * @return optOutJourney
  **/
  
  public OptOutJourney getOptOutJourney() {
    return optOutJourney;
  }

  public void setOptOutJourney(OptOutJourney optOutJourney) {
    this.optOutJourney = optOutJourney;
  }

  /**
   * Chained setter for the nullable flag; the flag keeps three states, true, false and null.
   */
  public Customer isIdExpired(Boolean isIdExpired) {
    this.isIdExpired = isIdExpired;
    return this;
  }

  /**
   * Gets isIdExpired
   * @return isIdExpired
  **/
  
  public Boolean isIsIdExpired() {
    // Returns the Boolean as stored, so the result can be null.
    return isIdExpired;
  }

  public void setIsIdExpired(Boolean isIdExpired) {
    this.isIdExpired = isIdExpired;
  }

  public Customer customerIdExpiryPopup(CustomerIDExpiryPopup customerIdExpiryPopup) {
    this.customerIdExpiryPopup = customerIdExpiryPopup;
    return this;
  }

  /**
   * Gets customerIdExpiryPopup
   * @return customerIdExpiryPopup
  **/
  
  public CustomerIDExpiryPopup getCustomerIdExpiryPopup() {
    return customerIdExpiryPopup;
  }

  public void setCustomerIdExpiryPopup(CustomerIDExpiryPopup customerIdExpiryPopup) {
    this.customerIdExpiryPopup = customerIdExpiryPopup;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Commons Lang compares the non-static, non-transient fields of both objects by reflection, so
    // two customers with equal values in every such field are equal, and lists compare element by
    // element.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Built by reflection from the same fields as equals, so two equal records hash alike.
    // Changing any field afterwards changes the hash, which breaks lookups if the record is
    // already inside a HashSet or used as a HashMap key.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
  // Decoded once and reused after every field, instead of being decoded again on each line.
  String fieldSuffix = StringTable.decode(49235);
  StringBuilder sb = new StringBuilder();
  // The text opens with one decoded header, then adds one labelled entry per field in the order
  // below. redirectKey, trustedDeviceInfo, deviceVerificationStatus and optOutJourney are not
  // among these entries.
  sb.append(StringTable.decode(49233));
    // Each entry is a decoded label, the field value passed through toIndentedString, then
    // fieldSuffix. Adding a field to the text needs a line in this same form.
    sb.append(StringTable.decode(49234)).append(toIndentedString(token)).append(fieldSuffix);
    sb.append(StringTable.decode(49236)).append(toIndentedString(firstName)).append(fieldSuffix);
    sb.append(StringTable.decode(49237)).append(toIndentedString(secondName)).append(fieldSuffix);
    sb.append(StringTable.decode(49238)).append(toIndentedString(thirdName)).append(fieldSuffix);
    sb.append(StringTable.decode(49239)).append(toIndentedString(lastName)).append(fieldSuffix);
    sb.append(StringTable.decode(49240)).append(toIndentedString(phone)).append(fieldSuffix);
    sb.append(StringTable.decode(49241)).append(toIndentedString(imageUrl)).append(fieldSuffix);
    sb.append(StringTable.decode(49242)).append(toIndentedString(nickname)).append(fieldSuffix);
    sb.append(StringTable.decode(49243)).append(toIndentedString(displayName)).append(fieldSuffix);
    sb.append(StringTable.decode(49244)).append(toIndentedString(type)).append(fieldSuffix);
    sb.append(StringTable.decode(49245)).append(toIndentedString(completeKyc)).append(fieldSuffix);
    sb.append(StringTable.decode(49246)).append(toIndentedString(downgraded)).append(fieldSuffix);
    sb.append(StringTable.decode(49247)).append(toIndentedString(verifications)).append(fieldSuffix);
    sb.append(StringTable.decode(49248)).append(toIndentedString(verificationMessage)).append(fieldSuffix);
    sb.append(StringTable.decode(49249)).append(toIndentedString(verificationStatus)).append(fieldSuffix);
    sb.append(StringTable.decode(49250)).append(toIndentedString(virtualAccounts)).append(fieldSuffix);
    sb.append(StringTable.decode(49251)).append(toIndentedString(deviceId)).append(fieldSuffix);
    sb.append(StringTable.decode(49252)).append(toIndentedString(availableLimit)).append(fieldSuffix);
    sb.append(StringTable.decode(49253)).append(toIndentedString(signedStatus)).append(fieldSuffix);
    sb.append(StringTable.decode(49254)).append(toIndentedString(informationBox)).append(fieldSuffix);
    sb.append(StringTable.decode(49255)).append(toIndentedString(verificationBoxes)).append(fieldSuffix);
    sb.append(StringTable.decode(49256)).append(toIndentedString(availableActions)).append(fieldSuffix);
    sb.append(StringTable.decode(49257)).append(toIndentedString(analyticId)).append(fieldSuffix);
    sb.append(StringTable.decode(49258)).append(toIndentedString(maximumLimit)).append(fieldSuffix);
    sb.append(StringTable.decode(49259)).append(toIndentedString(isIdExpired)).append(fieldSuffix);
    sb.append(StringTable.decode(49260)).append(toIndentedString(customerIdExpiryPopup)).append(fieldSuffix);
    // Closes the text with one more decoded string after the last entry.
    sb.append(StringTable.decode(49261));
    return sb.toString();
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field becomes a fixed decoded string rather than throwing, so toString works on a
    // record with no fields set.
    if (o == null) {
      return StringTable.decode(49230);
    }
    // Calls the value's own toString, then String.replace swaps every literal occurrence of the
    // first decoded string for the second. Nested objects and lists pass through this call too.
    return o.toString().replace(StringTable.decode(49231), StringTable.decode(49232));
  }

  static {
    // Runs once, when the JVM initializes Customer, before any instance exists or any static
    // member is used. It passes this class and the number 29 to NativeBridge.register.
    NativeBridge.register(Customer.class, 29);
  }
}
