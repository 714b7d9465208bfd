/*
 * Holds a file name and its content as Gson maps them from the FileName and Content keys. The
 * fluent methods set a field and return this for chaining, and the void setters only set it.
 * equals and hashCode reflect over both instance fields, and toString assembles StringTable
 * fragments around each value formatted by toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents the TicketAttachmentResponseModel object model.
 */

public class TicketAttachmentResponseModel {
  @SerializedName("FileName")
  private String fileName;

  @SerializedName("Content")
  private String content;

  public static final String SERIALIZED_NAME_FILE_NAME = null;
  public static final String SERIALIZED_NAME_CONTENT = null;

  static {
    // Executes once at class initialization, before any instance is created or deserialized.
    NativeBridge.register(TicketAttachmentResponseModel.class, 1283);
  }

  public TicketAttachmentResponseModel content(String content) {
    this.content = content;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public TicketAttachmentResponseModel fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  public String getContent() {
    return content;
  }

  public String getFileName() {
    return fileName;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  @Override
  public String toString() {
    String opening = StringTable.decode(2317);
    String fileNameLabel = StringTable.decode(2318);
    String fileNameText = toIndentedString(fileName);
    String separator = StringTable.decode(2319);
    // content follows fileName, with the same decoded separator reused between the two entries.
    return opening + fileNameLabel + fileNameText + separator + StringTable.decode(2320) + toIndentedString(content) + separator
        + StringTable.decode(2321);
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field is shown as a fixed decoded placeholder, so toString never fails on missing
      // values.
      return StringTable.decode(2314);
    }
    return o.toString().replace(StringTable.decode(2315), StringTable.decode(2316));
  }

}
