/*
 * Wraps one list of EidyaObject entries that Gson fills from the eidyaList JSON key. The list
 * starts empty and can be replaced wholesale or grown one item at a time, and equals, hashCode and
 * toString all go through it.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MyEidyasResponseObject {
  public static final String SERIALIZED_NAME_EIDYA_LIST = null;

  static {
    NativeBridge.register(MyEidyasResponseObject.class, 1938);
  }
  
  @SerializedName("eidyaList")
  private List<EidyaObject> eidyaList = new ArrayList<EidyaObject>();

  public MyEidyasResponseObject eidyaList(List<EidyaObject> eidyaList) {
    // Stores the caller's list reference rather than a copy, so later changes to that list show
    // here; null is accepted.
    this.eidyaList = eidyaList;
    return this;
  }

  public MyEidyasResponseObject addEidyaListItem(EidyaObject eidyaListItem) {
    // Recreates the list when a setter left it null, so adding an item never fails on a null list.
    if (this.eidyaList == null) {
      this.eidyaList = new ArrayList<EidyaObject>();
    }
    this.eidyaList.add(eidyaListItem);
    return this;
  }

   
  public List<EidyaObject> getEidyaList() {
    // Returns the live list, so adding to it changes this object and its hash code.
    return eidyaList;
  }

  public void setEidyaList(List<EidyaObject> eidyaList) {
    this.eidyaList = eidyaList;
  }


  @Override
  public boolean equals(Object o) {
    // Reflective comparison in which the list compares element by element in order, so the same
    // items in another order are not equal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(23869));
    sb.append(StringTable.decode(23870)).append(toIndentedString(eidyaList)).append(StringTable.decode(23871));
    sb.append(StringTable.decode(23872));
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(23866);
    }
    return o.toString().replace(StringTable.decode(23867), StringTable.decode(23868));
  }

}
