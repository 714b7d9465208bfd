package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The digital goods (such as a voucher code) an order delivered for one SKU.
 */
public class DigitalSkuInfo {
  @SerializedName("skuId")
  private Long skuId = null;

  @SerializedName("code")
  private String code = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("expiryDate")
  private String expiryDate = null;

  @SerializedName("validTo")
  private String validTo = null;

  @SerializedName("isExpired")
  private Boolean isExpired = null;

  @SerializedName("serialCode")
  private String serialCode = null;

  public DigitalSkuInfo skuId(Long skuId) {
    this.skuId = skuId;
    return this;
  }

  public Long getSkuId() {
    return skuId;
  }

  public void setSkuId(Long skuId) {
    this.skuId = skuId;
  }

  public DigitalSkuInfo code(String code) {
    this.code = code;
    return this;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public DigitalSkuInfo serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public DigitalSkuInfo expiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
    return this;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  /** The voucher's validity end as the order service sends it; the orders list shows it as is. */
  public String getValidTo() {
    return validTo;
  }

  public Boolean getIsExpired() {
    return isExpired;
  }

  /** The code the resend-SMS request names the voucher by. */
  public String getSerialCode() {
    return serialCode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DigitalSkuInfo digitalSkuInfo = (DigitalSkuInfo) o;
    return Objects.equals(this.skuId, digitalSkuInfo.skuId) &&
        Objects.equals(this.code, digitalSkuInfo.code) &&
        Objects.equals(this.serialNumber, digitalSkuInfo.serialNumber) &&
        Objects.equals(this.expiryDate, digitalSkuInfo.expiryDate) &&
        Objects.equals(this.validTo, digitalSkuInfo.validTo) &&
        Objects.equals(this.isExpired, digitalSkuInfo.isExpired) &&
        Objects.equals(this.serialCode, digitalSkuInfo.serialCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(skuId, code, serialNumber, expiryDate, validTo, isExpired, serialCode);
  }
}
