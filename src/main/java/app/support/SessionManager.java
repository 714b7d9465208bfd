/*
 * Keeps the customer's session in memory: identity strings, server model objects, cached lists,
 * and LiveData values that screens observe. Identity strings are written through to CryptoHelper
 * in tasks posted to CoroutineDispatchers.main, and getters reload them from there when the field
 * is empty. The load methods hand a held value to a ResultCallback wrapped in a Payload, and
 * otherwise pass the callback on to a service or repository to fetch it; some fetches get this
 * object as well, through the wrapping callback. applyInit and applyDetailFull spread a server
 * response over fields and LiveData, while clearSession and reset drop session state and identity
 * state respectively.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.swagger.client.model.Action;
import io.swagger.client.model.Customer;
import io.swagger.client.model.CustomerAccounts;
import io.swagger.client.model.CustomerAddress;
import io.swagger.client.model.CustomerCards;
import io.swagger.client.model.CustomerDetail;
import io.swagger.client.model.CustomerInit;
import io.swagger.client.model.CustomerProfileInfo;
import io.swagger.client.model.CustomerVerification;
import io.swagger.client.model.IncomingQattah;
import io.swagger.client.model.Discover;
import io.swagger.client.model.Feature;
import io.swagger.client.model.InformationBox;
import io.swagger.client.model.Init;
import io.swagger.client.model.InitCrmStatus;
import io.swagger.client.model.KYCV2Response;
import io.swagger.client.model.PermanentInformation;
import io.swagger.client.model.ProfileDto;
import io.swagger.client.model.SelectItem;
import io.swagger.client.model.Service;
import io.swagger.client.model.TransactionList;
import io.swagger.client.model.VirtualAccount;
import io.swagger.client.models.OptOutJourney;
import io.swagger.client.models.ThemeOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * getInstance returns what CustomerStore.getInstance() returns, and refreshIfNeeded casts this to
 * CustomerStore, so that call throws ClassCastException on any instance that is not a
 * CustomerStore.
 */
public class SessionManager {
    private static SessionManager instance = null;
    /**
     * Stays null until createInstance runs, and show passes it unchanged to the builder.
     */
    private Context dialogContext;
    /**
     * This string and the ones after it act as caches of CryptoHelper entries: the getters reload
     * an empty value from storage, and the setters write through in a posted task rather than
     * inline.
     */
    private String deviceId;
    private String sessionToken;
    private String imageUrl;
    private String avatarUrl;
    private String city;
    private String statusText;
    private String displayName;
    private String sdkKey;
    private String appVersion;
    private String deviceToken;
    private String brandName;
    private String phone;
    private String authToken;
    private String sessionId;
    private String locale;
    private String pinCode;
    private String lang;
    /**
     * The String form of the theme options is cleared by clearSession; the List form below is
     * filled by setThemeOptions(List) and setServiceCategories.
     */
    private String themeOptions;
    private List<ThemeOption> themeOptionList;
    private String region;
    private String theme;
    private String email;
    private Customer customer;
    private ProfileDto profile;
    private CustomerAddress address;
    private CustomerAccounts accounts;
    private CustomerCards cards;
    private InitCrmStatus crmStatus;
    private CustomerVerification verification;
    private KYCV2Response kycResponse;
    private CustomerInit customerInit;
    private CustomerProfileInfo profileInfo;
    private Action action;
    private InformationBox informationBox;
    private TransactionList transactionList;
    private TransactionList pendingTransaction;
    private PermanentInformation permanentInfo;
    private List<io.swagger.client.model.Service> services;
    /**
     * Starts empty and is never replaced, only cleared and refilled by setFeatures, so hasFeature
     * can loop over it without a null check.
     */
    private List<Feature> features = new ArrayList<>();
    /**
     * Starts null. The first list passed to setCardList or setCards is kept by reference, and
     * later calls clear and refill that same list object.
     */
    private List cardList;
    /**
     * Never reassigned after construction; setSelectItems clears and refills it in place.
     */
    private List<SelectItem> selectItems = new ArrayList<>();
    /**
     * Starts as an empty list. setAccountList and setAccounts refill it in place; setAccounts
     * adopts the server list only if this field is null.
     */
    private List accountList = new ArrayList<>();
    private List plates;
    private List banners;
    private List marketplaceItems;
    private List transactionHistory;
    private List preOrders;
    private List quickActions;
    private OptOutJourney optOutJourney;

    /**
     * Starts empty, but clearSession sets it to null, so readers after a clear get null rather
     * than an empty list.
     */
    private List pendingItems = new ArrayList<>();

    private int unreadCount;
    private int pendingCount;
    /**
     * Base for addUnreadCount. postValue updates LiveData later, so a getValue read right after a
     * post can still return the older value; this field holds the newest posted number instead.
     */
    private Integer lastPostedUnreadCount;

    private boolean preOrderCard = false;
    private boolean ready;
    private boolean onboarded;
    /**
     * Set by resetState through markDirty and cleared only when setOnboarded(true) runs.
     */
    private boolean dirty;
    private boolean busy = false;


    /**
     * Set by applyInit. loadInit serves it once present and fetches only while it is null.
     */
    private Init initConfig;
    /**
     * Created on the first putCache and set back to null by clearCache; removeCache and
     * loadFromCache treat null as an empty cache.
     */
    private Map<String, Object> cache;

    public MutableLiveData getMovenLive() {
        return movenLive;
    }

    /**
     * The enabled, privacy mode, cash back promo, support page and moven values are set with
     * setValue, which LiveData allows only on the main thread. The other LiveData fields here use
     * postValue, which may be called from any thread.
     */
    private MutableLiveData unreadCountLive = new MutableLiveData();
    private  MutableLiveData enabledLive = new MutableLiveData();
    private  MutableLiveData privacyModeLive = new MutableLiveData();
    private MutableLiveData cashBackPromoLive = new MutableLiveData();
    private MutableLiveData supportPageLive = new MutableLiveData();
    private MutableLiveData movenLive = new MutableLiveData();
    private MutableLiveData pageLive = new MutableLiveData();
    private MutableLiveData bannersLive = new MutableLiveData();
    private MutableLiveData<List<CategoryNode>> servicesLive = new MutableLiveData<>();
    private MutableLiveData nativeMarketplaceLive = new MutableLiveData();

    private MutableLiveData profileLive = new MutableLiveData();
    /**
     * Null until first set; clearSession sets it to true rather than back to null.
     */
    private Boolean promoEnabled;
    private Boolean onboardingFlag = false;
    /**
     * Null means not yet read; isFeatureFlag loads it once from PreferenceStore and keeps the
     * result.
     */
    private Boolean featureFlag;
    /**
     * Filled only by applyDetailFull, from the detail's isHasPreOrderCard value.
     */
    private Boolean kycStatus;
    /**
     * Whether LocalizedStrings2 shows a missing translation's key (enabled) instead of the default
     * text; off.
     */
    private InputFieldState fieldState = new InputFieldState("", false, false, false, false);

    /**
     * Does nothing when the cache was never created or has been cleared.
     */
    public void removeCache(String key) {
        if (cache != null && cache.containsKey(key)) {
            cache.remove(key);
        }
    }

    public InitCrmStatus getCrmStatus() {
        return this.crmStatus;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so after reset clears the field, the next call
     * reads storage again and keeps what it finds.
     */
    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = CryptoHelper.loadValue(StringTable.decode(48951));
        }
        return deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns null while no profile has been set through setProfile.
     */
    public String getProfileToken() {
        if (profile != null) {
            return profile.getToken();
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when no select items are held. A held list with nothing
     * enabled gives an empty list; for example, 3 items with 1 enabled give a list of 1.
     */
    public List<SelectItem> getEnabledSelectItems() {

        if (this.selectItems == null || this.selectItems.isEmpty()) {
            return null;
        }

        // A new list, so callers can change it without touching the held select items.
        List<SelectItem> list = new ArrayList<>();
        for (SelectItem item : this.selectItems) {
            if (item.isEnable()) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The field changes at once, while the storage write runs later in the posted task with the
     * captured value.
     */
    void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        CoroutineDispatchers.main.post(() -> storeAppVersion(imageUrl));
    }

    /**
     * Drops identity data and its stored copies, the request cache and CryptoStore contents, and
     * leaves customer, accounts and the LiveData values to clearSession.
     */
    public void reset() {
        setDeviceId(null);
        setPhone(null);
        setDisplayName(null);
        setImageUrl(null);
        setAvatarUrl(null);
        setSdkKey((String) null);
        setCity(null);
        setStatusText((String) null);
        // Writes only the stored onboarded preference; the in-memory onboarded field keeps its
        // value.
        storeOnboarded(false);
        setAuthToken(null);
        setCardList((List) null);
        setBrandName(null);
        setLocale((String) null);
        // Drops every cached request map, so the next loadFromCache for any key sends a request.
        clearCache();
        CryptoStore.getInstance().clear();
        CryptoStore.getInstance().setEnabled(false);
    }

    /**
     * Used by reset with null and by applyCustomerDetail with the customer's id.
     */
    private void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        CoroutineDispatchers.main.post(() -> storeDeviceId(deviceId));
    }

    private static void storeDeviceId(String value) {
        CryptoHelper.storeValue(StringTable.decode(48940), value);
    }

    /**
     * The fallback reads the phone field directly, not getPhone, so it does not load from storage
     * and can leave the name null when no phone is held yet.
     */
    void setDisplayName(String displayName) {
        this.displayName = displayName;
        // Falls back to the phone number when no display name is given.
        if (TextUtils.isEmpty(displayName)) {
            this.displayName = phone;
        }
        // storeDisplayName reads the field when the task runs, so if a second set happens before
        // the post runs, the later name is the one stored.
        CoroutineDispatchers.main.post(() -> storeDisplayName());
    }

    /**
     * True as soon as any transaction list is held, even an empty one.
     */
    public Boolean hasTransaction() {
        return transactionList != null;
    }

    void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        CoroutineDispatchers.main.post(() -> storeAvatarUrl(avatarUrl));
    }

    private static void storeAvatarUrl(String value) {
        CryptoHelper.storeValue(StringTable.decode(48946), value);
    }

    public String getThemeOptions() {
        return themeOptions;
    }

    /**
     * Records true under the caller's key; readFlag with the same key reads it back.
     */
    public void saveNeverAskPermission(String value) {
        PreferenceStore.getInstance().putBoolean(value, true);
    }

    public PermanentInformation getPermanentInfo() {
        return this.permanentInfo;
    }

    void setCity(String city) {
        this.city = city;
        CoroutineDispatchers.main.post(() -> storeCity(city));
    }

    /** The init's theme list (themeOptionList), under the name the dashboard, login and theme colours read. */
    public List getServiceCategories() {
        return this.themeOptionList;
    }

    public String getLocale() {
        if (TextUtils.isEmpty(locale)) {
            locale = CryptoHelper.loadValue(StringTable.decode(48954));
        }
        return locale;
    }

    public CustomerVerification getVerification() {
        return verification;
    }

    /**
     * Reads storage on every call and keeps nothing in a field.
     */
    public String readStoredToken() {
        return CryptoHelper.loadValue(StringTable.decode(48953));
    }

    public boolean readFlag(String key) {
        return PreferenceStore.getInstance().getBoolean(key, false);
    }

    /**
     * True only when no CustomerAccounts object is held; it says nothing about whether accountList
     * has entries.
     */
    public Boolean isAccountsEmpty() {
        return accounts == null;
    }

    public List<io.swagger.client.model.PasswordRule> getQuickActions() {
        return quickActions;
    }

    public synchronized void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getEmail() {
        return email;
    }

    public OptOutJourney getOptOutJourney() {
        return optOutJourney;
    }

    /**
     * Clears per-session data and posts null to the services, banners and page LiveData. Identity
     * strings other than status text, and the CryptoStore contents, are left to reset.
     */
    public void clearSession() {
        setStatusText((String) null);
        setUnreadCount(0);
        setCustomer(null);
        setKycResponse(null);
        setFeatures(new ArrayList<Feature>());
        // setPlates copies into a fresh list, so plates ends up empty rather than null, and
        // loadPlates then serves the empty list without fetching.
        setPlates(new ArrayList());
        setAddress((CustomerAddress) null);
        setAccountList(new ArrayList());
        setTransactionList(null);
        setPendingTransaction(null);
        setPermanentInfo((PermanentInformation) null);
        setAction(null);
        setTransactionList(null);
        // Only the LiveData is cleared here; the services list read by getAllowedServices keeps
        // its value.
        postServices(null);
        setSessionToken(null);
        setSessionId(null);
        setPendingItems((List) null);
        postBanners(null);
        setTransactionHistory((List) null);
        // setMarketplaceItems ignores null, so this call leaves any held marketplace items in
        // place.
        setMarketplaceItems((List) null);
        clearCache();
        setOnboardingFlag(false);
        postPageLive(null);
        setPromoEnabled(true);
        setPinCode(null);
        setLang(null);
        setEmail(null);
        // The String cast chooses the String overload; a bare null would be ambiguous between the
        // String and List overloads.
        setThemeOptions((String) null);
        setPendingCount(0);
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public MutableLiveData getPageLive() {
        return this.pageLive;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public MutableLiveData getPrivacyModeLive() {
        return this.privacyModeLive;
    }

    /**
     * dirty is set before the session is cleared and stays true until setOnboarded(true) runs.
     */
    void resetState() {
        setOnboarded(false);
        markDirty();
        // Runs after the flag changes, so the cleared session is already marked dirty.
        clearSession();
    }

    public String getProfileId() {
        if (profile != null) {
            return profile.getId();
        }
        return null;
    }

    public MutableLiveData getProfileLive() {
        return profileLive;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Serves the held history without calling onStart; when nothing is held, QattahService
     * receives the callback, and this method stores nothing.
     */
    public void loadTransactionHistory(ResultCallback callback) {
        if (transactionHistory != null) {
            if (callback != null) {
                callback.onResult(new Payload(transactionHistory));
            }
        } else {
            QattahService.getInstance().listQattahs(callback);
        }
    }

    /**
     * refresh is unboxed, so a null Boolean throws NullPointerException.
     */
    public void loadTransactionList(ResultCallback callback, Boolean refresh) {

        // With refresh, a caller holding a list first hears that list, and the same callback is
        // then passed to the fetch.
        if (refresh) {
            if (callback != null) {
                if (transactionList != null) {
                    callback.onResult(new Payload(transactionList));
                }
            }

            TransactionRepository.getInstance()
                    .fetchTransactionsWithCallback(0,
                            null, null,
                            null, null, false, callback);
        } else {

            // Without refresh, a held list is served with no fetch. When nothing is held, a
            // callback gets onStart before the fetch, and a missing callback uses the fetch
            // variant that takes none.
            if (transactionList != null) {
                if (callback != null) {
                    callback.onResult(new Payload(transactionList));
                }
            } else {
                if (callback != null) {

                    // onStart comes before the fetch so the caller can show progress before any
                    // result arrives.
                    callback.onStart();

                    TransactionRepository.getInstance()
                            .fetchTransactionsWithCallback(0,
                                    null, null,
                                    null, null, false, callback);

                } else {
                    TransactionRepository.getInstance()
                            .fetchTransactions(0, null, null,
                                    null, null, false);
                }
            }

        }

    }

    /**
     * Fetches only when refresh is set and the list is empty. Otherwise the held list is served
     * even if empty; for example, refresh false with no accounts gives onResult with an empty list
     * and no request.
     */
    public void loadAccountList(ResultCallback callback, boolean refresh) {

        if (refresh) {
            // accountList starts non-null and no code here sets it to null, so the null check only
            // guards that rule.
            if (accountList == null || accountList.isEmpty()) {
                if (callback != null) {
                    callback.onStart();
                    AccountRequests.getInstance().fetchAccountInfo(callback);
                } else {
                    AccountRequests.getInstance().loadAccounts();
                }
                return;
            }
        }

        // Also reached with refresh true when the list already has entries, so such a refresh
        // serves the held entries without fetching.
        if (callback != null) {
            callback.onResult(new Payload(accountList));
        }

    }

    synchronized void postPageLive(MarketplaceViewState marketplaceViewState) {
        this.pageLive.postValue(marketplaceViewState);
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * informationBox always follows the customer, and null clears both.
     */
    void setCustomer(Customer customer) {
        this.customer = customer;
        if (customer != null) {
            this.informationBox = customer.getInformationBox();
        } else {
            this.informationBox = null;
        }
    }

    /**
     * A null argument is ignored and the previous accounts stay.
     */
    void setAccounts(CustomerAccounts accounts) {
        if (accounts != null) {
            this.accounts = accounts;
            List<VirtualAccount> vaList = accounts.getVirtualAccounts();
            // Virtual accounts go into the customer held at this moment, so setCustomer must run
            // first for them to land; an absent list becomes an empty list.
            if (customer != null) {
                customer.setVirtualAccounts(vaList == null ? Collections.<VirtualAccount>emptyList() : vaList);
            }
            // Refilling in place keeps the same list object for any holder of the previous
            // reference.
            if (accountList != null) {
                accountList.clear();
                accountList.addAll(accounts.getAccounts());
            } else {
                accountList = accounts.getAccounts();
            }
        }
    }

    void setAddress(CustomerAddress address) {
        this.address = address;
    }

    /**
     * A null argument is ignored; otherwise the card list is refilled the way setAccounts refills
     * accountList.
     */
    void setCards(CustomerCards cards) {
        if (cards != null) {
            this.cards = cards;
            if (this.cardList != null) {
                this.cardList.clear();
                this.cardList.addAll(cards.getCards());
            } else {
                this.cardList = cards.getCards();
            }
        }
    }

    /**
     * The detail must carry a customer, because its fields are read right after setCustomer.
     * Unlike applyDetailFull, this method does not set the display name.
     */
    void applyCustomerDetail(CustomerDetail detail) {
        Customer customer = detail.getCustomer();
        setCustomer(customer);
        // Each setter below writes the value through to storage in its own posted task.
        setDeviceId(customer.getDeviceId());
        setPhone(customer.getPhone());
        setImageUrl(customer.getImageUrl());
        setOptOutJourney(detail.getCustomer().getOptOutJourney());
    }

    /**
     * A null argument is ignored. Only plates and the national address are copied; the profileInfo
     * field that loadProfileInfo checks is not assigned here.
     */
    void applyProfileInfo(CustomerProfileInfo profileInfo) {
        if (profileInfo == null) return;
        setPlates(profileInfo.getPlates());
        setAddress(profileInfo.getNationalAddress());
    }

    public void setVerification(CustomerVerification verification) {
        this.verification = verification;
    }

    /**
     * Mixes postValue and setValue. The flag setters call setValue, so this method must run on the
     * main thread, and init must be non-null.
     */
    void applyInit(Init init) {
        this.initConfig = init;
        // This value goes through postValue, so observers may receive it after the flags set
        // below.
        postNativeMarketplace(init.isEnableNativeMarketplace());
        setPrivacyMode(init.isEnablePrivacyMode());
        setCashBackPromo(init.isEnableExtraCashBackPromo());
        setSupportPage(init.isEnableSupportPage());
        setMoven(init.isEnableMoven());
        setQuickActions(init.getPr());
        getQuickActions();
        setThemeOptions(init.getThemeOptions());
        setCrmStatus(init.getCrmStatus());
        // Both map readers call containsKey on the marketplace map, so it must be non-null.
        applyThemeMap(init.getMarketplace());
        applyBrandMap(init.getMarketplace());
    }

    public void setCrmStatus(InitCrmStatus crmStatus) {
        this.crmStatus = crmStatus;
    }

    public void setKycResponse(KYCV2Response response) {
        this.kycResponse = response;
    }

    public ProfileDto getProfile() {
        return this.profile;
    }

    /**
     * The field is set at once, while observers of profileLive get the value later through
     * postValue.
     */
    public void setProfile(ProfileDto profileDto) {
        this.profile = profileDto;
        this.profileLive.postValue(profileDto);
    }

    public void setTransactionList(TransactionList transactionList) {
        this.transactionList = transactionList;
    }

    void setOptOutJourney(OptOutJourney optOutJourney) {
        this.optOutJourney = optOutJourney;
    }

    public void setPreOrderCard(Boolean preOrderCard) {
        this.preOrderCard = preOrderCard;
    }

    /**
     * A key held with a null value counts as missing. A fetched response is not stored here;
     * callers use putCache for that.
     */
    public void loadFromCache(String key, ResultCallback callback) {
        if (cache != null && cache.get(key) != null) {
            if (callback != null) callback.onResult(new Payload((Map<String, Object>) cache.get(key)));
        } else{
            ApiRequestSender.getInstance().sendRequest(key, callback);
        }
    }

    /**
     * Replaces any map held under the same key.
     */
    public void putCache(String key, Map data) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        cache.put(key, data);
    }

    public synchronized void setPendingItems(List pendingItems) {
        this.pendingItems = pendingItems;
    }

    /**
     * A missing key leaves the previous theme, and a value that is not a String throws
     * ClassCastException.
     */
    void applyThemeMap(Map marketplace) {
        String key = StringTable.decode(48967);
        if (marketplace.containsKey(key)) {
            this.theme = (String) marketplace.get(key);
        }
    }

    /**
     * Only true clears dirty; false leaves dirty unchanged.
     */
    void setOnboarded(boolean onboarded) {
        this.onboarded = onboarded;
        if (onboarded) dirty = false;
    }

    /**
     * False for both null and an empty pin.
     */
    public boolean hasPinCode() {
        return !TextUtils.isEmpty(this.pinCode);
    }

    public String getRegion() {
        return this.region;
    }

    public InformationBox getInformationBox() {
        return this.informationBox;
    }

    public MutableLiveData getSupportPageLive() {
        return this.supportPageLive;
    }

    public MutableLiveData<List<CategoryNode>> getServicesLive() {
        return this.servicesLive;
    }

    public String getStatusText() {
        if (TextUtils.isEmpty(statusText)) {
            statusText = CryptoHelper.loadValue(StringTable.decode(48962));
        }
        return statusText;
    }

    public String getPinCode() {
        return this.pinCode;
    }

    public String getImageUrl() {
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = CryptoHelper.loadValue(StringTable.decode(48958));
        }
        return imageUrl;
    }

    public Boolean getOnboardingFlag() {
        return this.onboardingFlag;
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public List getBanners() {
        return this.banners;
    }

    public String getProfileNickname() {
        if (profile != null) {
            return profile.getNickName();
        }
        return null;
    }

    public MutableLiveData getBannersLive() {
        return bannersLive;
    }

    private void setPermanentInfo(PermanentInformation permanentInfo) {
        this.permanentInfo = permanentInfo;
    }

    /**
     * Only null gets the StringTable default, so an empty stored value comes back empty.
     */
    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            phone = CryptoHelper.loadValue(StringTable.decode(48956));
        }
        // Never returns null, so callers can use the result without a null check.
        return phone == null ? StringTable.decode(48957) : phone;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }


    public boolean isOnboarded() {
        return this.onboarded;
    }

    public List getPendingItems() {
        return this.pendingItems;
    }

    /**
     * Keeps only services whose action appears in the StringTable2 names.
     */
    public List<io.swagger.client.model.Service> getAllowedServices() {
        // services must be set first, since Kotlin's filter rejects a null receiver. Kept services
        // stay in their original order.
        return CollectionsKt.filter(services, item -> isWhitelisted(item));
    }

    private static boolean isWhitelisted(io.swagger.client.model.Service item) {
        List<String> whitelist = StringTable2.INSTANCE.getNames();
        return whitelist.contains(item.getAction());
    }

    public String getAvatarUrl() {
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = CryptoHelper.loadValue(StringTable.decode(48959));
        }
        return avatarUrl;
    }

    /**
     * Requires a held customer and throws NullPointerException without one.
     */
    public void markKycComplete() {
        customer.setCompleteKyc(true);
    }

    public Action getAction() {
        return this.action;
    }

    /**
     * Adds to the value last posted to unreadCountLive (or the value it holds when nothing was
     * posted yet) and treats a missing value as 0. For example, 3 held plus 2 posts 5. The int
     * field unreadCount is separate, and setUnreadCount never touches this LiveData.
     */
    public synchronized void addUnreadCount(int unreadCount) {
        Integer oldCount = lastPostedUnreadCount != null
                ? lastPostedUnreadCount : (Integer) unreadCountLive.getValue();
        if (oldCount == null) {
            oldCount = 0;
        }
        lastPostedUnreadCount = oldCount + unreadCount;
        unreadCountLive.postValue(lastPostedUnreadCount);
    }

    /**
     * Serves the held customer init. Otherwise it fetches through a ForwardingResultCallback that
     * is given this object and the caller's callback, which may be null.
     */
    public void loadCustomerInit(ResultCallback callback) {
        if (customerInit != null) {
            if (callback != null) {
                callback.onResult(new Payload(customerInit));
            }
        } else {
            // customerInit is assigned only by applyDetailFull, and only when the detail carries
            // one.
            CustomerService.getInstance().fetchInvoices(new ForwardingResultCallback(this, callback));
        }
    }

    /**
     * refresh is unboxed and must not be null. With refresh, held cards reach the callback first
     * and the callback is then passed to fetchCards; without refresh, held cards are served after
     * onStart.
     */
    public void loadCards(ResultCallback callback, Boolean refresh) {

        if (refresh) {

            if (callback != null) {
                if (cards != null) {
                    callback.onResult(new Payload(cards));
                }
            }

            CustomerService.getInstance().fetchCards(callback);
        } else {
            if (cards != null) {
                if (callback != null) {

                    callback.onStart();
                    callback.onResult(new Payload(cards));

                } else {
                    CustomerService.getInstance().fetchCards(callback);
                }

            }
        }
    }

    /**
     * Without forceReload, a held pending list is served with no fetch.
     */
    public void loadPendingTransaction(ResultCallback callback, boolean forceReload) {
        if (this.pendingTransaction != null && !forceReload) {
            if (callback != null) {
                callback.onResult(new Payload(this.pendingTransaction));
            }
            return;
        }
        // The held value is dropped before the fetch, so readers see null until
        // PendingTransactionCallback delivers new data.
        pendingTransaction = null;
        if (callback != null) {
            callback.onStart();
        }
        // The true flag distinguishes this fetch from the main transaction list fetch, which
        // passes false.
        TransactionRepository.getInstance().fetchTransactionsWithCallback(0,
                null, null, null, null, true, new PendingTransactionCallback(this, callback));
    }

    /**
     * The detail must carry a customer, which is read twice. setCustomer runs before the name so
     * that the customer and informationBox are in place first.
     */
    void applyDetailFull(CustomerDetail detail) {
        setCustomer(detail.getCustomer());
        // An empty display name falls back to the phone field held at this moment.
        setDisplayName(detail.getCustomer().getDisplayName());
        setFeatures(detail.getFeatures());
        // The kyc status field takes the detail's isHasPreOrderCard value.
        setKycStatus(detail.isHasPreOrderCard());
        setAction(detail.getActionInformation());
        // A detail without customer init keeps the previously held one.
        if (detail.getCustomerInit() != null) {
            setCustomerInit(detail.getCustomerInit());
        }
        setVerification(detail.getCustomerVerification());
        // A missing count posts 0, and either branch resets the base that addUnreadCount adds to.
        if (detail.getUnreadMessageCount() != null) {
            postUnreadCount(detail.getUnreadMessageCount());
        } else {
            postUnreadCount(0);
        }
        setBanners(detail.getBanners());
        setServices(detail.getServices());
        setOptOutJourney(detail.getCustomer().getOptOutJourney());
    }

    void setPendingTransaction(TransactionList pendingTransaction) {
        this.pendingTransaction = pendingTransaction;
    }

    public void setBusy(Boolean value) {
        this.busy = value;
    }

    /**
     * Only the LiveData changes; the banners field read by getBanners is set separately by
     * applyDetailFull.
     */
    synchronized void postBanners(List actions) {
        this.bannersLive.postValue(actions);
    }

    /**
     * Same rules as applyThemeMap, filling region instead of theme.
     */
    void applyBrandMap(Map brand) {
        String key = StringTable.decode(48966);
        if (brand.containsKey(key)) {
            this.region = (String) brand.get(key);
        }
    }

    void setReady(boolean value) {
        ready = value;
    }

    public int getPendingCount() {
        return this.pendingCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    /**
     * profileInfo is not assigned in this class's shown methods, so a held value comes only from
     * code outside them; otherwise fetchOffers receives the callback.
     */
    public void loadProfileInfo(final ResultCallback callback) {
        if (this.profileInfo != null) {
            if (callback != null) {
                callback.onResult(new Payload(this.profileInfo));
            }
        } else {
            CustomerService.getInstance().fetchOffers(callback);
        }

    }

    /**
     * refresh is unboxed and must not be null; it follows the same branches as loadCards, with
     * fetchStatements as the fetch.
     */
    public void loadAccounts(ResultCallback callback, final Boolean refresh) {

        if (refresh) {
            if (callback != null) {
                if (accounts != null) {
                    callback.onResult(new Payload(accounts));
                }
            }
            CustomerService.getInstance().fetchStatements(callback);
        } else {
            if (accounts != null) {

                if (callback != null) {
                    callback.onStart();
                    callback.onResult(new Payload(accounts));
                } else {
                    CustomerService.getInstance().fetchStatements(callback);
                }

            }
        }
    }

    /**
     * Null is ignored, so the held features stay.
     */
    void setFeatures(List<Feature> features) {
        if (features != null) {
            this.features.clear();
            this.features.addAll(features);
        }
    }

    /**
     * Replaces the base. For example, posting 4 then adding 2 posts 6, even if the LiveData has
     * not delivered 4 yet.
     */
    synchronized void postUnreadCount(int count) {
        lastPostedUnreadCount = count;
        unreadCountLive.postValue(count);
    }

    /**
     * Any non-null list counts as held, including the empty list left by clearSession.
     */
    public void loadPlates(ResultCallback callback) {
        if (this.plates != null) {
            if (callback != null) {
                callback.onResult(new Payload(this.plates));
            }
        } else {
            CustomerService.getInstance().fetchBalance(callback);
        }

    }

    /**
     * Serves the national address held since the last profile or address load; without one, it
     * is fetched (CustomerAddressCallback stores it here before the callback hears of it).
     */
    public void loadNationalAddress(ResultCallback callback) {
        if (this.address != null) {
            if (callback != null) {
                callback.onResult(new Payload(this.address));
            }
        } else {
            CustomerService.getInstance().fetchBalance(callback);
        }
    }

    public void loadPreOrders(ResultCallback callback, final Boolean refresh) {

        if (refresh) {
            if (callback != null) {
                if (preOrders != null) {
                    callback.onResult(new Payload(preOrders));
                }
            }
            EidyaApiClient.getInstance().fetchEidyaStatus(callback);
        } else {
            if (preOrders != null) {
                if (callback != null) {

                    callback.onStart();
                    callback.onResult(new Payload(preOrders));

                } else {
                    EidyaApiClient.getInstance().fetchEidyaStatus(callback);
                }
            }
        }


    }

    public void setOnboardingFlag(Boolean onboardingFlag) {
        this.onboardingFlag = onboardingFlag;
    }

    /**
     * Null is ignored, so reset's call leaves the held card list as it is.
     */
    void setCardList(List cardList) {
        if (cardList != null) {
            if (this.cardList != null) {
                this.cardList.clear();
                this.cardList.addAll(cardList);
            } else {
                this.cardList = cardList;
            }
        }
    }

    /**
     * callback is dereferenced and must be non-null; there is no held value, so every call
     * fetches.
     */
    public void loadSettings(ResultCallback callback) {
        callback.onStart();
        CustomerService.getInstance().fetchSettings(callback);
    }

    public void setPromoEnabled(Boolean promoEnabled) {
        this.promoEnabled = promoEnabled;
    }

    public void setPreOrders(List preOrders) {
        this.preOrders = preOrders;
    }

    public boolean isBusy() {
        return this.busy;
    }

    /**
     * Any non-null list is served, even an empty one.
     */
    public void loadMarketplaceItems(ResultCallback callback) {

        if (this.marketplaceItems != null) {
            if (callback != null) {
                callback.onResult(new Payload(this.marketplaceItems));
            }
            return;
        }
        ConfigFetcher.getInstance().fetchRemoteConfig(callback);
    }

    /**
     * Updates the cached value and the stored preference in one call.
     */
    public void setFeatureFlag(Boolean flag) {
        this.featureFlag = flag;
        PreferenceStore.getInstance().putBoolean(StringTable.decode(48964), flag);
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
        CoroutineDispatchers.main.post(() -> storeSessionToken(statusText));
    }

    /** The incoming qattah invitations the home screen last showed as still waiting for an answer. */
    private List<IncomingQattah> pendingIncomingQattahs;
    /** Set when the home screen asks for the customer's verification, cleared when it leaves for it. */
    private boolean verificationRequested;

    public List<IncomingQattah> getPendingIncomingQattahs() {
        return pendingIncomingQattahs;
    }

    public void setPendingIncomingQattahs(List<IncomingQattah> pendingIncomingQattahs) {
        this.pendingIncomingQattahs = pendingIncomingQattahs;
    }

    public boolean isVerificationRequested() {
        return verificationRequested;
    }

    public void setVerificationRequested(boolean verificationRequested) {
        this.verificationRequested = verificationRequested;
    }

    /**
     * Null is ignored; otherwise the held list is refilled in place.
     */
    void setSelectItems(List<SelectItem> selectItems) {
        if (selectItems != null) {
            this.selectItems.clear();
            this.selectItems.addAll(selectItems);
        }
    }

    public boolean hasCustomer() {
        return customer != null;
    }

    public MutableLiveData getUnreadCountLive() {
        return unreadCountLive;
    }

    /**
     * A held list, even an empty one, is served without onStart. Otherwise a callback gets onStart
     * and fetchCardList, and a missing callback triggers fetchAllCards.
     */
    public void loadCardList(ResultCallback callback) {
        if (cardList != null) {
            if (callback != null) {
                callback.onResult(new Payload(cardList));
            }
            return;
        }
        if (callback != null) {

            callback.onStart();
            BrasafenCardService.getInstance().fetchCardList(callback);

        } else {
            BrasafenCardService.getInstance().fetchAllCards();
        }
    }

    /**
     * setValue must run on the main thread.
     */
    public void setSupportPage(Boolean supportPage) {
        this.supportPageLive.setValue(supportPage);
    }

    private void setCustomerInit(CustomerInit customerInit) {
        this.customerInit = customerInit;
    }

    /**
     * postValue lets this be called from any thread.
     */
    synchronized void postServices(List<CategoryNode> services) {
        this.servicesLive.postValue(services);
    }

    public Init getInitConfig() {
        return this.initConfig;
    }

    public InputFieldState getFieldState() {
        return this.fieldState;
    }

    /**
     * When a customer is held, callback is dereferenced and must be non-null. Otherwise it goes
     * straight to fetchInvoices, unlike loadCustomerInit, which wraps it.
     */
    public void loadCustomer(ResultCallback callback) {
        if (this.customer != null) {
            callback.onResult(new Payload(this.customer));
        } else {
            CustomerService.getInstance().fetchInvoices(callback);
        }
    }

    public void setPrivacyMode(Boolean privacyMode) {
        privacyModeLive.setValue(privacyMode);
    }

    void setAccountList(List accountList) {
        if (accountList != null) {
            this.accountList.clear();
            this.accountList.addAll(accountList);
        }
    }

    /**
     * putCache creates a new map on its next call.
     */
    public void clearCache() {
        cache = null;
    }

    /**
     * A null callback with a held init does nothing.
     */
    public void loadInit(ResultCallback callback) {
        if (initConfig != null) {
            if (callback != null) {
                callback.onResult(new Payload(initConfig));
            }
        } else {
            SearchService.getInstance().fetchData(callback);
        }
    }

    public void setEnabledFlag(Boolean enabled) {
        enabledLive.setValue(enabled);
    }

    /**
     * The first non-null list is kept by reference, and later lists are copied into it.
     */
    public void setMarketplaceItems(List marketplaceItems) {

        if (marketplaceItems != null) {
            if (this.marketplaceItems != null) {
                this.marketplaceItems.clear();
                this.marketplaceItems.addAll(marketplaceItems);
            } else {
                this.marketplaceItems = marketplaceItems;
            }
        }

    }

    public List getTransactionHistory() {
        return this.transactionHistory;
    }

    /**
     * Always fetches; the crmStatus held from applyInit is not consulted.
     */
    public void loadCrmStatus(ResultCallback callback) {
        CustomerService.getInstance().fetchRewards(callback);
    }

    public void setCashBackPromo(Boolean cashBackPromo) {
        this.cashBackPromoLive.setValue(cashBackPromo);
    }

    private void setBanners(List banners) {
        this.banners = banners;
    }

    /**
     * Serves all held select items, including disabled ones; an empty list counts as missing.
     */
    public void loadDiscoverMerchants(ResultCallback callback) {
        if (this.selectItems != null && !this.selectItems.isEmpty()) {
            if (callback != null) {
                callback.onResult(new Payload(this.selectItems));
            }
            return;
        }

        if (callback != null) {
            callback.onStart();
        }

        // onStart has already run for a non-null callback, and the callback is passed on even when
        // null.
        DiscoverRepository.getInstance().fetchDiscover(Discover.DiscoverTypeEnum.MERCHANT, callback);

    }

    public void setMoven(Boolean moven) {
        this.movenLive.setValue(moven);
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Without the stored flag, it fetches the wallet through a PaymentResultHandler given this
     * object as a CustomerStore.
     */
    void refreshIfNeeded() {
        if (!hasStoredFlag()) {
            CustomerService.getInstance().fetchWallet(new PaymentResultHandler((CustomerStore) this));
        } else {
            // Called only to load the token from storage into the field; the return value is not
            // used.
            getAuthToken();
        }
    }

    private boolean hasStoredFlag() {
        return PreferenceStore.getInstance().getBoolean(StringTable.decode(48938), false);
    }

    void setLocale(String locale) {
        this.locale = locale;
        CoroutineDispatchers.main.post(() -> storeLocale(locale));
    }

    public void setQuickActions(List quickActions) {
        this.quickActions = quickActions;
    }

    public void setTransactionHistory(List transactionList) {
        this.transactionHistory = transactionList;
    }

    public boolean isReady() {
        return ready;
    }

    public String getCity() {
        if (TextUtils.isEmpty(city)) {
            city = CryptoHelper.loadValue(StringTable.decode(48960));
        }
        return city;
    }

    /**
     * Always builds a new list, so plates is never null after this call, and the caller's list is
     * not kept.
     */
    void setPlates(List plates) {
        this.plates = new ArrayList<>();
        if (plates != null) {
            this.plates.addAll(plates);
        }
    }

    public String getBrandName() {
        if (TextUtils.isEmpty(brandName)) {
            brandName = CryptoHelper.loadValue(StringTable.decode(48955));
        }
        return brandName;
    }

    /**
     * Overloaded with the List form below; a null argument needs a cast to choose one.
     */
    public void setThemeOptions(String themeOptions) {
        this.themeOptions = themeOptions;
    }

    /**
     * The init's theme list; the String form above holds the chat's key.
     */
    void setThemeOptions(List<ThemeOption> themeOptions) {
        this.themeOptionList = themeOptions;
    }

    public List<ThemeOption> getThemeOptionList() {
        return themeOptionList;
    }

    /**
     * Writes the same field as setThemeOptions(List), with an unchecked raw list.
     */
    public void setServiceCategories(List categories) {
        this.themeOptionList = categories;
    }

    public MutableLiveData getCashBackPromoLive() {
        return this.cashBackPromoLive;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public MutableLiveData getEnabledLive() {
        return this.enabledLive;
    }

    /**
     * The StringTable pattern is applied with replaceAll, so it is read as a regular expression.
     */
    public void setPhone(String phone) {
        // Normalizes the number before it is cached and stored.
        if (phone != null) {
            // Runs only for a non-null number; null is stored as null.
            phone = phone.replaceAll(StringTable.decode(48968), StringTable.decode(48969));
        }

        this.phone = phone;
        CoroutineDispatchers.main.post(() -> storePhone());
    }

    public String getDeviceToken() {
        return this.deviceToken;
    }

    public void storeReferral(String value) {
        CryptoHelper.storeValue(StringTable.decode(48965), value);
    }

    public void setDeviceToken(String token) {
        this.deviceToken = token;
    }

    /**
     * After the first read, the cached value wins over storage until setFeatureFlag replaces it.
     */
    public boolean isFeatureFlag() {
        if (featureFlag == null) {
            featureFlag = PreferenceStore.getInstance().getBoolean(StringTable.decode(48963), false);
        }
        return featureFlag;
    }

    /**
     * Reloads from storage while the field is null or empty.
     */
    public String getDisplayName() {
        if (TextUtils.isEmpty(displayName)) {
            displayName = CryptoHelper.loadValue(StringTable.decode(48952));
        }

        return displayName;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    void setBrandName(String brandName) {
        this.brandName = brandName;
        CoroutineDispatchers.main.post(() -> storeBrandName(brandName));
    }

    public boolean isPreOrderCard() {
        return preOrderCard;
    }

    public MutableLiveData getNativeMarketplaceLive() {
        return this.nativeMarketplaceLive;
    }

    private void setSdkKey(String key) {
        this.sdkKey = key;
        CoroutineDispatchers.main.post(() -> storeSdkKey(key));
    }

    public synchronized void setSessionToken(String token) {
        this.sessionToken = token;
    }

    /**
     * Private; code outside this class reaches it through applyAuthToken.
     */
    private void setAuthToken(String authToken) {
        this.authToken = authToken;
        CoroutineDispatchers.main.post(() -> storeAuthToken(authToken));
    }

    private static void storeSdkKey(String value) {
        CryptoHelper.storeValue(StringTable.decode(48939), value);
    }

    private static void storeLocale(String value) {
        CryptoHelper.storeValue(StringTable.decode(48942), value);
    }

    /**
     * Package-private and loaded lazily like the other identity getters.
     */
    String getAuthToken() {
        if (TextUtils.isEmpty(authToken)) {
            authToken = CryptoHelper.loadValue(StringTable.decode(48961));
        }
        return authToken;
    }

    public String getLang() {
        return this.lang;
    }

    private void postNativeMarketplace(Object value) {
        this.nativeMarketplaceLive.postValue(value);
    }

    private void markDirty() {
        this.dirty = true;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getTheme() {
        return theme;
    }

    public Boolean getPromoEnabled() {
        return promoEnabled;
    }

    public static SessionManager getInstance() {
        // One store: the session manager is the customer store.
        return CustomerStore.getInstance();
    }

    private void setServices(List<io.swagger.client.model.Service> services) {
        this.services = services;
    }

    /**
     * Matches actions exactly with TextUtils.equals, so a null action matches a feature whose
     * action is also null.
     */
    public boolean hasFeature(String action) {
        for (Feature feature : this.features) {
            if (TextUtils.equals(feature.getAction(), action)) {
                return true;
            }
        }
        return false;
    }

    private static void storeBrandName(String value) {
        CryptoHelper.storeValue(StringTable.decode(48943), value);
    }

    private static void storeAppVersion(String value) {
        CryptoHelper.storeValue(StringTable.decode(48945), value);
    }

    private static void storeSessionToken(String value) {
        CryptoHelper.storeValue(StringTable.decode(48949), value);
    }

    private static void storeCity(String value) {
        CryptoHelper.storeValue(StringTable.decode(48947), value);
    }

    private static void storeAuthToken(String value) {
        CryptoHelper.storeValue(StringTable.decode(48948), value);
    }

    private void setKycStatus(Boolean kycStatus) {
        this.kycStatus = kycStatus;
    }

    /**
     * Reads the field when the task runs, not the value passed to the setter.
     */
    private void storeDisplayName() {
        CryptoHelper.storeValue(StringTable.decode(48941), displayName);
    }

    private void storePhone() {
        CryptoHelper.storeValue(StringTable.decode(48944), phone);
    }

    /**
     * Static helpers like this one let package code write private state; this one sets the field
     * directly with no posting or storage.
     */
    static void applyPendingTransaction(SessionManager sessionManager, TransactionList pending) {
        sessionManager.pendingTransaction = pending;
    }

    static void applyAuthToken(SessionManager sessionManager, String token) {
        sessionManager.setAuthToken(token);
    }

    /**
     * Writes only the stored preference and leaves the onboarded field as it is.
     */
    static void applyOnboarded(SessionManager sessionManager, boolean onboarded) {
        sessionManager.storeOnboarded(onboarded);
    }

    /**
     * This flag lives in PreferenceStore and is independent of the in-memory onboarded field.
     */
    private void storeOnboarded(boolean value) {
        PreferenceStore.getInstance().putBoolean(StringTable.decode(48950), value);
    }

    /**
     * Keeps the context the next dialog of show is built in.
     */
    public void createInstance(Context context) {
        this.dialogContext = context;
    }

    /**
     * Shows the builder's title, message and buttons as an alert dialog in the context given to
     * createInstance.
     */
    public void show(SnackbarBuilder builder) {
        builder.showDialog(dialogContext);
    }
}
