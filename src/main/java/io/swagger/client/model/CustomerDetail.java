/*
 * Collects a customer record together with lists of features, services and banners, an action, two
 * flags, an unread message count, and init and verification objects, all mapped by Gson from the
 * annotated JSON keys. The three lists start empty, the flags start false and the count starts 0,
 * while the single-object fields start null. Values arrive through void setters, through chaining
 * fluent methods or, for the lists, through add methods that first rebuild a list left null and
 * then append. equals and hashCode reflect over all instance fields, toString renders each field
 * through toIndentedString, and a static block registers the class with NativeBridge.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerDetail {

    /**
     * These constants are all null and unused in this class. The JSON keys come from the
     * annotations.
     */
    public static final String SERIALIZED_NAME_ACTION_INFORMATION = null;
    public static final String SERIALIZED_NAME_BANNERS = null;
    public static final String SERIALIZED_NAME_CUSTOMER = null;
    public static final String SERIALIZED_NAME_CUSTOMER_INIT = null;
    public static final String SERIALIZED_NAME_CUSTOMER_VERIFICATION = null;
    public static final String SERIALIZED_NAME_FEATURES = null;
    public static final String SERIALIZED_NAME_HAS_BULK_BILL = null;
    public static final String SERIALIZED_NAME_HAS_PRE_ORDER_CARD = null;
    public static final String SERIALIZED_NAME_SERVICES = null;
    public static final String SERIALIZED_NAME_UNREAD_MESSAGE_COUNT = null;

    /**
     * Like actionInformation, customerInit and customerVerification, this starts null, so callers
     * must check it before dereferencing.
     */
    @SerializedName("customer") 
    private Customer customer = null;

    /**
     * The three lists begin as empty ArrayLists, so a new instance's getters return a list rather
     * than null. A setter or fluent call passing null replaces that list with null.
     */
    @SerializedName("features") 
    private List<Feature> features = new ArrayList<Feature>();

    @SerializedName("services") 
    private List<Service> services = new ArrayList<Service>();

    @SerializedName("actionInformation") 
    private Action actionInformation = null;

    @SerializedName("banners") 
    private List<Banner> banners = new ArrayList<Banner>();

    /**
     * This is a boxed Boolean that defaults to false. After setHasBulkBill(null), isHasBulkBill
     * returns null, and unboxing that result into a boolean throws NullPointerException. The same
     * holds for hasPreOrderCard.
     */
    @SerializedName("hasBulkBill") 
    private Boolean hasBulkBill = false;

    @SerializedName("hasPreOrderCard") 
    private Boolean hasPreOrderCard = false;

    /**
     * Defaults to 0, so an instance built through the no-argument constructor reports no unread
     * messages until the value is set. Being a boxed Integer, it can still be set to null.
     */
    @SerializedName("unreadMessageCount") 
    private Integer unreadMessageCount = 0;

    @SerializedName("customerInit") 
    private CustomerInit customerInit = null;

    @SerializedName("customerVerification") 
    private CustomerVerification customerVerification = null;

    public CustomerDetail actionInformation(final Action actionInformation) {
        this.actionInformation = actionInformation;
        return this;
    }

    /**
     * Appends to banners, creating a new list first if the field is null. For example, after
     * banners(null), a call to addBannersItem(b) leaves banners as the one-element list [b]. Items
     * are not checked for null or duplicates. If the caller stored an unmodifiable list through
     * banners(list), the add throws.
     */
    public CustomerDetail addBannersItem(final Banner bannersItem) {
        if (banners == null) {
            banners = new ArrayList<Banner>();
        }
        banners.add(bannersItem);
        return this;
    }

    /**
     * Uses the same lazy creation and append as addBannersItem, applied to features.
     */
    public CustomerDetail addFeaturesItem(final Feature featuresItem) {
        if (features == null) {
            features = new ArrayList<Feature>();
        }
        features.add(featuresItem);
        return this;
    }

    /**
     * Uses the same lazy creation and append as addBannersItem, applied to services.
     */
    public CustomerDetail addServicesItem(final Service servicesItem) {
        if (services == null) {
            services = new ArrayList<Service>();
        }
        services.add(servicesItem);
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes made through either
     * reference appear in both places.
     */
    public CustomerDetail banners(final List<Banner> banners) {
        this.banners = banners;
        return this;
    }

    public CustomerDetail customer(final Customer customer) {
        this.customer = customer;
        return this;
    }

    public CustomerDetail customerInit(final CustomerInit customerInit) {
        this.customerInit = customerInit;
        return this;
    }

    public CustomerDetail customerVerification(final CustomerVerification customerVerification) {
        this.customerVerification = customerVerification;
        return this;
    }

    /**
     * Lists compare element by element and in order, using each element type's own equals. A
     * detail is therefore equal to another only when all ten fields match in that sense.
     */
    @Override
    public boolean equals(final Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public CustomerDetail features(final List<Feature> features) {
        this.features = features;
        return this;
    }

    public Action getActionInformation() {
        return (actionInformation);
    }

    /**
     * Returns the live list, so a caller who mutates it changes this object's state and its hash
     * code.
     */
    public List<Banner> getBanners() {
        return (banners);
    }

    public Customer getCustomer() {
        return (customer);
    }

    public CustomerInit getCustomerInit() {
        return (customerInit);
    }

    public CustomerVerification getCustomerVerification() {
        return (customerVerification);
    }

    public List<Feature> getFeatures() {
        return (features);
    }

    public List<Service> getServices() {
        return (services);
    }

    public Integer getUnreadMessageCount() {
        return (unreadMessageCount);
    }

    public CustomerDetail hasBulkBill(final Boolean hasBulkBill) {
        this.hasBulkBill = hasBulkBill;
        return this;
    }

    public CustomerDetail hasPreOrderCard(final Boolean hasPreOrderCard) {
        this.hasPreOrderCard = hasPreOrderCard;
        return this;
    }

    /**
     * The hash depends on the list contents. Changing a list after this object has been placed in
     * a HashSet, or used as a HashMap key, leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Returns the boxed field, which is null only if null was assigned.
     */
    public Boolean isHasBulkBill() {
        return (hasBulkBill);
    }

    public Boolean isHasPreOrderCard() {
        return (hasPreOrderCard);
    }

    public CustomerDetail services(final List<Service> services) {
        this.services = services;
        return this;
    }

    /**
     * The void setters assign exactly as the fluent methods do and perform no copying or null
     * checks.
     */
    public void setActionInformation(final Action actionInformation) {
        this.actionInformation = actionInformation;
    }

    public void setBanners(final List<Banner> banners) {
        this.banners = banners;
    }

    public void setCustomer(final Customer customer) {
        this.customer = customer;
    }

    public void setCustomerInit(final CustomerInit customerInit) {
        this.customerInit = customerInit;
    }

    public void setCustomerVerification(final CustomerVerification customerVerification) {
        this.customerVerification = customerVerification;
    }

    public void setFeatures(final List<Feature> features) {
        this.features = features;
    }

    public void setHasBulkBill(final Boolean hasBulkBill) {
        this.hasBulkBill = hasBulkBill;
    }

    public void setHasPreOrderCard(final Boolean hasPreOrderCard) {
        this.hasPreOrderCard = hasPreOrderCard;
    }

    public void setServices(final List<Service> services) {
        this.services = services;
    }

    public void setUnreadMessageCount(final Integer unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /**
     * Renders the fields in declaration order, each as a label entry, its value through
     * toIndentedString and a shared separator entry. List fields go through List.toString, so
     * their elements' own toString output is nested inside.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(82868)).append(StringTable.decode(82869)).append(toIndentedString(customer)).append(StringTable.decode(82870)).append(StringTable.decode(82871)).append(toIndentedString(features)).append(StringTable.decode(82870)).append(StringTable.decode(82872)).append(toIndentedString(services)).append(StringTable.decode(82870)).append(StringTable.decode(82873)).append(toIndentedString(actionInformation)).append(StringTable.decode(82870)).append(StringTable.decode(82874)).append(toIndentedString(banners)).append(StringTable.decode(82870)).append(StringTable.decode(82875)).append(toIndentedString(hasBulkBill)).append(StringTable.decode(82870)).append(StringTable.decode(82876)).append(toIndentedString(hasPreOrderCard)).append(StringTable.decode(82870)).append(StringTable.decode(82877)).append(toIndentedString(unreadMessageCount)).append(StringTable.decode(82870)).append(StringTable.decode(82878)).append(toIndentedString(customerInit)).append(StringTable.decode(82870)).append(StringTable.decode(82879)).append(toIndentedString(customerVerification)).append(StringTable.decode(82870)).append(StringTable.decode(82880));
        return sb.toString();
    }

    public CustomerDetail unreadMessageCount(final Integer unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
        return this;
    }

    /**
     * For null it returns a fixed table entry rather than calling toString. Otherwise it replaces
     * every occurrence of one table entry with another in the value's text.
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return (StringTable.decode(82865));
        }
        return (o.toString().replace(StringTable.decode(82866), StringTable.decode(82867)));
    }

    static {
        // Runs once, on class initialization, before first use of the class.
        NativeBridge.registerClass(CustomerDetail.class, 452);
    }
}
