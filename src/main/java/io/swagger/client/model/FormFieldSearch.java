package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A search in the values of a form field: the text typed and the value of the field it depends on.
 */
public class FormFieldSearch {
  @SerializedName("term")
  private String term = null;

  @SerializedName("relatedValue")
  private String relatedValue = null;

  @SerializedName("receiver")
  private String receiver = null;

  public FormFieldSearch term(String term) {
    this.term = term;
    return this;
  }

  public String getTerm() {
    return term;
  }

  public void setTerm(String term) {
    this.term = term;
  }

  public FormFieldSearch relatedValue(String relatedValue) {
    this.relatedValue = relatedValue;
    return this;
  }

  public String getRelatedValue() {
    return relatedValue;
  }

  public void setRelatedValue(String relatedValue) {
    this.relatedValue = relatedValue;
  }

  public FormFieldSearch receiver(String receiver) {
    this.receiver = receiver;
    return this;
  }

  public String getReceiver() {
    return receiver;
  }

  public void setReceiver(String receiver) {
    this.receiver = receiver;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FormFieldSearch formFieldSearch = (FormFieldSearch) o;
    return Objects.equals(this.term, formFieldSearch.term) &&
        Objects.equals(this.relatedValue, formFieldSearch.relatedValue) &&
        Objects.equals(this.receiver, formFieldSearch.receiver);
  }

  @Override
  public int hashCode() {
    return Objects.hash(term, relatedValue, receiver);
  }
}
