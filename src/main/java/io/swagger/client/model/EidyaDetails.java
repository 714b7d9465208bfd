/*
 * Models a JSON object with an id, a name, a date string, a total amount string, a creator mobile
 * number, a list of BoxObject entries and a list of participant strings. Both lists start empty
 * and have add helpers that recreate them when null. Every scalar is stored as an unparsed String,
 * so no date or amount is checked or computed here. Setters and chaining methods write the same
 * fields, and equality, hashing and text follow the reflective, StringTable-based pattern of the
 * sibling models.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * EidyaDetails
 */

public class EidyaDetails {
  public static final String SERIALIZED_NAME_BOX_ARRAY = null;
  /**
   * Starts empty so addBoxArrayItem can append at once. Setting it to null through setBoxArray or
   * a JSON null is possible, and the add helper recovers from it.
   */
  @SerializedName("boxArray")
  private List<BoxObject> boxArray = new ArrayList<>();

  public static final String SERIALIZED_NAME_CREATOR_MOBILE_NUMBER = null;
  @SerializedName("creatorMobileNumber")
  private String creatorMobileNumber;

  public static final String SERIALIZED_NAME_EIDYA_DATE = null;
  /**
   * Kept as the exact JSON text; nothing here checks its format.
   */
  @SerializedName("eidyaDate")
  private String eidyaDate;

  public static final String SERIALIZED_NAME_EIDYA_ID = null;
  @SerializedName("eidyaId")
  private String eidyaId;

  public static final String SERIALIZED_NAME_EIDYA_NAME = null;
  @SerializedName("eidyaName")
  private String eidyaName;

  public static final String SERIALIZED_NAME_EIDYA_PARTICIPANTS = null;
  /**
   * Holds participants as plain strings; duplicates are kept.
   */
  @SerializedName("eidyaParticipants")
  private List<String> eidyaParticipants = new ArrayList<>();

  public static final String SERIALIZED_NAME_TOTAL_EIDYA_AMOUNT = null;
  /**
   * A String, so an amount such as "150.50" is kept as those characters, and anything that needs a
   * number must parse it.
   */
  @SerializedName("totalEidyaAmount")
  private String totalEidyaAmount;

  // one-time class registration
  static {
    NativeBridge.register(EidyaDetails.class, 646);
  }

  public EidyaDetails() { 
  }

  /**
   * Recreates the list when null, appends the item and returns this, so
   * addBoxArrayItem(a).addBoxArrayItem(b) leaves [a, b].
   */
  public EidyaDetails addBoxArrayItem(BoxObject boxArrayItem) {
    if (this.boxArray == null) {
      this.boxArray = new ArrayList<>();
    }
    this.boxArray.add(boxArrayItem);
    return this;
  }

   /**
   * Get boxArray
   * @return boxArray
  **/
  
  public List<BoxObject> getBoxArray() {
    // Returns the stored list itself, so edits made through it change this object and its hash.
    return boxArray;
  }

  public void setBoxArray(List<BoxObject> boxArray) {
    this.boxArray = boxArray;
  }

  public EidyaDetails boxArray(List<BoxObject> boxArray) {
    this.boxArray = boxArray;
    return this;
  }

   /**
   * Get creatorMobileNumber
   * @return creatorMobileNumber
  **/
  
  public String getCreatorMobileNumber() {
    return creatorMobileNumber;
  }

  public void setCreatorMobileNumber(String creatorMobileNumber) {
    this.creatorMobileNumber = creatorMobileNumber;
  }

  public EidyaDetails creatorMobileNumber(String creatorMobileNumber) {
    this.creatorMobileNumber = creatorMobileNumber;
    return this;
  }

   /**
   * Get eidyaDate
   * @return eidyaDate
  **/
  
  public String getEidyaDate() {
    return eidyaDate;
  }

  public void setEidyaDate(String eidyaDate) {
    this.eidyaDate = eidyaDate;
  }

  public EidyaDetails eidyaDate(String eidyaDate) {
    this.eidyaDate = eidyaDate;
    return this;
  }

   /**
   * Get eidyaId
   * @return eidyaId
  **/
  
  public String getEidyaId() {
    return eidyaId;
  }

  public void setEidyaId(String eidyaId) {
    this.eidyaId = eidyaId;
  }

  public EidyaDetails eidyaId(String eidyaId) {
    this.eidyaId = eidyaId;
    return this;
  }

   /**
   * Get eidyaName
   * @return eidyaName
  **/
  
  public String getEidyaName() {
    return eidyaName;
  }

  public void setEidyaName(String eidyaName) {
    this.eidyaName = eidyaName;
  }

  public EidyaDetails eidyaName(String eidyaName) {
    this.eidyaName = eidyaName;
    return this;
  }

  /**
   * Works the same way as addBoxArrayItem for the participants list; adding "x" twice leaves two
   * entries.
   */
  public EidyaDetails addEidyaParticipantsItem(String eidyaParticipantsItem) {
    if (this.eidyaParticipants == null) {
      this.eidyaParticipants = new ArrayList<>();
    }
    this.eidyaParticipants.add(eidyaParticipantsItem);
    return this;
  }

   /**
   * Get eidyaParticipants
   * @return eidyaParticipants
  **/
  
  public List<String> getEidyaParticipants() {
    return eidyaParticipants;
  }

  public void setEidyaParticipants(List<String> eidyaParticipants) {
    this.eidyaParticipants = eidyaParticipants;
  }

  public EidyaDetails eidyaParticipants(List<String> eidyaParticipants) {
    this.eidyaParticipants = eidyaParticipants;
    return this;
  }

   /**
   * Get totalEidyaAmount
   * @return totalEidyaAmount
  **/
  
  public String getTotalEidyaAmount() {
    return totalEidyaAmount;
  }

  public void setTotalEidyaAmount(String totalEidyaAmount) {
    this.totalEidyaAmount = totalEidyaAmount;
  }

  public EidyaDetails totalEidyaAmount(String totalEidyaAmount) {
    this.totalEidyaAmount = totalEidyaAmount;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    // Reflective over all seven fields. List order counts, so participants ["a", "b"] and ["b",
    // "a"] make two records unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Prints eidyaId first and creatorMobileNumber last, each followed by lineEnd, in an order
    // unlike the declarations.
    String lineEnd = StringTable.decode(53238);
    return StringTable.decode(53236)
        + StringTable.decode(53237) + toIndentedString(eidyaId) + lineEnd
        + StringTable.decode(53239) + toIndentedString(eidyaName) + lineEnd
        + StringTable.decode(53240) + toIndentedString(eidyaDate) + lineEnd
        + StringTable.decode(53241) + toIndentedString(totalEidyaAmount) + lineEnd
        + StringTable.decode(53242) + toIndentedString(boxArray) + lineEnd
        + StringTable.decode(53243) + toIndentedString(eidyaParticipants) + lineEnd
        + StringTable.decode(53244) + toIndentedString(creatorMobileNumber) + lineEnd
        + StringTable.decode(53245);
  }


  /**
   * Null becomes a fixed table text; lists and nested values are rendered by their own toString,
   * then have one table string replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(53233);
    }
    return o.toString().replace(StringTable.decode(53234), StringTable.decode(53235));
  }

}
