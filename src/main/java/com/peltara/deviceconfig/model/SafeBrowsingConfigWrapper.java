/*
 * Holds safe-browsing settings deserialized from JSON and flattens the nested "classifications"
 * array into three lookup maps. Jackson builds one CategoryClassification per array entry. Each
 * entry turns its numeric reason and response into protocol enums. It then creates one URLCategory
 * per category id and one BlacklistedURLCategory per domain, all sharing the entry's policy guid
 * and notification timeout. The outer constructor then indexes those by category id and by domain,
 * and records each entry's reason-to-response pair. Unknown JSON properties are ignored at both
 * levels.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.peltara.safebrowsingcore.AuthorityType;
import com.peltara.safebrowsingcore.BlacklistedURLCategory;
import com.peltara.safebrowsingcore.URLCategory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.squareup.wire.ProtoEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SafeBrowsingConfigWrapper
{
  /**
   * Used only when the authority string cannot be turned into an AuthorityType.
   */
  public static final Logger sLogger = LoggerFactory.getLogger("SafeBrowsingConfigWrapper");

  public final boolean enabled;
  public final boolean enforced;
  /**
   * Keyed by category id. If two classifications list the same id, the later entry in the array
   * replaces the earlier one.
   */
  public final HashMap<Long, URLCategory> categoriesById = new HashMap<>();
  /**
   * Keyed by domain, with the same last-one-wins rule for domains repeated across classifications.
   */
  public final HashMap<String, BlacklistedURLCategory> blacklistedCategoriesByDomain = new HashMap<>();
  /**
   * Maps each classification's raw reason value to its raw response value. A repeated reason keeps
   * the last response seen.
   */
  public final HashMap<Integer, Integer> classificationResponse = new HashMap<>();
  public final String authority;
  public final List<String> whitelistedDomains;
  public final List<Integer> operatingModes;
  public final List<String> skiplistedDomains;
  public final boolean perAppVpnDeconfliction;
  public final long pauseThresholdSeconds;
  public final boolean dnsOnlyRestApiEnabled;

  /**
   * Primitive parameters receive false or 0 for absent keys under Jackson's default settings. The
   * three lists are stored as given and may be null.
   */
  @JsonCreator
  public SafeBrowsingConfigWrapper(@JsonProperty("enabled") boolean enabled,
                                   @JsonProperty("enforced") boolean enforced,
                                   @JsonProperty("classifications") List<CategoryClassification> classifications,
                                   @JsonProperty("authority") String authority,
                                   @JsonProperty("whitelisted_domains") List<String> whitelistedDomains,
                                   @JsonProperty("operating_modes") List<Integer> operatingModes,
                                   @JsonProperty("skiplisted_domains") List<String> skiplistedDomains,
                                   @JsonProperty("per_app_vpn_deconfliction") boolean perAppVpnDeconfliction,
                                   @JsonProperty("pause_threshold_seconds") long pauseThresholdSeconds,
                                   @JsonProperty("dns_only_rest_api_enabled") boolean dnsOnlyRestApiEnabled)
  {
      this.enabled = enabled;
      this.enforced = enforced;
      this.authority = authority;
      this.whitelistedDomains = whitelistedDomains;
      this.operatingModes = operatingModes;
      this.skiplistedDomains = skiplistedDomains;
      this.perAppVpnDeconfliction = perAppVpnDeconfliction;
      this.pauseThresholdSeconds = pauseThresholdSeconds;
      this.dnsOnlyRestApiEnabled = dnsOnlyRestApiEnabled;

      // All scalar and list fields are already assigned, so returning here leaves only the three
      // maps empty.
      if (classifications == null) {
          return;
      }

      for (CategoryClassification cat : classifications)
      {
          // The lists returned by CategoryClassification are initialized at declaration and only
          // appended to, so they are never null here, though they may be empty.
          ArrayList<URLCategory> urlCategories = cat.getCategories();
          for (URLCategory urlCategory : urlCategories) {
              categoriesById.put(urlCategory.getCategoryId(), urlCategory);
          }

          ArrayList<BlacklistedURLCategory> blacklistedURLCategories = cat.getBlacklistedCategories();
          for (BlacklistedURLCategory blacklistedURLCategory : blacklistedURLCategories) {
              blacklistedCategoriesByDomain.put(blacklistedURLCategory.getDomain(), blacklistedURLCategory);
          }
          classificationResponse.put(cat.getReason(), cat.getResponse());
      }
  }

  public AuthorityType getAuthorityType()
  {
    try
    {
      // The authority string is read as an index into AuthorityType's declaration order, so "0"
      // selects the first constant. A non-numeric, negative or too-large value, or a null
      // authority, throws and falls through to DEFAULT.
      return AuthorityType.values()[Integer.parseInt(authority)];
    }
    catch (Exception e)
    {
      sLogger.warn("Unable to parse Safebrowsing authority type mapping index.  Raw value: " + this.authority);
      return AuthorityType.DEFAULT;
    }
  }

  /**
   * Returns the field itself, so changes made by a caller show up in this instance.
   */
  public Map<String, BlacklistedURLCategory> getBlacklistedURLCategoriesMap()
  {
    return this.blacklistedCategoriesByDomain;
  }

  public Map<Long, URLCategory> getCategoriesMap()
  {
    return this.categoriesById;
  }

  public Map<Integer, Integer> getClassificationResponse() {
     return classificationResponse;
  }

  /**
   * Unlike getSkiplistedDomains, this may return null when the JSON omitted the key.
   */
  public List<Integer> getOperatingModes() {
      return operatingModes;
  }

  public List<String> getSkiplistedDomains() {
      // Substitutes an empty list for a missing key, so callers can iterate without a null check.
      return skiplistedDomains == null ? Collections.<String>emptyList() : skiplistedDomains;
  }

  public List<String> getWhitelistedDomains() {
      // May return null when the JSON omitted the key.
      return whitelistedDomains;
  }

  public boolean isDnsOnlyRestApiEnabled() {
     return dnsOnlyRestApiEnabled;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public boolean isEnforced()
  {
    return enforced;
  }

  public long pauseThresholdSeconds() { return pauseThresholdSeconds; }

  public boolean supportsPerAppVpnDeconfliction()
  {
      return perAppVpnDeconfliction;
  }

  @Override
  public String toString()
  {
    // Goes through getAuthorityType, so printing an instance with an unparsable authority also
    // logs a warning.
    return String.format("SafeBrowsingDeviceConfig {Authority = %s}", getAuthorityType());
  }

  /**
   * NON_NULL only affects serialization, dropping null properties when an instance is written back
   * out.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public static final class CategoryClassification
  {
    public final ArrayList<URLCategory> categories = new ArrayList<>();
    public final ArrayList<BlacklistedURLCategory> blacklistedCategories = new ArrayList<>();
    public final int reason;
    public final int response;

    /**
     * A reason or response that matches no enum value makes findEnumByValue throw, so the whole
     * entry fails to deserialize. A null or missing categories or domains list just adds nothing.
     */
    @JsonCreator
    public CategoryClassification(@JsonProperty("reason") int reason,
                                  @JsonProperty("response") int response,
                                  @JsonProperty("categories") List<Integer> categories,
                                  @JsonProperty("policy_guid") String policyGuid,
                                  @JsonProperty("domains") List<String> domains,
                                  @JsonProperty("end_user_notification_timeout") long notificationToast)
    {
        // Both lookups run before the loops, so every category and domain in this entry shares the
        // same two enum values.
        URLReportingReason reportingReason = (URLReportingReason) findEnumByValue(URLReportingReason.values(), reason);
        URLDeviceResponse deviceResponse = (URLDeviceResponse) findEnumByValue(URLDeviceResponse.values(), response);
        if (categories != null) {
            for (Integer categoryId : categories) {
                this.categories.add(URLCategory.create(categoryId, reportingReason, deviceResponse, policyGuid, notificationToast));
            }
        }

        if (domains != null) {
            for (String domain : domains) {
                blacklistedCategories.add(BlacklistedURLCategory.create(domain, reportingReason, deviceResponse, policyGuid, notificationToast));
            }
        }

        // The raw ints are kept alongside the enums because the outer wrapper's
        // classificationResponse map is keyed by these values.
        this.reason = reason;
        this.response = response;
    }

      /**
       * Linear scan that returns the first constant whose wire value equals value. The exception
       * message lists every candidate to show what was accepted.
       */
      public static ProtoEnum findEnumByValue(ProtoEnum[] values, int value) {
          for (ProtoEnum e : values) {
              if (e.getValue() == value) {
                  return e;
              }
          }
          throw new IllegalArgumentException("Value: " + value + " is not present in the enum "
                  + Arrays.toString(values));
      }

      /**
       * Returns the live list, not a copy.
       */
      public ArrayList<BlacklistedURLCategory> getBlacklistedCategories()
    {
      return this.blacklistedCategories;
    }

    public int getReason() {
      return this.reason;
    }

    public int getResponse() {
        return this.response;
    }

    public ArrayList<URLCategory> getCategories()
    {
      return this.categories;
    }
  }
}
