package app.support;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Provider that builds one dependency chosen by the index fixed at construction. Cases using new
 * return a fresh object on every call.
 */
public final class ServiceFactory3 implements HeaderSink {
  private final SingletonComponentImpl module;

  /**
   * Must be in the range 0 to 46. Any other value fails only when get is called.
   */
  private final int index;

  ServiceFactory3(SingletonComponentImpl module, int index) {
    this.module = module;
    this.index = index;
  }

  @Override
  public Object get() {
    // get returns Object, so the compiler cannot catch an index that maps to the wrong type. The
    // numbering must stay in step with whoever assigns the indexes.
    switch (index) {
      case 0:
      // The application context is fetched through the context module on each call.
      return new AppStrings(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(module)));

      case 1:
      // Dependencies taken from other providers are resolved at call time, not when this provider
      // is constructed.
      return GsonProviderFactory.provide(SingletonComponentImpl.appModule(module), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(module)), SingletonComponentImpl.gsonProvider(module).get());

      case 2:
      return SupportProviderFactory.provide(SingletonComponentImpl.appModule(module));

      case 3:
      return new ImageSaver(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(module)));

      case 4:
      return new RouteState();

      case 5:
      return ResolverBase.resolve(SingletonComponentImpl.resolverModule(module), SingletonComponentImpl.retrofitProvider(module).get());

      case 6:
      return ApiProviderFactory.provide(SingletonComponentImpl.appModule(module));

      case 7:
      return ResultResolver.resolve(SingletonComponentImpl.serviceModule(module), SingletonComponentImpl.resultProvider(module).get());

      case 8:
      return NafathResponseParser.parse(SingletonComponentImpl.appModule(module), SingletonComponentImpl.httpClientProvider(module).get(), SingletonComponentImpl.callAdapterProvider(module).get(), SingletonComponentImpl.converterProvider(module).get(), SingletonComponentImpl.gsonProvider(module).get());

      case 9:
      return ComponentResolver2.resolveComponent(SingletonComponentImpl.appModule(module), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(module)));

      case 10:
      return Resolver.resolve(SingletonComponentImpl.appModule(module), SingletonComponentImpl.componentProvider(module).get());

      case 11:
      return EncryptionProviderFactory.provide(SingletonComponentImpl.appModule(module));

      case 12:
      return CryptoUtils2.toCipher(SingletonComponentImpl.serviceModule(module), SingletonComponentImpl.cipherProvider(module).get());

      case 13:
      return NafathFlowFactory.provide(SingletonComponentImpl.appModule(module), SingletonComponentImpl.httpClientProvider(module).get(), SingletonComponentImpl.callAdapterProvider(module).get(), SingletonComponentImpl.converterProvider(module).get(), SingletonComponentImpl.gsonProvider(module).get());

      case 14:
      return ApiFactory.create(SingletonComponentImpl.appModule(module), SingletonComponentImpl.httpClientProvider(module).get(), SingletonComponentImpl.callAdapterProvider(module).get(), SingletonComponentImpl.converterProvider(module).get(), SingletonComponentImpl.gsonProvider(module).get());

      case 15:
      return CastingUtils.resolveTyped(SingletonComponentImpl.appModule(module), SingletonComponentImpl.typedServiceProvider(module).get());

      case 16:
      return ModelExtractor.unwrapResult(SingletonComponentImpl.appModule(module));

      case 17:
      // A new CardRuleMapper is created with each repository.
      return new ContentRepository(SingletonComponentImpl.contentServiceProvider(module).get(), new CardRuleMapper());

      case 18:
      return new CoroutineFlowProvider(SingletonComponentImpl.flowServiceProvider(module).get());

      case 19:
      return ProviderFactory2.provide(SingletonComponentImpl.appModule(module), SingletonComponentImpl.retrofitProvider(module).get());

      case 20:
      return ValueProviderFactory.provide(SingletonComponentImpl.valueModule(module));

      case 21:
      return new CustomerStatusRepository2(SingletonComponentImpl.customerStatusServiceProvider(module).get(), new CustomerStatusRequestMapper(), new CustomerStatusMapper());

      case 22:
      return new CheckCustomerStatusFlow(SingletonComponentImpl.customerStatusRepositoryProvider(module).get());

      case 23:
      return Lookups.fetch(SingletonComponentImpl.appModule(module), SingletonComponentImpl.retrofitProvider(module).get());

      case 24:
      // All ten mappers are new instances per call. The argument order must match the constructor.
      return new OptOutTransferRepositoryImpl(SingletonComponentImpl.optOutServiceProvider(module).get(), new LocalTransferInfoMapper(), new OptOutLocalTransferValidateMapper(), new IvrStatusMapper(), new OptOutRetryMapper(), new OptOutTransferValidationMapper(), new OptOutContactMapper(), new ShareModelMapper(), new ContactModelMapper(), new LocalTransferConfirmMapper());

      case 25:
      return new OptOutTransferRepository(SingletonComponentImpl.optOutRepositoryProvider(module).get());

      case 26:
      return ResolverHelper.resolve(SingletonComponentImpl.appModule(module), SingletonComponentImpl.retrofitProvider(module).get());

      case 27:
      return new WalletConfigSource();

      case 28:
      return new SpinningGameRepository();

      case 29:
      return new KycRepository();

      case 30:
      return ApiClientFactory.provide(SingletonComponentImpl.clientModule(module), SingletonComponentImpl.apiClientProvider(module).get());

      case 31:
      return NafathRetrofitFactory.provide(SingletonComponentImpl.clientModule(module), SingletonComponentImpl.httpClientProvider(module).get(), SingletonComponentImpl.callAdapterProvider(module).get(), SingletonComponentImpl.converterProvider(module).get(), SingletonComponentImpl.gsonProvider(module).get());

      case 32:
      return TypeResolver2.resolve(SingletonComponentImpl.serviceModule(module));

      case 33:
      return TypeResolverFactory.provide(SingletonComponentImpl.serviceModule(module));

      case 34:
      return ScopeResolverFactory.provide(SingletonComponentImpl.serviceModule(module));

      case 35:
      return new CoroutineFlowProvider2();

      case 36:
      return ConfigResolverFactory.provide(SingletonComponentImpl.appModule(module));

      case 37:
      return ComponentResolver.resolveComponent(SingletonComponentImpl.serviceModule(module));

      case 38:
      return ComponentResolverFactory.provide(SingletonComponentImpl.serviceModule(module));

      case 39:
      return BaseViewModel2.getViewModel(SingletonComponentImpl.serviceModule(module));

      case 40:
      return ServiceResolver.resolve(SingletonComponentImpl.serviceModule(module));

      case 41:
      return ComponentLookup.lookup(SingletonComponentImpl.serviceModule(module));

      case 42:
      return new ItemListHolder();

      case 43:
      return new TicketCancellationRepository();

      case 44:
      return new TicketSurveyRepository();

      case 45:
      return ComponentResolver3.resolve(SingletonComponentImpl.appModule(module), SingletonComponentImpl.retrofitProvider(module).get());

      case 46:
      return ServiceLocator.resolve(SingletonComponentImpl.appModule(module));

      // An unknown index fails with an AssertionError that carries the index.
      default: throw new AssertionError(index);
    }
  }
}
