/*
 * Holds one order as a Gson-mapped data object: each field's JSON key is given by its
 * @SerializedName literal. Each nested enum has a Gson TypeAdapter that writes the constant's wire
 * string and reads it back through fromValue. fromValue throws on any string it does not know, so
 * one unknown value makes the whole parse fail. Callers fill an instance through chaining methods
 * that return this, plain setters, or add/put helpers that create a missing list or map first.
 * equals and hashCode compare every instance field by reflection, and toString joins text pieces
 * decoded by StringTable.decode with each field's value.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.threeten.bp.OffsetDateTime;

/**
 * Заказ
 */
public class OrderShared {
  public static final String SERIALIZED_NAME_ADDITIONAL_FIELDS = null;
  public static final String SERIALIZED_NAME_BUYER_COMMENT = null;
  public static final String SERIALIZED_NAME_BUYER_ID = null;
  public static final String SERIALIZED_NAME_BUYER_RATING = null;
  public static final String SERIALIZED_NAME_BUYER_TYPE = null;
  public static final String SERIALIZED_NAME_CONTACT_PERSON = null;
  public static final String SERIALIZED_NAME_CREATED_DATE = null;
  public static final String SERIALIZED_NAME_CURRENCY = null;
  public static final String SERIALIZED_NAME_DELIVERY_COST = null;
  public static final String SERIALIZED_NAME_DELIVERY_METHOD = null;
  public static final String SERIALIZED_NAME_DIGITAL_SKU_INFOS = null;
  public static final String SERIALIZED_NAME_DISCOUNT = null;
  public static final String SERIALIZED_NAME_ID = null;
  public static final String SERIALIZED_NAME_ITEMS = null;
  public static final String SERIALIZED_NAME_LEGAL_SELLER = null;
  public static final String SERIALIZED_NAME_NEW_TOTAL = null;
  public static final String SERIALIZED_NAME_OPERATOR_COMMENT = null;
  public static final String SERIALIZED_NAME_ORDER_ACTIONS = null;
  public static final String SERIALIZED_NAME_ORDER_FLOWS = null;
  public static final String SERIALIZED_NAME_PAYMENTS = null;
  public static final String SERIALIZED_NAME_PAYMENT_METHOD = null;
  public static final String SERIALIZED_NAME_PAYMENT_PLAN = null;
  public static final String SERIALIZED_NAME_PROMOCODE = null;
  public static final String SERIALIZED_NAME_RESERVE_ID = null;
  public static final String SERIALIZED_NAME_SELLER_COMMENT = null;
  public static final String SERIALIZED_NAME_SELLER_ID = null;
  public static final String SERIALIZED_NAME_STATUS = null;
  public static final String SERIALIZED_NAME_SYSTEM_COMMENT = null;
  public static final String SERIALIZED_NAME_TOTAL = null;

  static {
    // A static initializer runs once, when the JVM first initializes the class. So this
    // registration happens before any instance is built and before the first static access to the
    // class.
    NativeBridge.register(OrderShared.class, 294);
  }

  /**
   * Every boxed field here stays null until a setter or Gson fills it in. With Gson's default
   * settings, null fields are left out of the JSON it writes.
   */
  @SerializedName("id")
  private Long id;

  @SerializedName("reserveId")
  private Long reserveId;

  /**
   * The CurrencyEnum type declared just below carries its own adapter. Gson therefore uses that
   * adapter for this field with no extra registration.
   */
  @SerializedName("currency")
  private CurrencyEnum currency;

  /**
   * Gets or Sets currency
   */
  @JsonAdapter(CurrencyEnum.Adapter.class)
  public enum CurrencyEnum {
    /**
     * Each constant stores its exact wire string. Matching in fromValue is case-sensitive, so JSON
     * "RUB" maps to RUB while "rub" throws.
     */
    RUB("RUB"),
    USD("USD"),
    GEL("GEL"),
    KZT("KZT"),
    AZN("AZN"),
    INR("INR"),
    SAR("SAR"),
    TMT("TMT");

    /**
     * The value is set once by the constructor and never changed after. It is never null, because
     * every constant passes a literal.
     */
    private String value;

    CurrencyEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // toString returns the wire string, not the constant's name. String concatenation and
      // toIndentedString therefore print the JSON form.
      return String.valueOf(value);
    }

    /**
     * Does a linear scan over values() and calls equals on the constant's string, not on text. A
     * null argument just finds no match and ends in the exception, with no NullPointerException.
     */
    public static CurrencyEnum fromValue(String text) {
      for (CurrencyEnum b : CurrencyEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      // The exception leaves Adapter.read and stops the Gson parse of the whole order. The field
      // is not left null, and the rest of the object is not returned.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<CurrencyEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CurrencyEnum enumeration)
          throws IOException {
        // The enum is written as a plain JSON string holding getValue(), for example "USD".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CurrencyEnum read(final JsonReader jsonReader) throws IOException {
        // nextString reads the current token as text, and fromValue then maps that text to a
        // constant.
        String value = jsonReader.nextString();
        return CurrencyEnum.fromValue(value);
      }
    }
  }

  /**
   * This list starts out empty, so a newly built object returns an empty list from the getter. It
   * can still become null through digitalSkuInfos(...) or the setter, which is why
   * addDigitalSkuInfosItem checks for null.
   */
  @SerializedName("digitalSkuInfos")
  private List<DigitalSkuInfo> digitalSkuInfos = new ArrayList<DigitalSkuInfo>();

  @SerializedName("sellerId")
  private Long sellerId;

  @SerializedName("legalSeller")
  private Boolean legalSeller;

  @SerializedName("buyerId")
  private Long buyerId;

  @SerializedName("buyerType")
  private BuyerTypeEnum buyerType;

  /**
   * Gets or Sets buyerType
   */
  @JsonAdapter(BuyerTypeEnum.Adapter.class)
  public enum BuyerTypeEnum {
    /**
     * UNKNOWN is only one more wire value, not a fallback. A string such as "GUEST" still throws
     * in fromValue rather than mapping to UNKNOWN.
     */
    COMMON_BUYER("COMMON_BUYER"),
    COMMON_SELLER("COMMON_SELLER"),
    LEGAL_BUYER("LEGAL_BUYER"),
    LEGAL_SELLER("LEGAL_SELLER"),
    OPERATOR("OPERATOR"),
    COMMON_AGENT("COMMON_AGENT"),
    LEGAL_AGENT("LEGAL_AGENT"),
    UNKNOWN("UNKNOWN"),
    MODERATOR("MODERATOR");

    private String value;

    BuyerTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Uses the same scan-and-throw lookup as CurrencyEnum.fromValue, matched against the
     * buyer-type strings.
     */
    public static BuyerTypeEnum fromValue(String text) {
      for (BuyerTypeEnum b : BuyerTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<BuyerTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BuyerTypeEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BuyerTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return BuyerTypeEnum.fromValue(value);
      }
    }
  }

  @SerializedName("buyerRating")
  private Integer buyerRating;

  /**
   * Writing = null here changes nothing, since null is already the default for object fields. The
   * contact stays absent until it is set.
   */
  @SerializedName("contactPerson")
  private BuyerContact contactPerson = null;

  @SerializedName("status")
  private StatusEnum status;

  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Lookup and JSON use only the strings. Reordering these constants leaves the wire format as
     * it is, but it changes ordinal() and compareTo results.
     */
    CREATED("CREATED"),
    AWAITING_CONFIRMATION("AWAITING_CONFIRMATION"),
    AWAITING_PAYMENT("AWAITING_PAYMENT"),
    CONFIRMED_BY_SELLER("CONFIRMED_BY_SELLER"),
    CONFIRMED_PAYMENT("CONFIRMED_PAYMENT"),
    PARTIALLY_PAID("PARTIALLY_PAID"),
    SHIPPED("SHIPPED"),
    DELIVERED("DELIVERED"),
    ISSUED("ISSUED"),
    CANCELED("CANCELED"),
    CANCELED_BY_SELLER("CANCELED_BY_SELLER"),
    CANCELED_BY_OPERATOR("CANCELED_BY_OPERATOR"),
    RETURNED("RETURNED"),
    TIMEOUT("TIMEOUT");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Throws IllegalArgumentException for any status string not listed above, and a null argument
     * throws as well.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }
  }

  @SerializedName("paymentPlan")
  private OrderPaymentPlanShared paymentPlan = null;

  /**
   * Like the other lists, it starts out empty. The instance keeps whatever list reference is
   * passed to payments(...) or setPayments.
   */
  @SerializedName("payments")
  private List<PaymentShared> payments = new ArrayList<PaymentShared>();

  @SerializedName("orderActions")
  private List<OrderActionsEnum> orderActions = new ArrayList<OrderActionsEnum>();

  /**
   * Gets or Sets orderActions
   */
  @JsonAdapter(OrderActionsEnum.Adapter.class)
  public enum OrderActionsEnum {
    /**
     * Each constant's wire string matches its name exactly. The adapter still goes through value,
     * so changing one of these strings would change the JSON without renaming the constant.
     */
    CONFIRMATION_ORDER("CONFIRMATION_ORDER"),
    ONLINE_PAYMENT("ONLINE_PAYMENT"),
    CANCELLATION_BY_BUYER("CANCELLATION_BY_BUYER"),
    CANCELLATION_BY_SELLER("CANCELLATION_BY_SELLER"),
    CANCELLATION_BY_OPERATOR("CANCELLATION_BY_OPERATOR"),
    REPEAT_ORDER("REPEAT_ORDER"),
    CREATE_REVIEW("CREATE_REVIEW"),
    RETURN_ITEM("RETURN_ITEM"),
    MARK_AS_DELIVERED("MARK_AS_DELIVERED"),
    CHANGE_SKU("CHANGE_SKU"),
    MARK_AS_REFUND("MARK_AS_REFUND"),
    CHANGE_DELIVERY_PERIOD("CHANGE_DELIVERY_PERIOD"),
    CHANGE_TOTAL("CHANGE_TOTAL");

    private String value;

    OrderActionsEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans all constants in declaration order and returns the first one whose string equals text.
     */
    public static OrderActionsEnum fromValue(String text) {
      for (OrderActionsEnum b : OrderActionsEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<OrderActionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OrderActionsEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OrderActionsEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return OrderActionsEnum.fromValue(value);
      }
    }
  }

  @SerializedName("createdDate")
  private OffsetDateTime createdDate;

  /**
   * The total is stored as text, unlike newTotal, discount and deliveryCost. A caller must parse
   * it before doing any arithmetic with the BigDecimal fields.
   */
  @SerializedName("total")
  private String total;

  /**
   * BigDecimal keeps the scale it was parsed with, so 10.50 has scale 2 and 10.5 has scale 1. That
   * difference matters in equals.
   */
  @SerializedName("newTotal")
  private BigDecimal newTotal;

  @SerializedName("discount")
  private BigDecimal discount;

  @SerializedName("deliveryCost")
  private BigDecimal deliveryCost;

  @SerializedName("deliveryMethod")
  private OrderDeliveryShared deliveryMethod = null;

  @SerializedName("orderFlows")
  private List<OrderFlowShared> orderFlows = new ArrayList<OrderFlowShared>();

  /**
   * The payment method is read and written through PaymentMethodEnum.Adapter, in the same way as
   * the other enums.
   */
  @SerializedName("paymentMethod")
  private PaymentMethodEnum paymentMethod;

  /**
   * Gets or Sets paymentMethod
   */
  @JsonAdapter(PaymentMethodEnum.Adapter.class)
  public enum PaymentMethodEnum {
    /**
     * Only these four strings are accepted. Any other payment method in the JSON throws in
     * fromValue.
     */
    ONLINE("ONLINE"),
    CASH("CASH"),
    ADVANCED("ADVANCED"),
    EWALLET("EWALLET");

    private String value;

    PaymentMethodEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * The lookup is case-sensitive, so "online" would throw while "ONLINE" returns ONLINE.
     */
    public static PaymentMethodEnum fromValue(String text) {
      for (PaymentMethodEnum b : PaymentMethodEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<PaymentMethodEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PaymentMethodEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaymentMethodEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PaymentMethodEnum.fromValue(value);
      }
    }
  }

  /**
   * The items start as an empty list. addItemsItem appends to it, and setItems or items(...)
   * replaces the reference outright.
   */
  @SerializedName("items")
  private List<OrderItemShared> items = new ArrayList<OrderItemShared>();

  @SerializedName("buyerComment")
  private String buyerComment;

  @SerializedName("sellerComment")
  private String sellerComment;

  @SerializedName("operatorComment")
  private String operatorComment;

  @SerializedName("systemComment")
  private OrderSystemCommentShared systemComment = null;

  /**
   * The values are typed as Object, so Gson's default reading turns JSON numbers into Double,
   * objects into maps and arrays into lists. For example, 5 reads back as 5.0.
   */
  @SerializedName("additionalFields")
  private Map<String, Object> additionalFields = new HashMap<String, Object>();

  @SerializedName("promocode")
  private OrderPromocode promocode = null;

  /**
   * A chaining setter: it assigns the field and returns this, so calls can be chained, as in new
   * OrderShared().id(1L).status(StatusEnum.CREATED).
   */
  public OrderShared id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public Long getId() {
    return id;
  }

  /**
   * The plain setter does the same assignment as id(...) but returns nothing.
   */
  public void setId(Long id) {
    this.id = id;
  }

  public OrderShared reserveId(Long reserveId) {
    this.reserveId = reserveId;
    return this;
  }

   /**
   * id резервации
   * @return reserveId
  **/
  public Long getReserveId() {
    return reserveId;
  }

  public void setReserveId(Long reserveId) {
    this.reserveId = reserveId;
  }

  public OrderShared currency(CurrencyEnum currency) {
    this.currency = currency;
    return this;
  }

   /**
   * валюта заказа
   * @return currency
  **/
  public CurrencyEnum getCurrency() {
    return currency;
  }

  public void setCurrency(CurrencyEnum currency) {
    this.currency = currency;
  }

  /**
   * Stores the caller's list itself, with no copy. Later changes the caller makes to that list
   * show up in this order and in its equals and hashCode.
   */
  public OrderShared digitalSkuInfos(List<DigitalSkuInfo> digitalSkuInfos) {
    this.digitalSkuInfos = digitalSkuInfos;
    return this;
  }

  /**
   * Creates an ArrayList on first use if the list was set to null, then appends. If the stored
   * list is one that rejects add, such as List.of(...), this throws UnsupportedOperationException.
   */
  public OrderShared addDigitalSkuInfosItem(DigitalSkuInfo digitalSkuInfosItem) {
    if (this.digitalSkuInfos == null) {
      this.digitalSkuInfos = new ArrayList<DigitalSkuInfo>();
    }
    this.digitalSkuInfos.add(digitalSkuInfosItem);
    return this;
  }

   /**
   * Get digitalSkuInfos
   * @return digitalSkuInfos
  **/
  public List<DigitalSkuInfo> getDigitalSkuInfos() {
    // Returns the live list, not a copy. Adding to the result changes this order directly.
    return digitalSkuInfos;
  }

  public void setDigitalSkuInfos(List<DigitalSkuInfo> digitalSkuInfos) {
    this.digitalSkuInfos = digitalSkuInfos;
  }

  public OrderShared sellerId(Long sellerId) {
    this.sellerId = sellerId;
    return this;
  }

   /**
   * Get sellerId
   * @return sellerId
  **/
  public Long getSellerId() {
    return sellerId;
  }

  public void setSellerId(Long sellerId) {
    this.sellerId = sellerId;
  }

  /**
   * Признак того, что продавец является юр лицом
   * @return legalSeller
  **/
  public Boolean isLegalSeller() {
    // Returns the boxed Boolean, which is null when unset. Using the result directly in an if
    // statement would throw NullPointerException on unboxing.
    return legalSeller;
  }

  public OrderShared legalSeller(Boolean legalSeller) {
    this.legalSeller = legalSeller;
    return this;
  }

  public void setLegalSeller(Boolean legalSeller) {
    this.legalSeller = legalSeller;
  }

  public OrderShared buyerId(Long buyerId) {
    this.buyerId = buyerId;
    return this;
  }

   /**
   * Get buyerId
   * @return buyerId
  **/
  public Long getBuyerId() {
    return buyerId;
  }

  public void setBuyerId(Long buyerId) {
    this.buyerId = buyerId;
  }

  public OrderShared buyerType(BuyerTypeEnum buyerType) {
    this.buyerType = buyerType;
    return this;
  }

   /**
   * Get buyerType
   * @return buyerType
  **/
  public BuyerTypeEnum getBuyerType() {
    return buyerType;
  }

  public void setBuyerType(BuyerTypeEnum buyerType) {
    this.buyerType = buyerType;
  }

  public OrderShared buyerRating(Integer buyerRating) {
    this.buyerRating = buyerRating;
    return this;
  }

   /**
   * рейтинг покупателя
   * @return buyerRating
  **/
  public Integer getBuyerRating() {
    // The rating is boxed, so null means no rating was given. This is distinct from a rating of 0.
    return buyerRating;
  }

  public void setBuyerRating(Integer buyerRating) {
    this.buyerRating = buyerRating;
  }

  public OrderShared contactPerson(BuyerContact contactPerson) {
    this.contactPerson = contactPerson;
    return this;
  }

   /**
   * Get contactPerson
   * @return contactPerson
  **/
  public BuyerContact getContactPerson() {
    return contactPerson;
  }

  public void setContactPerson(BuyerContact contactPerson) {
    this.contactPerson = contactPerson;
  }

  public OrderShared status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Статус заказа
   * @return status
  **/
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public OrderShared paymentPlan(OrderPaymentPlanShared paymentPlan) {
    this.paymentPlan = paymentPlan;
    return this;
  }

   /**
   * Get paymentPlan
   * @return paymentPlan
  **/
  public OrderPaymentPlanShared getPaymentPlan() {
    return paymentPlan;
  }

  public void setPaymentPlan(OrderPaymentPlanShared paymentPlan) {
    this.paymentPlan = paymentPlan;
  }

  public OrderShared payments(List<PaymentShared> payments) {
    this.payments = payments;
    return this;
  }

  /**
   * Works the same way as addDigitalSkuInfosItem: it creates the list if it is null, then appends.
   * A null payment is added as a null element.
   */
  public OrderShared addPaymentsItem(PaymentShared paymentsItem) {
    if (this.payments == null) {
      this.payments = new ArrayList<PaymentShared>();
    }
    this.payments.add(paymentsItem);
    return this;
  }

   /**
   * Get payments
   * @return payments
  **/
  public List<PaymentShared> getPayments() {
    return payments;
  }

  public void setPayments(List<PaymentShared> payments) {
    this.payments = payments;
  }

  public OrderShared orderActions(List<OrderActionsEnum> orderActions) {
    this.orderActions = orderActions;
    return this;
  }

  /**
   * Appends one action after creating the list if needed. Duplicates are kept, so adding
   * CREATE_REVIEW twice yields two entries.
   */
  public OrderShared addOrderActionsItem(OrderActionsEnum orderActionsItem) {
    if (this.orderActions == null) {
      this.orderActions = new ArrayList<OrderActionsEnum>();
    }
    this.orderActions.add(orderActionsItem);
    return this;
  }

   /**
   * Get orderActions
   * @return orderActions
  **/
  public List<OrderActionsEnum> getOrderActions() {
    return orderActions;
  }

  public void setOrderActions(List<OrderActionsEnum> orderActions) {
    this.orderActions = orderActions;
  }

  public OrderShared createdDate(OffsetDateTime createdDate) {
    this.createdDate = createdDate;
    return this;
  }

   /**
   * Дата заказа
   * @return createdDate
  **/
  public OffsetDateTime getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(OffsetDateTime createdDate) {
    this.createdDate = createdDate;
  }

  public OrderShared total(String total) {
    this.total = total;
    return this;
  }

   /**
   * Итоговая сумма заказа.
   * @return total
  **/
  public String getTotal() {
    return total;
  }

  public void setTotal(String total) {
    this.total = total;
  }

  public OrderShared newTotal(BigDecimal newTotal) {
    this.newTotal = newTotal;
    return this;
  }

   /**
   * Get newTotal
   * @return newTotal
  **/
  public BigDecimal getNewTotal() {
    return newTotal;
  }

  public void setNewTotal(BigDecimal newTotal) {
    this.newTotal = newTotal;
  }

  public OrderShared discount(BigDecimal discount) {
    this.discount = discount;
    return this;
  }

   /**
   * Размер скидки.
   * @return discount
  **/
  public BigDecimal getDiscount() {
    return discount;
  }

  public void setDiscount(BigDecimal discount) {
    this.discount = discount;
  }

  public OrderShared deliveryCost(BigDecimal deliveryCost) {
    this.deliveryCost = deliveryCost;
    return this;
  }

   /**
   * Стоимость доставки.
   * @return deliveryCost
  **/
  public BigDecimal getDeliveryCost() {
    return deliveryCost;
  }

  public void setDeliveryCost(BigDecimal deliveryCost) {
    this.deliveryCost = deliveryCost;
  }

  public OrderShared deliveryMethod(OrderDeliveryShared deliveryMethod) {
    this.deliveryMethod = deliveryMethod;
    return this;
  }

   /**
   * Get deliveryMethod
   * @return deliveryMethod
  **/
  public OrderDeliveryShared getDeliveryMethod() {
    return deliveryMethod;
  }

  public void setDeliveryMethod(OrderDeliveryShared deliveryMethod) {
    this.deliveryMethod = deliveryMethod;
  }

  public OrderShared orderFlows(List<OrderFlowShared> orderFlows) {
    this.orderFlows = orderFlows;
    return this;
  }

  /**
   * Creates the orderFlows list when it is null, then appends the flow and returns this for
   * chaining.
   */
  public OrderShared addOrderFlowsItem(OrderFlowShared orderFlowsItem) {
    if (this.orderFlows == null) {
      this.orderFlows = new ArrayList<OrderFlowShared>();
    }
    this.orderFlows.add(orderFlowsItem);
    return this;
  }

   /**
   * Get orderFlows
   * @return orderFlows
  **/
  public List<OrderFlowShared> getOrderFlows() {
    return orderFlows;
  }

  public void setOrderFlows(List<OrderFlowShared> orderFlows) {
    this.orderFlows = orderFlows;
  }

  public OrderShared paymentMethod(PaymentMethodEnum paymentMethod) {
    this.paymentMethod = paymentMethod;
    return this;
  }

   /**
   * способ оплаты
   * @return paymentMethod
  **/
  public PaymentMethodEnum getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public OrderShared items(List<OrderItemShared> items) {
    this.items = items;
    return this;
  }

  /**
   * Creates the items list when it is null, then appends the item. Items keep the order in which
   * they were added.
   */
  public OrderShared addItemsItem(OrderItemShared itemsItem) {
    if (this.items == null) {
      this.items = new ArrayList<OrderItemShared>();
    }
    this.items.add(itemsItem);
    return this;
  }

   /**
   * Предметы заказа
   * @return items
  **/
  public List<OrderItemShared> getItems() {
    return items;
  }

  public void setItems(List<OrderItemShared> items) {
    this.items = items;
  }

  public OrderShared buyerComment(String buyerComment) {
    this.buyerComment = buyerComment;
    return this;
  }

   /**
   * Комментарий покупателя к заказу
   * @return buyerComment
  **/
  public String getBuyerComment() {
    return buyerComment;
  }

  public void setBuyerComment(String buyerComment) {
    this.buyerComment = buyerComment;
  }

  public OrderShared sellerComment(String sellerComment) {
    this.sellerComment = sellerComment;
    return this;
  }

   /**
   * Комментарий продавца.
   * @return sellerComment
  **/
  public String getSellerComment() {
    return sellerComment;
  }

  public void setSellerComment(String sellerComment) {
    this.sellerComment = sellerComment;
  }

  public OrderShared operatorComment(String operatorComment) {
    this.operatorComment = operatorComment;
    return this;
  }

   /**
   * Комментарий оператора.
   * @return operatorComment
  **/
  public String getOperatorComment() {
    return operatorComment;
  }

  public void setOperatorComment(String operatorComment) {
    this.operatorComment = operatorComment;
  }

  public OrderShared systemComment(OrderSystemCommentShared systemComment) {
    this.systemComment = systemComment;
    return this;
  }

   /**
   * Get systemComment
   * @return systemComment
  **/
  public OrderSystemCommentShared getSystemComment() {
    return systemComment;
  }

  public void setSystemComment(OrderSystemCommentShared systemComment) {
    this.systemComment = systemComment;
  }

  public OrderShared additionalFields(Map<String, Object> additionalFields) {
    this.additionalFields = additionalFields;
    return this;
  }

  /**
   * Creates a HashMap if the map is null, then puts the entry. A repeated key replaces the old
   * value, so putting "a"→1 and then "a"→2 leaves only 2. HashMap also accepts a null key or
   * value.
   */
  public OrderShared putAdditionalFieldsItem(String key, Object additionalFieldsItem) {
    if (this.additionalFields == null) {
      this.additionalFields = new HashMap<String, Object>();
    }
    this.additionalFields.put(key, additionalFieldsItem);
    return this;
  }

   /**
   * Get additionalFields
   * @return additionalFields
  **/
  public Map<String, Object> getAdditionalFields() {
    return additionalFields;
  }

  public void setAdditionalFields(Map<String, Object> additionalFields) {
    this.additionalFields = additionalFields;
  }

  public OrderShared promocode(OrderPromocode promocode) {
    this.promocode = promocode;
    return this;
  }

   /**
   * Get promocode
   * @return promocode
  **/
  public OrderPromocode getPromocode() {
    return promocode;
  }

  public void setPromocode(OrderPromocode promocode) {
    this.promocode = promocode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // reflectionEquals compares every non-static, non-transient field with equals and returns
    // false for a null o. Because BigDecimal.equals checks scale, discount 10.5 and 10.50 make two
    // orders unequal. Lists compare element by element, in order.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    // Hashes the same reflected fields as equals. If a list or map field changes after the order
    // is put in a HashSet or used as a HashMap key, later lookups miss it.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  @Override
  public String toString() {
    // Builds the text in declaration order. It starts with an opening piece, then writes a label
    // piece, the value from toIndentedString and the shared separator 73763 for each field. It
    // ends with a closing piece.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(73761));
    // Each field line uses its own label code, while every line ends with the same separator code.
    // Adding a field means inserting one such line in declaration order.
    sb.append(StringTable.decode(73762)).append(toIndentedString(id)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73764)).append(toIndentedString(reserveId)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73765)).append(toIndentedString(currency)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73766)).append(toIndentedString(digitalSkuInfos)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73767)).append(toIndentedString(sellerId)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73768)).append(toIndentedString(legalSeller)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73769)).append(toIndentedString(buyerId)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73770)).append(toIndentedString(buyerType)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73771)).append(toIndentedString(buyerRating)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73772)).append(toIndentedString(contactPerson)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73773)).append(toIndentedString(status)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73774)).append(toIndentedString(paymentPlan)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73775)).append(toIndentedString(payments)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73776)).append(toIndentedString(orderActions)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73777)).append(toIndentedString(createdDate)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73778)).append(toIndentedString(total)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73779)).append(toIndentedString(newTotal)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73780)).append(toIndentedString(discount)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73781)).append(toIndentedString(deliveryCost)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73782)).append(toIndentedString(deliveryMethod)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73783)).append(toIndentedString(orderFlows)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73784)).append(toIndentedString(paymentMethod)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73785)).append(toIndentedString(items)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73786)).append(toIndentedString(buyerComment)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73787)).append(toIndentedString(sellerComment)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73788)).append(toIndentedString(operatorComment)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73789)).append(toIndentedString(systemComment)).append(StringTable.decode(73763));
    // The map is printed through HashMap.toString, so the order of its entries depends on hashing,
    // not on insertion.
    sb.append(StringTable.decode(73790)).append(toIndentedString(additionalFields)).append(StringTable.decode(73763));
    sb.append(StringTable.decode(73791)).append(toIndentedString(promocode)).append(StringTable.decode(73763));
    // The closing piece is appended once, after the last field.
    sb.append(StringTable.decode(73792));
    return sb.toString();
  }

  /**
   * Converts the given object to a string for use in toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field is given a fixed decoded piece instead of having toString called on it, which
      // would throw NullPointerException.
      return StringTable.decode(73758);
    }
    // String.replace swaps every occurrence of the first decoded piece for the second across the
    // nested value's whole toString output. This covers nested models, list elements and map
    // entries alike.
    return o.toString().replace(StringTable.decode(73759), StringTable.decode(73760));
  }

}
