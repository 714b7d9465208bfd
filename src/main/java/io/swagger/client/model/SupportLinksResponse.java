/*
 * Groups three lists of Support key/value pairs: support links, social media links and FAQs, each
 * mapped by Gson to the key in its annotation. Every list starts empty. A list can be replaced
 * through a chaining method or a void setter, or grown one item at a time with the matching add
 * method, which first creates a new list if the current one is null. Getters return the held list
 * itself. equals and hashCode reflect over the three lists, so the order and contents of each list
 * decide equality.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SupportLinksResponse {
  public static final String SERIALIZED_NAME_FAQS = null;
  public static final String SERIALIZED_NAME_SOCIAL_MEDIA_LINKS = null;
  public static final String SERIALIZED_NAME_SUPPORT_LINKS = null;

  static { NativeBridge.register(SupportLinksResponse.class, 321); }
  @SerializedName("supportLinks")
  private List<Support> supportLinks = new ArrayList<Support>();

  @SerializedName("socialMediaLinks")
  private List<Support> socialMediaLinks = new ArrayList<Support>();

  @SerializedName("faqs")
  private List<Support> faqs = new ArrayList<Support>();

  public SupportLinksResponse addFaqsItem(Support faqsItem) {
    // Recreates the list if it was set to null, so adding after setFaqs(null) starts a fresh
    // one-item list instead of throwing.
    if (this.faqs == null) {
      this.faqs = new ArrayList<Support>();
    }
    this.faqs.add(faqsItem);
    return this;
  }

   /**
   * Get faqs
   * @return faqs
  **/
  public List<Support> getFaqs() {
    return faqs;
  }

  public void setFaqs(List<Support> faqs) {
    this.faqs = faqs;
  }

  /**
   * Stores the given list by reference; null is allowed here because addSocialMediaLinksItem
   * rebuilds the list.
   */
  public SupportLinksResponse socialMediaLinks(List<Support> socialMediaLinks) {
    this.socialMediaLinks = socialMediaLinks;
    return this;
  }

  public SupportLinksResponse addSocialMediaLinksItem(Support socialMediaLinksItem) {
    if (this.socialMediaLinks == null) {
      this.socialMediaLinks = new ArrayList<Support>();
    }
    this.socialMediaLinks.add(socialMediaLinksItem);
    return this;
  }

   /**
   * Get socialMediaLinks
   * @return socialMediaLinks
  **/
  public List<Support> getSocialMediaLinks() {
    return socialMediaLinks;
  }

  public void setSocialMediaLinks(List<Support> socialMediaLinks) {
    this.socialMediaLinks = socialMediaLinks;
  }

  public SupportLinksResponse supportLinks(List<Support> supportLinks) {
    this.supportLinks = supportLinks;
    return this;
  }

  public SupportLinksResponse addSupportLinksItem(Support supportLinksItem) {
    if (this.supportLinks == null) {
      this.supportLinks = new ArrayList<Support>();
    }
    this.supportLinks.add(supportLinksItem);
    return this;
  }

   /**
   * Get supportLinks
   * @return supportLinks
  **/
  public List<Support> getSupportLinks() {
    // Returns the live list, so edits by the caller change this object.
    return supportLinks;
  }

  public void setSupportLinks(List<Support> supportLinks) {
    this.supportLinks = supportLinks;
  }

  public SupportLinksResponse faqs(List<Support> faqs) {
    this.faqs = faqs;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
  return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Fields are rendered in the order faqs, socialMediaLinks, supportLinks rather than in
    // declaration order; each list's text includes every Support element's toString.
    sb.append(StringTable.get(49989)).append(StringTable.get(49990)).append(toIndentedString(faqs)).append(StringTable.get(49991)).append(StringTable.get(49992)).append(toIndentedString(socialMediaLinks)).append(StringTable.get(49991)).append(StringTable.get(49993)).append(toIndentedString(supportLinks)).append(StringTable.get(49991)).append(StringTable.get(49994));
    return sb.toString();
  }

  /**
   * Null-safe string form of a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.get(49986);
    }
    return o.toString().replace(StringTable.get(49987), StringTable.get(49988));
  }

}
