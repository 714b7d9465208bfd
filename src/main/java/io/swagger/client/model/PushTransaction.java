/*
 * Models a transaction record that Gson maps to and from JSON through the @SerializedName keys:
 * two account lists and eight string fields. The lists start empty and can be grown item by item
 * or replaced whole. amount, paymentReference, branchId and merchantId have a getter, a setter and
 * a chaining method. beneficiaryName, imageUrl, infoText and transactionType have only getters
 * here. equals, hashCode and toString are computed from all ten instance fields, and the static
 * block runs once at class initialization.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PushTransaction {
  public static final String SERIALIZED_NAME_AMOUNT = null;
  public static final String SERIALIZED_NAME_AVAILABLE_ACCOUNTS = null;
  public static final String SERIALIZED_NAME_BENEFICIARY_NAME = null;
  public static final String SERIALIZED_NAME_BRANCH_ID = null;
  public static final String SERIALIZED_NAME_IMAGE_URL = null;
  public static final String SERIALIZED_NAME_INFO_TEXT = null;
  public static final String SERIALIZED_NAME_MERCHANT_ID = null;
  public static final String SERIALIZED_NAME_PAYMENT_ACCOUNTS = null;
  public static final String SERIALIZED_NAME_PAYMENT_REFERENCE = null;
  public static final String SERIALIZED_NAME_TRANSACTION_TYPE = null;

  /**
   * Starts as an empty list, so the getter returns an empty list rather than null until a setter,
   * a fluent call or a JSON value replaces it.
   */
  @SerializedName("paymentAccounts")
  private List<PaymentAccount> paymentAccounts = new ArrayList<>();

  @SerializedName("availableAccounts")
  private List<CustomerAccount> availableAccounts = new ArrayList<>();

  @SerializedName("beneficiaryName")
  private String beneficiaryName;

  @SerializedName("imageUrl")
  private String imageUrl;

  @SerializedName("amount")
  private String amount;

  @SerializedName("paymentReference")
  private String paymentReference;

  @SerializedName("branchId")
  private String branchId;

  @SerializedName("merchantId")
  private String merchantId;

  @SerializedName("infoText")
  private String infoText;

  /**
   * Set from the string table when an instance is constructed. This class offers no setter for it,
   * so apart from that default its value comes from Gson binding the JSON key to the field.
   */
  @SerializedName("transactionType")
  private String transactionType = StringTable.get(38783);

  /**
   * Recreates the list when it is null, for example after setPaymentAccounts(null), and then
   * appends. A null item is added as is. If the list was supplied through the setter and is
   * unmodifiable, add throws UnsupportedOperationException.
   */
  public PushTransaction addPaymentAccountsItem(PaymentAccount paymentAccountsItem) {
		if (paymentAccounts == null) {
			paymentAccounts = new ArrayList<>();
		}
		paymentAccounts.add(paymentAccountsItem);
		return this;
	}

  /**
   * Get paymentAccounts
   *
   * @return paymentAccounts
   */
  public List<PaymentAccount> getPaymentAccounts() {
		// Returns the stored list itself, not a copy. Changes made through it alter this object
		// and its equals and hashCode results.
		return paymentAccounts;
	}

  /**
   * Keeps the caller's list reference, so later changes made by either side are seen by both.
   */
  public void setPaymentAccounts(List<PaymentAccount> paymentAccounts) {
		this.paymentAccounts = paymentAccounts;
	}

  public PushTransaction paymentAccounts(List<PaymentAccount> paymentAccounts) {
		this.paymentAccounts = paymentAccounts;
		return this;
	}

  /**
   * Uses the same null recovery as addPaymentAccountsItem, applied to availableAccounts.
   */
  public PushTransaction addAvailableAccountsItem(CustomerAccount availableAccountsItem) {
		if (availableAccounts == null) {
			availableAccounts = new ArrayList<>();
		}
		availableAccounts.add(availableAccountsItem);
		return this;
	}

  /**
   * Get availableAccounts
   *
   * @return availableAccounts
   */
  public List<CustomerAccount> getAvailableAccounts() {
		return availableAccounts;
	}

  public void setAvailableAccounts(List<CustomerAccount> availableAccounts) {
		this.availableAccounts = availableAccounts;
	}

  public PushTransaction availableAccounts(List<CustomerAccount> availableAccounts) {
		this.availableAccounts = availableAccounts;
		return this;
	}

  /**
   * Get beneficiaryName
   *
   * @return beneficiaryName
   */
  public String getBeneficiaryName() {
		return beneficiaryName;
	}

  /**
   * Get imageUrl
   *
   * @return imageUrl
   */
  public String getImageUrl() {
		return imageUrl;
	}

  public PushTransaction amount(String amount) {
		this.amount = amount;
		return this;
	}

  /**
   * Get amount
   *
   * @return amount
   */
  public String getAmount() {
		return amount;
	}

  public void setAmount(String amount) {
		this.amount = amount;
	}

  public PushTransaction paymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
		return this;
	}

  /**
   * Get paymentReference
   *
   * @return paymentReference
   */
  public String getPaymentReference() {
		return paymentReference;
	}

  public void setPaymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
	}

  public PushTransaction branchId(String branchId) {
		this.branchId = branchId;
		return this;
	}

  /**
   * Get branchId
   *
   * @return branchId
   */
  public String getBranchId() {
		return branchId;
	}

  public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

  public PushTransaction merchantId(String merchantId) {
		this.merchantId = merchantId;
		return this;
	}

  /**
   * Get merchantId
   *
   * @return merchantId
   */
  public String getMerchantId() {
		return merchantId;
	}

  public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

  /**
   * Get infoText
   *
   * @return infoText
   */
  public String getInfoText() {
		return infoText;
	}

  /**
   * Get transactionType
   *
   * @return transactionType
   */
  public String getTransactionType() {
		return transactionType;
	}

  /**
   * Compares all ten instance fields by reflection. The lists compare with List.equals, so element
   * order and each element's own equals decide the result.
   */
  @Override
  public boolean equals(java.lang.Object o) {
		return EqualsBuilder.reflectionEquals(this, o);
	}

  @Override
  public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

  @Override
  public String toString() {
		// Builds the text in field order, from paymentAccounts first to transactionType last. Each
		// field gets a table label, its converted value and the shared line-end string, and a
		// final table string closes the text.
		String start = StringTable.get(38787);
		String label = StringTable.get(38788);
		String value = toIndentedString(paymentAccounts);
		String lineEnd = StringTable.get(38789);
		return start + label + value + lineEnd + StringTable.get(38790) + toIndentedString(availableAccounts) + lineEnd
				+ StringTable.get(38791) + toIndentedString(beneficiaryName) + lineEnd + StringTable.get(38792)
				+ toIndentedString(imageUrl) + lineEnd + StringTable.get(38793) + toIndentedString(amount) + lineEnd
				+ StringTable.get(38794) + toIndentedString(paymentReference) + lineEnd + StringTable.get(38795)
				+ toIndentedString(branchId) + lineEnd + StringTable.get(38796) + toIndentedString(merchantId) + lineEnd
				+ StringTable.get(38797) + toIndentedString(infoText) + lineEnd + StringTable.get(38798)
				+ toIndentedString(transactionType) + lineEnd + StringTable.get(38799);
	}

  /**
   * Null yields a fixed table string. Other values, including the lists, are turned into text with
   * toString, and one table string inside that text is replaced by another throughout.
   */
  private String toIndentedString(Object o) {
		if (o == null) {
			return StringTable.get(38784);
		}
		return o.toString().replace(StringTable.get(38785), StringTable.get(38786));
	}

  // registers this class with the native support layer
  static {
		NativeBridge.registerClass(PushTransaction.class, 826);
	}
}
