/*
 * Maps a five-field JSON object, all of its fields Strings, to a Gson bean. Each field has a
 * getter, a void setter and a chainable setter that returns the instance. equals and hashCode
 * compare and hash all instance fields by reflection. toString joins StringTable labels with the
 * field values, each passed through toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class VerificationBox {
  
  public static final String SERIALIZED_NAME_DESCRIPTION = null;
  @SerializedName("description")
  
  private String description;

  public static final String SERIALIZED_NAME_OPTION_TITLE = null;
  @SerializedName("optionTitle")
  
  private String optionTitle;

  public static final String SERIALIZED_NAME_STATUS = null;
  @SerializedName("status")
  
  private String status;

  public static final String SERIALIZED_NAME_TITLE = null;
  @SerializedName("title")
  
  private String title;

  public static final String SERIALIZED_NAME_TYPE = null;
  @SerializedName("type")
  
  private String type;

  static {
    // Runs once, on the first initialization of the class, and passes the class and its number to
    // NativeBridge.register.
    NativeBridge.register(VerificationBox.class, 198);
  }

  /**
   * Assigns the field and returns this object, so calls chain: new
   * VerificationBox().title("A").status("B") sets both fields in one expression.
   */
  public VerificationBox description(final String  description){
    this.description = description;
    return VerificationBox.this;
  }

  /**
   * Text to describe this verification box
   * @return description
  **/
  

  public String getDescription(){
    return description;
  }

  public void setDescription(final String  description){
    this.description = description;
  }

  public VerificationBox optionTitle(final String  optionTitle){
    this.optionTitle = optionTitle;
    return VerificationBox.this;
  }

  /**
   * Title to be shown in case of selecting this verification type
   * @return optionTitle
  **/
  

  public String getOptionTitle(){
    return optionTitle;
  }

  public void setOptionTitle(final String  optionTitle){
    this.optionTitle = optionTitle;
  }

  public VerificationBox status(final String status){
    this.status = status;
    return VerificationBox.this;
  }

  /**
   * Status to be shown
   * @return status
  **/
  

  public String getStatus(){
    return status;
  }

  public void setStatus(final String  status){
    this.status = status;
  }

  @Override
  public boolean equals(final Object o) {
    // Compares all five fields by reflection, with null equal to null; hashCode below uses the
    // same fields, so the two stay consistent.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public VerificationBox title(final String title){
    this.title = title;
    return VerificationBox.this;
  }

  
  

  public String getTitle(){
    return title;
  }

  /** Title to be shown for this object */
  public void setTitle(final String  title){
    this.title = title;
  }

  @Override
  public String toString() {
    // Entries appear in the order optionTitle, title, description, status, type, which differs
    // from the field order; one separator is reused between entries and a closing table entry ends
    // the text.
    String prefix = StringTable.get(70446);
    String firstLabel = StringTable.get(70447);
    String firstValue = toIndentedString(optionTitle);
    String separator = StringTable.get(70448);
    return prefix + firstLabel + firstValue + separator + StringTable.get(70449) + toIndentedString(title) + separator + StringTable.get(70450)
        + toIndentedString(description) + separator + StringTable.get(70451) + toIndentedString(status) + separator + StringTable.get(70452)
        + toIndentedString(type) + separator + StringTable.get(70453);
  }

  public VerificationBox type(final String type){
    this.type = type;
    return VerificationBox.this;
  }

  

  public String getType(){
    return type;
  }

  public void setType(final String  type){
    this.type = type;
  }

  /**
   * A null field prints as a fixed table entry; any other value has each occurrence of one table
   * entry replaced by another before it is inserted.
   */
  private String toIndentedString(final Object o) {
    if (o == null) {
      return StringTable.get(70443);
    }
    return o.toString().replace(StringTable.get(70444), StringTable.get(70445));
  }
}
