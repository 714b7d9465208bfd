/*
 * Request body for creating a qattah: a name, a category id, a QattahType, a reference transaction
 * id, an amount carried as a string and a list of CreateQattahParticipant entries, each mapped by
 * Gson under its @SerializedName key. Callers build it with chained fluent methods or setters, and
 * addParticipantsItem appends one participant at a time. equals, hashCode and toString reach into
 * the participants through the list's own methods, so their results depend on
 * CreateQattahParticipant's versions.
 */
package io.swagger.client.model;

import static app.support.NativeBridge.registerAsManifestEntity;
import static app.support.StringTable.decode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CreateQattahRequest {
  public static final String SERIALIZED_NAME_CATEGORY_ID = null;
  public static final String SERIALIZED_NAME_PARTICIPANTS = null;
  public static final String SERIALIZED_NAME_QATTAH_AMOUNT = null;
  public static final String SERIALIZED_NAME_QATTAH_NAME = null;
  public static final String SERIALIZED_NAME_QATTAH_TYPE = null;
  public static final String SERIALIZED_NAME_REFERENCE_TRANSACTION_ID = null;

  @SerializedName("qattahName")
  private String qattahName;

  @SerializedName("categoryId")
  private Integer categoryId;

  @SerializedName("qattahType")
  private QattahType qattahType;

  @SerializedName("referenceTransactionId")
  private String referenceTransactionId;

  @SerializedName("qattahAmount")
  private String qattahAmount;

  /**
   * Starts as an empty ArrayList, so a fresh request, or one Gson builds from JSON with no
   * participants key, holds an empty list rather than null.
   */
  @SerializedName("participants")
  private List<CreateQattahParticipant> participants = new ArrayList<>();

  public CreateQattahRequest qattahName(String qattahName) {
    this.qattahName = qattahName;
    return this;
  }

  public String getQattahName() {
    return qattahName;
  }

  public void setQattahName(String qattahName) {
    this.qattahName = qattahName;
  }

  public CreateQattahRequest categoryId(Integer categoryId) {
    this.categoryId = categoryId;
    return this;
  }

  public Integer getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(Integer categoryId) {
    this.categoryId = categoryId;
  }

  public CreateQattahRequest qattahType(QattahType qattahType) {
    this.qattahType = qattahType;
    return this;
  }

  public QattahType getQattahType() {
    return qattahType;
  }

  public void setQattahType(QattahType qattahType) {
    this.qattahType = qattahType;
  }

  public CreateQattahRequest referenceTransactionId(String referenceTransactionId) {
    this.referenceTransactionId = referenceTransactionId;
    return this;
  }

  public String getReferenceTransactionId() {
    return referenceTransactionId;
  }

  public void setReferenceTransactionId(String referenceTransactionId) {
    this.referenceTransactionId = referenceTransactionId;
  }

  public CreateQattahRequest qattahAmount(String qattahAmount) {
    this.qattahAmount = qattahAmount;
    return this;
  }

  public String getQattahAmount() {
    return qattahAmount;
  }

  public void setQattahAmount(String qattahAmount) {
    this.qattahAmount = qattahAmount;
  }

  /**
   * Stores the caller's list reference itself, so later changes through either reference are
   * shared; null is accepted here and addParticipantsItem recovers from it.
   */
  public CreateQattahRequest participants(List<CreateQattahParticipant> participants) {
    this.participants = participants;
    return this;
  }

  /**
   * The null check restores a list after participants(null) or setParticipants(null): e.g.
   * setParticipants(null) followed by two adds leaves a two-element ArrayList. If the stored list
   * is fixed-size or unmodifiable, as from List.of or Arrays.asList, add throws
   * UnsupportedOperationException.
   */
  public CreateQattahRequest addParticipantsItem(CreateQattahParticipant participantsItem) {
    if (this.participants == null) {
      this.participants = new ArrayList<>();
    }
    this.participants.add(participantsItem);
    return this;
  }

  /**
   * Returns the live list, not a copy, so edits made through it change this request.
   */
  public List<CreateQattahParticipant> getParticipants() {
    return participants;
  }

  public void setParticipants(List<CreateQattahParticipant> participants) {
    this.participants = participants;
  }

  /**
   * The participant lists are compared with List.equals, element by element in order, so the same
   * participants in a different order make two requests unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * participants is rendered through List.toString, which calls each participant's toString before
   * the result passes through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(decode(25451)).append(decode(25452)).append(toIndentedString(qattahName)).append(decode(25453))
        .append(decode(25454))
        .append(toIndentedString(categoryId)).append(decode(25453)).append(decode(25455))
        .append(toIndentedString(qattahType)).append(decode(25453)).append(decode(25456))
        .append(toIndentedString(referenceTransactionId)).append(decode(25453)).append(decode(25457))
        .append(toIndentedString(qattahAmount)).append(decode(25453)).append(decode(25458))
        .append(toIndentedString(participants)).append(decode(25453)).append(decode(25459));
    return sb.toString();
  }

  /**
   * Null becomes table entry 25448; otherwise each occurrence of entry 25449 in the value's text
   * is replaced with entry 25450.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return decode(25448);
    }
    return o.toString().replace(decode(25449), decode(25450));
  }

  static {
    // Runs once at class initialization, passing the class and 771 through as written.
    registerAsManifestEntity(CreateQattahRequest.class, 771);
  }
}
