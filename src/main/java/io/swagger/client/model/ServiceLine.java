/*
 * Models a service line that travels both as JSON, through Gson field annotations, and between
 * Android components, through Parcelable. Its serviceType is an enum with its own Gson adapter
 * that reads and writes the enum's string value, while the Parcel form stores the enum's ordinal
 * instead. writeToParcel, the Parcel constructor and readFromParcel must all handle fields in the
 * same order (serviceType, mobileNumber, billAccountNumber, billTransaction, mobileNumbers,
 * deletable), because a Parcel carries no field names. Fields are set through fluent methods and
 * setters, and mobileNumbers also has an append helper.
 */
package io.swagger.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServiceLine implements Parcelable {

  public ServiceLine() {
  }

  static {
    ClassRegistry.register(ServiceLine.class, 231);
  }

  public static final String SERIALIZED_NAME_BILL_ACCOUNT_NUMBER = null;

  @SerializedName("billAccountNumber")
  private String billAccountNumber;

  public static final String SERIALIZED_NAME_BILL_TRANSACTION = null;

  @SerializedName("billTransaction")
  private BillTransaction billTransaction = null;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;

  @SerializedName("mobileNumber")
  private String mobileNumber;

  public static final String SERIALIZED_NAME_MOBILE_NUMBERS = null;

  /**
   * Starts as an empty list, so addMobileNumbersItem and loops over a fresh object need no null
   * check. A JSON null or the setter can still make it null.
   */
  @SerializedName("mobileNumbers")
  private List<String> mobileNumbers = new ArrayList<>();

  public static final String SERIALIZED_NAME_SERVICE_TYPE = null;

  /**
   * The annotation makes Gson use the nested Adapter for this enum, so serialisation goes through
   * getValue and parsing through fromValue.
   */
  @JsonAdapter(ServiceTypeEnum.Adapter.class)
  public enum ServiceTypeEnum {

    /**
     * Each constant's value equals its name. The Parcel form depends on declaration order, so
     * reordering constants or inserting one changes what stored ordinals mean.
     */
    LL_BILL_PAYMENT("LL_BILL_PAYMENT"),
    GSM_BILL_PAYMENT("GSM_BILL_PAYMENT"),
    SAWA_RECHARGE("SAWA_RECHARGE"),
    POSTPAID("POSTPAID"),
    LANDLINE("LANDLINE");

    private String value;

    ServiceTypeEnum(String value) {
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
     * Linear search over all constants by exact, case-sensitive match. GSM_BILL_PAYMENT returns
     * that constant, while gsm_bill_payment or null matches nothing and throws
     * IllegalArgumentException.
     */
    public static ServiceTypeEnum fromValue(String text) {
      for (ServiceTypeEnum b : ServiceTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ServiceTypeEnum> {

      @Override
      public void write(final JsonWriter jsonWriter, final ServiceTypeEnum enumeration) throws IOException {
        // Writes getValue() as a JSON string, e.g. SAWA_RECHARGE becomes the string SAWA_RECHARGE.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ServiceTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Any text outside the five constant values ends in an IllegalArgumentException from
        // fromValue, which propagates out of read.
        String value = jsonReader.nextString();
        return ServiceTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("serviceType")
  private ServiceTypeEnum serviceType;

  public static final String SERIALIZED_NAME_DELETABLE = null;

  /**
   * Boxed and without a default, so it stays null until JSON or a setter supplies a value;
   * isDeletable then returns that null.
   */
  @SerializedName("deletable")
  private Boolean deletable;

  public ServiceLine billAccountNumber(String billAccountNumber) {
    this.billAccountNumber = billAccountNumber;
    return this;
  }

  public String getBillAccountNumber() {
    return this.billAccountNumber;
  }

  public void setBillAccountNumber(String billAccountNumber) {
    this.billAccountNumber = billAccountNumber;
  }

  public ServiceLine billTransaction(BillTransaction billTransaction) {
    this.billTransaction = billTransaction;
    return this;
  }

  public BillTransaction getBillTransaction() {
    return this.billTransaction;
  }

  public void setBillTransaction(BillTransaction billTransaction) {
    this.billTransaction = billTransaction;
  }

  public ServiceLine mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  public String getMobileNumber() {
    return this.mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public ServiceLine mobileNumbers(List<String> mobileNumbers) {
    this.mobileNumbers = mobileNumbers;
    return this;
  }

  public List<String> getMobileNumbers() {
    return this.mobileNumbers;
  }

  public void setMobileNumbers(List<String> mobileNumbers) {
    this.mobileNumbers = mobileNumbers;
  }

  /**
   * Creates an empty list first when mobileNumbers is null, then appends. If the list came in
   * through the setter or the fluent method, it is the caller's own list object that grows.
   */
  public ServiceLine addMobileNumbersItem(String mobileNumbersItem) {
    if (this.mobileNumbers == null) {
      this.mobileNumbers = new ArrayList<>();
    }
    this.mobileNumbers.add(mobileNumbersItem);
    return this;
  }

  public ServiceLine serviceType(ServiceTypeEnum serviceType) {
    this.serviceType = serviceType;
    return this;
  }

  public ServiceTypeEnum getServiceType() {
    return this.serviceType;
  }

  public void setServiceType(ServiceTypeEnum serviceType) {
    this.serviceType = serviceType;
  }

  public ServiceLine deletable(Boolean deletable) {
    this.deletable = deletable;
    return this;
  }

  public Boolean isDeletable() {
    return this.deletable;
  }

  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection covers all six instance fields, comparing the list with List.equals, so lines
    // with the same numbers in the same order are equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output starts with serviceType and mobileNumber rather than following declaration order. The
    // enum prints through its toString, which is its value string.
    sb.append(StringTable.decode(58840));
    sb.append(StringTable.decode(58841)).append(toIndentedString(serviceType)).append(StringTable.decode(58842));
    sb.append(StringTable.decode(58843))
        .append(toIndentedString(mobileNumber))
        .append(StringTable.decode(58842));
    sb.append(StringTable.decode(58844))
        .append(toIndentedString(billAccountNumber))
        .append(StringTable.decode(58842));
    sb.append(StringTable.decode(58845))
        .append(toIndentedString(billTransaction))
        .append(StringTable.decode(58842));
    sb.append(StringTable.decode(58846))
        .append(toIndentedString(mobileNumbers))
        .append(StringTable.decode(58842));
    sb.append(StringTable.decode(58847))
        .append(toIndentedString(deletable))
        .append(StringTable.decode(58842));
    sb.append(StringTable.decode(58848));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(58837);
    }
    return o.toString().replace(StringTable.decode(58838), StringTable.decode(58839));
  }

  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel;
   * createFromParcel delegates to the Parcel constructor.
   */
  public static final Creator<ServiceLine> CREATOR = new Creator<ServiceLine>() {

    @Override
    public ServiceLine createFromParcel(Parcel in) {
      return new ServiceLine(in);
    }

    @Override
    public ServiceLine[] newArray(int size) {
      return new ServiceLine[size];
    }
  };

  /**
   * Reads back exactly what writeToParcel wrote, field by field in the same order; any mismatch
   * would misread every value that follows.
   */
  protected ServiceLine(Parcel in) {
    // -1 marks a null serviceType; any other number is an index into values(). For example, 1
    // becomes GSM_BILL_PAYMENT, and an index of 5 or more throws ArrayIndexOutOfBoundsException.
    int tmpServiceType = in.readInt();
    this.serviceType =
        tmpServiceType == -1 ? null : ServiceTypeEnum.values()[tmpServiceType];
    this.mobileNumber = in.readString();
    this.billAccountNumber = in.readString();
    // Passing BillTransaction's class loader lets readParcelable find that type's CREATOR.
    this.billTransaction = (BillTransaction) in.readParcelable(BillTransaction.class.getClassLoader());
    // Rebuilds the list as a new ArrayList; a list that was written as null comes back as null.
    this.mobileNumbers = in.createStringArrayList();
    // readValue restores the boxed Boolean and keeps null as null.
    this.deletable = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors or other special objects.
    return 0;
  }

  /**
   * Repeats the constructor's reads on an existing instance, overwriting every Parcel-carried
   * field in place.
   */
  public void readFromParcel(Parcel in) {
    int tmpServiceType = in.readInt();
    this.serviceType =
        tmpServiceType == -1 ? null : ServiceTypeEnum.values()[tmpServiceType];
    this.mobileNumber = in.readString();
    this.billAccountNumber = in.readString();
    this.billTransaction = (BillTransaction) in.readParcelable(BillTransaction.class.getClassLoader());
    this.mobileNumbers = in.createStringArrayList();
    this.deletable = (Boolean) in.readValue(Boolean.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Stores the ordinal, not the string value, so the writer and the reader must share the same
    // enum declaration order; null is written as -1.
    dest.writeInt(this.serviceType == null ? -1 : this.serviceType.ordinal());
    dest.writeString(this.mobileNumber);
    dest.writeString(this.billAccountNumber);
    // flags are forwarded so the nested BillTransaction is written in the same write context.
    dest.writeParcelable(this.billTransaction, flags);
    dest.writeStringList(this.mobileNumbers);
    // writeValue writes a type tag first, which lets readValue return either null or a Boolean.
    dest.writeValue(this.deletable);
  }
}
