package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * The balance of one day on the money path.
 */
public class DailySnapshot {
  @SerializedName("date")
  private String date = null;

  @SerializedName("balance")
  private BigDecimal balance = null;

  @SerializedName("currentSpend")
  private Integer currentSpend = null;

  @SerializedName("typicalSpend")
  private Integer typicalSpend = null;

  public DailySnapshot date(String date) {
    this.date = date;
    return this;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public DailySnapshot balance(BigDecimal balance) {
    this.balance = balance;
    return this;
  }

  public BigDecimal getBalance() {
    return balance;
  }

  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  }

  /** The day's spend so far this month; null on days still to come. */
  public Integer getCurrentSpend() {
    return currentSpend;
  }

  /** The spend a typical month had reached by this day. */
  public Integer getTypicalSpend() {
    return typicalSpend;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DailySnapshot dailySnapshot = (DailySnapshot) o;
    return Objects.equals(this.date, dailySnapshot.date) &&
        Objects.equals(this.balance, dailySnapshot.balance);
  }

  @Override
  public int hashCode() {
    return Objects.hash(date, balance);
  }
}
