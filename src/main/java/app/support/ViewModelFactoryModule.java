package app.support;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Map;

import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoFileMapper;
import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoIdTypesMapper;
import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoValidateProcessKeyMapper;

/**
 * Object graph scoped to one view model. It keeps one SwitchingProvider for each of 80 indices and
 * builds use cases, repositories, data sources and mappers on demand. Every private factory method
 * below uses new on each call, so objects created here are never reused between calls. Stores, the
 * API client, the application context and the analytics tracker come from the singleton component
 * instead.
 */
public final class ViewModelFactoryModule extends ViewModelEntryPoint {
 private final SingletonComponentImpl daggerComponent;
 private final ActivityRetainedComponent activityRetainedComponent;
 private final SavedStateHandle savedStateHandle;
 private final TrustDeviceViewModelProvider trustDeviceViewModelProvider;
 private final ServiceModule serviceModule;
 private final SourceModule source;
 private final CommonModule commonModule;
 private final TypeResolvers typeResolvers;
 private final ServiceProvidersModule serviceProvidersModule;
 private final AppSettingsProvider appSettingsProvider;
 /**
  * Holds this instance so the provider constructors below can be given it. Field initializers run
  * before the constructor body, so it is already set when initViewModelProviders runs.
  */
 private final ViewModelFactoryModule self=this;
 /**
  * Assigned only in initViewModelProviders, never at declaration. Declaration order here does not
  * matter. The number in each name is the index its provider is built with and the key it is
  * paired with in getHiltViewModelMap.
  */
 private ResultSource viewModelProvider77;
 private ResultSource viewModelProvider1;
 private ResultSource viewModelProvider8;
 private ResultSource viewModelProvider12;
 private ResultSource viewModelProvider41;
 private ResultSource viewModelProvider13;
 private ResultSource viewModelProvider2;
 private ResultSource viewModelProvider7;
 private ResultSource viewModelProvider9;
 private ResultSource viewModelProvider60;
 private ResultSource viewModelProvider10;
 private ResultSource viewModelProvider11;
 private ResultSource viewModelProvider42;
 private ResultSource viewModelProvider57;
 private ResultSource viewModelProvider58;
 private ResultSource viewModelProvider61;
 private ResultSource viewModelProvider62;
 private ResultSource viewModelProvider66;
 private ResultSource viewModelProvider67;
 private ResultSource viewModelProvider53;
 private ResultSource viewModelProvider54;
 private ResultSource viewModelProvider55;
 private ResultSource viewModelProvider50;
 private ResultSource viewModelProvider51;
 private ResultSource viewModelProvider34;
 private ResultSource viewModelProvider35;
 private ResultSource viewModelProvider36;
 private ResultSource viewModelProvider37;
 private ResultSource viewModelProvider38;
 private ResultSource viewModelProvider39;
 private ResultSource viewModelProvider40;
 private ResultSource viewModelProvider43;
 private ResultSource viewModelProvider44;
 private ResultSource viewModelProvider45;
 private ResultSource viewModelProvider46;
 private ResultSource viewModelProvider47;
 private ResultSource viewModelProvider48;
 private ResultSource viewModelProvider49;
 private ResultSource viewModelProvider52;
 private ResultSource viewModelProvider14;
 private ResultSource viewModelProvider15;
 private ResultSource viewModelProvider16;
 private ResultSource viewModelProvider17;
 private ResultSource viewModelProvider18;
 private ResultSource viewModelProvider19;
 private ResultSource viewModelProvider20;
 private ResultSource viewModelProvider21;
 private ResultSource viewModelProvider22;
 private ResultSource viewModelProvider23;
 private ResultSource viewModelProvider24;
 private ResultSource viewModelProvider25;
 private ResultSource viewModelProvider26;
 private ResultSource viewModelProvider27;
 private ResultSource viewModelProvider28;
 private ResultSource viewModelProvider29;
 private ResultSource viewModelProvider30;
 private ResultSource viewModelProvider31;
 private ResultSource viewModelProvider32;
 private ResultSource viewModelProvider33;
 private ResultSource viewModelProvider56;
 private ResultSource viewModelProvider59;
 private ResultSource viewModelProvider63;
 private ResultSource viewModelProvider64;
 private ResultSource viewModelProvider65;
 private ResultSource viewModelProvider68;
 private ResultSource viewModelProvider69;
 private ResultSource viewModelProvider70;
 private ResultSource viewModelProvider71;
 private ResultSource viewModelProvider72;
 private ResultSource viewModelProvider73;
 private ResultSource viewModelProvider74;
 private ResultSource viewModelProvider75;
 private ResultSource viewModelProvider76;
 private ResultSource viewModelProvider78;
 private ResultSource viewModelProvider79;
 private ResultSource viewModelProvider0;
 private ResultSource viewModelProvider3;
 private ResultSource viewModelProvider4;
 private ResultSource viewModelProvider5;
 private ResultSource viewModelProvider6;
 ViewModelFactoryModule(SingletonComponentImpl daggerComponent, ActivityRetainedComponent activityRetainedComponent, SourceModule source, ServiceModule serviceModule, CommonModule commonModule, TypeResolvers typeResolvers, ServiceProvidersModule serviceProvidersModule, TrustDeviceViewModelProvider trustDeviceViewModelProvider, AppSettingsProvider appSettingsProvider, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
       this.daggerComponent = daggerComponent;
       this.activityRetainedComponent = activityRetainedComponent;
       this.savedStateHandle = savedStateHandle;
       this.trustDeviceViewModelProvider = trustDeviceViewModelProvider;
       this.serviceModule = serviceModule;
       this.source = source;
       this.commonModule = commonModule;
       this.typeResolvers = typeResolvers;
       this.serviceProvidersModule = serviceProvidersModule;
       this.appSettingsProvider = appSettingsProvider;
       // Must stay after the field assignments. initViewModelProviders reads the daggerComponent
       // and activityRetainedComponent fields, not its parameters, so calling it earlier would
       // hand null to every SwitchingProvider.
       initViewModelProviders(source, serviceModule, commonModule, typeResolvers, serviceProvidersModule, trustDeviceViewModelProvider, appSettingsProvider, savedStateHandle, viewModelLifecycle);}

  /**
   * Static entry points like this one let other classes in this package reach the private factory
   * methods through a module instance. Each call builds a new use case, so two calls return
   * distinct objects.
   */
  static GetTypesUseCase provideGetTypesUseCase(ViewModelFactoryModule module) {
    return module.getTypesUseCase();
  }

  /**
   * TypeErrorMapper is created inline, while the data source and list mapper come from their own
   * factory methods. Each repository therefore gets its own copies of all three.
   */
  private TypeRepositoryImpl typeRepositoryImpl() {
    return new TypeRepositoryImpl(typeDataSource(), typeListMapper(), new TypeErrorMapper());
  }

  static GetSourceUseCase provideGetSourceUseCase(ViewModelFactoryModule module) {
    return module.getSourceUseCase();
  }

  private GetProvidersUseCase getProvidersUseCase() {
    return new GetProvidersUseCase(providersRepository());
  }

  private DateRangeMapper dateRangeMapper() {
    return new DateRangeMapper(new TimeMapper(), new DateMapper());
  }

  static UntrustDeviceUseCase provideUntrustDeviceUseCase(ViewModelFactoryModule module) {
    return module.untrustDeviceUseCase();
  }

  private AccountUseCase accountUseCase() {
    // The store is fetched again from the singleton component on every call and is not kept in
    // this class. The cast narrows the provider's result, so a binding of another type fails here
    // with ClassCastException.
    return new AccountUseCase((AccountStore) SingletonComponentImpl.accountStoreProvider(daggerComponent).get());
  }

  static TrustDeviceUseCase provideTrustDeviceUseCase(ViewModelFactoryModule module) {
    return module.trustDeviceUseCase();
  }

  private LimitsMapper limitsMapper() {
    return new LimitsMapper(limitMapper());
  }

  static GetFeatureFlagsUseCase provideGetFeatureFlagsUseCase(ViewModelFactoryModule module) {
    return module.getFeatureFlagsUseCase();
  }

  private GetSourceUseCase getSourceUseCase() {
    return new GetSourceUseCase(sourceRepository());
  }

  static DeactivateServiceUseCase provideDeactivateServiceUseCase(ViewModelFactoryModule module) {
    return module.deactivateServiceUseCase();
  }

  /**
   * Unlike the use case accessors, this returns the stored handle, so every caller in this graph
   * sees the same SavedStateHandle for the life of this object.
   */
  static SavedStateHandle provideSavedStateHandle(ViewModelFactoryModule module) {
    return module.savedStateHandle;
  }

  private GetUserProfileUseCase getUserProfileUseCase() {
    return new GetUserProfileUseCase((UserProfileStore) SingletonComponentImpl.userProfileStoreProvider(daggerComponent).get());
  }

  static ResolveTypeUseCase provideResolveTypeUseCase(ViewModelFactoryModule module) {
    return module.resolveTypeUseCase();
  }

  private CardUseCase cardUseCase() {
    return new CardUseCase((CardStore) SingletonComponentImpl.cardStoreProvider(daggerComponent).get());
  }

  static GetRemittanceAdditionalInfoUseCase provideGetRemittanceAdditionalInfoUseCase(ViewModelFactoryModule module) {
    return module.getRemittanceAdditionalInfoUseCase();
  }

  private GetServicesUseCase getServicesUseCase() {
    return new GetServicesUseCase(serviceRepository());
  }

  private GetAppSettingsUseCase getAppSettingsUseCase() {
    return new GetAppSettingsUseCase(appSettingsRepository());
  }

  static ValidateServiceUseCase provideValidateServiceUseCase(ViewModelFactoryModule module) {
    return module.validateServiceUseCase();
  }

  static SearchServicesUseCase provideSearchServicesUseCase(ViewModelFactoryModule module) {
    return module.searchServicesUseCase();
  }

  private GetServiceDetailsUseCase getServiceDetailsUseCase() {
    return new GetServiceDetailsUseCase(serviceRepository());
  }

  static ConfigUseCase provideConfigUseCase(ViewModelFactoryModule module) {
    return module.configUseCase();
  }

  private GetServiceFeesUseCase getServiceFeesUseCase() {
    return new GetServiceFeesUseCase(serviceRepository());
  }

  /**
   * The module decides how the API is created, and the API client it receives is the one held by
   * the singleton component. The same pattern applies to the source, type, service, remittance and
   * trust-device APIs.
   */
  private ProvidersApi providersApi() {
    return ProvidersApiFactory.provide(serviceProvidersModule, (ApiClient) SingletonComponentImpl.apiClientProvider(daggerComponent).get());
  }

  static GetServiceDetailsUseCase provideGetServiceDetailsUseCase(ViewModelFactoryModule module) {
    return module.getServiceDetailsUseCase();
  }

  static StringResourceUseCase provideStringResourceUseCase(ViewModelFactoryModule module) {
    return module.stringResourceUseCase();
  }

  private NotificationUseCase notificationUseCase() {
    return new NotificationUseCase((NotificationStore) SingletonComponentImpl.notificationStoreProvider(daggerComponent).get());
  }

  private GetTypesUseCase getTypesUseCase() {
    return new GetTypesUseCase(typeRepository());
  }

  static UpdateAppSettingsUseCase provideUpdateAppSettingsUseCase(ViewModelFactoryModule module) {
    return module.updateAppSettingsUseCase();
  }

  static StatusFormatter provideStatusFormatter(ViewModelFactoryModule module) {
    return module.statusFormatter();
  }

  private TrustDeviceRepository trustDeviceRepository() {
    return new TrustDeviceRepository(trustDeviceRemoteDataSource(), new TrustDeviceRequestMapper(), new TrustDeviceResponseMapper(), new TrustDeviceErrorMapper());
  }

  static SetLanguageUseCase provideSetLanguageUseCase(ViewModelFactoryModule module) {
    return module.setLanguageUseCase();
  }

  private GetRemittanceIdTypesUseCase getRemittanceIdTypesUseCase() {
    return new GetRemittanceIdTypesUseCase(remittanceAdditionalInfoRepository());
  }

  static ClearUserProfileUseCase provideClearUserProfileUseCase(ViewModelFactoryModule module) {
    return module.clearUserProfileUseCase();
  }

  private GetServiceLimitsUseCase getServiceLimitsUseCase() {
    return new GetServiceLimitsUseCase(serviceRepository());
  }

  private ResolveTypeUseCase resolveTypeUseCase() {
    return new ResolveTypeUseCase(typeRepository());
  }

  static RefreshTypesUseCase provideRefreshTypesUseCase(ViewModelFactoryModule module) {
    return module.refreshTypesUseCase();
  }

  private UploadRemittanceFileUseCase uploadRemittanceFileUseCase() {
    return new UploadRemittanceFileUseCase(remittanceAdditionalInfoRepository());
  }

  static ActivateServiceUseCase provideActivateServiceUseCase(ViewModelFactoryModule module) {
    return module.activateServiceUseCase();
  }

  private UpdateAppSettingsUseCase updateAppSettingsUseCase() {
    return new UpdateAppSettingsUseCase(appSettingsRepository());
  }

  static GetServicesUseCase provideGetServicesUseCase(ViewModelFactoryModule module) {
    return module.getServicesUseCase();
  }

  private BeneficiaryLocalDataSource beneficiaryLocalDataSource() {
    return new BeneficiaryLocalDataSource((BeneficiaryStore) SingletonComponentImpl.beneficiaryStoreProvider(daggerComponent).get());
  }

  static GetServiceCategoriesUseCase provideGetServiceCategoriesUseCase(ViewModelFactoryModule module) {
    return module.getServiceCategoriesUseCase();
  }

  private ContactsUseCase contactsUseCase() {
    // Uses the application context from the singleton component, so the use case holds no activity
    // reference. The clipboard and share use cases do the same.
    return new ContactsUseCase(SingletonComponentImpl.applicationContext(daggerComponent));
  }

  static ShareUseCase provideShareUseCase(ViewModelFactoryModule module) {
    return module.shareUseCase();
  }

  static GetProvidersUseCase provideGetProvidersUseCase(ViewModelFactoryModule module) {
    return module.getProvidersUseCase();
  }

  private GetLanguageUseCase getLanguageUseCase() {
    return new GetLanguageUseCase(appSettingsRepository());
  }

  static RefreshSessionUseCase provideRefreshSessionUseCase(ViewModelFactoryModule module) {
    return module.refreshSessionUseCase();
  }

  /**
   * Every call builds a new impl and remittance data source chain before
   * RemittanceAdditionalInfoRepositoryFactory receives it together with commonModule.
   */
  private RemittanceAdditionalInfoRepository remittanceAdditionalInfoRepository() {
    return RemittanceAdditionalInfoRepositoryFactory.provide(commonModule, remittanceAdditionalInfoRepositoryImpl());
  }

  private ConfigUseCase configUseCase() {
    return new ConfigUseCase((ConfigStore) SingletonComponentImpl.configStoreProvider(daggerComponent).get());
  }

  static LogScreenUseCase provideLogScreenUseCase(ViewModelFactoryModule module) {
    return module.logScreenUseCase();
  }

  static SaveSessionUseCase provideSaveSessionUseCase(ViewModelFactoryModule module) {
    return module.saveSessionUseCase();
  }

  /**
   * Argument order must match the ServiceRepositoryImpl constructor. Several nested mappers need
   * the same kind of helper (AmountMapper, CurrencyMapper, DateMapper), and each one gets its own
   * new instance.
   */
  private ServiceRepositoryImpl serviceRepositoryImpl() {
    return new ServiceRepositoryImpl(serviceDataSource(), serviceDetailsMapper(), new ServiceListMapper(), new ServiceCategoryMapper(), feeMapper(), limitsMapper(), dateRangeMapper(), new ServiceIconMapper(), new ServiceStateMapper(), new ServiceActionMapper(), serviceFieldsMapper(), new ServiceMessageMapper(),
        new ServiceLinkMapper(), expiryMapper());
  }

  // Each switching provider resolves its view model by the index it is given.
  private void initViewModelProviders(SourceModule source, ServiceModule serviceModule, CommonModule commonModule, TypeResolvers typeResolvers, ServiceProvidersModule serviceProvidersModule, TrustDeviceViewModelProvider trustDeviceViewModelProvider, AppSettingsProvider appSettingsProvider, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
    // Indices run from 0 to 79 with no gaps or repeats. Each index must match the key paired with
    // the same-numbered field in getHiltViewModelMap, or that key would be served by the wrong
    // view model.
    viewModelProvider0 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 0);
    viewModelProvider1 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 1);
    viewModelProvider2 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 2);
    viewModelProvider3 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 3);
    viewModelProvider4 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 4);
    viewModelProvider5 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 5);
    viewModelProvider6 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 6);
    viewModelProvider7 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 7);
    viewModelProvider8 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 8);
    viewModelProvider9 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 9);
    viewModelProvider10 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 10);
    viewModelProvider11 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 11);
    viewModelProvider12 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 12);
    viewModelProvider13 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 13);
    viewModelProvider14 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 14);
    viewModelProvider15 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 15);
    viewModelProvider16 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 16);
    viewModelProvider17 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 17);
    viewModelProvider18 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 18);
    viewModelProvider19 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 19);
    viewModelProvider20 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 20);
    viewModelProvider21 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 21);
    viewModelProvider22 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 22);
    viewModelProvider23 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 23);
    viewModelProvider24 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 24);
    viewModelProvider25 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 25);
    viewModelProvider26 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 26);
    viewModelProvider27 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 27);
    viewModelProvider28 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 28);
    viewModelProvider29 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 29);
    viewModelProvider30 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 30);
    viewModelProvider31 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 31);
    viewModelProvider32 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 32);
    viewModelProvider33 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 33);
    viewModelProvider34 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 34);
    viewModelProvider35 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 35);
    viewModelProvider36 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 36);
    viewModelProvider37 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 37);
    viewModelProvider38 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 38);
    viewModelProvider39 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 39);
    viewModelProvider40 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 40);
    viewModelProvider41 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 41);
    viewModelProvider42 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 42);
    viewModelProvider43 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 43);
    viewModelProvider44 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 44);
    viewModelProvider45 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 45);
    viewModelProvider46 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 46);
    viewModelProvider47 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 47);
    viewModelProvider48 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 48);
    viewModelProvider49 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 49);
    viewModelProvider50 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 50);
    viewModelProvider51 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 51);
    viewModelProvider52 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 52);
    viewModelProvider53 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 53);
    viewModelProvider54 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 54);
    viewModelProvider55 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 55);
    viewModelProvider56 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 56);
    viewModelProvider57 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 57);
    viewModelProvider58 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 58);
    viewModelProvider59 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 59);
    viewModelProvider60 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 60);
    viewModelProvider61 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 61);
    viewModelProvider62 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 62);
    viewModelProvider63 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 63);
    viewModelProvider64 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 64);
    viewModelProvider65 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 65);
    viewModelProvider66 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 66);
    viewModelProvider67 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 67);
    viewModelProvider68 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 68);
    viewModelProvider69 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 69);
    viewModelProvider70 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 70);
    viewModelProvider71 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 71);
    viewModelProvider72 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 72);
    viewModelProvider73 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 73);
    viewModelProvider74 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 74);
    viewModelProvider75 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 75);
    viewModelProvider76 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 76);
    viewModelProvider77 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 77);
    viewModelProvider78 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 78);
    // Index 79 is the last one, which gives the 80 providers that getHiltViewModelMap sizes its
    // builder for. Adding a view model needs a new field, a new index here and a new map entry,
    // all with the same number.
    viewModelProvider79 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 79);
  }

  private ProvidersResponseMapper providersResponseMapper() {
    return new ProvidersResponseMapper(new ProviderMapper(), new ProviderCategoryMapper(), new ProviderFieldMapper());
  }

  private TypeListMapper typeListMapper() {
    return new TypeListMapper(new TypeItemMapper());
  }

  private WalletLocalDataSource walletLocalDataSource() {
    return new WalletLocalDataSource((WalletStore) SingletonComponentImpl.walletStoreProvider(daggerComponent).get());
  }

  private LimitMapper limitMapper() {
    return new LimitMapper(new AmountMapper(), new PeriodMapper());
  }

  private StringResourceUseCase stringResourceUseCase() {
    return new StringResourceUseCase(ResourcesFactory.provide(SingletonComponentImpl.resources(daggerComponent)));
  }

  private SubscribeServiceUseCase subscribeServiceUseCase() {
    return new SubscribeServiceUseCase(serviceRepository());
  }

  private TypeDataSource typeDataSource() {
    return TypeDataSourceFactory.provide(typeResolvers, typeRemoteDataSource());
  }

  private TypeRemoteDataSource typeRemoteDataSource() {
    return new TypeRemoteDataSource(typeApi());
  }

  /**
   * Each call makes a new TypeRepositoryImpl along with its own data source and API chain.
   * GetTypesUseCase, ResolveTypeUseCase and RefreshTypesUseCase built separately therefore share
   * repository state only if TypeRepositoryFactory supplies it.
   */
  private TypeRepository typeRepository() {
    return TypeRepositoryFactory.provide(typeResolvers, typeRepositoryImpl());
  }

  private SourceRepositoryImpl sourceRepositoryImpl() {
    return new SourceRepositoryImpl(sourceDataSource(), new SourceMapper());
  }

  private RemittanceAdditionalInfoRepositoryImpl remittanceAdditionalInfoRepositoryImpl() {
    return new RemittanceAdditionalInfoRepositoryImpl(remittanceDataSource(), new RemittanceAdditionalInfoIdTypesMapper(), new RemittanceAdditionalInfoFileMapper(),
        new RemittanceAdditionalInfoValidateProcessKeyMapper());
  }

  private ServiceDetailsMapper serviceDetailsMapper() {
    return new ServiceDetailsMapper(new ServiceStatusMapper(), new ServiceTypeMapper(), new AmountMapper(), new CurrencyMapper());
  }

  /**
   * Every session use case reads the same singleton SessionStore provider and fetches it anew on
   * each call.
   */
  private GetSessionUseCase getSessionUseCase() {
    return new GetSessionUseCase((SessionStore) SingletonComponentImpl.sessionStoreProvider(daggerComponent).get());
  }

  private ServiceRemoteDataSource serviceRemoteDataSource() {
    return new ServiceRemoteDataSource(serviceApi());
  }

  private SourceApi sourceApi() {
    return SourceApiFactory.provide(source, (ApiClient) SingletonComponentImpl.apiClientProvider(daggerComponent).get());
  }

  private SetLanguageUseCase setLanguageUseCase() {
    return new SetLanguageUseCase(appSettingsRepository());
  }

  private ProvidersDataSource providersDataSource() {
    return ProvidersDataSourceFactory.provide(serviceProvidersModule, providersRemoteDataSource());
  }

  private GetFeatureFlagsUseCase getFeatureFlagsUseCase() {
    return new GetFeatureFlagsUseCase(appSettingsRepository());
  }

  private ClipboardUseCase clipboardUseCase() {
    return new ClipboardUseCase(SingletonComponentImpl.applicationContext(daggerComponent));
  }

  /**
   * All three logging use cases take the analytics tracker from the singleton component rather
   * than building one here.
   */
  private LogEventUseCase logEventUseCase() {
    return new LogEventUseCase(SingletonComponentImpl.analyticsTracker(daggerComponent));
  }

  private LogScreenUseCase logScreenUseCase() {
    return new LogScreenUseCase(SingletonComponentImpl.analyticsTracker(daggerComponent));
  }

  private SourceDataSource sourceDataSource() {
    return SourceDataSourceFactory.provide(source, sourceRemoteDataSource());
  }

  private SubmitRemittanceAdditionalInfoUseCase submitRemittanceAdditionalInfoUseCase() {
    return new SubmitRemittanceAdditionalInfoUseCase(remittanceAdditionalInfoRepository());
  }

  private UnsubscribeServiceUseCase unsubscribeServiceUseCase() {
    return new UnsubscribeServiceUseCase(serviceRepository());
  }

  private ActivateServiceUseCase activateServiceUseCase() {
    return new ActivateServiceUseCase(serviceRepository());
  }

  private ProvidersRemoteDataSource providersRemoteDataSource() {
    return new ProvidersRemoteDataSource(providersApi());
  }

  static PayServiceUseCase providePayServiceUseCase(ViewModelFactoryModule module) {
    return module.payServiceUseCase();
  }

  static LogErrorUseCase provideLogErrorUseCase(ViewModelFactoryModule module) {
    return module.logErrorUseCase();
  }

  private SaveSessionUseCase saveSessionUseCase() {
    return new SaveSessionUseCase((SessionStore) SingletonComponentImpl.sessionStoreProvider(daggerComponent).get());
  }

  static SaveSessionTokenUseCase provideSaveSessionTokenUseCase(ViewModelFactoryModule module) {
    return module.saveSessionTokenUseCase();
  }

  private DeactivateServiceUseCase deactivateServiceUseCase() {
    return new DeactivateServiceUseCase(serviceRepository());
  }

  /**
   * This repository wraps only a local data source over the singleton BeneficiaryStore, and no API
   * is involved.
   */
  private BeneficiaryRepository beneficiaryRepository() {
    return new BeneficiaryRepository(beneficiaryLocalDataSource());
  }

  static ClipboardUseCase provideClipboardUseCase(ViewModelFactoryModule module) {
    return module.clipboardUseCase();
  }

  private ProvidersRepository providersRepository() {
    return ProvidersRepositoryFactory.provide(serviceProvidersModule, providersRepositoryImpl());
  }

  static CancelServiceUseCase provideCancelServiceUseCase(ViewModelFactoryModule module) {
    return module.cancelServiceUseCase();
  }

  static WalletUseCase provideWalletUseCase(ViewModelFactoryModule module) {
    return module.walletUseCase();
  }

  private TrustDeviceUseCase trustDeviceUseCase() {
    return new TrustDeviceUseCase(trustDeviceRepository());
  }

  private LogErrorUseCase logErrorUseCase() {
    return new LogErrorUseCase(SingletonComponentImpl.analyticsTracker(daggerComponent));
  }

  static SubscribeServiceUseCase provideSubscribeServiceUseCase(ViewModelFactoryModule module) {
    return module.subscribeServiceUseCase();
  }

  static UploadRemittanceFileUseCase provideUploadRemittanceFileUseCase(ViewModelFactoryModule module) {
    return module.uploadRemittanceFileUseCase();
  }

  private PayServiceUseCase payServiceUseCase() {
    return new PayServiceUseCase(serviceRepository());
  }

  private ValidateServiceUseCase validateServiceUseCase() {
    return new ValidateServiceUseCase(serviceRepository());
  }

  static GetSessionTokenUseCase provideGetSessionTokenUseCase(ViewModelFactoryModule module) {
    return module.getSessionTokenUseCase();
  }

  private ClearSessionUseCase clearSessionUseCase() {
    return new ClearSessionUseCase((SessionStore) SingletonComponentImpl.sessionStoreProvider(daggerComponent).get());
  }

  private RefreshSessionUseCase refreshSessionUseCase() {
    return new RefreshSessionUseCase((SessionStore) SingletonComponentImpl.sessionStoreProvider(daggerComponent).get());
  }

  private SearchServicesUseCase searchServicesUseCase() {
    return new SearchServicesUseCase(serviceRepository());
  }

  private ServiceFieldsMapper serviceFieldsMapper() {
    return new ServiceFieldsMapper(new ServiceFieldMapper());
  }

  private UntrustDeviceUseCase untrustDeviceUseCase() {
    return new UntrustDeviceUseCase(trustDeviceRepository());
  }

  private StatusFormatter statusFormatter() {
    return new StatusFormatter(new StatusTextFormatter(), new StatusColorFormatter(), new StatusIconFormatter());
  }

  /**
   * Most service use cases call this. Each call rebuilds the whole chain: ServiceApi from the
   * shared client, the remote and wrapped data sources, ServiceRepositoryImpl with all its
   * mappers, and then the ServiceRepositoryFactory wrapper. A view model that takes several
   * service use cases therefore holds several repository chains.
   */
  private ServiceRepository serviceRepository() {
    return ServiceRepositoryFactory.provide(serviceModule, serviceRepositoryImpl());
  }

  /**
   * Built only from local storage and a new WalletMapper, so creating it makes no network object.
   */
  private WalletRepository walletRepository() {
    return new WalletRepository(walletLocalDataSource(), new WalletMapper());
  }

  private ValidateRemittanceProcessKeyUseCase validateRemittanceProcessKeyUseCase() {
    return new ValidateRemittanceProcessKeyUseCase(remittanceAdditionalInfoRepository());
  }

  /**
   * trustDeviceViewModelProvider serves as the module that builds TrustDeviceApi from the shared
   * API client.
   */
  private TrustDeviceApi trustDeviceApi() {
    return TrustDeviceApiFactory.provide(trustDeviceViewModelProvider, (ApiClient) SingletonComponentImpl.apiClientProvider(daggerComponent).get());
  }

  private RemittanceDataSource remittanceDataSource() {
    return RemittanceDataSourceFactory.provide(commonModule, remittanceRemoteDataSource());
  }

  private ExpiryMapper expiryMapper() {
    return new ExpiryMapper(new DateMapper());
  }

  private BeneficiaryUseCase beneficiaryUseCase() {
    return new BeneficiaryUseCase(beneficiaryRepository());
  }

  private RemittanceApi remittanceApi() {
    return RemittanceApiFactory.provide(commonModule, (ApiClient) SingletonComponentImpl.apiClientProvider(daggerComponent).get());
  }

  private SourceRemoteDataSource sourceRemoteDataSource() {
    return new SourceRemoteDataSource(sourceApi());
  }

  private GetRemittanceAdditionalInfoUseCase getRemittanceAdditionalInfoUseCase() {
    return new GetRemittanceAdditionalInfoUseCase(remittanceAdditionalInfoRepository());
  }

  private CheckSessionUseCase checkSessionUseCase() {
    return new CheckSessionUseCase((SessionStore) SingletonComponentImpl.sessionStoreProvider(daggerComponent).get());
  }

  static RenewServiceUseCase provideRenewServiceUseCase(ViewModelFactoryModule module) {
    return module.renewServiceUseCase();
  }

  private GetSessionTokenUseCase getSessionTokenUseCase() {
    return new GetSessionTokenUseCase((SessionStore) SingletonComponentImpl.sessionStoreProvider(daggerComponent).get());
  }

  static GetUserProfileUseCase provideGetUserProfileUseCase(ViewModelFactoryModule module) {
    return module.getUserProfileUseCase();
  }

  private TypeApi typeApi() {
    return TypeApiFactory.provide(typeResolvers, (ApiClient) SingletonComponentImpl.apiClientProvider(daggerComponent).get());
  }

  static GetSessionUseCase provideGetSessionUseCase(ViewModelFactoryModule module) {
    return module.getSessionUseCase();
  }

  private RemittanceRemoteDataSource remittanceRemoteDataSource() {
    return new RemittanceRemoteDataSource(remittanceApi());
  }

  static GetServiceStatusUseCase provideGetServiceStatusUseCase(ViewModelFactoryModule module) {
    return module.getServiceStatusUseCase();
  }

  /**
   * Argument order must match the AppSettingsRepository constructor. The language, settings and
   * feature-flag use cases each get their own repository built by this method.
   */
  private AppSettingsRepository appSettingsRepository() {
    return new AppSettingsRepository(appSettingsDataSource(), new LanguageMapper(), new ThemeMapper(), new FeatureFlagMapper(), new VersionMapper());
  }

  private ServiceApi serviceApi() {
    return ServiceApiFactory.provide(serviceModule, (ApiClient) SingletonComponentImpl.apiClientProvider(daggerComponent).get());
  }

  static BeneficiaryUseCase provideBeneficiaryUseCase(ViewModelFactoryModule module) {
    return module.beneficiaryUseCase();
  }

  static LogEventUseCase provideLogEventUseCase(ViewModelFactoryModule module) {
    return module.logEventUseCase();
  }

  private ServiceDataSource serviceDataSource() {
    return ServiceDataSourceFactory.provide(serviceModule, serviceRemoteDataSource());
  }

  static ConfirmServiceUseCase provideConfirmServiceUseCase(ViewModelFactoryModule module) {
    return module.confirmServiceUseCase();
  }

  private ProvidersRepositoryImpl providersRepositoryImpl() {
    return new ProvidersRepositoryImpl(providersDataSource(), providersResponseMapper());
  }

  private FeeMapper feeMapper() {
    return new FeeMapper(new AmountMapper(), new CurrencyMapper());
  }

  static NotificationUseCase provideNotificationUseCase(ViewModelFactoryModule module) {
    return module.notificationUseCase();
  }

  static UnsubscribeServiceUseCase provideUnsubscribeServiceUseCase(ViewModelFactoryModule module) {
    return module.unsubscribeServiceUseCase();
  }

  private UpdateUserProfileUseCase updateUserProfileUseCase() {
    return new UpdateUserProfileUseCase((UserProfileStore) SingletonComponentImpl.userProfileStoreProvider(daggerComponent).get());
  }

  static GetLanguageUseCase provideGetLanguageUseCase(ViewModelFactoryModule module) {
    return module.getLanguageUseCase();
  }

  private GetServiceCategoriesUseCase getServiceCategoriesUseCase() {
    return new GetServiceCategoriesUseCase(serviceRepository());
  }

  private SaveSessionTokenUseCase saveSessionTokenUseCase() {
    return new SaveSessionTokenUseCase((SessionStore) SingletonComponentImpl.sessionStoreProvider(daggerComponent).get());
  }

  static GetRemittanceIdTypesUseCase provideGetRemittanceIdTypesUseCase(ViewModelFactoryModule module) {
    return module.getRemittanceIdTypesUseCase();
  }

  static GetServiceHistoryUseCase provideGetServiceHistoryUseCase(ViewModelFactoryModule module) {
    return module.getServiceHistoryUseCase();
  }

  private ShareUseCase shareUseCase() {
    return new ShareUseCase(SingletonComponentImpl.applicationContext(daggerComponent));
  }

  private WalletUseCase walletUseCase() {
    return new WalletUseCase(walletRepository());
  }

  static GetAppSettingsUseCase provideGetAppSettingsUseCase(ViewModelFactoryModule module) {
    return module.getAppSettingsUseCase();
  }

  private GetServiceHistoryUseCase getServiceHistoryUseCase() {
    return new GetServiceHistoryUseCase(serviceRepository());
  }

  static CardUseCase provideCardUseCase(ViewModelFactoryModule module) {
    return module.cardUseCase();
  }

  private CancelServiceUseCase cancelServiceUseCase() {
    return new CancelServiceUseCase(serviceRepository());
  }

  static ObserveSessionUseCase provideObserveSessionUseCase(ViewModelFactoryModule module) {
    return module.observeSessionUseCase();
  }

  private RefreshTypesUseCase refreshTypesUseCase() {
    return new RefreshTypesUseCase(typeRepository());
  }

  static GetSessionUserUseCase provideGetSessionUserUseCase(ViewModelFactoryModule module) {
    return module.getSessionUserUseCase();
  }

  private RenewServiceUseCase renewServiceUseCase() {
    return new RenewServiceUseCase(serviceRepository());
  }

  static ValidateRemittanceProcessKeyUseCase provideValidateRemittanceProcessKeyUseCase(ViewModelFactoryModule module) {
    return module.validateRemittanceProcessKeyUseCase();
  }

  static CheckSessionUseCase provideCheckSessionUseCase(ViewModelFactoryModule module) {
    return module.checkSessionUseCase();
  }

  private GetSessionUserUseCase getSessionUserUseCase() {
    return new GetSessionUserUseCase((SessionStore) SingletonComponentImpl.sessionStoreProvider(daggerComponent).get());
  }

  static ClearSessionUseCase provideClearSessionUseCase(ViewModelFactoryModule module) {
    return module.clearSessionUseCase();
  }

  private TrustDeviceRemoteDataSource trustDeviceRemoteDataSource() {
    return new TrustDeviceRemoteDataSource(trustDeviceApi());
  }

  static AccountUseCase provideAccountUseCase(ViewModelFactoryModule module) {
    return module.accountUseCase();
  }

  private AppSettingsDataSource appSettingsDataSource() {
    // The data source is built from whatever AppSettingsFactory.provide derives from the provider
    // held by this object, and this happens again on every call.
    return new AppSettingsDataSource(AppSettingsFactory.provide(appSettingsProvider));
  }

  static ContactsUseCase provideContactsUseCase(ViewModelFactoryModule module) {
    return module.contactsUseCase();
  }

  private ClearUserProfileUseCase clearUserProfileUseCase() {
    return new ClearUserProfileUseCase((UserProfileStore) SingletonComponentImpl.userProfileStoreProvider(daggerComponent).get());
  }

  private SourceRepository sourceRepository() {
    return SourceRepositoryFactory.provide(source, sourceRepositoryImpl());
  }

  static UpdateUserProfileUseCase provideUpdateUserProfileUseCase(ViewModelFactoryModule module) {
    return module.updateUserProfileUseCase();
  }

  private ObserveSessionUseCase observeSessionUseCase() {
    return new ObserveSessionUseCase((SessionStore) SingletonComponentImpl.sessionStoreProvider(daggerComponent).get());
  }

  static GetServiceFeesUseCase provideGetServiceFeesUseCase(ViewModelFactoryModule module) {
    return module.getServiceFeesUseCase();
  }

  private GetServiceStatusUseCase getServiceStatusUseCase() {
    return new GetServiceStatusUseCase(serviceRepository());
  }

  static GetServiceLimitsUseCase provideGetServiceLimitsUseCase(ViewModelFactoryModule module) {
    return module.getServiceLimitsUseCase();
  }

  private ConfirmServiceUseCase confirmServiceUseCase() {
    return new ConfirmServiceUseCase(serviceRepository());
  }

  static SubmitRemittanceAdditionalInfoUseCase provideSubmitRemittanceAdditionalInfoUseCase(ViewModelFactoryModule module) {
    return module.submitRemittanceAdditionalInfoUseCase();
  }

  /**
   * Keys and providers are paired by their matching number. ImmutableMap.Builder.build throws
   * IllegalArgumentException if two keys are equal, so a duplicated key fails on the first call
   * instead of silently replacing an entry. A new map is built on every call. The size of 80 is
   * only a capacity hint and neither limits nor checks the count.
   */
  @Override public Map getHiltViewModelMap() {
    return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(80)
        .put(ViewModelKeys.viewModelKey0, viewModelProvider0)
.put(ViewModelKeys.viewModelKey1, viewModelProvider1)
.put(ViewModelKeys.viewModelKey2, viewModelProvider2)
.put(ViewModelKeys.viewModelKey3, viewModelProvider3)
.put(ViewModelKeys.viewModelKey4, viewModelProvider4)
.put(ViewModelKeys.viewModelKey5, viewModelProvider5)
.put(ViewModelKeys.viewModelKey6, viewModelProvider6)
.put(ViewModelKeys.viewModelKey7, viewModelProvider7)
.put(ViewModelKeys.viewModelKey8, viewModelProvider8)
.put(ViewModelKeys.viewModelKey9, viewModelProvider9)
.put(ViewModelKeys.viewModelKey10, viewModelProvider10)
.put(ViewModelKeys.viewModelKey11, viewModelProvider11)
.put(ViewModelKeys.viewModelKey12, viewModelProvider12)
.put(ViewModelKeys.viewModelKey13, viewModelProvider13)
.put(ViewModelKeys.viewModelKey14, viewModelProvider14)
.put(ViewModelKeys.viewModelKey15, viewModelProvider15)
.put(ViewModelKeys.viewModelKey16, viewModelProvider16)
.put(ViewModelKeys.viewModelKey17, viewModelProvider17)
.put(ViewModelKeys.viewModelKey18, viewModelProvider18)
.put(ViewModelKeys.viewModelKey19, viewModelProvider19)
.put(ViewModelKeys.viewModelKey20, viewModelProvider20)
.put(ViewModelKeys.viewModelKey21, viewModelProvider21)
.put(ViewModelKeys.viewModelKey22, viewModelProvider22)
.put(ViewModelKeys.viewModelKey23, viewModelProvider23)
.put(ViewModelKeys.viewModelKey24, viewModelProvider24)
.put(ViewModelKeys.viewModelKey25, viewModelProvider25)
.put(ViewModelKeys.viewModelKey26, viewModelProvider26)
.put(ViewModelKeys.viewModelKey27, viewModelProvider27)
.put(ViewModelKeys.viewModelKey28, viewModelProvider28)
.put(ViewModelKeys.viewModelKey29, viewModelProvider29)
.put(ViewModelKeys.viewModelKey30, viewModelProvider30)
.put(ViewModelKeys.viewModelKey31, viewModelProvider31)
.put(ViewModelKeys.viewModelKey32, viewModelProvider32)
.put(ViewModelKeys.viewModelKey33, viewModelProvider33)
.put(ViewModelKeys.viewModelKey34, viewModelProvider34)
.put(ViewModelKeys.viewModelKey35, viewModelProvider35)
.put(ViewModelKeys.viewModelKey36, viewModelProvider36)
.put(ViewModelKeys.viewModelKey37, viewModelProvider37)
.put(ViewModelKeys.viewModelKey38, viewModelProvider38)
.put(ViewModelKeys.viewModelKey39, viewModelProvider39)
.put(ViewModelKeys.viewModelKey40, viewModelProvider40)
.put(ViewModelKeys.viewModelKey41, viewModelProvider41)
.put(ViewModelKeys.viewModelKey42, viewModelProvider42)
.put(ViewModelKeys.viewModelKey43, viewModelProvider43)
.put(ViewModelKeys.viewModelKey44, viewModelProvider44)
.put(ViewModelKeys.viewModelKey45, viewModelProvider45)
.put(ViewModelKeys.viewModelKey46, viewModelProvider46)
.put(ViewModelKeys.viewModelKey47, viewModelProvider47)
.put(ViewModelKeys.viewModelKey48, viewModelProvider48)
.put(ViewModelKeys.viewModelKey49, viewModelProvider49)
.put(ViewModelKeys.viewModelKey50, viewModelProvider50)
.put(ViewModelKeys.viewModelKey51, viewModelProvider51)
.put(ViewModelKeys.viewModelKey52, viewModelProvider52)
.put(ViewModelKeys.viewModelKey53, viewModelProvider53)
.put(ViewModelKeys.viewModelKey54, viewModelProvider54)
.put(ViewModelKeys.viewModelKey55, viewModelProvider55)
.put(ViewModelKeys.viewModelKey56, viewModelProvider56)
.put(ViewModelKeys.viewModelKey57, viewModelProvider57)
.put(ViewModelKeys.viewModelKey58, viewModelProvider58)
.put(ViewModelKeys.viewModelKey59, viewModelProvider59)
.put(ViewModelKeys.viewModelKey60, viewModelProvider60)
.put(ViewModelKeys.viewModelKey61, viewModelProvider61)
.put(ViewModelKeys.viewModelKey62, viewModelProvider62)
.put(ViewModelKeys.viewModelKey63, viewModelProvider63)
.put(ViewModelKeys.viewModelKey64, viewModelProvider64)
.put(ViewModelKeys.viewModelKey65, viewModelProvider65)
.put(ViewModelKeys.viewModelKey66, viewModelProvider66)
.put(ViewModelKeys.viewModelKey67, viewModelProvider67)
.put(ViewModelKeys.viewModelKey68, viewModelProvider68)
.put(ViewModelKeys.viewModelKey69, viewModelProvider69)
.put(ViewModelKeys.viewModelKey70, viewModelProvider70)
.put(ViewModelKeys.viewModelKey71, viewModelProvider71)
.put(ViewModelKeys.viewModelKey72, viewModelProvider72)
.put(ViewModelKeys.viewModelKey73, viewModelProvider73)
.put(ViewModelKeys.viewModelKey74, viewModelProvider74)
.put(ViewModelKeys.viewModelKey75, viewModelProvider75)
.put(ViewModelKeys.viewModelKey76, viewModelProvider76)
.put(ViewModelKeys.viewModelKey77, viewModelProvider77)
.put(ViewModelKeys.viewModelKey78, viewModelProvider78)
.put(ViewModelKeys.viewModelKey79, viewModelProvider79)
        .build());
  }

  /**
   * No view model here is registered for assisted creation, so this returns an empty ImmutableMap.
   * Any attempt to add to it throws UnsupportedOperationException.
   */
  @Override public Map getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

}
