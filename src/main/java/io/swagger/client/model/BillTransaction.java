/*
 * Describes one bill payment: account and phone identifiers, several amounts kept as text, a
 * status and a service type held as enums, an account id, and a save-as-beneficiary flag. Gson
 * maps it to JSON through the @SerializedName keys, and each enum's Adapter writes and reads the
 * enum's value string. The Android Parcelable support copies the same twelve fields to and from a
 * Parcel in a fixed order, so writeToParcel, the Parcel constructor and readFromParcel must stay
 * in step. Within this class, the bill amount, due amount, tax amount, currency, date and status
 * have no setter and are filled only by Gson or by parcel reading.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This Model for Bill with amount and type.
 */
public class BillTransaction implements Parcelable {
  static {
      // Runs once at class initialization and passes NativeBridge this class with its own fixed
      // number.
      NativeBridge.register(BillTransaction.class,607);
  };
  /**
   * The status of the bill.
   */
  @JsonAdapter(BillStatusEnum.Adapter.class)
  public enum BillStatusEnum {

    /**
     * Each constant carries its exact JSON text, but parceling stores the constant's position, so
     * reordering or inserting constants changes what existing parcels decode to.
     */
    NOBILL("NOBILL"),
    UNPAID("UNPAID"),
    PARTIALPAID("PARTIALPAID"),
    PAID("PAID"),
    OVERPAID("OVERPAID"),
    ACTIVE("ACTIVE"),
    OVERDUE("OVERDUE"),
    PENDING("PENDING"),
    FAILED("FAILED"),
    RECLASSIFIED("RECLASSIFIED"),
    S("S");

    private String value;

    BillStatusEnum(String value) {
      this.value = value;
    }

    /**
     * Does a linear, case-sensitive scan, e.g. "PAID" returns PAID, while "paid", an unlisted
     * status or null matches nothing and throws IllegalArgumentException, which propagates out of
     * Gson's read.
     */
    public static BillStatusEnum fromValue(String text) {
      for (BillStatusEnum b : BillStatusEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<BillStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BillStatusEnum enumeration) throws IOException {
        // Writes the value string rather than the constant name; for every constant here the two
        // are identical text.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BillStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it through fromValue, so an unknown status makes
        // the whole read fail.
        String value = jsonReader.nextString();
        return BillStatusEnum.fromValue(value);
      }
    }
  }

  @SerializedName("billAccountNumber")
  private String billAccountNumber;

  public static final String SERIALIZED_NAME_BILL_ACCOUNT_NUMBER = null;

  @SerializedName("phone")
  private String phone;

  public static final String SERIALIZED_NAME_PHONE = null;

  @SerializedName("amount")
  private String amount;

  public static final String SERIALIZED_NAME_AMOUNT = null;

  @SerializedName("billAmount")
  private String billAmount;

  public static final String SERIALIZED_NAME_BILL_AMOUNT = null;

  @SerializedName("dueAmount")
  private String dueAmount;

  public static final String SERIALIZED_NAME_DUE_AMOUNT = null;

  @SerializedName("taxAmount")
  private String taxAmount;

  public static final String SERIALIZED_NAME_TAX_AMOUNT = null;

  @SerializedName("currency")
  private String currency;

  public static final String SERIALIZED_NAME_CURRENCY = null;

  @SerializedName("billDate")
  private String billDate;

  public static final String SERIALIZED_NAME_BILL_DATE = null;

  @SerializedName("billStatus")
  private BillStatusEnum billStatus;

  public static final String SERIALIZED_NAME_BILL_STATUS = null;

  /**
   * The type of bill service.
   */
  @JsonAdapter(ServiceTypeEnum.Adapter.class)
  public enum ServiceTypeEnum {

    /**
     * The wire strings equal the constant names; parcels store positions instead: LL_BILL_PAYMENT
     * 0, GSM_BILL_PAYMENT 1, SAWA_RECHARGE 2.
     */
    LL_BILL_PAYMENT("LL_BILL_PAYMENT"),
    GSM_BILL_PAYMENT("GSM_BILL_PAYMENT"),
    SAWA_RECHARGE("SAWA_RECHARGE");

    private String value;

    ServiceTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Uses the same exact-match lookup as BillStatusEnum.fromValue, so an unlisted service type
     * throws IllegalArgumentException.
     */
    public static ServiceTypeEnum fromValue(String text) {
      for (ServiceTypeEnum b : ServiceTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<ServiceTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ServiceTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ServiceTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ServiceTypeEnum.fromValue(value);
      }
    }
  }

  @SerializedName("serviceType")
  private ServiceTypeEnum serviceType;

  public static final String SERIALIZED_NAME_SERVICE_TYPE = null;

  /**
   * This is boxed so it can stay null; writeValue and readValue carry that null through a Parcel.
   */
  @SerializedName("accountId")
  private Integer accountId;

  public static final String SERIALIZED_NAME_ACCOUNT_ID = null;

  /**
   * Starts as false. Because the class has a public no-argument constructor, Gson builds objects
   * through it, so JSON without this key still yields false; an explicit JSON null or a setter can
   * still make it null.
   */
  @SerializedName("saveToBeneficary")
  private Boolean saveToBeneficary = false;

  public static final String SERIALIZED_NAME_SAVE_TO_BENEFICARY = null;

  /**
   * Used by Gson and by callers that fill fields afterwards; every field is left null except
   * saveToBeneficary.
   */
  public BillTransaction() {
  }

  /**
   * Assigns and returns this for chaining, e.g. new BillTransaction().accountId(7).amount("10")
   * sets two fields on one object.
   */
  public BillTransaction accountId(Integer accountId) {
    this.accountId = accountId;
    return this;
  }

   /**
   * Get accountId
   * @return accountId
  **/
  public Integer getAccountId() {
    return accountId;
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }

  public BillTransaction amount(String amount) {
    this.amount = amount;
    return this;
  }

   /**
   * Get amount
   * @return amount
  **/
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public BillTransaction billAccountNumber(String billAccountNumber) {
    this.billAccountNumber = billAccountNumber;
    return this;
  }

   /**
   * Get billAccountNumber
   * @return billAccountNumber
  **/
  public String getBillAccountNumber() {
    return billAccountNumber;
  }

  public void setBillAccountNumber(String billAccountNumber) {
    this.billAccountNumber = billAccountNumber;
  }

   /**
   * Get billAmount
   * @return billAmount
  **/
  public String getBillAmount() {
    return billAmount;
  }

   /**
   * Get billDate
   * @return billDate
  **/
  public String getBillDate() {
    return billDate;
  }

   /**
   * Get billStatus
   * @return billStatus
  **/
  public BillStatusEnum getBillStatus() {
    return billStatus;
  }

   /**
   * Get currency
   * @return currency
  **/
  public String getCurrency() {
    return currency;
  }

   /**
   * Get dueAmount
   * @return dueAmount
  **/
  public String getDueAmount() {
    return dueAmount;
  }

  public BillTransaction phone(String phone) {
    this.phone = phone;
    return this;
  }

   /**
   * the phone number associated with the bill.
   * @return phone
  **/
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public BillTransaction saveToBeneficary(Boolean saveToBeneficary) {
    this.saveToBeneficary = saveToBeneficary;
    return this;
  }

   /**
   * Get saveToBeneficary
   * @return saveToBeneficary
  **/
  public Boolean isSaveToBeneficary() {
    // Returns the boxed flag, which can be null; unboxing it directly into a boolean would then
    // throw NullPointerException.
    return saveToBeneficary;
  }

  public void setSaveToBeneficary(Boolean saveToBeneficary) {
    this.saveToBeneficary = saveToBeneficary;
  }

   /**
   * Get serviceType
   * @return serviceType
  **/
  public ServiceTypeEnum getServiceType() {
    return serviceType;
  }

  public void setServiceType(ServiceTypeEnum serviceType) {
    this.serviceType = serviceType;
  }

   /**
   * Get taxAmount
   * @return taxAmount
  **/
  public String getTaxAmount() {
    return taxAmount;
  }

  public BillTransaction serviceType(ServiceTypeEnum serviceType) {
    this.serviceType = serviceType;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The reflective comparison covers all twelve instance fields, including both enums and the
    // flag; the static CREATOR is ignored.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Follows declaration order, with billAccountNumber first and saveToBeneficary last; enums
    // print through their toString, which returns the value string.
    sb.append(StringTable.decode(16459)).append(StringTable.decode(16460)).append(toIndentedString(billAccountNumber)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16462)).append(toIndentedString(phone)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16463)).append(toIndentedString(amount)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16464)).append(toIndentedString(billAmount)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16465)).append(toIndentedString(dueAmount)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16466)).append(toIndentedString(taxAmount)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16467)).append(toIndentedString(currency)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16468)).append(toIndentedString(billDate)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16469)).append(toIndentedString(billStatus)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16470)).append(toIndentedString(serviceType)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16471)).append(toIndentedString(accountId)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16472)).append(toIndentedString(saveToBeneficary)).append(StringTable.decode(16461));
    sb.append(StringTable.decode(16473));
    return sb.toString();
  }

  /**
   * Returns the string form of the given object for use in toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(16456);
    }
    return o.toString().replace(StringTable.decode(16457), StringTable.decode(16458));
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors; every field written below is a plain
    // value.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is the contract: eight strings, then two ints, then two values. The Parcel
    // constructor and readFromParcel read in exactly this sequence, so any change here must be
    // mirrored in both, or later fields read the wrong data.
    dest.writeString(billAccountNumber);
    dest.writeString(phone);
    dest.writeString(amount);
    dest.writeString(billAmount);
    dest.writeString(dueAmount);
    dest.writeString(taxAmount);
    dest.writeString(currency);
    dest.writeString(billDate);
    // Enums are written as their ordinal, -1 for null
    dest.writeInt(billStatus == null ? -1 : billStatus.ordinal());
    // The ternary is the reverse of the one above but produces the same encoding, e.g.
    // SAWA_RECHARGE writes 2 and null writes -1.
    dest.writeInt(serviceType != null ? serviceType.ordinal() : -1);
    // writeValue records a type tag with the value, so a null accountId or flag comes back as
    // null.
    dest.writeValue(accountId);
    dest.writeValue(saveToBeneficary);
  }

  /**
   * CREATOR calls this constructor, which reads the fields back in the order writeToParcel wrote
   * them.
   */
  protected BillTransaction(Parcel in) {
    billAccountNumber = in.readString();
    phone = in.readString();
    amount = in.readString();
    billAmount = in.readString();
    dueAmount = in.readString();
    taxAmount = in.readString();
    currency = in.readString();
    billDate = in.readString();
    int billStatusOrdinal = in.readInt();
    // Maps the ordinal back by position, e.g. 3 gives PAID; any value outside 0..10 other than -1
    // throws ArrayIndexOutOfBoundsException.
    billStatus = billStatusOrdinal == -1 ? null : BillStatusEnum.values()[billStatusOrdinal];
    int serviceTypeOrdinal = in.readInt();
    serviceType = serviceTypeOrdinal != -1 ? ServiceTypeEnum.values()[serviceTypeOrdinal] : null;
    accountId = (Integer) in.readValue(Integer.class.getClassLoader());
    saveToBeneficary = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  /**
   * Android reads this static field to rebuild objects from a Parcel; createFromParcel delegates
   * to the protected constructor above.
   */
  public static final Parcelable.Creator<BillTransaction> CREATOR = new Parcelable.Creator<BillTransaction>() {
    @Override
    public BillTransaction createFromParcel(Parcel source) {
        return new BillTransaction(source);
    }

    @Override
    public BillTransaction[] newArray(int size) {
        // Returns an array of nulls of the requested size, as the Parcelable contract expects.
        return new BillTransaction[size];
    }
  };

  /**
   * Overwrites every field of an existing object from the parcel, repeating the constructor's read
   * sequence; it must be kept identical to that constructor and to writeToParcel.
   */
  public void readFromParcel(Parcel source){
    billAccountNumber = source.readString();
    phone = source.readString();
    amount = source.readString();
    billAmount = source.readString();
    dueAmount = source.readString();
    taxAmount = source.readString();
    currency = source.readString();
    billDate = source.readString();
    int billStatusOrdinal = source.readInt();
    billStatus = billStatusOrdinal == -1 ? null : BillStatusEnum.values()[billStatusOrdinal];
    int serviceTypeOrdinal = source.readInt();
    serviceType = serviceTypeOrdinal != -1 ? ServiceTypeEnum.values()[serviceTypeOrdinal] : null;
    accountId = (Integer) source.readValue(Integer.class.getClassLoader());
    saveToBeneficary = (Boolean) source.readValue(Boolean.class.getClassLoader());
  }
}
