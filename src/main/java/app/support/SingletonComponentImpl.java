/*
 * Dependency-injection component for the whole application, built on Dagger Hilt types. The
 * constructor stores six modules and wraps 47 bindings, numbered 0 to 46, each in a memoized
 * provider; binding 35 is held in provideLocalDataSourceProvider. Package-level static accessors
 * expose those providers and modules to other classes. accessDispatcher and
 * accessCreditCardActivationRepository instead build a new repository graph on every call.
 * getDetails serves binding 0 directly, and retainedComponentBuilder starts a child builder tied
 * to this component.
 */
package app.support;

import javax.inject.Provider;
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
  // Alias of this, handed to every ServiceFactory3 and to each ActivityComponentBuilder2.
  private final SingletonComponentImpl self = this;

  // Provider fields are set once in initProviders and never reassigned; they cannot be final
  // because Java allows final fields to be assigned only in a constructor or initializer, not in a
  // method it calls.
  private Provider provider0;

  private Provider provider1;

  private Provider provider2;

  private Provider provider3;

  private Provider provider4;

  // Binding 5 has no static accessor; in this class only the two card verification repository
  // factories read it, and both cast its value to CardVerificationCallApi.
  private Provider provider5;

  private Provider provider6;

  private Provider provider7;

  private Provider provider8;

  private Provider provider9;

  private Provider provider10;

  private Provider provider11;

  private Provider provider12;

  private Provider provider13;

  private Provider provider14;

  private Provider provider15;

  private Provider provider16;

  private Provider provider17;

  private Provider provider18;

  private Provider provider19;

  private Provider provider20;

  private Provider provider21;

  private Provider provider22;

  private Provider provider23;

  private Provider provider24;

  private Provider provider25;

  private Provider provider26;

  private Provider provider27;

  private Provider provider28;

  private Provider provider29;

  private Provider provider30;

  private Provider provider31;

  private Provider provider32;

  private Provider provider33;

  private Provider provider34;

  // Slot 35: initProviders builds it from ServiceFactory3 index 35, just as it builds the numbered
  // fields.
  private Provider provideLocalDataSourceProvider;

  private Provider provider36;

  private Provider provider37;

  private Provider provider38;

  private Provider provider39;

  private Provider provider40;

  private Provider provider41;

  private Provider provider42;

  private Provider provider43;

  private Provider provider44;

  private Provider provider45;

  private Provider provider46;

  // Unscoped providers kept alongside their double-checked wrappers.
  private Provider switchingProvider17;

  // Holds the same ServiceFactory3 instance that provider18 wraps; switchingProvider17, 22, 24 and
  // 25 pair with their numbered providers in the same way.
  private Provider switchingProvider18;

  private Provider switchingProvider22;

  private Provider switchingProvider24;

  private Provider switchingProvider25;

  // Modules are kept only for the static accessors; nothing else in this class reads them.
  private final ApplicationContextModule contextModule;

  // Named holder, but it is the AppProvidersModule passed as the constructor's fifth argument,
  // repository; AppProvidersModule2 is a separate field.
  private final AppProvidersModule holder;

  private final ServiceResolver2 serviceResolver;

  private final ServiceFactory2 serviceFactory;

  private final AppProvidersModule2 appProvidersModule;

  private final ApiModule apiModule;

  // Argument order is not field order: AppProvidersModule2 comes first and the similarly named
  // AppProvidersModule comes fifth, so callers should take care not to swap them.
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

  // Static accessors give other classes in this package read access to private state. Provider
  // accessors return the MemoizedSupplier wrapper, so all callers share one instance per binding.
  static Provider accessProvider22(SingletonComponentImpl component) {
    return component.provider22;
  }

  static Provider accessProvider8(SingletonComponentImpl component) {
    return component.provider8;
  }

  static Provider accessProvider7(SingletonComponentImpl component) {
    return component.provider7;
  }

  static ServiceResolver2 accessServiceResolver(SingletonComponentImpl component) {
    return component.serviceResolver;
  }

  static Provider accessProvider23(SingletonComponentImpl component) {
    return component.provider23;
  }

  // Unlike the provider accessors, returns a newly built IvrStatusRepositoryImpl on each call.
  static IvrStatusRepositoryImpl accessDispatcher(SingletonComponentImpl component) {
    return component.createDispatcher();
  }

  static Provider accessProvider25(SingletonComponentImpl component) {
    return component.provider25;
  }

  static Provider accessProvider14(SingletonComponentImpl component) {
    return component.provider14;
  }

  static Provider accessProvider40(SingletonComponentImpl component) {
    return component.provider40;
  }

  static Provider accessProvider18(SingletonComponentImpl component) {
    return component.provider18;
  }

  static Provider accessProvider16(SingletonComponentImpl component) {
    return component.provider16;
  }

  static Provider accessProvider33(SingletonComponentImpl component) {
    return component.provider33;
  }

  static Provider accessProvider34(SingletonComponentImpl component) {
    return component.provider34;
  }

  static Provider accessProvider37(SingletonComponentImpl component) {
    return component.provider37;
  }

  static Provider accessProvider10(SingletonComponentImpl component) {
    return component.provider10;
  }

  static Provider accessProvider27(SingletonComponentImpl component) {
    return component.provider27;
  }

  static Provider accessProvider38(SingletonComponentImpl component) {
    return component.provider38;
  }

  static Provider accessProvider17(SingletonComponentImpl component) {
    return component.provider17;
  }

  // Returns the AppProvidersModule, not the AppProvidersModule2 that accessAppProvidersModule
  // returns.
  static AppProvidersModule accessHolder(SingletonComponentImpl component) {
    return component.holder;
  }

  static Provider accessProvider0(SingletonComponentImpl component) {
    return component.provider0;
  }

  static Provider accessProvider43(SingletonComponentImpl component) {
    return component.provider43;
  }

  static Provider accessProvider29(SingletonComponentImpl component) {
    return component.provider29;
  }

  static Provider accessProvider39(SingletonComponentImpl component) {
    return component.provider39;
  }

  static ServiceFactory2 accessServiceFactory(SingletonComponentImpl component) {
    return component.serviceFactory;
  }

  static Provider accessProvider6(SingletonComponentImpl component) {
    return component.provider6;
  }

  static Provider accessProvider1(SingletonComponentImpl component) {
    return component.provider1;
  }

  static Provider accessProvider21(SingletonComponentImpl component) {
    return component.provider21;
  }

  // Builds a fresh graph each time: a new CardVerificationRepository and six new mappers. Only the
  // CardVerificationCallApi from binding 5 is shared, because provider5 is memoized.
  private IvrStatusRepositoryImpl createDispatcher() {
    return new IvrStatusRepositoryImpl(createCardVerificationRepository(), new IvrPayloadMapper(), new CardIvrStatusMapper(), new CardVerificationCallStatusMapper(), new VerificationCallRequestMapper(), new CardCallRequestMapper(), new IvrCallStatusMapper());
  }

  // Every ServiceFactory3 index matches its field's number, with 35 going to
  // provideLocalDataSourceProvider. The assignment order is not numeric. All 47 fields are
  // assigned before the constructor returns, so no provider accessor returns null after
  // construction.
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
    // This assignment expression stores the factory in switchingProvider18 and also wraps that
    // same object, so both fields refer to one ServiceFactory3.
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

  static Provider accessProvider11(SingletonComponentImpl component) {
    return component.provider11;
  }

  static Provider accessProvider30(SingletonComponentImpl component) {
    return component.provider30;
  }

  static Provider accessProvider20(SingletonComponentImpl component) {
    return component.provider20;
  }

  // Builds a new CardVerificationRepository2 on each call around binding 5; a value of any other
  // type there throws ClassCastException at the cast.
  private CardVerificationRepository2 createCardVerificationRepository2() {
    return new CardVerificationRepository2((CardVerificationCallApi) provider5.get());
  }

  // New on every call, like createDispatcher, with its own CardVerificationRepository2 and six new
  // mappers.
  private CreditCardActivationRepository createCreditCardActivationRepository() {
    return new CreditCardActivationRepository(createCardVerificationRepository2(), new ActivateCardVerificationResponseMapper(), new CardCallStatusMapper(), new ActivateCardRequestMapper(), new ActivateCardVerificationMapper(), new AnotherCallRequestMapper(), new CardIvrCallStatusMapper());
  }

  static Provider accessProvider32(SingletonComponentImpl component) {
    return component.provider32;
  }

  static Provider accessProvider9(SingletonComponentImpl component) {
    return component.provider9;
  }

  // Exposes binding 35 under its own name rather than a number.
  static Provider accessProvideLocalDataSourceProvider(SingletonComponentImpl component) {
    return component.provideLocalDataSourceProvider;
  }

  // Built the same way as createCardVerificationRepository2, but yields the
  // CardVerificationRepository type that createDispatcher needs.
  private CardVerificationRepository createCardVerificationRepository() {
    return new CardVerificationRepository((CardVerificationCallApi) provider5.get());
  }

  static Provider accessProvider41(SingletonComponentImpl component) {
    return component.provider41;
  }

  static Provider accessProvider12(SingletonComponentImpl component) {
    return component.provider12;
  }

  static ApiModule accessApiModule(SingletonComponentImpl component) {
    return component.apiModule;
  }

  // Builds a new CreditCardActivationRepository on each call; nothing is cached.
  static CreditCardActivationRepository accessCreditCardActivationRepository(SingletonComponentImpl component) {
    return component.createCreditCardActivationRepository();
  }

  // Returns AppProvidersModule2, the constructor's first argument.
  static AppProvidersModule2 accessAppProvidersModule(SingletonComponentImpl component) {
    return component.appProvidersModule;
  }

  static Provider accessProvider3(SingletonComponentImpl component) {
    return component.provider3;
  }

  static Provider accessProvider15(SingletonComponentImpl component) {
    return component.provider15;
  }

  static Provider accessProvider2(SingletonComponentImpl component) {
    return component.provider2;
  }

  static Provider accessProvider42(SingletonComponentImpl component) {
    return component.provider42;
  }

  static Provider accessProvider31(SingletonComponentImpl component) {
    return component.provider31;
  }

  static Provider accessProvider24(SingletonComponentImpl component) {
    return component.provider24;
  }

  static Provider accessProvider45(SingletonComponentImpl component) {
    return component.provider45;
  }

  static Provider accessProvider26(SingletonComponentImpl component) {
    return component.provider26;
  }

  static ApplicationContextModule accessContextModule(SingletonComponentImpl component) {
    return component.contextModule;
  }

  static Provider accessProvider4(SingletonComponentImpl component) {
    return component.provider4;
  }

  static Provider accessProvider19(SingletonComponentImpl component) {
    return component.provider19;
  }

  static Provider accessProvider28(SingletonComponentImpl component) {
    return component.provider28;
  }

  static Provider accessProvider44(SingletonComponentImpl component) {
    return component.provider44;
  }

  static Provider accessProvider46(SingletonComponentImpl component) {
    return component.provider46;
  }

  static Provider accessProvider36(SingletonComponentImpl component) {
    return component.provider36;
  }

  static Provider accessProvider13(SingletonComponentImpl component) {
    return component.provider13;
  }

  // The body is empty, so no fields of the application are set here.
  public void injectMainApplication(MainApplication mainApplication) {

  }

  // MessageListener is the application's injector entry point.
  @Override
  public void accept(MainApplication mainApplication) {
    // Meets the entry-point contract by delegating to injectMainApplication.
    injectMainApplication(mainApplication);
  }

  // Binding 0, cast to ContactsRepository; memoization gives every caller the same instance.
  @Override
  public ContactsRepository getDetails() {
    return (ContactsRepository) provider0.get();
  }

  // Always returns an empty immutable set, so no Boolean is contributed.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {

    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call, each tied to this same component.
    return new ActivityComponentBuilder2(self);
  }
}
