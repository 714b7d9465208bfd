package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The digital goods an order delivered for one SKU, with its expiry as a local date.
 */
public class DigitalSkuInfoWithLocalDate {
  @SerializedName("skuId")
  private Long skuId = null;

  @SerializedName("code")
  private String code = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("expiryDate")
  private String expiryDate = null;

  public DigitalSkuInfoWithLocalDate skuId(Long skuId) {
    this.skuId = skuId;
    return this;
  }

  public Long getSkuId() {
    return skuId;
  }

  public void setSkuId(Long skuId) {
    this.skuId = skuId;
  }

  public DigitalSkuInfoWithLocalDate code(String code) {
    this.code = code;
    return this;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public DigitalSkuInfoWithLocalDate serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public DigitalSkuInfoWithLocalDate expiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
    return this;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DigitalSkuInfoWithLocalDate digitalSkuInfoWithLocalDate = (DigitalSkuInfoWithLocalDate) o;
    return Objects.equals(this.skuId, digitalSkuInfoWithLocalDate.skuId) &&
        Objects.equals(this.code, digitalSkuInfoWithLocalDate.code) &&
        Objects.equals(this.serialNumber, digitalSkuInfoWithLocalDate.serialNumber) &&
        Objects.equals(this.expiryDate, digitalSkuInfoWithLocalDate.expiryDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(skuId, code, serialNumber, expiryDate);
  }
}
