/*
 * Carries two SelectItem lists, delivery options and currencies, mapped by Gson to the annotated
 * keys; both start empty. Lists can be replaced whole through setters or grown one item at a time
 * through the add methods, and equals compares them element by element in order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RemittanceCountryInit {
  public static final String SERIALIZED_NAME_CURRENCIES = null;
  public static final String SERIALIZED_NAME_DELIVERY_OPTIONS = null;

  static {
    NativeBridge.register(RemittanceCountryInit.class, 785);
  }
  
  
  /**
   * Gson's no-argument construction keeps this empty list when the key is absent, so callers see
   * an empty list rather than null.
   */
  @SerializedName("deliveryOptions")
  private List<SelectItem> deliveryOptions = new ArrayList<SelectItem>();

  @SerializedName("currencies")
  private List<SelectItem> currencies = new ArrayList<SelectItem>();

  /**
   * Get deliveryOptions
   * @return deliveryOptions
   **/
  
  public List<SelectItem> getDeliveryOptions() {
    return deliveryOptions;
  }

  /**
   * Get currencies
   * @return currencies
   **/
  
  public List<SelectItem> getCurrencies() {
    return currencies;
  }

  public RemittanceCountryInit deliveryOptions(List<SelectItem> deliveryOptions) {
    this.deliveryOptions = deliveryOptions;
    return this;
  }

  /**
   * Stores the caller's list itself; later add calls modify that same list, and passing null
   * leaves the field null.
   */
  public void setDeliveryOptions(List<SelectItem> deliveryOptions) {
    this.deliveryOptions = deliveryOptions;
  }

  public RemittanceCountryInit currencies(List<SelectItem> currencies) {
    this.currencies = currencies;
    return this;
  }

  public void setCurrencies(List<SelectItem> currencies) {
    this.currencies = currencies;
  }

  /**
   * No null guard: after setDeliveryOptions(null) this throws NullPointerException.
   */
  public RemittanceCountryInit addDeliveryOptionsItem(SelectItem deliveryOptionsItem) {
    this.deliveryOptions.add(deliveryOptionsItem);
    return this;
  }

  /**
   * Recreates the list when it is null, so addCurrenciesItem(x) after setCurrencies(null) leaves a
   * one-element list.
   */
  public RemittanceCountryInit addCurrenciesItem(SelectItem currenciesItem) {
    if (this.currencies == null) {
      this.currencies = new ArrayList<SelectItem>();
    }
    this.currencies.add(currenciesItem);
    return this;
  }

  
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(13241);
    }
    return o.toString().replace(StringTable.decode(13242), StringTable.decode(13243));
  }

  @Override
  public boolean equals(Object o) {return EqualsBuilder.reflectionEquals(this, o);}

  /**
   * The hash follows list contents, so adding an item changes the value.
   */
  @Override
  public int hashCode() {return HashCodeBuilder.reflectionHashCode(this);}

  @Override
  public String toString() {return StringTable.decode(13244) +    
    StringTable.decode(13245) + toIndentedString(deliveryOptions) + StringTable.decode(13246) +
StringTable.decode(13247) + toIndentedString(currencies) + StringTable.decode(13246) +
    StringTable.decode(13248);}
}
