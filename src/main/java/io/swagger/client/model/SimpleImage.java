/*
 * Describes one image for Gson: two path strings and a map from each key to a list of strings,
 * bound to the JSON keys named in @SerializedName. The map starts empty and can be replaced as a
 * whole by availableSizes or setAvailableSizes, or grown one pair at a time by
 * putAvailableSizesItem. equals and hashCode reflect over the fields, and toString wraps each
 * value in StringTable entries.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * SimpleImage
 */
public class SimpleImage {
  public static final String SERIALIZED_NAME_FULL_PATH = null;
  @SerializedName("fullPath")
  private String fullPath;

  public static final String SERIALIZED_NAME_PATH = null;
  @SerializedName("path")
  private String path;

  public static final String SERIALIZED_NAME_AVAILABLE_SIZES = null;
  /**
   * Starts as an empty map, so readers of getAvailableSizes see no entries rather than null until
   * a setter stores null.
   */
  @SerializedName("availableSizes")
  private Map<String, List<String>> availableSizes = new HashMap<String, List<String>>();

  static {
    ClassRegistry.register(SimpleImage.class, 1064);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(62259);
    } else {
      return o.toString().replace(StringTable.decode(62260), StringTable.decode(62261));
    }
  }

  /**
   * Stores the caller's map itself, so later changes the caller makes to that map show up in this
   * object and in its equals and hashCode.
   */
  public SimpleImage availableSizes(Map<String, List<String>> availableSizes) {
    this.availableSizes = availableSizes;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public SimpleImage fullPath(String fullPath) {
    this.fullPath = fullPath;
    return this;
  }

  /**
   * Get availableSizes
   * @return availableSizes
   */
  public Map<String, List<String>> getAvailableSizes() {
    // Returns the live map, so a put through the result changes this object.
    return availableSizes;
  }

  /**
   * Get fullPath
   * @return fullPath
   */
  public String getFullPath() {
    return fullPath;
  }

  /**
   * Get path
   * @return path
   */
  public String getPath() {
    return path;
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public SimpleImage path(String path) {
    this.path = path;
    return this;
  }

  /**
   * Recreates an empty map if a setter left null, then adds the pair; an existing key has its list
   * replaced, so putting the same key twice leaves one entry that holds the second list.
   */
  public SimpleImage putAvailableSizesItem(String key, List<String> availableSizesItem) {
    if (this.availableSizes == null) {
      this.availableSizes = new HashMap<String, List<String>>();
    }
    this.availableSizes.put(key, availableSizesItem);
    return this;
  }

  public void setAvailableSizes(Map<String, List<String>> availableSizes) {
    this.availableSizes = availableSizes;
  }

  public void setFullPath(String fullPath) {
    this.fullPath = fullPath;
  }

  public void setPath(String path) {
    this.path = path;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(62262));
    sb.append(StringTable.decode(62263)).append(toIndentedString(fullPath)).append(StringTable.decode(62264));
    sb.append(StringTable.decode(62265)).append(toIndentedString(path)).append(StringTable.decode(62264));
    sb.append(StringTable.decode(62266)).append(toIndentedString(availableSizes)).append(StringTable.decode(62264));
    sb.append(StringTable.decode(62267));
    return sb.toString();
  }
}
