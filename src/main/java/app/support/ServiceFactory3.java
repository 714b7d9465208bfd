/*
 * Dependency provider for the app-wide component: one class serves many bindings, and the index
 * fixed at construction picks which one get builds. Each case either constructs an object
 * directly, or delegates to a module or helper reached through the component's accessors. Many
 * cases first pull their own dependencies from other providers of the same component. get holds no
 * instance itself, so every call runs the chosen case again.
 */
package app.support;

import javax.inject.Provider;
import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ServiceFactory3 implements Provider {
  /**
   * Component that every case reads its context module, modules and sibling providers from.
   */
  private final SingletonComponentImpl module;

  /**
   * Selects the binding; valid values are 0 to 46, and anything else reaches the default branch.
   */
  private final int index;

  ServiceFactory3(SingletonComponentImpl module, int index) {
    this.module = module;
    this.index = index;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
      // Cases 0, 1, 3 and 9 obtain the application context through Hilt's context module factory.
      return new ContactsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.accessContextModule(module)));

      case 1:
      // Combines the application context with the Gson instance from the provider that
      // accessProvider2 returns.
      return SingletonComponentImpl.accessHolder(module).provideNafathWriter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.accessContextModule(module)), (Gson) SingletonComponentImpl.accessProvider2(module).get());

      case 2:
      return SingletonComponentImpl.accessHolder(module).provideGson();

      case 3:
      return new ImageSaver(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.accessContextModule(module)));

      case 4:
      // Cases 4, 27, 28, 29, 35, 42, 43 and 44 take no dependencies and build a new object on
      // every call.
      return new RouteState();

      case 5:
      // Cases 5, 19, 23, 26 and 45 each build on the RetrofitClientFactory taken from
      // accessProvider6.
      return ResolverBase.resolve(SingletonComponentImpl.accessServiceResolver(module), (RetrofitClientFactory) SingletonComponentImpl.accessProvider6(module).get());

      case 6:
      return SingletonComponentImpl.accessHolder(module).provideServiceLocator();

      case 7:
      return ResultResolver.resolve(SingletonComponentImpl.accessServiceFactory(module), (NafathVerificationService) SingletonComponentImpl.accessProvider8(module).get());

      case 8:
      // Cases 8, 13, 14 and 31 need the same four dependencies, Checkable, NafathRemoteSource,
      // NafathBundleWriter and Gson, drawn from providers 9, 10, 1 and 2; changing one of those
      // bindings affects all four cases.
      return SingletonComponentImpl.accessHolder(module).provideCardRepository((Checkable) SingletonComponentImpl.accessProvider9(module).get(), (NafathRemoteSource) SingletonComponentImpl.accessProvider10(module).get(), (NafathBundleWriter) SingletonComponentImpl.accessProvider1(module).get(), (Gson) SingletonComponentImpl.accessProvider2(module).get());

      case 9:
      return ComponentResolver2.resolveComponent(SingletonComponentImpl.accessHolder(module), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.accessContextModule(module)));

      case 10:
      return Resolver.createSessionRepository(SingletonComponentImpl.accessHolder(module), (NafathApi) SingletonComponentImpl.accessProvider11(module).get());

      case 11:
      return SingletonComponentImpl.accessHolder(module).provideAppConfig();

      case 12:
      return CryptoUtils2.toCipher(SingletonComponentImpl.accessServiceFactory(module), (NafathStatusApi) SingletonComponentImpl.accessProvider13(module).get());

      case 13:
      return SingletonComponentImpl.accessHolder(module).provideAccountRepository((Checkable) SingletonComponentImpl.accessProvider9(module).get(), (NafathRemoteSource) SingletonComponentImpl.accessProvider10(module).get(), (NafathBundleWriter) SingletonComponentImpl.accessProvider1(module).get(), (Gson) SingletonComponentImpl.accessProvider2(module).get());

      case 14:
      return ApiFactory.create(SingletonComponentImpl.accessHolder(module), (Checkable) SingletonComponentImpl.accessProvider9(module).get(), (NafathRemoteSource) SingletonComponentImpl.accessProvider10(module).get(), (NafathBundleWriter) SingletonComponentImpl.accessProvider1(module).get(), (Gson) SingletonComponentImpl.accessProvider2(module).get());

      case 15:
      return CastingUtils.resolveTyped(SingletonComponentImpl.accessHolder(module), (ContactTransferStatusApi) SingletonComponentImpl.accessProvider16(module).get());

      case 16:
      return ModelExtractor.unwrapResult(SingletonComponentImpl.accessHolder(module));

      case 17:
      // The repository gets its flow provider from accessProvider18 but a new CardRuleMapper on
      // every call.
      return new ContentRepository((CoroutineFlowProvider) SingletonComponentImpl.accessProvider18(module).get(), new CardRuleMapper());

      case 18:
      return new CoroutineFlowProvider((CardPinRuleApi) SingletonComponentImpl.accessProvider19(module).get());

      case 19:
      return SingletonComponentImpl.accessHolder(module).provideCardApi((RetrofitClientFactory) SingletonComponentImpl.accessProvider6(module).get());

      case 20:
      // The only binding served by the app providers module.
      return SingletonComponentImpl.accessAppProvidersModule(module).provideSession();

      case 21:
      // The source comes from accessProvider22, while the request and response mappers are created
      // new for each instance.
      return new CustomerStatusRepository2((CustomerStatusSource) SingletonComponentImpl.accessProvider22(module).get(), new CustomerStatusRequestMapper(), new CustomerStatusMapper());

      case 22:
      return new CheckCustomerStatusFlow((CustomerStatusApi) SingletonComponentImpl.accessProvider23(module).get());

      case 23:
      return Lookups.fetch(SingletonComponentImpl.accessHolder(module), (RetrofitClientFactory) SingletonComponentImpl.accessProvider6(module).get());

      case 24:
      // Wraps the OptOutTransferRepository from accessProvider25 together with nine mappers, all
      // built new on each call.
      return new OptOutTransferRepositoryImpl((OptOutTransferRepository) SingletonComponentImpl.accessProvider25(module).get(), new LocalTransferInfoMapper(), new OptOutLocalTransferValidateMapper(), new IvrStatusMapper(), new OptOutRetryMapper(), new OptOutTransferValidationMapper(), new OptOutContactMapper(), new ShareModelMapper(), new ContactModelMapper(), new LocalTransferConfirmMapper());

      case 25:
      return new OptOutTransferRepository((OptOutApi) SingletonComponentImpl.accessProvider26(module).get());

      case 26:
      return ResolverHelper.resolve(SingletonComponentImpl.accessHolder(module), (RetrofitClientFactory) SingletonComponentImpl.accessProvider6(module).get());

      case 27:
      return new WalletConfigSource();

      case 28:
      return new SpinningGameRepository();

      case 29:
      return new KycRepository();

      case 30:
      // Cases 30 and 31 go through the API module instead of the holder; this one takes the
      // ApiClient from accessProvider31.
      return SingletonComponentImpl.accessApiModule(module).provideDataSource((ApiClient) SingletonComponentImpl.accessProvider31(module).get());

      case 31:
      return SingletonComponentImpl.accessApiModule(module).provideRepository((Checkable) SingletonComponentImpl.accessProvider9(module).get(), (NafathRemoteSource) SingletonComponentImpl.accessProvider10(module).get(), (NafathBundleWriter) SingletonComponentImpl.accessProvider1(module).get(), (Gson) SingletonComponentImpl.accessProvider2(module).get());

      case 32:
      // Cases 7, 12, 32 to 34 and 37 to 41 read the component's service factory rather than the
      // holder.
      return TypeResolver2.resolve(SingletonComponentImpl.accessServiceFactory(module));

      case 33:
      return SingletonComponentImpl.accessServiceFactory(module).createAnalyticsTrackingUseCase();

      case 34:
      return SingletonComponentImpl.accessServiceFactory(module).createTransferUseCase();

      case 35:
      return new CoroutineFlowProvider2();

      case 36:
      return SingletonComponentImpl.accessHolder(module).provideAnalytics();

      case 37:
      return ComponentResolver.resolveComponent(SingletonComponentImpl.accessServiceFactory(module));

      case 38:
      return SingletonComponentImpl.accessServiceFactory(module).createRequestSubmitter();

      case 39:
      return BaseViewModel2.getViewModel(SingletonComponentImpl.accessServiceFactory(module));

      case 40:
      return ServiceResolver.resolve(SingletonComponentImpl.accessServiceFactory(module));

      case 41:
      return ComponentLookup.lookup(SingletonComponentImpl.accessServiceFactory(module));

      case 42:
      return new ItemListHolder();

      case 43:
      return new TicketCancellationRepository();

      case 44:
      return new TicketSurveyRepository();

      case 45:
      return SingletonComponentImpl.accessHolder(module).provideBillsApi((RetrofitClientFactory) SingletonComponentImpl.accessProvider6(module).get());

      case 46:
      return ServiceLocator.resolve(SingletonComponentImpl.accessHolder(module));

      // Reached only for an index outside 0 to 46; the AssertionError carries that index.
      default: throw new AssertionError(index);
    }
  }
}
