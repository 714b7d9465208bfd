/*
 * Groups five lists of CustomerFinancialStatementItem entries, for expected monthly cash-in and
 * cash-out counts and ranges and for a wealth range amount, mapped by Gson from the annotated
 * keys. Each list starts as an empty ArrayList. A setter or fluent method can replace a list
 * whole, and an add method can extend it one item at a time after recreating it if it is null.
 * Getters hand out the stored lists themselves, so callers share state with this object. equals
 * and hashCode compare the lists by reflection, toString prints them through toIndentedString, and
 * a static block registers the class with NativeBridge.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerFinancialStatement {

    /**
     * All five constants are null and nothing here reads them. The JSON keys come from the
     * annotations.
     */
    public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_IN_COUNT = null;
    public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_IN_RANGE = null;
    public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_OUT_COUNT = null;
    public static final String SERIALIZED_NAME_EXPECTED_MONTHLY_CASH_OUT_RANGE = null;
    public static final String SERIALIZED_NAME_WEALTH_RANGE_AMOUNT = null;

    /**
     * All five lists are non-null on a new instance, so they can be iterated without a null check
     * until something assigns null to them.
     */
    @SerializedName("expectedMonthlyCashInCount") 
    private List<CustomerFinancialStatementItem> expectedMonthlyCashInCount = new ArrayList<CustomerFinancialStatementItem>();

    @SerializedName("expectedMonthlyCashInRange") 
    private List<CustomerFinancialStatementItem> expectedMonthlyCashInRange = new ArrayList<CustomerFinancialStatementItem>();

    @SerializedName("expectedMonthlyCashOutCount") 
    private List<CustomerFinancialStatementItem> expectedMonthlyCashOutCount = new ArrayList<CustomerFinancialStatementItem>();

    @SerializedName("expectedMonthlyCashOutRange") 
    private List<CustomerFinancialStatementItem> expectedMonthlyCashOutRange = new ArrayList<CustomerFinancialStatementItem>();

    @SerializedName("wealthRangeAmount") 
    private List<CustomerFinancialStatementItem> wealthRangeAmount = new ArrayList<CustomerFinancialStatementItem>();

    /**
     * Recreates the list when it is null and then appends. For example, two calls on a fresh
     * instance with items a and b leave [a, b]. After expectedMonthlyCashInCount(null), a single
     * call with a leaves [a]. There is no duplicate check, so adding the same item twice stores it
     * twice.
     */
    public CustomerFinancialStatement addExpectedMonthlyCashInCountItem(final CustomerFinancialStatementItem expectedMonthlyCashInCountItem) {
        if (expectedMonthlyCashInCount == null) {
            expectedMonthlyCashInCount = new ArrayList<CustomerFinancialStatementItem>();
        }
        expectedMonthlyCashInCount.add(expectedMonthlyCashInCountItem);
        return this;
    }

    /**
     * Follows the same null check and append as addExpectedMonthlyCashInCountItem, applied to
     * expectedMonthlyCashInRange.
     */
    public CustomerFinancialStatement addExpectedMonthlyCashInRangeItem(final CustomerFinancialStatementItem expectedMonthlyCashInRangeItem) {
        if (expectedMonthlyCashInRange == null) {
            expectedMonthlyCashInRange = new ArrayList<CustomerFinancialStatementItem>();
        }
        expectedMonthlyCashInRange.add(expectedMonthlyCashInRangeItem);
        return this;
    }

    /**
     * Follows the same null check and append, applied to expectedMonthlyCashOutCount.
     */
    public CustomerFinancialStatement addExpectedMonthlyCashOutCountItem(final CustomerFinancialStatementItem expectedMonthlyCashOutCountItem) {
        if (expectedMonthlyCashOutCount == null) {
            expectedMonthlyCashOutCount = new ArrayList<CustomerFinancialStatementItem>();
        }
        expectedMonthlyCashOutCount.add(expectedMonthlyCashOutCountItem);
        return this;
    }

    /**
     * Follows the same null check and append, applied to expectedMonthlyCashOutRange.
     */
    public CustomerFinancialStatement addExpectedMonthlyCashOutRangeItem(final CustomerFinancialStatementItem expectedMonthlyCashOutRangeItem) {
        if (expectedMonthlyCashOutRange == null) {
            expectedMonthlyCashOutRange = new ArrayList<CustomerFinancialStatementItem>();
        }
        expectedMonthlyCashOutRange.add(expectedMonthlyCashOutRangeItem);
        return this;
    }

    /**
     * Follows the same null check and append, applied to wealthRangeAmount.
     */
    public CustomerFinancialStatement addWealthRangeAmountItem(final CustomerFinancialStatementItem wealthRangeAmountItem) {
        if (wealthRangeAmount == null) {
            wealthRangeAmount = new ArrayList<CustomerFinancialStatementItem>();
        }
        wealthRangeAmount.add(wealthRangeAmountItem);
        return this;
    }

    /**
     * Lists compare by position, and their elements compare with
     * CustomerFinancialStatementItem.equals, which reflects over id and name. As a result,
     * statements whose list holds [a, b] and [b, a] are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    /**
     * Keeps the caller's list reference without copying. If that list is unmodifiable, a later add
     * call for this field throws.
     */
    public CustomerFinancialStatement expectedMonthlyCashInCount(final List<CustomerFinancialStatementItem> expectedMonthlyCashInCount) {
        this.expectedMonthlyCashInCount = expectedMonthlyCashInCount;
        return this;
    }

    public CustomerFinancialStatement expectedMonthlyCashInRange(final List<CustomerFinancialStatementItem> expectedMonthlyCashInRange) {
        this.expectedMonthlyCashInRange = expectedMonthlyCashInRange;
        return this;
    }

    public CustomerFinancialStatement expectedMonthlyCashOutCount(final List<CustomerFinancialStatementItem> expectedMonthlyCashOutCount) {
        this.expectedMonthlyCashOutCount = expectedMonthlyCashOutCount;
        return this;
    }

    public CustomerFinancialStatement expectedMonthlyCashOutRange(final List<CustomerFinancialStatementItem> expectedMonthlyCashOutRange) {
        this.expectedMonthlyCashOutRange = expectedMonthlyCashOutRange;
        return this;
    }

    /**
     * Returns the live list, so edits made by the caller change this statement directly.
     */
    public List<CustomerFinancialStatementItem> getExpectedMonthlyCashInCount() {
        return (expectedMonthlyCashInCount);
    }

    public List<CustomerFinancialStatementItem> getExpectedMonthlyCashInRange() {
        return (expectedMonthlyCashInRange);
    }

    public List<CustomerFinancialStatementItem> getExpectedMonthlyCashOutCount() {
        return (expectedMonthlyCashOutCount);
    }

    public List<CustomerFinancialStatementItem> getExpectedMonthlyCashOutRange() {
        return (expectedMonthlyCashOutRange);
    }

    public List<CustomerFinancialStatementItem> getWealthRangeAmount() {
        return (wealthRangeAmount);
    }

    /**
     * The hash follows the list contents, so mutating a list changes the hash of a statement
     * already stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Like the fluent forms, the void setters store the reference directly and accept null.
     */
    public void setExpectedMonthlyCashInCount(final List<CustomerFinancialStatementItem> expectedMonthlyCashInCount) {
        this.expectedMonthlyCashInCount = expectedMonthlyCashInCount;
    }

    public void setExpectedMonthlyCashInRange(final List<CustomerFinancialStatementItem> expectedMonthlyCashInRange) {
        this.expectedMonthlyCashInRange = expectedMonthlyCashInRange;
    }

    public void setExpectedMonthlyCashOutCount(final List<CustomerFinancialStatementItem> expectedMonthlyCashOutCount) {
        this.expectedMonthlyCashOutCount = expectedMonthlyCashOutCount;
    }

    public void setExpectedMonthlyCashOutRange(final List<CustomerFinancialStatementItem> expectedMonthlyCashOutRange) {
        this.expectedMonthlyCashOutRange = expectedMonthlyCashOutRange;
    }

    public void setWealthRangeAmount(final List<CustomerFinancialStatementItem> wealthRangeAmount) {
        this.wealthRangeAmount = wealthRangeAmount;
    }

    /**
     * Prints the five lists in declaration order. Each list renders through List.toString, which
     * calls every item's toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(27293)).append(StringTable.decode(27294)).append(toIndentedString(expectedMonthlyCashInCount)).append(StringTable.decode(27295)).append(StringTable.decode(27296)).append(toIndentedString(expectedMonthlyCashInRange)).append(StringTable.decode(27295)).append(StringTable.decode(27297)).append(toIndentedString(expectedMonthlyCashOutCount)).append(StringTable.decode(27295)).append(StringTable.decode(27298)).append(toIndentedString(expectedMonthlyCashOutRange)).append(StringTable.decode(27295)).append(StringTable.decode(27299)).append(toIndentedString(wealthRangeAmount)).append(StringTable.decode(27295)).append(StringTable.decode(27300));
        return sb.toString();
    }

    public CustomerFinancialStatement wealthRangeAmount(final List<CustomerFinancialStatementItem> wealthRangeAmount) {
        this.wealthRangeAmount = wealthRangeAmount;
        return this;
    }

    /**
     * Returns a fixed entry for null instead of calling toString. Otherwise it replaces each
     * occurrence of one table entry with another.
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return (StringTable.decode(27290));
        }
        return (o.toString().replace(StringTable.decode(27291), StringTable.decode(27292)));
    }

    static {
        // Runs once, when the class is initialized.
        NativeBridge.registerClass(CustomerFinancialStatement.class, 1070);
    }
}
