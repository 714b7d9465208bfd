package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a library loaded into the app's process: its file, install name, version,
 * when it was first and last seen loaded (ISO 8601) and whether it is loaded now.
 */
public final class Library extends Message {
  @ProtoField(tag = 1)
  public final File file_attributes;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String install_name;
  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer version;
  @ProtoField(tag = 4, type = Datatype.STRING)
  public final String first_observed;
  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String last_observed;
  @ProtoField(tag = 6, type = Datatype.BOOL)
  public final Boolean currently_loaded;

  public Library(File file_attributes, String install_name, Integer version, String first_observed,
      String last_observed, Boolean currently_loaded) {
    this.file_attributes = file_attributes;
    this.install_name = install_name;
    this.version = version;
    this.first_observed = first_observed;
    this.last_observed = last_observed;
    this.currently_loaded = currently_loaded;
  }

  private Library(Builder builder) {
    this(builder.file_attributes, builder.install_name, builder.version, builder.first_observed,
        builder.last_observed, builder.currently_loaded);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Library)) return false;
    Library o = (Library) other;
    return equals(file_attributes, o.file_attributes) && equals(install_name, o.install_name)
        && equals(version, o.version) && equals(first_observed, o.first_observed)
        && equals(last_observed, o.last_observed) && equals(currently_loaded, o.currently_loaded);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      Object[] fields = {file_attributes, install_name, version, first_observed, last_observed,
          currently_loaded};
      for (Object field : fields) {
        result = result * 37 + (field != null ? field.hashCode() : 0);
      }
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Library> {
    public File file_attributes;
    public String install_name;
    public Integer version;
    public String first_observed;
    public String last_observed;
    public Boolean currently_loaded;

    public Builder() {
    }

    public Builder file_attributes(File file_attributes) {
      this.file_attributes = file_attributes;
      return this;
    }

    public Builder install_name(String install_name) {
      this.install_name = install_name;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder first_observed(String first_observed) {
      this.first_observed = first_observed;
      return this;
    }

    public Builder last_observed(String last_observed) {
      this.last_observed = last_observed;
      return this;
    }

    public Builder currently_loaded(Boolean currently_loaded) {
      this.currently_loaded = currently_loaded;
      return this;
    }

    @Override
    public Library build() {
      return new Library(this);
    }
  }
}
