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
        Objects.equals(this.expiryDate, digitalSkuInfo.expiryDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(skuId, code, serialNumber, expiryDate);
  }
}
