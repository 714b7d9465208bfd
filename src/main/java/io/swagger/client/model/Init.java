/*
 * Holds a data model whose private fields Gson maps to JSON keys through @SerializedName: boxed
 * flags, limits, build numbers, lists of selectable items, message and marketplace maps, theme and
 * style objects and password rules. Some fields start with initialisers, giving false or empty
 * collections, while the rest start as null. Values are read through get and is accessors. They
 * are changed either through fluent methods that return this for chaining or through void setters,
 * and both kinds store the passed reference without copying it. equals and hashCode work by
 * reflection over the fields, and toString builds its text from pieces decoded through
 * StringTable.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import io.swagger.client.models.ThemeOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Init {
    public static final String SERIALIZED_NAME_ANDROID_BUILD_NUMBER = null;
    /**
     * Gson reads and writes this field under the key named in the annotation, not under the Java
     * field name, so renaming the field alone leaves the JSON key unchanged.
     */
    @SerializedName("androidBuildNumber")
  private String androidBuildNumber;

    public static final String SERIALIZED_NAME_CRM_STATUS = null;
    @SerializedName("crmStatus")
  private InitCrmStatus crmStatus;

    public static final String SERIALIZED_NAME_EMPLOYMENT_STATUS = null;
    /**
     * This list starts empty rather than null, so an instance built with the default constructor
     * can be iterated at once. The other list fields and messages are declared the same way, but
     * marketplace starts as null.
     */
    @SerializedName("employmentStatus")
  private List<SelectItem> employmentStatus = new ArrayList<SelectItem>();

    public static final String SERIALIZED_NAME_ENABLE_CHECK_CARD_CAMPAIGN = null;
    /**
     * Because this flag defaults to false, isEnableCheckCardCampaign returns false rather than
     * null until a value is set.
     */
    @SerializedName("enableCheckCardCampaign")
  private Boolean enableCheckCardCampaign = false;

    /** The Run-the-World campaign's flag, off like the check-card campaign's unless the config sets it. */
    @SerializedName("runTheWorldCampaign")
  private Boolean runTheWorldCampaign = false;

    public static final String SERIALIZED_NAME_ENABLE_CREDIT_CARD_NAME = null;
    @SerializedName("enableCreditCardName")
  private Boolean enableCreditCardName = false;

    public static final String SERIALIZED_NAME_ENABLE_EXTRA_CASH_BACK_PROMO = null;
    /**
     * This flag has no initialiser, so it is null until set, and unboxing its getter into a
     * boolean would throw NullPointerException. enableMoven, enableNativeMarketplace,
     * enablePrivacyMode, enableQattahDashboard and enableSupportPage behave the same way.
     */
    @SerializedName("enableExtraCashBackPromo")
  private Boolean enableExtraCashBackPromo;

    public static final String SERIALIZED_NAME_ENABLE_MOVEN = null;
    @SerializedName("enableMoven")
  private Boolean enableMoven;

    public static final String SERIALIZED_NAME_ENABLE_NATIVE_MARKETPLACE = null;
    @SerializedName("enableNativeMarketplace")
  private Boolean enableNativeMarketplace;

    public static final String SERIALIZED_NAME_ENABLE_PRIVACY_MODE = null;
    @SerializedName("enablePrivacyMode")
  private Boolean enablePrivacyMode;

    public static final String SERIALIZED_NAME_ENABLE_QATTAH_DASHBOARD = null;
    @SerializedName("enableQattahDashboard")
  private Boolean enableQattahDashboard;

    public static final String SERIALIZED_NAME_ENABLE_REMITTANCE_TRANSFER_NOW = null;
    @SerializedName("enableRemittanceTransferNow")
  private Boolean enableRemittanceTransferNow = false;

    public static final String SERIALIZED_NAME_ENABLE_SUPPORT_PAGE = null;
    @SerializedName("enableSupportPage")
  private Boolean enableSupportPage;

    public static final String SERIALIZED_NAME_FILE_SIZE_LIMIT = null;
    /**
     * fileSizeLimit is a boxed Integer with neither an initialiser nor a setter here, so it keeps
     * whatever deserialisation gave it, or null, and callers must check for null before doing
     * arithmetic with it.
     */
    @SerializedName("fileSizeLimit")
  private Integer fileSizeLimit;

    public static final String SERIALIZED_NAME_FILTERABLE_TRANSACTION_TYPES = null;
    @SerializedName("filterableTransactionTypes")
  private List<SelectItem> filterableTransactionTypes = new ArrayList<SelectItem>();

    public static final String SERIALIZED_NAME_FILTER_APPLE_MAP_CATEGORIES = null;
    @SerializedName("filterAppleMapCategories")
  private List<String> filterAppleMapCategories = new ArrayList<String>();

    public static final String SERIALIZED_NAME_IOS_BUILD_NUMBER = null;
    /**
     * Like androidBuildNumber and fileSizeLimit, this field has a getter but no setter or fluent
     * method in this class. Its value therefore comes only from deserialisation and is null when
     * the key is absent.
     */
    @SerializedName("iosBuildNumber")
  private String iosBuildNumber;

    public static final String SERIALIZED_NAME_LOOKOUT_ENABLED = null;
    @SerializedName("lookoutEnabled")
  private Boolean lookoutEnabled = false;

    public static final String SERIALIZED_NAME_MARKETPLACE = null;
    /**
     * Unlike messages, this map has no initialiser, so getMarketplace returns null until
     * marketplace, setMarketplace or putMarketplaceItem supplies a map.
     */
    @SerializedName("marketplace")
  private Map<String, String> marketplace;

    public static final String SERIALIZED_NAME_MAX_RETRY = null;
    /**
     * maxRetry is boxed and null by default, and nothing in this class bounds it, so zero or
     * negative values are stored unchanged.
     */
    @SerializedName("maxRetry")
  private Integer maxRetry;

    public static final String SERIALIZED_NAME_MESSAGES = null;
    @SerializedName("messages")
  private Map<String, String> messages = new HashMap<String, String>();

    public static final String SERIALIZED_NAME_NATIONAL_DAY_THEME = null;
    /**
     * The explicit null here equals the implicit default of a reference field. sourcesAndRanges
     * and styleGuide are declared the same way.
     */
    @SerializedName("nationalDayTheme")
  private NationalDayTheme nationalDayTheme = null;

    public static final String SERIALIZED_NAME_PR = null;
    @SerializedName("pr")
  private List<PasswordRule> pr = new ArrayList<PasswordRule>();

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

    public static final String SERIALIZED_NAME_SHOW_APPLE_MAP_CATEGORIES = null;
    @SerializedName("showAppleMapCategories")
  private Boolean showAppleMapCategories = false;

    public static final String SERIALIZED_NAME_SOURCES_AND_RANGES = null;
    @SerializedName("sourcesAndRanges")
  private SourcesAndRanges sourcesAndRanges = null;

    public static final String SERIALIZED_NAME_STYLE_GUIDE = null;
    @SerializedName("styleGuide")
  private StyleGuide styleGuide = null;

    public static final String SERIALIZED_NAME_THEME_NAME = null;
    @SerializedName("themeName")
  private String themeName;

    public static final String SERIALIZED_NAME_THEME_OPTIONS = null;
    @SerializedName("themeOptions")
  private List<ThemeOption> themeOptions = new ArrayList<ThemeOption>();

    // Registers the class with the native bridge once the static fields are initialised
    static {
        // A static initialiser runs once, when the class is initialised, which happens before the
        // first instance is created, so this call precedes any construction, including reflective
        // construction by a deserialiser.
        NativeBridge.register(Init.class, 158);
    }

 
  /**
   * Appends the item to the current list and returns this so calls chain. For example,
   * addEmploymentStatusItem(a).addEmploymentStatusItem(b) on a fresh instance leaves a list
   * holding a then b. Null items and duplicates are appended as given, because ArrayList accepts
   * both.
   */
  public Init addEmploymentStatusItem(SelectItem employmentStatusItem) {
    // The list is null here only after employmentStatus(null) or setEmploymentStatus(null).
    // Without this check, add would throw NullPointerException.
    if (this.employmentStatus == null) {
      this.employmentStatus = new ArrayList<SelectItem>();
    }
    // When the list came from a caller through a setter, this adds to the caller's own list
    // object, and an unmodifiable list would throw UnsupportedOperationException here.
    this.employmentStatus.add(employmentStatusItem);
    return this;
  }

   /**
   * Get employmentStatus
   * @return employmentStatus
  **/
  
  public List<SelectItem> getEmploymentStatus() {
    // Returns the stored list itself rather than a copy, so changes made through it alter this
    // object and its equals and hashCode results.
    return employmentStatus;
  }

 
  /**
   * Follows the same create-on-null-then-append steps as addEmploymentStatusItem, but for the
   * plain string list filterAppleMapCategories.
   */
  public Init addFilterAppleMapCategoriesItem(String filterAppleMapCategoriesItem) {
    if (this.filterAppleMapCategories == null) {
      this.filterAppleMapCategories = new ArrayList<String>();
    }
    this.filterAppleMapCategories.add(filterAppleMapCategoriesItem);
    return this;
  }

   /**
   * @return filterAppleMapCategories
  **/
  
  public List<String> getFilterAppleMapCategories() {
    return filterAppleMapCategories;
  }

 
  /**
   * Follows the same create-on-null-then-append steps for filterableTransactionTypes and returns
   * this for chaining.
   */
  public Init addFilterableTransactionTypesItem(SelectItem filterableTransactionTypesItem) {
    if (this.filterableTransactionTypes == null) {
      this.filterableTransactionTypes = new ArrayList<SelectItem>();
    }
    this.filterableTransactionTypes.add(filterableTransactionTypesItem);
    return this;
  }

   /**
   * @return filterableTransactionTypes
  **/
  
  public List<SelectItem> getFilterableTransactionTypes() {
    return filterableTransactionTypes;
  }

 
  /**
   * Rules are kept in insertion order in an ArrayList. Nothing here sorts or deduplicates them, so
   * adding the same rule twice stores it twice.
   */
  public Init addPrItem(PasswordRule prItem) {
    if (this.pr == null) {
      this.pr = new ArrayList<PasswordRule>();
    }
    this.pr.add(prItem);
    return this;
  }

   /**
   * Get pr
   * @return pr
  **/
  
  public List<PasswordRule> getPr() {
    // Returns the live list of rules, or null after pr(null) or setPr(null).
    return pr;
  }

 
  /**
   * Uses the same create-on-null-then-append pattern, for professions.
   */
  public Init addProfessionsItem(SelectItem professionsItem) {
    if (this.professions == null) {
      this.professions = new ArrayList<SelectItem>();
    }
    this.professions.add(professionsItem);
    return this;
  }

   /**
   * Get professions
   * @return professions
  **/
  
  public List<SelectItem> getProfessions() {
    return professions;
  }

 
  /**
   * Uses the same create-on-null-then-append pattern, for purposeOfTransfers.
   */
  public Init addPurposeOfTransfersItem(SelectItem purposeOfTransfersItem) {
    if (this.purposeOfTransfers == null) {
      this.purposeOfTransfers = new ArrayList<SelectItem>();
    }
    this.purposeOfTransfers.add(purposeOfTransfersItem);
    return this;
  }

   /**
   * @return purposeOfTransfers
  **/
  
  public List<SelectItem> getPurposeOfTransfers() {
    return purposeOfTransfers;
  }

 
  /**
   * Uses the same create-on-null-then-append pattern, for qualifications.
   */
  public Init addQualificationsItem(SelectItem qualificationsItem) {
    if (this.qualifications == null) {
      this.qualifications = new ArrayList<SelectItem>();
    }
    this.qualifications.add(qualificationsItem);
    return this;
  }

   /**
   * Get qualifications
   * @return qualifications
  **/
  
  public List<SelectItem> getQualifications() {
    return qualifications;
  }

 
  /**
   * Uses the same create-on-null-then-append pattern, for regions.
   */
  public Init addRegionsItem(SelectItem regionsItem) {
    if (this.regions == null) {
      this.regions = new ArrayList<SelectItem>();
    }
    this.regions.add(regionsItem);
    return this;
  }

   /**
   * Get regions
   * @return regions
  **/
  
  public List<SelectItem> getRegions() {
    return regions;
  }

 
  /**
   * Uses the same create-on-null-then-append pattern, for relationships.
   */
  public Init addRelationshipsItem(SelectItem relationshipsItem) {
    if (this.relationships == null) {
      this.relationships = new ArrayList<SelectItem>();
    }
    this.relationships.add(relationshipsItem);
    return this;
  }

   /**
   * Get relationships
   * @return relationships
  **/
  
  public List<SelectItem> getRelationships() {
    return relationships;
  }

 
  /**
   * Uses the same create-on-null-then-append pattern, for themeOptions, whose element type comes
   * from the separate models package.
   */
  public Init addThemeOptionsItem(ThemeOption themeOptionsItem) {
    if (this.themeOptions == null) {
      this.themeOptions = new ArrayList<ThemeOption>();
    }
    this.themeOptions.add(themeOptionsItem);
    return this;
  }

   /**
   * Get themeOptions
   * @return themeOptions
  **/
  
  public List<ThemeOption> getThemeOptions() {
    // Returns the live list, so editing it in place changes this object without going through
    // themeOptions or setThemeOptions.
    return themeOptions;
  }

   /**
   * Get androidBuildNumber
   * @return androidBuildNumber
  **/
  
  public String getAndroidBuildNumber() {
    // The value is returned as a String, so comparing build numbers numerically needs parsing by
    // the caller. It is null when deserialisation did not fill it.
    return androidBuildNumber;
  }

   /**
   * Get iosBuildNumber
   * @return iosBuildNumber
  **/
  
  public String getIosBuildNumber() {
    return iosBuildNumber;
  }

   /**
   * Get fileSizeLimit
   * @return fileSizeLimit
  **/
  
  public Integer getFileSizeLimit() {
    // May return null, because the field has no default and no setter in this class.
    return fileSizeLimit;
  }

 
  /**
   * Performs the same assignment as setCrmStatus but returns this, so several values can be set in
   * one chained expression.
   */
  public Init crmStatus(InitCrmStatus crmStatus) {
    this.crmStatus = crmStatus;
    return this;
  }

  
  public InitCrmStatus getCrmStatus() {
    return crmStatus;
  }

 
  /**
   * Stores the given list reference directly, replacing the default empty list. Passing null makes
   * getEmploymentStatus return null, although addEmploymentStatusItem recovers by creating a new
   * list.
   */
  public Init employmentStatus(List<SelectItem> employmentStatus) {
    this.employmentStatus = employmentStatus;
    return this;
  }

 
  public Init enableCheckCardCampaign(Boolean enableCheckCardCampaign) {
    this.enableCheckCardCampaign = enableCheckCardCampaign;
    return this;
  }

   /**
   * @return enableCheckCardCampaign
  **/
  
  public Boolean isRunTheWorldCampaign() {
    // runTheWorldCampaign is written only by its initialiser and by deserialisation, because no
    // setter or fluent method assigns it. Without a JSON value it stays false.
    return runTheWorldCampaign;
  }

  /**
   * Returns the boxed value: false by default, but null after enableCheckCardCampaign(null) or
   * setEnableCheckCardCampaign(null).
   */
  public Boolean isEnableCheckCardCampaign() {
    return enableCheckCardCampaign;
  }

 
  public Init enableCreditCardName(Boolean enableCreditCardName) {
    this.enableCreditCardName = enableCreditCardName;
    return this;
  }

   /**
   * @return enableCreditCardName
  **/
  
  public Boolean isEnableCreditCardName() {
    return enableCreditCardName;
  }

 
  public Init enableExtraCashBackPromo(Boolean enableExtraCashBackPromo) {
    this.enableExtraCashBackPromo = enableExtraCashBackPromo;
    return this;
  }

   /**
   * Get enableExtraCashBackPromo
   * @return enableExtraCashBackPromo
  **/
  
  public Boolean isEnableExtraCashBackPromo() {
    // Returns null until a value is set, so test the result against Boolean.TRUE rather than
    // unboxing it directly.
    return enableExtraCashBackPromo;
  }

 
  public Init enableMoven(Boolean enableMoven) {
    this.enableMoven = enableMoven;
    return this;
  }

   /**
   * Get enableMoven
   * @return enableMoven
  **/
  
  public Boolean isEnableMoven() {
    return enableMoven;
  }

 
  public Init enableNativeMarketplace(Boolean enableNativeMarketplace) {
    this.enableNativeMarketplace = enableNativeMarketplace;
    return this;
  }

   /**
   * Get enableNativeMarketplace
   * @return enableNativeMarketplace
  **/
  
  public Boolean isEnableNativeMarketplace() {
    return enableNativeMarketplace;
  }

 
  public Init enablePrivacyMode(Boolean enablePrivacyMode) {
    this.enablePrivacyMode = enablePrivacyMode;
    return this;
  }

   /**
   * Get enablePrivacyMode
   * @return enablePrivacyMode
  **/
  
  public Boolean isEnablePrivacyMode() {
    return enablePrivacyMode;
  }

 
  public Init enableQattahDashboard(Boolean enableQattahDashboard) {
    this.enableQattahDashboard = enableQattahDashboard;
    return this;
  }

   /**
   * Get enableQattahDashboard
   * @return enableQattahDashboard
  **/
  
  public Boolean isEnableQattahDashboard() {
    return enableQattahDashboard;
  }

 
  public Init enableRemittanceTransferNow(Boolean enableRemittanceTransferNow) {
    this.enableRemittanceTransferNow = enableRemittanceTransferNow;
    return this;
  }

   /**
   * @return enableRemittanceTransferNow
  **/
  
  public Boolean isEnableRemittanceTransferNow() {
    // Returns false by default, like lookoutEnabled and showAppleMapCategories, unless a caller
    // stores null.
    return enableRemittanceTransferNow;
  }

 
  public Init enableSupportPage(Boolean enableSupportPage) {
    this.enableSupportPage = enableSupportPage;
    return this;
  }

   /**
   * Get enableSupportPage
   * @return enableSupportPage
  **/
  
  public Boolean isEnableSupportPage() {
    return enableSupportPage;
  }

 
  public Init filterAppleMapCategories(List<String> filterAppleMapCategories) {
    this.filterAppleMapCategories = filterAppleMapCategories;
    return this;
  }

 
  public Init filterableTransactionTypes(List<SelectItem> filterableTransactionTypes) {
    this.filterableTransactionTypes = filterableTransactionTypes;
    return this;
  }

 
  public Init lookoutEnabled(Boolean lookoutEnabled) {
    this.lookoutEnabled = lookoutEnabled;
    return this;
  }

   /**
   * @return lookoutEnabled
  **/
  
  public Boolean isLookoutEnabled() {
    return lookoutEnabled;
  }

 
  public Init marketplace(Map<String, String> marketplace) {
    this.marketplace = marketplace;
    return this;
  }

  
  /**
   * Creates a HashMap on first use, because marketplace starts as null. A repeated key overwrites
   * the earlier value, so put(k, a) followed by put(k, b) leaves one entry mapped to b. HashMap
   * also accepts a null key and null values.
   */
  public Init putMarketplaceItem(String key, String marketplaceItem) {
    if (this.marketplace == null) {
      this.marketplace = new HashMap<String, String>();
    }
    this.marketplace.put(key, marketplaceItem);
    return this;
  }

   /**
   * Get marketplace
   * @return marketplace
  **/
  
  public Map<String, String> getMarketplace() {
    // Returns the live map or null, so callers that iterate it must handle the null case.
    return marketplace;
  }

 
  public Init maxRetry(Integer maxRetry) {
    this.maxRetry = maxRetry;
    return this;
  }

  
  public Integer getMaxRetry() {
    return maxRetry;
  }

 
  public Init messages(Map<String, String> messages) {
    this.messages = messages;
    return this;
  }

  
  /**
   * messages starts as an empty HashMap, so the null branch runs only after messages(null) or
   * setMessages(null). Duplicate keys overwrite earlier values, as in putMarketplaceItem.
   */
  public Init putMessagesItem(String key, String messagesItem) {
    if (this.messages == null) {
      this.messages = new HashMap<String, String>();
    }
    this.messages.put(key, messagesItem);
    return this;
  }

   /**
   * @return messages
  **/
  
  public Map<String, String> getMessages() {
    // Returns the live map, so entries put through it become part of this object's equality and
    // hash.
    return messages;
  }

 
  public Init nationalDayTheme(NationalDayTheme nationalDayTheme) {
    this.nationalDayTheme = nationalDayTheme;
    return this;
  }

   /**
   * Get nationalDayTheme
   * @return nationalDayTheme
  **/
  
  public NationalDayTheme getNationalDayTheme() {
    return nationalDayTheme;
  }

 
  public Init pr(List<PasswordRule> pr) {
    this.pr = pr;
    return this;
  }

 
  public Init professions(List<SelectItem> professions) {
    this.professions = professions;
    return this;
  }

 
  public Init purposeOfTransfers(List<SelectItem> purposeOfTransfers) {
    this.purposeOfTransfers = purposeOfTransfers;
    return this;
  }

 
  public Init qualifications(List<SelectItem> qualifications) {
    this.qualifications = qualifications;
    return this;
  }

 
  public Init regions(List<SelectItem> regions) {
    this.regions = regions;
    return this;
  }

 
  public Init relationships(List<SelectItem> relationships) {
    this.relationships = relationships;
    return this;
  }

 public Init showAppleMapCategories(Boolean showAppleMapCategories) {
    this.showAppleMapCategories = showAppleMapCategories;
    return this;
  }

   /**
   * Get showAppleMapCategories
   * @return showAppleMapCategories
  **/
  
  public Boolean isShowAppleMapCategories() {
    return showAppleMapCategories;
  }

 
  public Init sourcesAndRanges(SourcesAndRanges sourcesAndRanges) {
    this.sourcesAndRanges = sourcesAndRanges;
    return this;
  }

   /**
   * Get sourcesAndRanges
   * @return sourcesAndRanges
  **/
  
  public SourcesAndRanges getSourcesAndRanges() {
    return sourcesAndRanges;
  }

 
  public Init styleGuide(StyleGuide styleGuide) {
    this.styleGuide = styleGuide;
    return this;
  }

   /**
   * Get styleGuide
   * @return styleGuide
  **/
  
  public StyleGuide getStyleGuide() {
    return styleGuide;
  }

 
  public Init themeName(String themeName) {
    this.themeName = themeName;
    return this;
  }

   /**
   * theme name * @return themeName
  **/
  
  public String getThemeName() {
    return themeName;
  }

 
  public Init themeOptions(List<ThemeOption> themeOptions) {
    this.themeOptions = themeOptions;
    return this;
  }


  /**
   * Differs from the fluent crmStatus only in returning nothing. Either form can be used, and the
   * stored state is the same.
   */
  public void setCrmStatus(InitCrmStatus crmStatus) {
    this.crmStatus = crmStatus;
  }


  /**
   * Stores the reference without copying it, so later changes the caller makes to that list show
   * through getEmploymentStatus.
   */
  public void setEmploymentStatus(List<SelectItem> employmentStatus) {
    this.employmentStatus = employmentStatus;
  }

  
  public void setEnableCheckCardCampaign(Boolean enableCheckCardCampaign) {
    this.enableCheckCardCampaign = enableCheckCardCampaign;
  }

  
  public void setEnableCreditCardName(Boolean enableCreditCardName) {
    this.enableCreditCardName = enableCreditCardName;
  }

  
  public void setEnableExtraCashBackPromo(Boolean enableExtraCashBackPromo) {
    this.enableExtraCashBackPromo = enableExtraCashBackPromo;
  }

  
  public void setEnableMoven(Boolean enableMoven) {
    this.enableMoven = enableMoven;
  }

  
  public void setEnableNativeMarketplace(Boolean enableNativeMarketplace) {
    this.enableNativeMarketplace = enableNativeMarketplace;
  }

  
  public void setEnablePrivacyMode(Boolean enablePrivacyMode) {
    this.enablePrivacyMode = enablePrivacyMode;
  }

  
  public void setEnableQattahDashboard(Boolean enableQattahDashboard) {
    this.enableQattahDashboard = enableQattahDashboard;
  }

  
  public void setEnableRemittanceTransferNow(Boolean enableRemittanceTransferNow) {
    this.enableRemittanceTransferNow = enableRemittanceTransferNow;
  }

  
  public void setEnableSupportPage(Boolean enableSupportPage) {
    this.enableSupportPage = enableSupportPage;
  }


  public void setFilterAppleMapCategories(List<String> filterAppleMapCategories) {
    this.filterAppleMapCategories = filterAppleMapCategories;
  }


  public void setFilterableTransactionTypes(List<SelectItem> filterableTransactionTypes) {
    this.filterableTransactionTypes = filterableTransactionTypes;
  }

  
  public void setLookoutEnabled(Boolean lookoutEnabled) {
    this.lookoutEnabled = lookoutEnabled;
  }


  /**
   * Replaces the whole map. A null argument returns marketplace to its initial state, and
   * putMarketplaceItem then creates a fresh map.
   */
  public void setMarketplace(Map<String, String> marketplace) {
    this.marketplace = marketplace;
  }


  /**
   * No range check is applied, so the value given is exactly what getMaxRetry returns.
   */
  public void setMaxRetry(Integer maxRetry) {
    this.maxRetry = maxRetry;
  }


  public void setMessages(Map<String, String> messages) {
    this.messages = messages;
  }

  
  public void setNationalDayTheme(NationalDayTheme nationalDayTheme) {
    this.nationalDayTheme = nationalDayTheme;
  }


  public void setPr(List<PasswordRule> pr) {
    this.pr = pr;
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

  public void setShowAppleMapCategories(Boolean showAppleMapCategories) {
    this.showAppleMapCategories = showAppleMapCategories;
  }

  
  public void setSourcesAndRanges(SourcesAndRanges sourcesAndRanges) {
    this.sourcesAndRanges = sourcesAndRanges;
  }

  
  public void setStyleGuide(StyleGuide styleGuide) {
    this.styleGuide = styleGuide;
  }

   /**
   * theme name */
  
  public void setThemeName(String themeName) {
    this.themeName = themeName;
  }

  
  public void setThemeOptions(List<ThemeOption> themeOptions) {
    this.themeOptions = themeOptions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // reflectionEquals compares every non-static, non-transient field of both objects, including
    // runTheWorldCampaign, and returns false for null. Lists and maps are compared with their own
    // equals, so the order of list elements matters.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // The hash is built from the same fields as equals, so equal objects hash alike. Mutating a
    // list or map returned by a getter changes the hash, which breaks lookups if this object is
    // already a key in a HashMap or an element of a HashSet.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // The text is assembled from pieces decoded through StringTable: one opening piece, then for
    // each field a label piece, the field via toIndentedString and a shared closing piece, then
    // one final piece. Fields are listed by hand in their own order, so a new field enters equals
    // and hashCode through reflection but appears here only when a line is added.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(59579));
    // Every field entry ends with the same piece, 59581, and that piece is decoded again on every
    // call.
    sb.append(StringTable.decode(59580)).append(toIndentedString(purposeOfTransfers)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59582)).append(toIndentedString(relationships)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59583)).append(toIndentedString(professions)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59584)).append(toIndentedString(qualifications)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59585)).append(toIndentedString(employmentStatus)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59586)).append(toIndentedString(regions)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59587)).append(toIndentedString(sourcesAndRanges)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59588)).append(toIndentedString(iosBuildNumber)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59589)).append(toIndentedString(androidBuildNumber)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59590)).append(toIndentedString(fileSizeLimit)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59591)).append(toIndentedString(enableCreditCardName)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59592)).append(toIndentedString(lookoutEnabled)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59593)).append(toIndentedString(enableNativeMarketplace)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59594)).append(toIndentedString(enablePrivacyMode)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59595)).append(toIndentedString(enableExtraCashBackPromo)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59596)).append(toIndentedString(enableSupportPage)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59597)).append(toIndentedString(crmStatus)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59598)).append(toIndentedString(enableMoven)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59599)).append(toIndentedString(enableQattahDashboard)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59600)).append(toIndentedString(messages)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59601)).append(toIndentedString(filterableTransactionTypes)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59602)).append(toIndentedString(styleGuide)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59603)).append(toIndentedString(themeName)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59604)).append(toIndentedString(themeOptions)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59605)).append(toIndentedString(nationalDayTheme)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59606)).append(toIndentedString(pr)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59607)).append(toIndentedString(maxRetry)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59608)).append(toIndentedString(enableRemittanceTransferNow)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59609)).append(toIndentedString(showAppleMapCategories)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59610)).append(toIndentedString(filterAppleMapCategories)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59611)).append(toIndentedString(marketplace)).append(StringTable.decode(59581));
    sb.append(StringTable.decode(59612)).append(toIndentedString(enableCheckCardCampaign)).append(StringTable.decode(59581));
    // The final piece is appended once, after all field entries.
    sb.append(StringTable.decode(59613));
    return sb.toString();
  }

 
  /**
   * Turns null into a fixed decoded piece instead of calling toString, which would throw
   * NullPointerException. Unset boxed flags such as enableMoven arrive here as null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringTable.decode(59576);
    }
    // String.replace substitutes every literal occurrence of the first decoded piece with the
    // second; it does not treat the text as a regular expression. Nested models and collections
    // are formatted by their own toString before this substitution.
    return o.toString().replace(StringTable.decode(59577), StringTable.decode(59578));
  }

}
