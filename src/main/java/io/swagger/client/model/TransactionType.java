package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A transaction type a ticket sub-category applies to.
 */
public class TransactionType {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  public TransactionType id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public TransactionType name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransactionType transactionType = (TransactionType) o;
    return Objects.equals(this.id, transactionType.id) &&
        Objects.equals(this.name, transactionType.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }
}
