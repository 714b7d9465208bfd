/*
 * Keeps one lazily created instance that, once configure has run, holds an OkHttp client and a
 * Retrofit proxy for a long list of API interfaces. configure builds two RetrofitClientFactory
 * objects on the same base URL. The primary one has 60 s read and write limits, the Gson converter
 * and the RxJava3 call adapter, and creates every service but two. The secondary one has 300 s
 * limits and no call adapter, and creates only TransactionApi and a second CardApi. Getters return
 * the stored proxies as they are, so getInstance().configure(...) must run before any getter or
 * callers receive null.
 */
package app.support;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientManager {
    /**
     * Set on the first getInstance call and not cleared afterwards; later calls return this same
     * object.
     */
    private static ApiClientManager instance;
    /**
     * Field names do not follow their types; here deviceTokenService holds AppsApi. To know which
     * API a field holds, check its createService call in configure or its getter's return type.
     */
    private AppsApi deviceTokenService;
    private GlobalKeyValueApi deviceService;
    private NotificationApi notificationService;
    private PushTransactionApi dashboardService;
    private AccountApi reversalService;
    private AuthApi loginService;
    private CollectEidyaApi limitService;
    private CustomerApi promoService;
    /**
     * The built primary client, kept so getHttpClient can hand out the same timeouts, interceptors
     * and pool; the secondary client is not stored in a field here.
     */
    private OkHttpClient httpClient;
    private KycApi kycService;
    private BusinessPaymentApi refundService;
    private BillApi billService;
    private MarketplaceApi inviteService;
    private MoneyPathApi transactionService;
    private ViewApi documentService;
    private StoreSearchApi statusService;
    private QrPaymentService qrPaymentService;
    private SupportLinksApi promotionService;
    private BankService bankService;
    private GiftApi contactService;
    private OrderApi walletLimitService;
    private BrasafenCardApi cardSearchService;
    private SpinningGameApi3 voucherService;
    private CardCampaignApi securityService;
    private BillingApi bannerService;
    private ScanMeGameApi campaignService;
    private PaymentInboxApi logService;
    private TopUpCreditCardApi supportService;
    private GameCenterApi gatewayService;
    private NafathApi walletCardService;
    private EventPassApi helpService;
    private UpdateCustomerIdApi qrService;
    private EidyaBoxApi fileService;
    private CategoryApi ussdService;
    /**
     * Public and null until configure assigns it. It then holds the primary factory, which creates
     * every service except the two on the secondary factory.
     */
    public RetrofitClientFactory primaryRetrofit;
    private CardSpinWinApi topupService;
    private ItemApi countryService;
    private ContactsApi pushService;
    private InitApi feeService;
    private TrustingApi locationService;
    private TrustingApi2 secondLocationService;
    private LeaderboardApi sessionTokenService;
    private PinApi pinService;
    private InvoiceApi invoiceService;
    private ContactTransferStatusApi cashbackService;
    private TicketApi3 profileService;
    private StoreApi storeService;
    private TicketEligibilityApi configService;
    private TicketApi faqService;
    private TransferApi paymentService;
    private OptOutApi otpService;
    private SpendingFeed giftService;
    private ServiceSettingApi ownerService;
    private TicketApi2 walletService;
    private SpendingCategoryApi statementService;
    private RewardService rewardService;
    private ContactTransferApi accountService;
    private BeneficiaryApi exchangeService;
    private MarketPlaceApi ticketService;
    private RemittanceApi merchantService;
    private MusanedApi appConfigService;
    private SecurityTokenApi beneficiaryService;
    private ChatApi prepaidService;
    private PrepaidBillsApi deepLinkService;
    private SpinningGameApi reportService;
    private TransactionApi secondaryBankService;
    private CardApi secondaryCardService;
    private MediaApi mediaService;
    private ViewDecorationApi loanService;
    private DiscoverApi ratesService;
    private UnregisterApi settingsService;
    private ServiceLineApi tokenStore;
    private CustomerApi2 customerApi;
    private OrderService messageService;
    private TicketApi4 firstProfileService;
    private CardApi cardService;
    private ConfigService addressService;
    private KioskApi kioskService;

    /**
     * Passes the check to HttpsURLConnection's default HostnameVerifier and returns its verdict
     * unchanged.
     */
    private static boolean allowAllHostsPrimary(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Identical to allowAllHostsPrimary. configure gives this one to the primary builder and the
     * other to the secondary builder, and the result is the same either way.
     */
    private static boolean allowAllHostsSecondary(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Private so the only instance comes from getInstance.
     */
    private ApiClientManager() {
    }

    /**
     * Creates the instance on the first call only; it stays unconfigured until configure runs.
     */
    public static ApiClientManager getInstance() {
        if (instance == null) {
            instance = new ApiClientManager();
        }
        return instance;
    }

    /**
     * Each call builds new factories and clients and reassigns httpClient and every service field.
     * The order is: set timeouts and interceptors on both builders, optionally replace the socket
     * factory and hostname verifiers, add DNS and Chucker to the primary builder, build the
     * primary client and create its services, then build the secondary client and create its two
     * services.
     */
    void configure(Context context, ApiClientConfig config) {
        RetrofitClientFactory retrofitClientFactorySecondary = new RetrofitClientFactory();
        RetrofitClientFactory retrofitClientFactoryP = new RetrofitClientFactory();
        this.primaryRetrofit = retrofitClientFactoryP;
        retrofitClientFactoryP.initialize();
        retrofitClientFactorySecondary.initialize();
        OkHttpClient.Builder builder = this.primaryRetrofit.getHttpClientBuilder();
        // The same interceptor class goes on both builders, each with its own instance.
        builder.addInterceptor(new HeaderInterceptor());
        // Primary limits are 15 s to connect and 60 s for each read or write. The secondary below
        // keeps 15 s to connect but allows 300 s for reads and writes, five times as long.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        // With retries off, a failed connection reaches the caller as an error instead of OkHttp
        // trying again on its own. The pool keeps at most 5 idle connections and drops each after
        // 60 s idle.
        builder.retryOnConnectionFailure(false).connectionPool(new ConnectionPool(5, 60L, TimeUnit.SECONDS));
        OkHttpClient.Builder builderSecondary = retrofitClientFactorySecondary.getHttpClientBuilder();
        builderSecondary.addInterceptor(new HeaderInterceptor());
        builderSecondary.connectTimeout(15L, TimeUnit.SECONDS);
        builderSecondary.readTimeout(300L, TimeUnit.SECONDS);
        builderSecondary.writeTimeout(300L, TimeUnit.SECONDS);
        // A separate ConnectionPool object, so the two clients do not share connections.
        builderSecondary.retryOnConnectionFailure(false).connectionPool(new ConnectionPool(5, 60L, TimeUnit.SECONDS));
        // When this flag is set, one socket factory built from the platform's default trust
        // managers goes on both builders, and both hostname verifiers are replaced with ones that
        // defer to the platform default. If building the factory throws, both builders keep their
        // existing socket factories, but the verifiers are still replaced.
        if (config.isTrustAllHosts()) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] manager = trustManagerFactory.getTrustManagers();
                SSLContext context2 = SSLContext.getInstance(StringTable.decode(61672));
                context2.init(null, manager, new SecureRandom());
                SSLSocketFactory factory = context2.getSocketFactory();
                // OkHttp needs the X509TrustManager alongside the factory. The first manager is
                // cast to that type, and a different type would throw ClassCastException, which
                // the catch below records.
                builder.sslSocketFactory(factory, (X509TrustManager) manager[0]);
                builderSecondary.sslSocketFactory(factory, (X509TrustManager) manager[0]);
            } catch (Exception firebaseException) {
                // Recording instead of rethrowing lets configure go on and finish both clients.
                FirebaseCrashlytics.getInstance().recordException(firebaseException);
            }
            // Set outside the try, so these verifiers are installed even when the socket factory
            // step failed.
            builder.hostnameVerifier((hostnameP, sessionP) -> {
                return allowAllHostsSecondary(hostnameP, sessionP);
            });
            builderSecondary.hostnameVerifier((hostnameS, sessionS) -> {
                return allowAllHostsPrimary(hostnameS, sessionS);
            });
        }
        // Custom DNS goes only on the primary builder, and only when both flags are false, e.g. a
        // non-production build with trust-all off. The secondary client keeps OkHttp's default
        // DNS.
        if (!config.isTrustAllHosts() && !config.isProduction()) {
            builder.dns(DnsProvider.INSTANCE.getDns());
        }
        // Only the primary client gets Chucker. OkHttp runs application interceptors in the order
        // they were added, so Chucker sees requests after HeaderInterceptor has handled them.
        if (config.isChuckerEnabled()) {
            builder.addInterceptor(new ChuckerInterceptor(context));
        }
        // Built after every change to builder above; changes made to builder after this point
        // would not reach httpClient.
        this.httpClient = builder.build();
        this.primaryRetrofit.setClient(this.httpClient);
        // The factory's Retrofit builder gets the base URL, client, Gson converter and RxJava3
        // adapter before any createService call below.
        this.primaryRetrofit.getRetrofitBuilder().baseUrl(config.getBaseUrl()).client(this.httpClient).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
        // Every service from here through secondLocationService is created by the primary factory
        // after it received httpClient.
        this.loginService = this.primaryRetrofit.createService(AuthApi.class);
        this.exchangeService = this.primaryRetrofit.createService(BeneficiaryApi.class);
        this.customerApi = this.primaryRetrofit.createService(CustomerApi2.class);
        this.feeService = this.primaryRetrofit.createService(InitApi.class);
        this.paymentService = this.primaryRetrofit.createService(TransferApi.class);
        this.locationService = this.primaryRetrofit.createService(TrustingApi.class);
        this.accountService = this.primaryRetrofit.createService(ContactTransferApi.class);
        this.bannerService = this.primaryRetrofit.createService(BillingApi.class);
        this.dashboardService = this.primaryRetrofit.createService(PushTransactionApi.class);
        this.supportService = this.primaryRetrofit.createService(TopUpCreditCardApi.class);
        this.bankService = this.primaryRetrofit.createService(BankService.class);
        this.cardService = this.primaryRetrofit.createService(CardApi.class);
        this.prepaidService = this.primaryRetrofit.createService(ChatApi.class);
        this.beneficiaryService = this.primaryRetrofit.createService(SecurityTokenApi.class);
        this.pushService = this.primaryRetrofit.createService(ContactsApi.class);
        this.reversalService = this.primaryRetrofit.createService(AccountApi.class);
        this.merchantService = this.primaryRetrofit.createService(RemittanceApi.class);
        this.rewardService = this.primaryRetrofit.createService(RewardService.class);
        this.refundService = this.primaryRetrofit.createService(BusinessPaymentApi.class);
        this.logService = this.primaryRetrofit.createService(PaymentInboxApi.class);
        this.inviteService = this.primaryRetrofit.createService(MarketplaceApi.class);
        this.tokenStore = this.primaryRetrofit.createService(ServiceLineApi.class);
        this.deviceTokenService = this.primaryRetrofit.createService(AppsApi.class);
        this.qrPaymentService = this.primaryRetrofit.createService(QrPaymentService.class);
        this.contactService = this.primaryRetrofit.createService(GiftApi.class);
        this.cardSearchService = this.primaryRetrofit.createService(BrasafenCardApi.class);
        this.appConfigService = this.primaryRetrofit.createService(MusanedApi.class);
        this.topupService = this.primaryRetrofit.createService(CardSpinWinApi.class);
        this.storeService = this.primaryRetrofit.createService(StoreApi.class);
        this.transactionService = this.primaryRetrofit.createService(MoneyPathApi.class);
        this.giftService = this.primaryRetrofit.createService(SpendingFeed.class);
        this.statementService = this.primaryRetrofit.createService(SpendingCategoryApi.class);
        this.fileService = this.primaryRetrofit.createService(EidyaBoxApi.class);
        this.loanService = this.primaryRetrofit.createService(ViewDecorationApi.class);
        this.ratesService = this.primaryRetrofit.createService(DiscoverApi.class);
        this.settingsService = this.primaryRetrofit.createService(UnregisterApi.class);
        this.countryService = this.primaryRetrofit.createService(ItemApi.class);
        this.ticketService = this.primaryRetrofit.createService(MarketPlaceApi.class);
        this.walletLimitService = this.primaryRetrofit.createService(OrderApi.class);
        this.promotionService = this.primaryRetrofit.createService(SupportLinksApi.class);
        this.voucherService = this.primaryRetrofit.createService(SpinningGameApi3.class);
        this.faqService = this.primaryRetrofit.createService(TicketApi.class);
        this.helpService = this.primaryRetrofit.createService(EventPassApi.class);
        this.configService = this.primaryRetrofit.createService(TicketEligibilityApi.class);
        this.walletService = this.primaryRetrofit.createService(TicketApi2.class);
        this.documentService = this.primaryRetrofit.createService(ViewApi.class);
        this.pinService = this.primaryRetrofit.createService(PinApi.class);
        this.limitService = this.primaryRetrofit.createService(CollectEidyaApi.class);
        this.kycService = this.primaryRetrofit.createService(KycApi.class);
        this.addressService = this.primaryRetrofit.createService(ConfigService.class);
        this.securityService = this.primaryRetrofit.createService(CardCampaignApi.class);
        this.firstProfileService = this.primaryRetrofit.createService(TicketApi4.class);
        this.billService = this.primaryRetrofit.createService(BillApi.class);
        this.ussdService = this.primaryRetrofit.createService(CategoryApi.class);
        this.kioskService = this.primaryRetrofit.createService(KioskApi.class);
        this.mediaService = this.primaryRetrofit.createService(MediaApi.class);
        this.messageService = this.primaryRetrofit.createService(OrderService.class);
        this.notificationService = this.primaryRetrofit.createService(NotificationApi.class);
        this.statusService = this.primaryRetrofit.createService(StoreSearchApi.class);
        this.sessionTokenService = this.primaryRetrofit.createService(LeaderboardApi.class);
        this.gatewayService = this.primaryRetrofit.createService(GameCenterApi.class);
        this.invoiceService = this.primaryRetrofit.createService(InvoiceApi.class);
        this.campaignService = this.primaryRetrofit.createService(ScanMeGameApi.class);
        this.reportService = this.primaryRetrofit.createService(SpinningGameApi.class);
        this.deepLinkService = this.primaryRetrofit.createService(PrepaidBillsApi.class);
        this.promoService = this.primaryRetrofit.createService(CustomerApi.class);
        this.walletCardService = this.primaryRetrofit.createService(NafathApi.class);
        this.profileService = this.primaryRetrofit.createService(TicketApi3.class);
        this.otpService = this.primaryRetrofit.createService(OptOutApi.class);
        this.qrService = this.primaryRetrofit.createService(UpdateCustomerIdApi.class);
        this.cashbackService = this.primaryRetrofit.createService(ContactTransferStatusApi.class);
        this.ownerService = this.primaryRetrofit.createService(ServiceSettingApi.class);
        this.deviceService = this.primaryRetrofit.createService(GlobalKeyValueApi.class);
        this.secondLocationService = this.primaryRetrofit.createService(TrustingApi2.class);
        // Built only after the primary services exist. It has the header interceptor and, when
        // trust-all is on, the shared socket factory, but neither custom DNS nor Chucker.
        OkHttpClient secondaryClient = builderSecondary.build();
        retrofitClientFactorySecondary.setClient(secondaryClient);
        // No call adapter factory is added here. Only return types Retrofit supports without one,
        // such as Call, work through services created on this factory.
        retrofitClientFactorySecondary.getRetrofitBuilder().baseUrl(config.getBaseUrl()).client(secondaryClient).addConverterFactory(GsonConverterFactory.create()).build();
        // The only TransactionApi proxy, on the 300 s client.
        this.secondaryBankService = retrofitClientFactorySecondary.createService(TransactionApi.class);
        // The card service once more, on the longer-timeout client: the ATM QR cash-out waits for
        // the machine (QrService.submitAtmQr).
        this.secondaryCardService = retrofitClientFactorySecondary.createService(CardApi.class);
    }

    /**
     * Like every getter below, returns the field as configure left it, or null before configure
     * has run.
     */
    AppsApi getAppsApi() {
        return this.deviceTokenService;
    }

    PushTransactionApi getDashboardService() {
        return this.dashboardService;
    }

    CollectEidyaApi getCollectEidyaApi() {
        return this.limitService;
    }

    ContactsApi getPushService() {
        return this.pushService;
    }

    InitApi getFeeService() {
        return this.feeService;
    }

    OrderApi getWalletLimitService() {
        return this.walletLimitService;
    }

    /**
     * Primary CardApi with 60 s limits; getCardServiceLegacy returns the same interface on the
     * longer-timeout client.
     */
    CardApi getCardService() {
        return this.cardService;
    }

    /**
     * Same CardApi interface as getCardService, but backed by the secondary factory: 300 s read
     * and write limits and no RxJava3 adapter.
     */
    CardApi getCardServiceLegacy() {
        return this.secondaryCardService;
    }

    ItemApi getCountryService() {
        return this.countryService;
    }

    /**
     * Public, unlike most getters here, so it is reachable from outside app.support.
     */
    public TicketApi3 getProfileService() {
        return this.profileService;
    }

    BankService getBankService() {
        return this.bankService;
    }

    TicketApi getFaqService() {
        return this.faqService;
    }

    QrPaymentService getQrPaymentService() {
        return this.qrPaymentService;
    }

    BeneficiaryApi getExchangeService() {
        return this.exchangeService;
    }

    GlobalKeyValueApi getDeviceService() {
        return this.deviceService;
    }

    public TicketApi2 getWalletService() {
        return this.walletService;
    }

    BillingApi getBannerService() {
        return this.bannerService;
    }

    BrasafenCardApi getBrasafenCardApi() {
        return this.cardSearchService;
    }

    public PrepaidBillsApi getDeepLinkService() {
        return this.deepLinkService;
    }

    public BillApi getBillService() {
        return this.billService;
    }

    TransferApi getPaymentService() {
        return this.paymentService;
    }

    public ContactTransferStatusApi getCashbackService() {
        return this.cashbackService;
    }

    public NafathApi getWalletCardService() {
        return this.walletCardService;
    }

    public CategoryApi getUssdService() {
        return this.ussdService;
    }

    public KioskApi getKioskService() {
        return this.kioskService;
    }

    public MediaApi getMediaService() {
        return this.mediaService;
    }

    ServiceLineApi getTokenStore() {
        return this.tokenStore;
    }

    public PinApi getPinService() {
        return this.pinService;
    }

    StoreSearchApi getStatusService() {
        return this.statusService;
    }

    AuthApi getLoginService() {
        return this.loginService;
    }

    public OptOutApi getOtpService() {
        return this.otpService;
    }

    TicketApi4 getProfileServiceFirst() {
        return this.firstProfileService;
    }

    public OrderService getMessageService() {
        return this.messageService;
    }

    TopUpCreditCardApi getSupportService() {
        return this.supportService;
    }

    ContactTransferApi getAccountService() {
        return this.accountService;
    }

    SecurityTokenApi getBeneficiaryService() {
        return this.beneficiaryService;
    }

    MusanedApi getAppConfigService() {
        return this.appConfigService;
    }

    public CustomerApi getPromoService() {
        return this.promoService;
    }

    /**
     * Returns the primary client only; the secondary client has no getter here.
     */
    OkHttpClient getHttpClient() {
        return this.httpClient;
    }

    RemittanceApi getMerchantService() {
        return this.merchantService;
    }

    TicketEligibilityApi getConfigService() {
        return this.configService;
    }

    SpendingFeed getGiftService() {
        return this.giftService;
    }

    EidyaBoxApi getFileService() {
        return this.fileService;
    }

    CustomerApi2 getCustomerApi() {
        return this.customerApi;
    }

    UnregisterApi getSettingsService() {
        return this.settingsService;
    }

    DiscoverApi getRatesService() {
        return this.ratesService;
    }

    ViewDecorationApi getLoanService() {
        return this.loanService;
    }

    CardSpinWinApi getTopupService() {
        return this.topupService;
    }

    StoreApi getStoreService() {
        return this.storeService;
    }

    GameCenterApi getGatewayService() {
        return this.gatewayService;
    }

    GiftApi getContactService() {
        return this.contactService;
    }

    LeaderboardApi getSessionTokenService() {
        return this.sessionTokenService;
    }

    ViewApi getDocumentService() {
        return this.documentService;
    }

    SpinningGameApi3 getVoucherService() {
        return this.voucherService;
    }

    BusinessPaymentApi getRefundService() {
        return this.refundService;
    }

    MoneyPathApi getTransactionService() {
        return this.transactionService;
    }

    ConfigService getAddressService() {
        return this.addressService;
    }

    MarketPlaceApi getTicketService() {
        return this.ticketService;
    }

    public InvoiceApi getInvoiceService() {
        return this.invoiceService;
    }

    public SpinningGameApi getReportService() {
        return this.reportService;
    }

    RewardService getRewardService() {
        return this.rewardService;
    }

    ChatApi getPrepaidService() {
        return this.prepaidService;
    }

    public TrustingApi getLocationService() {
        return this.locationService;
    }

    public TrustingApi2 getSecondLocationService() {
        return this.secondLocationService;
    }

    /**
     * Backed by the secondary factory, with 300 s read and write limits.
     */
    TransactionApi getSecondaryBankService() {
        return this.secondaryBankService;
    }

    MarketplaceApi getInviteService() {
        return this.inviteService;
    }

    public CardCampaignApi getSecurityService() {
        return this.securityService;
    }

    public ScanMeGameApi getCampaignService() {
        return this.campaignService;
    }

    NotificationApi getNotificationService() {
        return this.notificationService;
    }

    SpendingCategoryApi getStatementService() {
        return this.statementService;
    }

    KycApi getKycService() {
        return this.kycService;
    }

    PaymentInboxApi getLogService() {
        return this.logService;
    }

    public ServiceSettingApi getOwnerService() {
        return this.ownerService;
    }

    SupportLinksApi getPromotionService() {
        return this.promotionService;
    }

    AccountApi getReversalService() {
        return this.reversalService;
    }

    public UpdateCustomerIdApi getQrService() {
        return this.qrService;
    }

    public EventPassApi getHelpService() {
        return this.helpService;
    }
}
