package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One field of a dynamic form: its label, kind and limits.
 */
public class FormField {
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    TEXT("TEXT"),
    NUMERIC("NUMERIC"),
    SELECTION("SELECTION");

    private final String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  @SerializedName("key")
  private String key = null;

  @SerializedName("label")
  private String label = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("maximumLength")
  private BigDecimal maximumLength = null;

  @SerializedName("values")
  private List<SelectItem> values = null;

  @SerializedName("relatedKey")
  private String relatedKey = null;

  @SerializedName("required")
  private Boolean required = null;

  @SerializedName("searchable")
  private Boolean searchable = null;

  public FormField key(String key) {
    this.key = key;
    return this;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public FormField label(String label) {
    this.label = label;
    return this;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public FormField type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public FormField maximumLength(BigDecimal maximumLength) {
    this.maximumLength = maximumLength;
    return this;
  }

  public BigDecimal getMaximumLength() {
    return maximumLength;
  }

  public void setMaximumLength(BigDecimal maximumLength) {
    this.maximumLength = maximumLength;
  }

  public FormField values(List<SelectItem> values) {
    this.values = values;
    return this;
  }

  public FormField addValuesItem(SelectItem valuesItem) {
    if (this.values == null) {
      this.values = new ArrayList<SelectItem>();
    }
    this.values.add(valuesItem);
    return this;
  }

  public List<SelectItem> getValues() {
    return values;
  }

  public void setValues(List<SelectItem> values) {
    this.values = values;
  }

  /** The key of the field whose selection fills this field's choices. */
  public String getRelatedKey() {
    return relatedKey;
  }

  public void setRelatedKey(String relatedKey) {
    this.relatedKey = relatedKey;
  }

  public Boolean isRequired() {
    return required;
  }

  public void setRequired(Boolean required) {
    this.required = required;
  }

  public Boolean isSearchable() {
    return searchable;
  }

  public void setSearchable(Boolean searchable) {
    this.searchable = searchable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FormField formField = (FormField) o;
    return Objects.equals(this.key, formField.key) &&
        Objects.equals(this.label, formField.label) &&
        Objects.equals(this.type, formField.type) &&
        Objects.equals(this.maximumLength, formField.maximumLength) &&
        Objects.equals(this.values, formField.values) &&
        Objects.equals(this.relatedKey, formField.relatedKey) &&
        Objects.equals(this.required, formField.required) &&
        Objects.equals(this.searchable, formField.searchable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, label, type, maximumLength, values, relatedKey, required, searchable);
  }
}
