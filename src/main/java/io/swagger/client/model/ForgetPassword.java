package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A new passcode with the identity data that proves the customer's claim.
 */
public class ForgetPassword {
  @SerializedName("idNumber")
  private String idNumber = null;

  @SerializedName("day")
  private String day = null;

  @SerializedName("month")
  private String month = null;

  @SerializedName("year")
  private String year = null;

  @SerializedName("password")
  private String password = null;

  public ForgetPassword idNumber(String idNumber) {
    this.idNumber = idNumber;
    return this;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  public ForgetPassword day(String day) {
    this.day = day;
    return this;
  }

  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public ForgetPassword month(String month) {
    this.month = month;
    return this;
  }

  public String getMonth() {
    return month;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public ForgetPassword year(String year) {
    this.year = year;
    return this;
  }

  public String getYear() {
    return year;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public ForgetPassword password(String password) {
    this.password = password;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ForgetPassword forgetPassword = (ForgetPassword) o;
    return Objects.equals(this.idNumber, forgetPassword.idNumber) &&
        Objects.equals(this.day, forgetPassword.day) &&
        Objects.equals(this.month, forgetPassword.month) &&
        Objects.equals(this.year, forgetPassword.year) &&
        Objects.equals(this.password, forgetPassword.password);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idNumber, day, month, year, password);
  }
}
