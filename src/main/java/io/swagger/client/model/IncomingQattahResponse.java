/*
 * Holds a boxed totalRows count and a list of IncomingQattah entries, which Gson maps through the
 * @SerializedName keys. Fluent methods return this for chaining, setters replace values, and
 * equals, hashCode and toString all work from both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class IncomingQattahResponse {
   public static final String SERIALIZED_NAME_INCOMING_QATTAH_LIST = null;
   public static final String SERIALIZED_NAME_TOTAL_ROWS = null;
   /**
    * Stored apart from the list, so nothing here makes it match incomingQattahList.size().
    */
   @SerializedName("totalRows")
   private Integer totalRows;
   @SerializedName("incomingQattahList")
   private List<IncomingQattah> incomingQattahList = new ArrayList<>();

   static {
      NativeBridge.register(IncomingQattahResponse.class, 2256);
   }

   private String toIndentedString(Object o) {
      if(o == null) {
         return StringTable.decode(76208);
      }
      return o.toString().replace(StringTable.decode(76209), StringTable.decode(76210));
   }

   public IncomingQattahResponse addIncomingQattahListItem(IncomingQattah incomingQattahListItem) {
      // A null list, left by setIncomingQattahList(null), is replaced with a new empty one before
      // the add, so the item becomes its only element.
      if(this.incomingQattahList == null) {
         this.incomingQattahList = new ArrayList<>();
      }

      this.incomingQattahList.add(incomingQattahListItem);
      return this;
   }

   @Override
   public boolean equals(Object o) {
      return EqualsBuilder.reflectionEquals(this, o);
   }

   public List<IncomingQattah> getIncomingQattahList() {
      return this.incomingQattahList;
   }

   public Integer getTotalRows() {
      return this.totalRows;
   }

   @Override
   public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this);
   }

   /**
    * Keeps the caller's list reference rather than a copy, so later changes made through either
    * side show in both.
    */
   public IncomingQattahResponse incomingQattahList(List<IncomingQattah> incomingQattahList) {
      this.incomingQattahList = incomingQattahList;
      return this;
   }

   public void setIncomingQattahList(List<IncomingQattah> incomingQattahList) {
      this.incomingQattahList = incomingQattahList;
   }

   public void setTotalRows(Integer totalRows) {
      this.totalRows = totalRows;
   }

   @Override
   public String toString() {
      String start = StringTable.decode(76211);
      String label = StringTable.decode(76212);
      String value = toIndentedString(this.totalRows);
      String separator = StringTable.decode(76213);
      // The row count prints first, then the list, whose elements each print through
      // IncomingQattah.toString.
      return start + label + value + separator + StringTable.decode(76214) + toIndentedString(this.incomingQattahList)
            + separator + StringTable.decode(76215);
   }

   public IncomingQattahResponse totalRows(Integer totalRows) {
      this.totalRows = totalRows;
      return this;
   }
}
