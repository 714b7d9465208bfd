package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The identity data checked before a forgotten passcode is reset.
 */
public class ForgetPasswordValidate {
  @SerializedName("idNumber")
  private String idNumber = null;

  @SerializedName("day")
  private String day = null;

  @SerializedName("month")
  private String month = null;

  @SerializedName("year")
  private String year = null;

  public ForgetPasswordValidate idNumber(String idNumber) {
    this.idNumber = idNumber;
    return this;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  public ForgetPasswordValidate day(String day) {
    this.day = day;
    return this;
  }

  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public ForgetPasswordValidate month(String month) {
    this.month = month;
    return this;
  }

  public String getMonth() {
    return month;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public ForgetPasswordValidate year(String year) {
    this.year = year;
    return this;
  }

  public String getYear() {
    return year;
  }

  public void setYear(String year) {
    this.year = year;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ForgetPasswordValidate forgetPasswordValidate = (ForgetPasswordValidate) o;
    return Objects.equals(this.idNumber, forgetPasswordValidate.idNumber) &&
        Objects.equals(this.day, forgetPasswordValidate.day) &&
        Objects.equals(this.month, forgetPasswordValidate.month) &&
        Objects.equals(this.year, forgetPasswordValidate.year);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idNumber, day, month, year);
  }
}
