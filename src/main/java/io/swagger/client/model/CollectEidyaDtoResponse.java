/*
 * Holds one collection record returned by the API as a mutable bean that Gson fills through its
 * @SerializedName fields. Each property has a getter, a void setter and a chainable setter that
 * returns this, so callers can write new CollectEidyaDtoResponse().id(a).amount(b). The startAt,
 * endAt and isCreator fields carry no annotation and are left out of toString, yet equals and
 * hashCode still compare them, because both work on every instance field by reflection. toString
 * assembles its text from StringTable fragments and passes each value through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CollectEidyaDtoResponse {
  public static final String SERIALIZED_NAME_ID = null;
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_NAME = null;
  @SerializedName("name")
  private String name;

  public static final String SERIALIZED_NAME_SENDER = null;
  @SerializedName("sender")
  private String sender;

  public static final String SERIALIZED_NAME_STATUS = null;
  @SerializedName("status")
  private String status;

  public static final String SERIALIZED_NAME_AMOUNT = null;
  @SerializedName("amount")
  private String amount;

  public static final String SERIALIZED_NAME_START_DATE = null;
  @SerializedName("startDate")
  private String startDate;

  public static final String SERIALIZED_NAME_END_DATE = null;
  @SerializedName("endDate")
  private String endDate;

  private Date startAt;


  private Date endAt;


  private Boolean isCreator;

  static {

    // Runs once, when the class is initialised and before the first instance is built.
    NativeBridge.register(CollectEidyaDtoResponse.class, 1346);
  }

  public CollectEidyaDtoResponse() {
    // Starts as FALSE rather than null, so isCreator() returns FALSE on a fresh object until a
    // setter stores another value.
    isCreator = Boolean.FALSE;
  }

  /**
   * Renders one value for toString. A null value becomes a fixed table string. Any other value has
   * every occurrence of one table string in its toString output replaced by another.
   */
  private String toIndentedString(Object object) {
    if (object == null) {
      return StringTable.decode(55491);
    }
    return object.toString().replace(StringTable.decode(55492), StringTable.decode(55493));
  }

  public CollectEidyaDtoResponse amount(String str) {
    this.amount = str;
    return this;
  }

  public CollectEidyaDtoResponse endAt(Date date) {
    this.endAt = date;
    return this;
  }

  public CollectEidyaDtoResponse endDate(String str) {
    this.endDate = str;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares every non-static, non-transient field by reflection. Two objects that differ only
    // in startAt, endAt or isCreator are therefore unequal even though their toString output
    // matches.
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  public String getAmount() {
    return this.amount;
  }

  public Date getEndAt() {
    return this.endAt;
  }

  public String getEndDate() {
    return this.endDate;
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public String getSender() {
    return this.sender;
  }

  public Date getStartAt() {
    return this.startAt;
  }

  public String getStartDate() {
    return this.startDate;
  }

  public String getStatus() {
    return this.status;
  }

  @Override
  public int hashCode() {
    // Hashes the same reflected fields that equals compares, so changing any field after the
    // object is put in a hash-based collection changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public CollectEidyaDtoResponse id(String str) {
    this.id = str;
    return this;
  }

  public CollectEidyaDtoResponse isCreator(Boolean bool) {
    this.isCreator = bool;
    return this;
  }

  public Boolean isCreator() {
    return this.isCreator;
  }

  public CollectEidyaDtoResponse name(String str) {
    this.name = str;
    return this;
  }

  public CollectEidyaDtoResponse sender(String str) {
    this.sender = str;
    return this;
  }

  public void setAmount(String str) {
    this.amount = str;
  }

  public void setCreator(Boolean bool) {
    this.isCreator = bool;
  }

  public void setEndAt(Date date) {
    this.endAt = date;
  }

  public void setEndDate(String str) {
    this.endDate = str;
  }

  public void setId(String str) {
    this.id = str;
  }

  public void setName(String str) {
    this.name = str;
  }

  public void setSender(String str) {
    this.sender = str;
  }

  public void setStartAt(Date date) {
    this.startAt = date;
  }

  public void setStartDate(String str) {
    this.startDate = str;
  }

  public void setStatus(String str) {
    this.status = str;
  }

  public CollectEidyaDtoResponse startAt(Date date) {
    this.startAt = date;
    return this;
  }

  public CollectEidyaDtoResponse startDate(String str) {
    this.startDate = str;
    return this;
  }

  public CollectEidyaDtoResponse status(String str) {
    this.status = str;
    return this;
  }

  @Override
  public String toString() {
    // Only the seven annotated fields are printed; startAt, endAt and isCreator are left out, and
    // s3 is the separator written after every value.
    String s = StringTable.decode(55494);
    String s1 = StringTable.decode(55495);
    String s2 = toIndentedString(id);
    String s3 = StringTable.decode(55496);
    return s + s1 + s2 + s3 + StringTable.decode(55497) + toIndentedString(name) + s3 + StringTable.decode(55498)
        + toIndentedString(sender) + s3 + StringTable.decode(55499) + toIndentedString(status) + s3
        + StringTable.decode(55500) + toIndentedString(amount) + s3 + StringTable.decode(55501)
        + toIndentedString(startDate) + s3 + StringTable.decode(55502) + toIndentedString(endDate) + s3
        + StringTable.decode(55503);
  }
}
