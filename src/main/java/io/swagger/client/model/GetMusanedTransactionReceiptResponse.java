/*
 * Response holding one string under the JSON key "pdfContent". Gson fills it through the
 * @SerializedName key, and the fluent setter, getter and plain setter all share the field
 * unchanged. Equality and hashing compare that one string reflectively.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetMusanedTransactionReceiptResponse {
  @SerializedName("pdfContent")
  private String pdfContent;

  public GetMusanedTransactionReceiptResponse pdfContent(String pdfContent) {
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
   * Equal only when both pdfContent strings are equal or both are null.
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
    // The whole string is printed, so a large value produces an equally large toString result.
    sb.append(StringTable.decode(6266));    sb.append(StringTable.decode(6267)).append(toIndentedString(pdfContent)).append(StringTable.decode(6268));
    sb.append(StringTable.decode(6269));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as a fixed placeholder; otherwise every occurrence of one fixed fragment in the
    // string is replaced.
    if (o == null) {
      return StringTable.decode(6263);
    }
    return o.toString().replace(StringTable.decode(6264), StringTable.decode(6265));
  }

  static {
    // Runs once, at class initialization.
    NativeBridge.register(GetMusanedTransactionReceiptResponse.class, 654);
  }

  public static final java.lang.String SERIALIZED_NAME_PDF_CONTENT = null;
}
