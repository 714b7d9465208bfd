package app.support;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

/**
 * Application-wide component. Each binding is a ServiceFactory3 built from this component and a
 * fixed index, wrapped in MemoizedSupplier so it is created once, on first get(), and then reused.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonComponentImpl extends BaseEntryPoint {
  // Alias of this, handed to every factory and builder created below.
  private final SingletonComponentImpl self = this;

  // provider0 through provider46 are assigned only in initProviders.
  private HeaderSink provider0;

  private HeaderSink provider1;

  private HeaderSink provider2;

  private HeaderSink provider3;

  private HeaderSink provider4;

  private HeaderSink provider5;

  private HeaderSink provider6;

  private HeaderSink provider7;

  private HeaderSink provider8;

  private HeaderSink provider9;

  private HeaderSink provider10;

  private HeaderSink provider11;

  private HeaderSink provider12;

  private HeaderSink provider13;

  private HeaderSink provider14;

  private HeaderSink provider15;

  private HeaderSink provider16;

  private HeaderSink provider17;

  private HeaderSink provider18;

  private HeaderSink provider19;

  private HeaderSink provider20;

  private HeaderSink provider21;

  private HeaderSink provider22;

  private HeaderSink provider23;

  private HeaderSink provider24;

  private HeaderSink provider25;

  private HeaderSink provider26;

  private HeaderSink provider27;

  private HeaderSink provider28;

  private HeaderSink provider29;

  private HeaderSink provider30;

  private HeaderSink provider31;

  private HeaderSink provider32;

  private HeaderSink provider33;

  private HeaderSink provider34;

  // Holds the binding at index 35; only its name breaks the providerN pattern.
  private HeaderSink provideLocalDataSourceProvider;

  private HeaderSink provider36;

  private HeaderSink provider37;

  private HeaderSink provider38;

  private HeaderSink provider39;

  private HeaderSink provider40;

  private HeaderSink provider41;

  private HeaderSink provider42;

  private HeaderSink provider43;

  private HeaderSink provider44;

  private HeaderSink provider45;

  private HeaderSink provider46;

  // Unscoped providers kept alongside their double-checked wrappers.
  private HeaderSink switchingProvider17;

  private HeaderSink switchingProvider18;

  private HeaderSink switchingProvider22;

  private HeaderSink switchingProvider24;

  private HeaderSink switchingProvider25;

  // Constructor arguments are kept so other code in this package can reach them through the static
  // accessors.
  private final ApplicationContextModule contextModule;

  private final AppProvidersModule holder;

  private final ServiceResolver2 serviceResolver;

  private final ServiceFactory2 serviceFactory;

  private final AppProvidersModule2 appProvidersModule;

  private final ApiModule apiModule;

  SingletonComponentImpl(AppProvidersModule2 appProvidersModule2,
      ApplicationContextModule applicationContextModule, ServiceResolver2 serviceResolver2,
      ApiModule apiModule, AppProvidersModule repository, ServiceFactory2 serviceFactory2) {

    this.contextModule = applicationContextModule;
    this.holder = repository;
    this.serviceResolver = serviceResolver2;
    this.serviceFactory = serviceFactory2;
    this.appProvidersModule = appProvidersModule2;
    this.apiModule = apiModule;
    // Nothing is built yet: MemoizedSupplier defers every binding until its first get().
    initProviders(appProvidersModule2, applicationContextModule, serviceResolver2, apiModule, repository, serviceFactory2);

  }

  // Static accessors give other classes in this package read access to private state. HeaderSink
  // accessors return the MemoizedSupplier wrapper, so all callers share one instance per binding.
  static HeaderSink accessProvider22(SingletonComponentImpl component) {
    return component.provider22;
  }

  static HeaderSink accessProvider8(SingletonComponentImpl component) {
    return component.provider8;
  }

  static HeaderSink accessProvider7(SingletonComponentImpl component) {
    return component.provider7;
  }

  static ServiceResolver2 accessServiceResolver(SingletonComponentImpl component) {
    return component.serviceResolver;
  }

  static HeaderSink accessProvider23(SingletonComponentImpl component) {
    return component.provider23;
  }

  // Unlike the provider accessors, this builds a new IvrStatusRepositoryImpl on every call.
  static IvrStatusRepositoryImpl accessDispatcher(SingletonComponentImpl component) {
    return component.createDispatcher();
  }

  static HeaderSink accessProvider25(SingletonComponentImpl component) {
    return component.provider25;
  }

  static HeaderSink accessProvider14(SingletonComponentImpl component) {
    return component.provider14;
  }

  static HeaderSink accessProvider40(SingletonComponentImpl component) {
    return component.provider40;
  }

  static HeaderSink accessProvider18(SingletonComponentImpl component) {
    return component.provider18;
  }

  static HeaderSink accessProvider16(SingletonComponentImpl component) {
    return component.provider16;
  }

  static HeaderSink accessProvider33(SingletonComponentImpl component) {
    return component.provider33;
  }

  static HeaderSink accessProvider34(SingletonComponentImpl component) {
    return component.provider34;
  }

  static HeaderSink accessProvider37(SingletonComponentImpl component) {
    return component.provider37;
  }

  static HeaderSink accessProvider10(SingletonComponentImpl component) {
    return component.provider10;
  }

  static HeaderSink accessProvider27(SingletonComponentImpl component) {
    return component.provider27;
  }

  static HeaderSink accessProvider38(SingletonComponentImpl component) {
    return component.provider38;
  }

  static HeaderSink accessProvider17(SingletonComponentImpl component) {
    return component.provider17;
  }

  static AppProvidersModule accessHolder(SingletonComponentImpl component) {
    return component.holder;
  }

  static HeaderSink accessProvider0(SingletonComponentImpl component) {
    return component.provider0;
  }

  static HeaderSink accessProvider43(SingletonComponentImpl component) {
    return component.provider43;
  }

  static HeaderSink accessProvider29(SingletonComponentImpl component) {
    return component.provider29;
  }

  static HeaderSink accessProvider39(SingletonComponentImpl component) {
    return component.provider39;
  }

  static ServiceFactory2 accessServiceFactory(SingletonComponentImpl component) {
    return component.serviceFactory;
  }

  static HeaderSink accessProvider6(SingletonComponentImpl component) {
    return component.provider6;
  }

  static HeaderSink accessProvider1(SingletonComponentImpl component) {
    return component.provider1;
  }

  static HeaderSink accessProvider21(SingletonComponentImpl component) {
    return component.provider21;
  }

  // Fresh repository and mappers on each call; only the CardVerificationCallApi from provider5 is
  // shared.
  private IvrStatusRepositoryImpl createDispatcher() {
    return new IvrStatusRepositoryImpl(createCardVerificationRepository(), new IvrPayloadMapper(), new CardIvrStatusMapper(), new CardVerificationCallStatusMapper(), new VerificationCallRequestMapper(), new CardCallRequestMapper(), new IvrCallStatusMapper());
  }

  // Assignment order does not matter, since no factory runs here. Each field must get the index
  // matching its own number, except provideLocalDataSourceProvider, which takes 35.
  private void initProviders(final AppProvidersModule2 appProvidersModule2, final ApplicationContextModule applicationContextModule, final ServiceResolver2 serviceResolver2, final ApiModule apiModule, final AppProvidersModule repository, final ServiceFactory2 serviceFactory2) {
    this.provider0 = MemoizedSupplier.of(new ServiceFactory3(self, 0));
    this.provider2 = MemoizedSupplier.of(new ServiceFactory3(self, 2));
    this.provider1 = MemoizedSupplier.of(new ServiceFactory3(self, 1));
    this.provider3 = MemoizedSupplier.of(new ServiceFactory3(self, 3));
    this.provider4 = MemoizedSupplier.of(new ServiceFactory3(self, 4));
    this.provider6 = MemoizedSupplier.of(new ServiceFactory3(self, 6));
    this.provider5 = MemoizedSupplier.of(new ServiceFactory3(self, 5));
    this.provider9 = MemoizedSupplier.of(new ServiceFactory3(self, 9));
    this.provider11 = MemoizedSupplier.of(new ServiceFactory3(self, 11));
    this.provider10 = MemoizedSupplier.of(new ServiceFactory3(self, 10));
    this.provider8 = MemoizedSupplier.of(new ServiceFactory3(self, 8));
    this.provider7 = MemoizedSupplier.of(new ServiceFactory3(self, 7));
    this.provider13 = MemoizedSupplier.of(new ServiceFactory3(self, 13));
    this.provider12 = MemoizedSupplier.of(new ServiceFactory3(self, 12));
    this.provider14 = MemoizedSupplier.of(new ServiceFactory3(self, 14));
    this.provider16 = MemoizedSupplier.of(new ServiceFactory3(self, 16));
    this.provider15 = MemoizedSupplier.of(new ServiceFactory3(self, 15));
    this.provider19 = MemoizedSupplier.of(new ServiceFactory3(self, 19));
    // The nested assignment also keeps the raw factory for index 18 next to the memoized wrapper.
    this.provider18 = MemoizedSupplier.of(this.switchingProvider18 = new ServiceFactory3(self, 18));
    this.provider17 = MemoizedSupplier.of(this.switchingProvider17 = new ServiceFactory3(self, 17));
    this.provider20 = MemoizedSupplier.of(new ServiceFactory3(self, 20));
    this.provider23 = MemoizedSupplier.of(new ServiceFactory3(self, 23));
    this.provider22 = MemoizedSupplier.of(this.switchingProvider22 = new ServiceFactory3(self, 22));
    this.provider21 = MemoizedSupplier.of(new ServiceFactory3(self, 21));
    this.provider26 = MemoizedSupplier.of(new ServiceFactory3(self, 26));
    this.provider25 = MemoizedSupplier.of(this.switchingProvider25 = new ServiceFactory3(self, 25));
    this.provider24 = MemoizedSupplier.of(this.switchingProvider24 = new ServiceFactory3(self, 24));
    this.provider27 = MemoizedSupplier.of(new ServiceFactory3(self, 27));
    this.provider28 = MemoizedSupplier.of(new ServiceFactory3(self, 28));
    this.provider29 = MemoizedSupplier.of(new ServiceFactory3(self, 29));
    this.provider31 = MemoizedSupplier.of(new ServiceFactory3(self, 31));
    this.provider30 = MemoizedSupplier.of(new ServiceFactory3(self, 30));
    this.provider32 = MemoizedSupplier.of(new ServiceFactory3(self, 32));
    this.provider33 = MemoizedSupplier.of(new ServiceFactory3(self, 33));
    this.provider34 = MemoizedSupplier.of(new ServiceFactory3(self, 34));
    this.provideLocalDataSourceProvider = MemoizedSupplier.of(new ServiceFactory3(self, 35));
    this.provider36 = MemoizedSupplier.of(new ServiceFactory3(self, 36));
    this.provider37 = MemoizedSupplier.of(new ServiceFactory3(self, 37));
    this.provider38 = MemoizedSupplier.of(new ServiceFactory3(self, 38));
    this.provider39 = MemoizedSupplier.of(new ServiceFactory3(self, 39));
    this.provider40 = MemoizedSupplier.of(new ServiceFactory3(self, 40));
    this.provider41 = MemoizedSupplier.of(new ServiceFactory3(self, 41));
    this.provider42 = MemoizedSupplier.of(new ServiceFactory3(self, 42));
    this.provider43 = MemoizedSupplier.of(new ServiceFactory3(self, 43));
    this.provider44 = MemoizedSupplier.of(new ServiceFactory3(self, 44));
    this.provider45 = MemoizedSupplier.of(new ServiceFactory3(self, 45));
    this.provider46 = MemoizedSupplier.of(new ServiceFactory3(self, 46));
  }

  static HeaderSink accessProvider11(SingletonComponentImpl component) {
    return component.provider11;
  }

  static HeaderSink accessProvider30(SingletonComponentImpl component) {
    return component.provider30;
  }

  static HeaderSink accessProvider20(SingletonComponentImpl component) {
    return component.provider20;
  }

  // New instance per call over the shared provider5 API, so two calls return different objects.
  private CardVerificationRepository2 createCardVerificationRepository2() {
    return new CardVerificationRepository2((CardVerificationCallApi) provider5.get());
  }

  // Built afresh on every call, including its CardVerificationRepository2 and all mappers.
  private CreditCardActivationRepository createCreditCardActivationRepository() {
    return new CreditCardActivationRepository(createCardVerificationRepository2(), new ActivateCardVerificationMapper2(), new CardCallStatusMapper(), new ActivateCardRequestMapper(), new ActivateCardVerificationMapper(), new AnotherCallRequestMapper(), new CardIvrCallStatusMapper());
  }

  static HeaderSink accessProvider32(SingletonComponentImpl component) {
    return component.provider32;
  }

  static HeaderSink accessProvider9(SingletonComponentImpl component) {
    return component.provider9;
  }

  static HeaderSink accessProvideLocalDataSourceProvider(SingletonComponentImpl component) {
    return component.provideLocalDataSourceProvider;
  }

  // Same shape as createCardVerificationRepository2 but a different type; both take the API
  // instance from provider5.
  private CardVerificationRepository createCardVerificationRepository() {
    return new CardVerificationRepository((CardVerificationCallApi) provider5.get());
  }

  static HeaderSink accessProvider41(SingletonComponentImpl component) {
    return component.provider41;
  }

  static HeaderSink accessProvider12(SingletonComponentImpl component) {
    return component.provider12;
  }

  static ApiModule accessApiModule(SingletonComponentImpl component) {
    return component.apiModule;
  }

  // Returns a new activation repository per call, not a cached one.
  static CreditCardActivationRepository accessCreditCardActivationRepository(SingletonComponentImpl component) {
    return component.createCreditCardActivationRepository();
  }

  static AppProvidersModule2 accessAppProvidersModule(SingletonComponentImpl component) {
    return component.appProvidersModule;
  }

  static HeaderSink accessProvider3(SingletonComponentImpl component) {
    return component.provider3;
  }

  static HeaderSink accessProvider15(SingletonComponentImpl component) {
    return component.provider15;
  }

  static HeaderSink accessProvider2(SingletonComponentImpl component) {
    return component.provider2;
  }

  static HeaderSink accessProvider42(SingletonComponentImpl component) {
    return component.provider42;
  }

  static HeaderSink accessProvider31(SingletonComponentImpl component) {
    return component.provider31;
  }

  static HeaderSink accessProvider24(SingletonComponentImpl component) {
    return component.provider24;
  }

  static HeaderSink accessProvider45(SingletonComponentImpl component) {
    return component.provider45;
  }

  static HeaderSink accessProvider26(SingletonComponentImpl component) {
    return component.provider26;
  }

  static ApplicationContextModule accessContextModule(SingletonComponentImpl component) {
    return component.contextModule;
  }

  static HeaderSink accessProvider4(SingletonComponentImpl component) {
    return component.provider4;
  }

  static HeaderSink accessProvider19(SingletonComponentImpl component) {
    return component.provider19;
  }

  static HeaderSink accessProvider28(SingletonComponentImpl component) {
    return component.provider28;
  }

  static HeaderSink accessProvider44(SingletonComponentImpl component) {
    return component.provider44;
  }

  static HeaderSink accessProvider46(SingletonComponentImpl component) {
    return component.provider46;
  }

  static HeaderSink accessProvider36(SingletonComponentImpl component) {
    return component.provider36;
  }

  static HeaderSink accessProvider13(SingletonComponentImpl component) {
    return component.provider13;
  }

  public void injectMainApplication(MainApplication mainApplication) {

  }

  // MessageListener is the application's injector entry point.
  @Override
  public void accept(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  @Override
  public ContactsRepository getDetails() {
    // provider0 is memoized, so every call returns the same ContactsRepository.
    return (ContactsRepository) provider0.get();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {

    // Always an empty immutable set; adding to it throws UnsupportedOperationException.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on each call, bound to this component.
    return new ActivityComponentBuilder2(self);
  }
}
