/*
 * Describes one line of an order as Gson maps it: order id, SKU id, count, price, sum and a nested
 * SKU info object. Each field has a getter, a void setter and a fluent method that returns this.
 * equals and hashCode walk all six fields by reflection, and toString prints them in declaration
 * order.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * OrderItemShared
 */
public class OrderItemShared {
  public static final String SERIALIZED_NAME_COUNT = null;
  public static final String SERIALIZED_NAME_ORDER_ID = null;
  public static final String SERIALIZED_NAME_PRICE = null;
  public static final String SERIALIZED_NAME_SKU_ID = null;
  public static final String SERIALIZED_NAME_SKU_INFO = null;
  public static final String SERIALIZED_NAME_SUM = null;

  static {
    // Runs once at class initialization, before any instance or static member is used.
    NativeBridge.register(OrderItemShared.class, 142);
  }
  /**
   * The ids and the count are boxed and stay null when the JSON omits them. Unboxing getCount() or
   * getOrderId() into a primitive would then throw NullPointerException.
   */
  @SerializedName("orderId")
  private Long orderId;

  @SerializedName("skuId")
  private Long skuId;

  @SerializedName("count")
  private Integer count;

  /**
   * The price is kept as the raw JSON string while the sum is a BigDecimal. Nothing here derives
   * one from the other or checks that they agree.
   */
  @SerializedName("price")
  private String price;

  /**
   * BigDecimal equality counts scale, so under reflectionEquals a sum of 1.0 and a sum of 1.00
   * make otherwise identical items unequal.
   */
  @SerializedName("sum")
  private BigDecimal sum;

  @SerializedName("skuInfo")
  private SkuOrderInfo skuInfo = null;

  /**
   * A null field becomes a fixed table string. Any other value has one table string replaced by
   * another throughout its toString output.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(40473);
    }
    return o.toString().replace(StringTable.decode(40474), StringTable.decode(40475));
  }

  public OrderItemShared count(Integer count) {
    this.count = count;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    return EqualsBuilder.reflectionEquals(this, obj);
  }

   /**
   * Get count
   * @return count
  **/
  public Integer getCount() {
    return count;
  }

   /**
   * Get orderId
   * @return orderId
  **/
  public Long getOrderId() {
    return orderId;
  }

   /**
   * Get price
   * @return price
  **/
  public String getPrice() {
    return price;
  }

   /**
   * Get skuId
   * @return skuId
  **/
  public Long getSkuId() {
    return skuId;
  }

   /**
   * Get skuInfo
   * @return skuInfo
  **/
  public SkuOrderInfo getSkuInfo() {
    return skuInfo;
  }

   /**
   * Get sum
   * @return sum
  **/
  public BigDecimal getSum() {
    return sum;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public OrderItemShared orderId(Long orderId) {
    this.orderId = orderId;
    return this;
  }

  public OrderItemShared price(String price) {
    this.price = price;
    return this;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setOrderId(Long orderId) {
    this.orderId = orderId;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setSkuId(Long skuId) {
    this.skuId = skuId;
  }

  public void setSkuInfo(SkuOrderInfo skuInfo) {
    this.skuInfo = skuInfo;
  }

  public void setSum(BigDecimal sum) {
    this.sum = sum;
  }

  public OrderItemShared skuId(Long skuId) {
    this.skuId = skuId;
    return this;
  }

  public OrderItemShared skuInfo(SkuOrderInfo skuInfo) {
    this.skuInfo = skuInfo;
    return this;
  }

  public OrderItemShared sum(BigDecimal sum) {
    this.sum = sum;
    return this;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(40476));
    sb.append(StringTable.decode(40477)).append(toIndentedString(orderId)).append(StringTable.decode(40478));
    sb.append(StringTable.decode(40479)).append(toIndentedString(skuId)).append(StringTable.decode(40478));
    sb.append(StringTable.decode(40480)).append(toIndentedString(count)).append(StringTable.decode(40478));
    sb.append(StringTable.decode(40481)).append(toIndentedString(price)).append(StringTable.decode(40478));
    sb.append(StringTable.decode(40482)).append(toIndentedString(sum)).append(StringTable.decode(40478));
    // skuInfo prints through its own toString before toIndentedString's replacement, so this
    // item's text includes the nested object's full text.
    sb.append(StringTable.decode(40483)).append(toIndentedString(skuInfo)).append(StringTable.decode(40478));
    sb.append(StringTable.decode(40484));
    return sb.toString();
  }
}
