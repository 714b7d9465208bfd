/*
 * Pairs a command identifier with a list of java.io.File objects, which Gson maps under the keys
 * commandId and files. The list starts empty and grows through addFilesItem, or is replaced
 * through a setter or fluent method; equals, hashCode and toString cover both fields.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class InlineObject {
  public static final String SERIALIZED_NAME_COMMAND_ID = null;
  @SerializedName("commandId")
  private String commandId;
  public static final String SERIALIZED_NAME_FILES = null;
  @SerializedName("files")
  private List<File> files = new ArrayList<File>();

  /**
   * Rebuilds the list if a setter left it null, then appends; nothing stops the same File from
   * being added twice.
   */
  public InlineObject addFilesItem(File filesItem) {
    if (this.files == null) {
      this.files = new ArrayList<File>();
    }
    this.files.add(filesItem);
    return this;
  }

  /**
   * Get commandId
   *
   * @return commandId
   *
   */
  public String getCommandId() {
    return commandId;
  }

  /**
   * Get files
   *
   * @return files
   *
   */
  public List<File> getFiles() {
    return files;
  }

  /**
   * Is this object considered identical to object o.
   */
  public boolean equals(Object o) {
    // Two objects are equal when commandId matches and the file lists hold equal File objects in
    // the same order; File equality compares abstract pathnames, not file contents.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  /**
   * Hash code.
   */
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public void setCommandId(String commandId) {
    this.commandId = commandId;
  }

  public void setFiles(List<File> files) {
    this.files = files;
  }

  public InlineObject commandId(String commandId) {
    this.commandId = commandId;
    return this;
  }

  public InlineObject files(List<File> files) {
    this.files = files;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.readString(45595));
    // Prints commandId and then files; the list is rendered by List.toString before
    // toIndentedString rewrites its line breaks.
    sb.append(StringTable.readString(45596)).append(toIndentedString(commandId));
    final String lineEnd = StringTable.readString(45597);
    sb.append(lineEnd);
    sb.append(StringTable.readString(45598)).append(toIndentedString(files)).append(lineEnd);
    sb.append(StringTable.readString(45599));
    return sb.toString();
  }

  /**
   * Returns the object's string form with its line breaks replaced,
   * or a fixed text for null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.readString(45592);
    }
    return o.toString().replace(StringTable.readString(45593), StringTable.readString(45594));
  }

  static {
    // Runs once when the class is initialized, passing this class and a fixed number to
    // NativeBridge.
    NativeBridge.registerClass(InlineObject.class, 1374);
  }
}
