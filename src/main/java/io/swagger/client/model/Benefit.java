/*
 * Carries one benefit entry, made of a description, an integer id and an icon string, which Gson
 * binds to the keys benefitDesc, benefitID and benefitIcon. Fluent methods and setters write the
 * same fields, and equals, hashCode and toString follow the same reflective, table-string pattern
 * as the other model classes here.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The benefits information.
 */
public class Benefit {
  static {
      // Runs once at class initialization and passes NativeBridge this class with its own fixed
      // number.
      NativeBridge.register(Benefit.class,514);
  };
  @SerializedName("benefitDesc")
  private String benefitDesc;

  public static final String SERIALIZED_NAME_BENEFIT_DESC = null;

  /**
   * This is a boxed Integer, so a missing JSON key leaves it null rather than 0; a caller that
   * unboxes getBenefitID() must check for null first.
   */
  @SerializedName("benefitID")
  private Integer benefitID;

  public static final String SERIALIZED_NAME_BENEFIT_I_D = null;

  @SerializedName("benefitIcon")
  private String benefitIcon;

  public static final String SERIALIZED_NAME_BENEFIT_ICON = null;

  public Benefit benefitDesc(String benefitDesc) {
    this.benefitDesc = benefitDesc;
    return this;
  }

   /**
   * Get benefitDesc
   * @return benefitDesc
  **/
  public String getBenefitDesc() {
    return benefitDesc;
  }

  public void setBenefitDesc(String benefitDesc) {
    this.benefitDesc = benefitDesc;
  }

  public Benefit benefitID(Integer benefitID) {
    this.benefitID = benefitID;
    return this;
  }

   /**
   * Get benefitID
   * @return benefitID
  **/
  public Integer getBenefitID() {
    return benefitID;
  }

  public void setBenefitID(Integer benefitID) {
    this.benefitID = benefitID;
  }

  public Benefit benefitIcon(String benefitIcon) {
    this.benefitIcon = benefitIcon;
    return this;
  }

   /**
   * Get benefitIcon
   * @return benefitIcon
  **/
  public String getBenefitIcon() {
    return benefitIcon;
  }

  public void setBenefitIcon(String benefitIcon) {
    this.benefitIcon = benefitIcon;
  }


  @Override
  public boolean equals(Object o) {
    // Reflection compares all three fields, so two Benefits with the same id but different text
    // are unequal.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints benefitID first, then the description and the icon; each value goes through
    // toIndentedString and is followed by the same separator entry.
    sb.append(StringTable.decode(77814)).append(StringTable.decode(77815)).append(toIndentedString(benefitID)).append(StringTable.decode(77816));
    sb.append(StringTable.decode(77817)).append(toIndentedString(benefitDesc)).append(StringTable.decode(77816));
    sb.append(StringTable.decode(77818)).append(toIndentedString(benefitIcon)).append(StringTable.decode(77816));
    sb.append(StringTable.decode(77819));
    return sb.toString();
  }

  /**
   * Returns the string form of the given object for use in toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(77811);
    }
    return o.toString().replace(StringTable.decode(77812), StringTable.decode(77813));
  }

}
