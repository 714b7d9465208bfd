/*
 * Holds a text total and a list of EidyaObject items, which Gson reads and writes through the
 * @SerializedName keys on the two fields. Callers fill it either through fluent methods that
 * return this for chaining or through plain setters, and read it back through getters. equals,
 * hashCode and toString all work from the field values as they are when called.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class IncomingEidyasResponse {
   public static final String SERIALIZED_NAME_INCOMING_EIDYAS = null;
   public static final String SERIALIZED_NAME_TOTAL_COLLECTED_EIDYAS_AMOUNT = null;
   @SerializedName("totalCollectedEidyasAmount")
   private String totalCollectedEidyasAmount;
   /**
    * Starts as an empty list, so add calls work on a fresh object; setters can later replace it
    * with null or with a caller's own list.
    */
   @SerializedName("incomingEidyas")
   private List<EidyaObject> incomingEidyas = new ArrayList<>();

   static {
      // Runs once, when the class is first initialized, before any instance exists.
      NativeBridge.register(IncomingEidyasResponse.class, 1527);
   }

   private String toIndentedString(Object o) {
      if(o == null) {
         return StringTable.decode(27365);
      }
      return o.toString().replace(StringTable.decode(27366), StringTable.decode(27367));
   }

   public IncomingEidyasResponse addIncomingEidyasItem(EidyaObject incomingEidyasItem) {
      // Recreates the list when a setter or the fluent method stored null, so adding after
      // setIncomingEidyas(null) gives a list of one item instead of a NullPointerException.
      if(this.incomingEidyas == null) {
         this.incomingEidyas = new ArrayList<>();
      }

      this.incomingEidyas.add(incomingEidyasItem);
      return this;
   }

   @Override
   public boolean equals(Object o) {
      // Compares every non-static field by reflection, so two responses are equal only when their
      // totals match and their lists are equal element by element, in order.
      return EqualsBuilder.reflectionEquals(this, o);
   }

   public List<EidyaObject> getIncomingEidyas() {
      return this.incomingEidyas;
   }

   public String getTotalCollectedEidyasAmount() {
      return this.totalCollectedEidyasAmount;
   }

   @Override
   public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this);
   }

   public IncomingEidyasResponse incomingEidyas(List<EidyaObject> incomingEidyas) {
      // Keeps the caller's list reference rather than a copy, so later changes made through either
      // side show in both.
      this.incomingEidyas = incomingEidyas;
      return this;
   }

   public void setIncomingEidyas(List<EidyaObject> incomingEidyas) {
      this.incomingEidyas = incomingEidyas;
   }

   public void setTotalCollectedEidyasAmount(String totalCollectedEidyasAmount) {
      this.totalCollectedEidyasAmount = totalCollectedEidyasAmount;
   }

   @Override
   public String toString() {
      String start = StringTable.decode(27368);
      String label = StringTable.decode(27369);
      String value = toIndentedString(this.totalCollectedEidyasAmount);
      String separator = StringTable.decode(27370);
      return start + label + value + separator + StringTable.decode(27371) + toIndentedString(this.incomingEidyas)
            + separator + StringTable.decode(27372);
   }

   public IncomingEidyasResponse totalCollectedEidyasAmount(String totalCollectedEidyasAmount) {
      this.totalCollectedEidyasAmount = totalCollectedEidyasAmount;
      return this;
   }
}
