/*
 * Response holding one string under the JSON key "pdfContent". Its fields, accessors, equals,
 * hashCode and toString follow the same pattern as GetMusanedTransactionReceiptResponse, as a
 * separate type with no shared code.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetTransactionReceiptResponse {
  @SerializedName("pdfContent")
  private String pdfContent;

  public GetTransactionReceiptResponse pdfContent(String pdfContent) {
    this.pdfContent = pdfContent;
    return this;
  }

  /**
   * Get pdfContent
   * @return pdfContent
  **/
  public String getPdfContent() {
    return pdfContent;
  }

  public void setPdfContent(String pdfContent) {
    this.pdfContent = pdfContent;
  }


  /**
   * Equal only to another GetTransactionReceiptResponse with an equal pdfContent, or when both are
   * null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The full string is included, so the output grows with the content.
    sb.append(StringTable.decode(53845));    sb.append(StringTable.decode(53846)).append(toIndentedString(pdfContent)).append(StringTable.decode(53847));
    sb.append(StringTable.decode(53848));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as a fixed placeholder instead of throwing.
    if (o == null) {
      return StringTable.decode(53842);
    }
    return o.toString().replace(StringTable.decode(53843), StringTable.decode(53844));
  }

  static {
    // Runs once, when the class is initialized.
    NativeBridge.register(GetTransactionReceiptResponse.class, 1647);
  }

  public static final java.lang.String SERIALIZED_NAME_PDF_CONTENT = null;
}
