/*
 * Holds one order as a Gson-mapped data object: each private field carries a @SerializedName key,
 * and Gson's reflective mapping reads and writes that JSON property straight into the field
 * without calling any accessor. Five nested enums (buyer type, currency, payment method, status,
 * order actions) each pair a constant with a fixed wire string and attach a TypeAdapter that
 * writes that string and maps it back through fromValue. Every property has a fluent method
 * returning this, a getter and a void setter, and the list and map properties also get add or put
 * helpers that recreate the container when it is null. equals and hashCode work by reflection over
 * the fields, and toString assembles text from StringTable pieces.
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
 * Instances are mutable and carry no synchronization; every mutator below changes this object in
 * place, and the object shares any list or map handed to it.
 */
public class OrderWithLocalDateShared {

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
    public static final String SERIALIZED_NAME_IS_CHALLAN = null;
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

    /**
     * Properties use boxed or reference types, so null stands for an absent or JSON-null property;
     * no accessor substitutes a default value.
     */
    @SerializedName("buyerComment")
    private String buyerComment;

    @SerializedName("buyerId")
    private Long buyerId;

    /**
     * No range is enforced here; any Integer, including null or a negative number, is stored as
     * given.
     */
    @SerializedName("buyerRating")
    private Integer buyerRating;

    /**
     * Тип покупателя
     */
    @JsonAdapter(BuyerTypeEnum.Adapter.class)
    public enum BuyerTypeEnum {
        /**
         * Each constant's wire string equals its name, so JSON text and Java name match one to
         * one; fromValue compares against these strings, not against name().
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

        /**
         * Set only by the constructor and read by getValue, toString and fromValue; it is the
         * exact text written to and read from JSON.
         */
        private String value;

        BuyerTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives the wire string, so string concatenation and logging show the same text that
            // appears in JSON.
            return String.valueOf(value);
        }

        /**
         * Linear scan over values() using equals, so matching is case-sensitive: "COMMON_BUYER"
         * yields COMMON_BUYER, while "common_buyer" or null matches nothing and the method throws
         * IllegalArgumentException, which aborts the Gson read that called it.
         */
        public static BuyerTypeEnum fromValue(String value) {
            for (BuyerTypeEnum b : BuyerTypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<BuyerTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final BuyerTypeEnum enumeration) throws IOException {
                // Emits the wire string as a JSON string value rather than the ordinal.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public BuyerTypeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString consumes the current token as text, and the result goes straight to
                // fromValue, so an unknown code surfaces as an exception instead of leaving the
                // field null.
                String value = jsonReader.nextString();
                return BuyerTypeEnum.fromValue(value);
            }
        }
    }

    /**
     * Parsed through BuyerTypeEnum.Adapter; an unrecognised buyer type in the JSON fails parsing
     * of the whole order, not just this field.
     */
    @SerializedName("buyerType")
    private BuyerTypeEnum buyerType;

    @SerializedName("contactPerson")
    private BuyerContact contactPerson;

    /**
     * Keeps the offset together with date and time; this class does no time-zone conversion on it.
     */
    @SerializedName("createdDate")
    private OffsetDateTime createdDate;

    /**
     * Код валюты
     */
    @JsonAdapter(CurrencyEnum.Adapter.class)
    public enum CurrencyEnum {
        /**
         * Three-letter codes; as with BuyerTypeEnum, each stored string equals the constant name.
         */
        RUB("RUB"),
        USD("USD"),
        GEL("GEL"),
        KZT("KZT"),
        AZN("AZN"),
        INR("INR"),
        SAR("SAR"),
        TMT("TMT");

        private String value;

        CurrencyEnum(String value) {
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
         * Same case-sensitive lookup as BuyerTypeEnum.fromValue: for "KZT" the loop passes RUB,
         * USD and GEL and returns on the fourth constant, while "usd" throws
         * IllegalArgumentException.
         */
        public static CurrencyEnum fromValue(String value) {
            for (CurrencyEnum b : CurrencyEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<CurrencyEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CurrencyEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CurrencyEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                // An unknown currency code throws here and ends the parse of the enclosing order.
                return CurrencyEnum.fromValue(value);
            }
        }
    }

    @SerializedName("currency")
    private CurrencyEnum currency;

    /**
     * Money amounts are BigDecimal and keep exact decimal digits; nothing in this class ties
     * deliveryCost, discount, total and newTotal together or computes one from the others.
     */
    @SerializedName("deliveryCost")
    private BigDecimal deliveryCost;

    @SerializedName("deliveryMethod")
    private OrderDeliveryShared deliveryMethod;

    /**
     * Starts as an empty ArrayList, so a new order reports an empty list rather than null until
     * something stores null in it.
     */
    @SerializedName("digitalSkuInfos")
    private List<DigitalSkuInfoWithLocalDate> digitalSkuInfos = new ArrayList<DigitalSkuInfoWithLocalDate>();

    @SerializedName("discount")
    private BigDecimal discount;

    @SerializedName("id")
    private Long id;

    /**
     * A Boolean with three states: true, false, or null when unset.
     */
    @SerializedName("isChallan")
    private Boolean isChallan;

    @SerializedName("items")
    private List<OrderItemShared> items = new ArrayList<OrderItemShared>();

    @SerializedName("legalSeller")
    private Boolean legalSeller;

    @SerializedName("newTotal")
    private BigDecimal newTotal;

    @SerializedName("operatorComment")
    private String operatorComment;

    /**
     * Elements use the OrderActionsEnum declared further down; Gson applies that enum's adapter to
     * each list element separately.
     */
    @SerializedName("orderActions")
    private List<OrderActionsEnum> orderActions = new ArrayList<OrderActionsEnum>();

    @SerializedName("orderFlows")
    private List<OrderFlowShared> orderFlows = new ArrayList<OrderFlowShared>();

    /**
     * Возможные значения способа оплаты
     */
    @JsonAdapter(PaymentMethodEnum.Adapter.class)
    public enum PaymentMethodEnum {
        /**
         * Four payment methods, each with a wire string identical to its name.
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
         * Case-sensitive scan; "CASH" returns the second constant, and "cash" or null throws
         * IllegalArgumentException.
         */
        public static PaymentMethodEnum fromValue(String value) {
            for (PaymentMethodEnum b : PaymentMethodEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<PaymentMethodEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final PaymentMethodEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PaymentMethodEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return PaymentMethodEnum.fromValue(value);
            }
        }
    }

    @SerializedName("paymentMethod")
    private PaymentMethodEnum paymentMethod;

    @SerializedName("paymentPlan")
    private OrderPaymentPlanShared paymentPlan;

    /**
     * Initialised empty like the other list properties, so getPayments returns an empty list on a
     * fresh order.
     */
    @SerializedName("payments")
    private List<PaymentShared> payments = new ArrayList<PaymentShared>();

    @SerializedName("promocode")
    private OrderPromocode promocode;

    @SerializedName("reserveId")
    private Long reserveId;

    @SerializedName("sellerComment")
    private String sellerComment;

    @SerializedName("sellerId")
    private Long sellerId;

    /**
     * Статус заказа
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        /**
         * Seventeen statuses, each stored under its own name; the enum defines no transitions, and
         * status(...) and setStatus accept any constant or null.
         */
        CREATED("CREATED"),
        AWAITING_CONFIRMATION("AWAITING_CONFIRMATION"),
        AWAITING_PAYMENT("AWAITING_PAYMENT"),
        CONFIRMED_PAYMENT("CONFIRMED_PAYMENT"),
        PARTIALLY_PAID("PARTIALLY_PAID"),
        SHIPPED("SHIPPED"),
        DELIVERED("DELIVERED"),
        ISSUED("ISSUED"),
        CANCELED("CANCELED"),
        CANCELED_BY_SELLER("CANCELED_BY_SELLER"),
        CANCELED_BY_OPERATOR("CANCELED_BY_OPERATOR"),
        AWAITING_ASSEMBLY("AWAITING_ASSEMBLY"),
        ASSEMBLY("ASSEMBLY"),
        ASSEMBLED("ASSEMBLED"),
        WAITING_DELIVERY("WAITING_DELIVERY"),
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
         * Case-sensitive lookup as in the other enums; "SHIPPED" returns SHIPPED, and an unlisted
         * status string throws IllegalArgumentException.
         */
        public static StatusEnum fromValue(String value) {
            for (StatusEnum b : StatusEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return StatusEnum.fromValue(value);
            }
        }
    }

    @SerializedName("status")
    private StatusEnum status;

    @SerializedName("systemComment")
    private OrderSystemCommentShared systemComment;

    @SerializedName("total")
    private BigDecimal total;

    /**
     * A HashMap of arbitrary values; entry order is not kept, so iteration order and the text in
     * toString may differ from insertion order.
     */
    @SerializedName("additionalFields")
    private Map<String, Object> additionalFields = new HashMap<String, Object>();

    /**
     * Fluent setter that assigns and returns this so calls chain, for example new
     * OrderWithLocalDateShared().id(5L).status(StatusEnum.CREATED).
     */
    public OrderWithLocalDateShared buyerComment(String buyerComment) {
        this.buyerComment = buyerComment;
        return this;
    }

    /**
     * Комментарий к заказу покупателя
     * @return buyerComment
     */
    public String getBuyerComment() {
        return buyerComment;
    }

    /**
     * Writes the same field as buyerComment(String) but returns nothing; the two are
     * interchangeable apart from chaining.
     */
    public void setBuyerComment(String buyerComment) {
        this.buyerComment = buyerComment;
    }

    public OrderWithLocalDateShared buyerId(Long buyerId) {
        this.buyerId = buyerId;
        return this;
    }

    /**
     * Идентификатор покупателя
     * @return buyerId
     */
    public Long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public OrderWithLocalDateShared buyerRating(Integer buyerRating) {
        this.buyerRating = buyerRating;
        return this;
    }

    /**
     * Оценка покупателя
     * @return buyerRating
     */
    public Integer getBuyerRating() {
        return buyerRating;
    }

    public void setBuyerRating(Integer buyerRating) {
        this.buyerRating = buyerRating;
    }

    /**
     * Accepts any constant or null; the enum type alone limits which values can be stored.
     */
    public OrderWithLocalDateShared buyerType(BuyerTypeEnum buyerType) {
        this.buyerType = buyerType;
        return this;
    }

    /**
     * Тип покупателя
     * @return buyerType
     */
    public BuyerTypeEnum getBuyerType() {
        return buyerType;
    }

    public void setBuyerType(BuyerTypeEnum buyerType) {
        this.buyerType = buyerType;
    }

    public OrderWithLocalDateShared contactPerson(BuyerContact contactPerson) {
        this.contactPerson = contactPerson;
        return this;
    }

    /**
     * Контактная информация, к заказу
     * @return contactPerson
     */
    public BuyerContact getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(BuyerContact contactPerson) {
        this.contactPerson = contactPerson;
    }

    public OrderWithLocalDateShared createdDate(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * Дата создания
     * @return createdDate
     */
    public OffsetDateTime getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        this.createdDate = createdDate;
    }

    public OrderWithLocalDateShared currency(CurrencyEnum currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Код валюты
     * @return currency
     */
    public CurrencyEnum getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyEnum currency) {
        this.currency = currency;
    }

    public OrderWithLocalDateShared deliveryCost(BigDecimal deliveryCost) {
        this.deliveryCost = deliveryCost;
        return this;
    }

    /**
     * Стоимость доставки
     * @return deliveryCost
     */
    public BigDecimal getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(BigDecimal deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public OrderWithLocalDateShared deliveryMethod(OrderDeliveryShared deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        return this;
    }

    public OrderDeliveryShared getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(OrderDeliveryShared deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes by either side are
     * visible to both; passing null leaves the field null until addDigitalSkuInfosItem creates a
     * new list.
     */
    public OrderWithLocalDateShared digitalSkuInfos(List<DigitalSkuInfoWithLocalDate> digitalSkuInfos) {
        this.digitalSkuInfos = digitalSkuInfos;
        return this;
    }

    /**
     * Creates a fresh ArrayList only when the field is null, then appends; if the caller had
     * stored an unmodifiable list, add throws UnsupportedOperationException.
     */
    public OrderWithLocalDateShared addDigitalSkuInfosItem(DigitalSkuInfoWithLocalDate digitalSkuInfosItem) {
        if (this.digitalSkuInfos == null) {
            this.digitalSkuInfos = new ArrayList<DigitalSkuInfoWithLocalDate>();
        }
        this.digitalSkuInfos.add(digitalSkuInfosItem);
        return this;
    }

    /**
     * Returns the live list, so changing it changes this order directly.
     */
    public List<DigitalSkuInfoWithLocalDate> getDigitalSkuInfos() {
        return digitalSkuInfos;
    }

    public void setDigitalSkuInfos(List<DigitalSkuInfoWithLocalDate> digitalSkuInfos) {
        this.digitalSkuInfos = digitalSkuInfos;
    }

    public OrderWithLocalDateShared discount(BigDecimal discount) {
        this.discount = discount;
        return this;
    }

    /**
     * Скидка
     * @return discount
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public OrderWithLocalDateShared id(Long id) {
        this.id = id;
        return this;
    }

    /**
     * ID заказа
     * @return id
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public OrderWithLocalDateShared isChallan(Boolean isChallan) {
        this.isChallan = isChallan;
        return this;
    }

    /**
     * Returns the stored Boolean, which may be null; using it directly in an if unboxes it and
     * throws NullPointerException when unset.
     */
    public Boolean isIsChallan() {
        return isChallan;
    }

    public void setIsChallan(Boolean isChallan) {
        this.isChallan = isChallan;
    }

    public OrderWithLocalDateShared items(List<OrderItemShared> items) {
        this.items = items;
        return this;
    }

    /**
     * Same lazy-create-then-append rule as addDigitalSkuInfosItem; starting from null,
     * addItemsItem(a).addItemsItem(b) leaves a two-element list [a, b].
     */
    public OrderWithLocalDateShared addItemsItem(OrderItemShared itemsItem) {
        if (this.items == null) {
            this.items = new ArrayList<OrderItemShared>();
        }
        this.items.add(itemsItem);
        return this;
    }

    /**
     * Товары
     * @return items
     */
    public List<OrderItemShared> getItems() {
        return items;
    }

    public void setItems(List<OrderItemShared> items) {
        this.items = items;
    }

    public OrderWithLocalDateShared legalSeller(Boolean legalSeller) {
        this.legalSeller = legalSeller;
        return this;
    }

    /**
     * May return null as well as true or false; callers must null-check before unboxing.
     */
    public Boolean isLegalSeller() {
        return legalSeller;
    }

    public void setLegalSeller(Boolean legalSeller) {
        this.legalSeller = legalSeller;
    }

    public OrderWithLocalDateShared newTotal(BigDecimal newTotal) {
        this.newTotal = newTotal;
        return this;
    }

    public BigDecimal getNewTotal() {
        return newTotal;
    }

    public void setNewTotal(BigDecimal newTotal) {
        this.newTotal = newTotal;
    }

    public OrderWithLocalDateShared operatorComment(String operatorComment) {
        this.operatorComment = operatorComment;
        return this;
    }

    /**
     * Комментарий к заказу оператора
     * @return operatorComment
     */
    public String getOperatorComment() {
        return operatorComment;
    }

    public void setOperatorComment(String operatorComment) {
        this.operatorComment = operatorComment;
    }

    public OrderWithLocalDateShared orderActions(List<OrderActionsEnum> orderActions) {
        this.orderActions = orderActions;
        return this;
    }

    /**
     * Recreates the list if it is null and appends; duplicates are kept, so adding ONLINE_PAYMENT
     * twice stores it twice.
     */
    public OrderWithLocalDateShared addOrderActionsItem(OrderActionsEnum orderActionsItem) {
        if (this.orderActions == null) {
            this.orderActions = new ArrayList<OrderActionsEnum>();
        }
        this.orderActions.add(orderActionsItem);
        return this;
    }

    /**
     * Возможные действия для заказа
     * @return orderActions
     */
    public List<OrderActionsEnum> getOrderActions() {
        return orderActions;
    }

    public void setOrderActions(List<OrderActionsEnum> orderActions) {
        this.orderActions = orderActions;
    }

    public OrderWithLocalDateShared orderFlows(List<OrderFlowShared> orderFlows) {
        this.orderFlows = orderFlows;
        return this;
    }

    /**
     * Lazily creates the list when null and appends the given flow, which may itself be null.
     */
    public OrderWithLocalDateShared addOrderFlowsItem(OrderFlowShared orderFlowsItem) {
        if (this.orderFlows == null) {
            this.orderFlows = new ArrayList<OrderFlowShared>();
        }
        this.orderFlows.add(orderFlowsItem);
        return this;
    }

    /**
     * Флоу заказа
     * @return orderFlows
     */
    public List<OrderFlowShared> getOrderFlows() {
        return orderFlows;
    }

    public void setOrderFlows(List<OrderFlowShared> orderFlows) {
        this.orderFlows = orderFlows;
    }

    public OrderWithLocalDateShared paymentMethod(PaymentMethodEnum paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    /**
     * Возможные значения способа оплаты
     * @return paymentMethod
     */
    public PaymentMethodEnum getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodEnum paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public OrderWithLocalDateShared paymentPlan(OrderPaymentPlanShared paymentPlan) {
        this.paymentPlan = paymentPlan;
        return this;
    }

    /**
     * Графики платежа
     * @return paymentPlan
     */
    public OrderPaymentPlanShared getPaymentPlan() {
        return paymentPlan;
    }

    public void setPaymentPlan(OrderPaymentPlanShared paymentPlan) {
        this.paymentPlan = paymentPlan;
    }

    public OrderWithLocalDateShared payments(List<PaymentShared> payments) {
        this.payments = payments;
        return this;
    }

    /**
     * Appends to payments, first creating an ArrayList if the field was set to null.
     */
    public OrderWithLocalDateShared addPaymentsItem(PaymentShared paymentsItem) {
        if (this.payments == null) {
            this.payments = new ArrayList<PaymentShared>();
        }
        this.payments.add(paymentsItem);
        return this;
    }

    /**
     * Платежные сущности
     * @return payments
     */
    public List<PaymentShared> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentShared> payments) {
        this.payments = payments;
    }

    public OrderWithLocalDateShared promocode(OrderPromocode promocode) {
        this.promocode = promocode;
        return this;
    }

    public OrderPromocode getPromocode() {
        return promocode;
    }

    public void setPromocode(OrderPromocode promocode) {
        this.promocode = promocode;
    }

    public OrderWithLocalDateShared reserveId(Long reserveId) {
        this.reserveId = reserveId;
        return this;
    }

    /**
     * Идентификатор зарезервированных товаров.
     * @return reserveId
     */
    public Long getReserveId() {
        return reserveId;
    }

    public void setReserveId(Long reserveId) {
        this.reserveId = reserveId;
    }

    public OrderWithLocalDateShared sellerComment(String sellerComment) {
        this.sellerComment = sellerComment;
        return this;
    }

    /**
     * Комментарий к заказу продавца
     * @return sellerComment
     */
    public String getSellerComment() {
        return sellerComment;
    }

    public void setSellerComment(String sellerComment) {
        this.sellerComment = sellerComment;
    }

    public OrderWithLocalDateShared sellerId(Long sellerId) {
        this.sellerId = sellerId;
        return this;
    }

    /**
     * Идентификатор продавца
     * @return sellerId
     */
    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public OrderWithLocalDateShared status(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Статус заказа
     * @return status
     */
    public StatusEnum getStatus() {
        return status;
    }

    /**
     * Stores any status without checking it against orderActions or the previous status.
     */
    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public OrderWithLocalDateShared systemComment(OrderSystemCommentShared systemComment) {
        this.systemComment = systemComment;
        return this;
    }

    /**
     * Комментарий к заказу системы
     * @return systemComment
     */
    public OrderSystemCommentShared getSystemComment() {
        return systemComment;
    }

    public void setSystemComment(OrderSystemCommentShared systemComment) {
        this.systemComment = systemComment;
    }

    public OrderWithLocalDateShared total(BigDecimal total) {
        this.total = total;
        return this;
    }

    /**
     * Сумма заказа
     * @return total
     */
    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    /**
     * Возможные действия для заказа
     */
    @JsonAdapter(OrderActionsEnum.Adapter.class)
    public enum OrderActionsEnum {
        /**
         * Seventeen actions, each with a wire string identical to its name; nothing in this class
         * checks that the listed actions fit the current status.
         */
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
        CHANGE_TOTAL("CHANGE_TOTAL"),
        RETRY_DELIVERY_CREATE("RETRY_DELIVERY_CREATE"),
        DISPUTE_CREATE("DISPUTE_CREATE"),
        MARK_IN_ASSEMBLY("MARK_IN_ASSEMBLY"),
        MARK_AS_ASSEMBLED("MARK_AS_ASSEMBLED"),
        READY_FOR_DELIVERY("READY_FOR_DELIVERY");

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
         * Called once per element while Gson parses the orderActions array, so a single unknown
         * action string fails the whole order.
         */
        public static OrderActionsEnum fromValue(String value) {
            for (OrderActionsEnum b : OrderActionsEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<OrderActionsEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final OrderActionsEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public OrderActionsEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return OrderActionsEnum.fromValue(value);
            }
        }
    }

    /**
     * Keeps the caller's map reference; later puts through putAdditionalFieldsItem go into that
     * same map.
     */
    public OrderWithLocalDateShared additionalFields(Map<String, Object> additionalFields) {
        this.additionalFields = additionalFields;
        return this;
    }

    /**
     * Creates a HashMap only when the field is null, then puts; a repeated key replaces the value,
     * so put("a", 1) followed by put("a", 2) leaves one entry a = 2.
     */
    public OrderWithLocalDateShared putAdditionalFieldsItem(String key, Object additionalFieldsItem) {
        if (this.additionalFields == null) {
            this.additionalFields = new HashMap<String, Object>();
        }
        this.additionalFields.put(key, additionalFieldsItem);
        return this;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, Object> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(Map<String, Object> additionalFields) {
        this.additionalFields = additionalFields;
    }

    /**
     * EqualsBuilder.reflectionEquals compares every non-static, non-transient field, so the static
     * constants are ignored and lists and maps compare element by element; it returns false for
     * null. BigDecimal equality includes scale, so orders with total 10.0 and 10.00 are not equal.
     */
    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        // Computed by reflection over the same fields as equals, so equal orders hash alike;
        // because fields are mutable, changing an order already stored in a HashSet or used as a
        // HashMap key changes its hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Built by plain concatenation: an opening text, then for each field a label fetched from
     * StringTable by numeric key, the value through toIndentedString and the shared separator,
     * ending with one more StringTable text.
     */
    @Override
    public String toString() {
        String start = StringTable.get(17868);
        String idLabel = StringTable.get(17869);
        String idText = toIndentedString(id);
        // Fetched once and reused between every pair of fields instead of being looked up again.
        String separator = StringTable.get(17870);
        // Field order here is fixed by this expression and differs from declaration and JSON
        // order; a new field appears in the output only if a label lookup and a toIndentedString
        // term are added here.
        return start + idLabel + idText + separator + StringTable.get(17871) + toIndentedString(reserveId) + separator + StringTable.get(17872)
                + toIndentedString(currency) + separator + StringTable.get(17873) + toIndentedString(digitalSkuInfos) + separator + StringTable.get(17874)
                + toIndentedString(sellerId) + separator + StringTable.get(17875) + toIndentedString(legalSeller) + separator + StringTable.get(17876)
                + toIndentedString(buyerId) + separator + StringTable.get(17877) + toIndentedString(buyerType) + separator + StringTable.get(17878)
                + toIndentedString(buyerRating) + separator + StringTable.get(17879) + toIndentedString(contactPerson) + separator
                + StringTable.get(17880) + toIndentedString(status) + separator + StringTable.get(17881) + toIndentedString(paymentPlan) + separator
                + StringTable.get(17882) + toIndentedString(payments) + separator + StringTable.get(17883) + toIndentedString(orderActions) + separator
                + StringTable.get(17884) + toIndentedString(createdDate) + separator + StringTable.get(17885) + toIndentedString(total) + separator
                + StringTable.get(17886) + toIndentedString(newTotal) + separator + StringTable.get(17887) + toIndentedString(discount) + separator
                + StringTable.get(17888) + toIndentedString(deliveryCost) + separator + StringTable.get(17889) + toIndentedString(deliveryMethod)
                + separator + StringTable.get(17890) + toIndentedString(orderFlows) + separator + StringTable.get(17891) + toIndentedString(paymentMethod)
                + separator + StringTable.get(17892) + toIndentedString(items) + separator + StringTable.get(17893) + toIndentedString(buyerComment) + separator
                + StringTable.get(17894) + toIndentedString(sellerComment) + separator + StringTable.get(17895) + toIndentedString(operatorComment)
                + separator + StringTable.get(17896) + toIndentedString(systemComment) + separator + StringTable.get(17897)
                + toIndentedString(additionalFields) + separator + StringTable.get(17898) + toIndentedString(promocode) + separator
                + StringTable.get(17899) + toIndentedString(isChallan) + separator + StringTable.get(17900);
    }

    /**
     * Renders null through a fixed StringTable text instead of calling a method on it; otherwise
     * uses the value's own toString, where lists and maps call toString on each element.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.get(17865);
        }
        // String.replace swaps every literal occurrence, with no regular-expression handling, so
        // nested toString output is rewritten throughout.
        return o.toString().replace(StringTable.get(17866), StringTable.get(17867));
    }

    static {
        // Runs once when the JVM initializes this class, before the first instance or static
        // access; if register throws, initialization fails with ExceptionInInitializerError and
        // later uses of the class fail with NoClassDefFoundError.
        NativeBridge.register(OrderWithLocalDateShared.class, 265);
    }
}
