package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An attachment uploaded to a ticket.
 */
public class TicketUploadAttachmentResponse {
  @SerializedName("id")
  private String id = null;

  @SerializedName("fileName")
  private String fileName = null;

  @SerializedName("url")
  private String url = null;

  public TicketUploadAttachmentResponse id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public TicketUploadAttachmentResponse fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public TicketUploadAttachmentResponse url(String url) {
    this.url = url;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketUploadAttachmentResponse ticketUploadAttachmentResponse = (TicketUploadAttachmentResponse) o;
    return Objects.equals(this.id, ticketUploadAttachmentResponse.id) &&
        Objects.equals(this.fileName, ticketUploadAttachmentResponse.fileName) &&
        Objects.equals(this.url, ticketUploadAttachmentResponse.url);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, fileName, url);
  }
}
