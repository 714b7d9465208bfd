/*
 * Supplies the view models of one Hilt view-model scope. getHiltViewModelMap hands out 80 lazy
 * providers under 80 string keys, and a view model is built only when its provider's get runs. The
 * constructor stores the singleton component, the modules and the SavedStateHandle, and only then
 * creates the providers, each holding its index and a back-reference to this object. A provider's
 * switch reads those fields and calls the private helpers, which rebuild repository graphs over
 * retrofit() on every call, while singleton-scoped objects come from the singleton component's
 * access methods.
 */
package app.support;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoFileMapper;
import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoIdTypesMapper;
import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoValidateProcessKeyMapper;

import sa.com.brasafen.ui.fragment.card.card2fa.ActivateCardIvrViewModel;
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown.AgentDropdownViewModel;
import sa.com.brasafen.ui.nafath.app.AppNafathViewModel;
import sa.com.brasafen.ui.fragment.card.paycards.BrasaFenCardsViewModel;
import sa.com.brasafen.ui.callverification.viewmodel.CallVerificationViewModel;
import sa.com.brasafen.ui.fragment.card.viewmodels.CardValidationViewModel;
import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber.ChangePhoneNumberViewModel;
import sa.com.brasafen.ui.customerStatus.CheckCustomerStatusViewModel;
import sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary.CloseAccountTransferBeneficiaryViewModel;
import sa.com.brasafen.ui.downgradedusers.view.transferoptions.CloseAccountTransferOptionsViewModel;
import sa.com.brasafen.ui.fragment.connectedapps.ConnectedAppsViewModel;
import sa.com.brasafen.ui.fragment.card.card2fa.CreateCardIvrViewModel;
import sa.com.brasafen.ui.qattah.create.CreateQattahDistributionViewModel;
import sa.com.brasafen.ui.qattah.create.CreateQattahViewModel;
import sa.com.brasafen.ui.downgradedusers.view.transfertocontactlist.DownGradedUsersContactsViewModel;
import sa.com.brasafen.ui.downgradedusers.view.closeaccount.DowngradedUserCloseAccountViewModel;
import sa.com.brasafen.ui.downgradedusers.view.transfertocontact.DowngradedUsersContactTransferViewModel;
import sa.com.brasafen.ui.downgradedusers.view.accountclosingstatus.DowngradedUsersLocalTransferResultViewModel;
import sa.com.brasafen.ui.downgradedusers.view.localtransfersummary.DowngradedUsersLocalTransferSummaryViewModel;
import sa.com.brasafen.ui.downgradedusers.view.localtransfer.DowngradedUsersLocalTransferViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.profile.EidyaCreateProfileViewModel;
import sa.com.brasafen.ui.eidya.catcheidya.EidyaCreatorFinishedViewModel;
import sa.com.brasafen.ui.eidya.catcheidya.EidyaGameLobbyViewModel;
import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceiverFinishedViewModel;
import sa.com.brasafen.ui.fragment.profile.changephonenumber.exceedtriesnumber.ExceedTriesNumberViewModel;
import sa.com.brasafen.ui.fawazeer.dashboard.FawazeerDashboardViewModel;
import sa.com.brasafen.ui.fawazeer.description.FawazeerDescriptionViewModel;
import sa.com.brasafen.ui.fawazeer.emojibottomsheet.FawazeerEmojiViewModel;
import sa.com.brasafen.ui.fawazeer.scoreboard.leaderboard.FawazeerLeaderboardViewModel;
import sa.com.brasafen.ui.fawazeer.scoreboard.myscore.FawazeerMyScoreViewModel;
import sa.com.brasafen.ui.fawazeer.question.FawazeerQuestionViewModel;
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordConfirmationViewModel;
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordOtpViewModel;
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordPinViewModel;
import sa.com.brasafen.ui.downgradedusers.view.graceperiod.GracePeriodViewModel;
import sa.com.brasafen.ui.fragment.home.HomeViewModel;
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrCommViewModel;
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrViewModel;
import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersViewModel;
import sa.com.brasafen.ui.fawazeer.scoreboard.leaderboardbadge.LeaderboardBadgeViewModel;
import sa.com.brasafen.ui.loader.LoaderFragmentViewModel;
import sa.com.brasafen.ui.fragment.marketplace.product.MarketplaceStoreProductDetailViewModel;
import sa.com.brasafen.ui.fragment.accountverification.PhoneNumberNeedVerificationViewModel;
import sa.com.brasafen.ui.fragment.bills.prepaid.ordersummary.PrepaidOrderSummaryViewModel;
import sa.com.brasafen.ui.fragment.profile.ProfileInformationViewModel;
import sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.details.QuicknetPackageDetailsViewModel;
import sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.listing.QuicknetPackagesListViewModel;
import sa.com.brasafen.ui.international.additionalinfo.details.RemittanceAdditionalInfoDetailsViewModel;
import sa.com.brasafen.ui.international.additionalinfo.identity.RemittanceAdditionalInfoIdentityViewModel;
import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoNationalIdViewModel;
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceBeneficiaryCityViewModel;
import sa.com.brasafen.ui.international.RemittanceTransactionDetailViewModel;
import sa.com.brasafen.ui.fragment.accountverification.renweid.RenewIdViewModel;
import sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.details.SawaPackageDetailsViewModel;
import sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.listing.SawaPackagesViewModel;
import sa.com.brasafen.ui.fragment.bills.prepaid.sawarecharge.SawaRechargeViewModel;
import sa.com.brasafen.ui.wallet.transfer.scanqr.ScanQrTransferViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.details.SpinningDetailsViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.amount.SpinningGameAmountViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.cancel.SpinningGameCancelViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.message.SpinningGameMessageViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.received.SpinningGameReceivedItemsViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.result.SpinningGameResultViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.sent.SpinningGameSentItemsViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.summary.SpinningSummaryViewModel;
import sa.com.brasafen.ui.fragment.bills.StcBillsPrepaidViewModel;
import sa.com.brasafen.ui.support.SupportChatViewModel;
import sa.com.brasafen.ui.ticketmanagement.create.form.TicketManagementCrmFormViewModel;
import sa.com.brasafen.ui.ticketmanagement.create.subcategory.TicketManagementTicketSubCategoriesViewModel;
import sa.com.brasafen.ui.ticketmanagement.survey.TicketSurveyViewModel;
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuelist.TicketViewModel;
import sa.com.brasafen.ui.addmoney.TopUpConfigViewModel;
import sa.com.brasafen.ui.trustDevice.TrustDeviceViewModel;
import sa.com.brasafen.ui.wallet.confirmation.viewmodel.WalletConfirmationViewModel;
import sa.com.brasafen.ui.wallet.failed.viewmodel.WalletFailedViewModel;
import sa.com.brasafen.ui.wallet.success.viewmodel.WalletSuccessViewModel;
import sa.com.brasafen.ui.wallet.transfer.WalletTransferViewModel;
import sa.com.brasafen.ui.webview.WebViewViewModel;
import sa.com.brasafen.ui.fawazeer.scoreboard.winnerbadge.WinnerBadgeViewModel;


/**
 * Object graph scoped to one view model. It keeps one SwitchingProvider for each of 80 indices and
 * builds each view model from its constructor: the repositories and use cases it takes are made
 * on each call, while the singleton bindings (API clients, session, repositories held app-wide)
 * and the application context come from the singleton component.
 */
public final class ViewModelFactoryModule extends ViewModelEntryPoint {
 /**
  * Each static SingletonComponentImpl access method takes this component to reach a
  * singleton-scoped object. Providers read it back through their module reference when get runs,
  * not when they are created.
  */
 private final SingletonComponentImpl daggerComponent;
 /**
  * Only handed on to every SwitchingProvider when the providers are created.
  */
 private final ActivityRetainedComponent activityRetainedComponent;
 /**
  * The single handle for this scope. Every case that takes a SavedStateHandle receives this same
  * instance, read at get time.
  */
 private final SavedStateHandle savedStateHandle;
 /**
  * Read only by changePhoneNumberRepository, which gets its API from resolveViewModel(retrofit()).
  */
 private final TrustDeviceViewModelProvider trustDeviceViewModelProvider;
 /**
  * Used only by fawazeerRepository, to build the remote service and to turn the mapper factory
  * into the returned repository.
  */
 private final ServiceModule serviceModule;
 /**
  * Used by remittanceInfoRepository and by case 51, which repeats that helper's chain inline.
  */
 private final CommonModule commonModule;
 /**
  * Used by beneficiaryRepository (resolveService, requireTarget) and by case 50 (requireSource).
  */
 private final TypeResolvers typeResolvers;
 /**
  * Used only by case 56 to build the QR transfer chain.
  */
 private final ServiceProvidersModule serviceProvidersModule;
 /**
  * Queried on each deviceRepository call, so every trust-device repository gets the settings as
  * they are when it is built.
  */
 private final AppSettingsProvider appSettingsProvider;
 /**
  * Field initializers run before the constructor body, so self is already set when
  * initViewModelProviders passes it to each provider. It is always the same object as this.
  */
 private final ViewModelFactoryModule self=this;
 /**
  * These fields are raw Provider and are declared in no index order. Only the index given in
  * initViewModelProviders and the key used in getHiltViewModelMap tie a field to its view model;
  * viewModelProvider77 holds index 77 and is put under viewModelKey77.
  */
 private Provider viewModelProvider77;
 private Provider viewModelProvider1;
 private Provider viewModelProvider8;
 private Provider viewModelProvider12;
 private Provider viewModelProvider41;
 private Provider viewModelProvider13;
 private Provider viewModelProvider2;
 private Provider viewModelProvider7;
 private Provider viewModelProvider9;
 private Provider viewModelProvider60;
 private Provider viewModelProvider10;
 private Provider viewModelProvider11;
 private Provider viewModelProvider42;
 private Provider viewModelProvider57;
 private Provider viewModelProvider58;
 private Provider viewModelProvider61;
 private Provider viewModelProvider62;
 private Provider viewModelProvider66;
 private Provider viewModelProvider67;
 private Provider viewModelProvider53;
 private Provider viewModelProvider54;
 private Provider viewModelProvider55;
 private Provider viewModelProvider50;
 private Provider viewModelProvider51;
 private Provider viewModelProvider34;
 private Provider viewModelProvider35;
 private Provider viewModelProvider36;
 private Provider viewModelProvider37;
 private Provider viewModelProvider38;
 private Provider viewModelProvider39;
 private Provider viewModelProvider40;
 private Provider viewModelProvider43;
 private Provider viewModelProvider44;
 private Provider viewModelProvider45;
 private Provider viewModelProvider46;
 private Provider viewModelProvider47;
 private Provider viewModelProvider48;
 private Provider viewModelProvider49;
 private Provider viewModelProvider52;
 private Provider viewModelProvider14;
 private Provider viewModelProvider15;
 private Provider viewModelProvider16;
 private Provider viewModelProvider17;
 private Provider viewModelProvider18;
 private Provider viewModelProvider19;
 private Provider viewModelProvider20;
 private Provider viewModelProvider21;
 private Provider viewModelProvider22;
 private Provider viewModelProvider23;
 private Provider viewModelProvider24;
 private Provider viewModelProvider25;
 private Provider viewModelProvider26;
 private Provider viewModelProvider27;
 private Provider viewModelProvider28;
 private Provider viewModelProvider29;
 private Provider viewModelProvider30;
 private Provider viewModelProvider31;
 private Provider viewModelProvider32;
 private Provider viewModelProvider33;
 private Provider viewModelProvider56;
 private Provider viewModelProvider59;
 private Provider viewModelProvider63;
 private Provider viewModelProvider64;
 private Provider viewModelProvider65;
 private Provider viewModelProvider68;
 private Provider viewModelProvider69;
 private Provider viewModelProvider70;
 private Provider viewModelProvider71;
 private Provider viewModelProvider72;
 private Provider viewModelProvider73;
 private Provider viewModelProvider74;
 private Provider viewModelProvider75;
 private Provider viewModelProvider76;
 private Provider viewModelProvider78;
 private Provider viewModelProvider79;
 private Provider viewModelProvider0;
 private Provider viewModelProvider3;
 private Provider viewModelProvider4;
 private Provider viewModelProvider5;
 private Provider viewModelProvider6;
 ViewModelFactoryModule(SingletonComponentImpl daggerComponent, ActivityRetainedComponent activityRetainedComponent, ServiceModule serviceModule, CommonModule commonModule, TypeResolvers typeResolvers, ServiceProvidersModule serviceProvidersModule, TrustDeviceViewModelProvider trustDeviceViewModelProvider, AppSettingsProvider appSettingsProvider, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
       this.daggerComponent = daggerComponent;
       this.activityRetainedComponent = activityRetainedComponent;
       this.savedStateHandle = savedStateHandle;
       this.trustDeviceViewModelProvider = trustDeviceViewModelProvider;
       this.serviceModule = serviceModule;
       this.commonModule = commonModule;
       this.typeResolvers = typeResolvers;
       this.serviceProvidersModule = serviceProvidersModule;
       this.appSettingsProvider = appSettingsProvider;
       // This call must stay after the assignments above. initViewModelProviders passes the
       // daggerComponent and activityRetainedComponent fields, not its parameters, so calling it
       // earlier would give every provider null components.
       initViewModelProviders(serviceModule, commonModule, typeResolvers, serviceProvidersModule, trustDeviceViewModelProvider, appSettingsProvider, savedStateHandle, viewModelLifecycle);}

  /**
   * Fetches from accessProvider6 and casts the result on every call. Each repository helper and
   * cases 47, 51, 56 and 72 call it again, so whether they share one client depends on how that
   * provider is scoped.
   */
  private RetrofitClientFactory retrofit() {
    return (RetrofitClientFactory) SingletonComponentImpl.accessProvider6(daggerComponent).get();
  }

  /**
   * The Fawazeer repository with its remote source and the mappers of each answer; made anew for
   * each view model that takes it. The remote source goes in as it is (ServiceModule's
   * providePaymentRepository only returns it as its interface).
   */
  private FawazeerRepository fawazeerRepository() {
    // Built from the inside out. The remote source wraps provideChatService(retrofit()). It and
    // thirteen mappers then go by position into FawazeerMapperFactory, and provideChatRepository
    // turns that factory into the result. Each mapper gets its own parsers, so one call creates
    // three separate CategoryParser objects.
    return serviceModule.provideChatRepository(new FawazeerMapperFactory(new FawazeerRepositoryImpl(serviceModule.provideChatService(retrofit())), new FawazeerQuestionMapper(new FawazeerAnswerMapper(), new QuestionTypeParser(), new CategoryParser(), new FawazeerAnswerTypeParser()), new FawazeerUserProfileMapper(), new FawazeerCalendarMapper(), new DashboardQuestionListMapper(new CategoryParser(), new FawazeerAnswerTypeParser()), new FawazeerGameCalendarMapper(new FawazeerGameCalendarDayMapper(new CategoryParser(), new FawazeerDayTypeParser())), new LeaderboardInfoMapper(new LeaderboardMapper(), new LeaderboardRewardTypeParser()), new FawazeerEmojiMapper(), new FawazeerSettingsMapper(), new ScoreMapper(), new FawazeerStreakMapper(new StreakAwardMapper()), new FawazeerRewardMapper(), new FawazeerWinnerBadgeMapper(), new FawazeerBadgeMapper(new LeaderboardRewardTypeParser())));
  }

  /**
   * The remittance additional-info data source (ID types, process key, files, submit) over the
   * RemittanceAdditionalInfoApi CommonModule builds; made anew for each view model.
   */
  private RemittanceInfoRepository remittanceInfoRepository() {
    // Wraps the API from provideConfigService(retrofit()) in RemittanceAdditionalInfoRepository
    // and returns what provideSessionStorage makes of it. Each call yields a separate graph, so
    // cases 48 and 49, which call it twice, hold two repositories.
    return commonModule.provideSessionStorage(new RemittanceAdditionalInfoRepository(commonModule.provideConfigService(retrofit())));
  }

  /**
   * The trusting repository the device use cases share (register, re-request and inquire the IVR
   * call, unregister); made anew for each view model.
   */
  private TrustDeviceRepository deviceRepository() {
    // Combines a data source built over the current settings with four fresh mappers. Nothing is
    // kept between calls, so each caller gets its own repository.
    return new TrustDeviceRepository(new TrustedDeviceRepositoryImpl(appSettingsProvider.getSettings()), new TrustedDeviceMapper(), new TrustedDeviceRequestMapper(), new UnregisterDeviceMapper(), new UnregisterDeviceResponseMapper());
  }

  /**
   * The change-number repository (validate the current number, submit the new one) over the
   * ChangePhoneNumberApi the trust-device module builds.
   */
  private DataFlowRepository changePhoneNumberRepository() {
    // The remote source comes from resolveViewModel(retrofit()), and the three mappers are fresh
    // per call. Cases 6 and 44 each call this helper, so their view models never share a
    // repository.
    return new DataFlowRepository(new ChangePhoneNumberFlows(trustDeviceViewModelProvider.resolveViewModel(retrofit())), new ChangePhoneNumberMapper(), new ChangePhoneNumberRequestMapper(), new ChangePhoneNumberMapper2());
  }

  /**
   * Wraps RemittanceRepositoryImpl over resolveService(retrofit()), passed through requireTarget,
   * and adds a cities mapper built on a single-city mapper plus an edit mapper. Case 50 calls this
   * three times and passes each result through requireSource, so its three use cases hold separate
   * graphs.
   */
  private BeneficiaryRepository beneficiaryRepository() {
    return new BeneficiaryRepository(typeResolvers.requireTarget(new RemittanceRepositoryImpl(typeResolvers.resolveService(retrofit()))), new PakistanCitiesMapper(new PakistanCityMapper()), new EditPakistanBeneficiaryMapper());
  }

  /**
   * Creates the 80 providers, indices 0 to 79, once each. No view model or dependency is built
   * here; that waits until a provider's get runs, so building this object stays cheap however many
   * view models it offers.
   */
  private void initViewModelProviders(ServiceModule serviceModule, CommonModule commonModule, TypeResolvers typeResolvers, ServiceProvidersModule serviceProvidersModule, TrustDeviceViewModelProvider trustDeviceViewModelProvider, AppSettingsProvider appSettingsProvider, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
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
    viewModelProvider79 = new SwitchingProvider(daggerComponent, activityRetainedComponent, self, 79);
  }

  /**
   * Builds a new map on each call, with provider N under ViewModelKeys.viewModelKeyN, so key 56
   * reaches switch case 56. Adding a view model needs a field, an index, a put and a case that all
   * agree. Guava's builder throws at build() if two keys are equal. LazyClassKeyMap.of wraps the
   * string-keyed result for lookup by class.
   */
  @Override public Map getHiltViewModelMap() {
    // The expected size only presizes the builder and is never checked against the number of puts.
    return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(80)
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
   * Offers no assisted factories, so every view model here is reached through getHiltViewModelMap.
   */
  @Override public Map getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * Builds the view model of its index (the index of its key in getHiltViewModelMap) on each get.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponent activityRetainedComponent;
    /**
     * The back-reference through which get reads the singleton component, the handle, the modules
     * and the helper methods.
     */
    private final ViewModelFactoryModule module;
    /**
     * Fixed at construction and selects the switch case. initViewModelProviders only creates ids 0
     * to 79.
     */
    private final int id;

    SwitchingProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent, ViewModelFactoryModule module, int id) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.module = module;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Nothing is cached, so each get runs its case again and returns a new view model with new
      // per-call dependencies. The (T) casts are unchecked because T is erased, so a key paired
      // with the wrong case fails with a ClassCastException where the caller uses the result.
      switch (id) {
        case 0:
          // accessCreditCardActivationRepository is called once per wrapper, three times in all.
          // Dispatchers.getIO() is Java's route to Kotlin's Dispatchers.IO, the dispatcher passed
          // to most cases below.
          return (T) new ActivateCardIvrViewModel(new CardActivationRepository(SingletonComponentImpl.accessCreditCardActivationRepository(module.daggerComponent)), new CardActivationStatusProvider(SingletonComponentImpl.accessCreditCardActivationRepository(module.daggerComponent)), new TopSearchesUseCase(SingletonComponentImpl.accessCreditCardActivationRepository(module.daggerComponent)), Dispatchers.getIO(), module.savedStateHandle);

        case 1:
          // Cases 1, 10, 12, 13, 21 to 23, 31 to 33, 36, 40, 41, 45, 53, 58, 69, 71, 77 and 78
          // take no constructor arguments.
          return (T) new AgentDropdownViewModel();

        case 2:
          // Three singleton-provided objects are used here, and only the NafathStatusMapper around
          // the third is new per view model.
          return (T) new AppNafathViewModel((NafathFlowApi) SingletonComponentImpl.accessProvider7(module.daggerComponent).get(), (NafathStatusSource) SingletonComponentImpl.accessProvider12(module.daggerComponent).get(), new NafathStatusMapper((FlowProvider6) SingletonComponentImpl.accessProvider14(module.daggerComponent).get()), module.savedStateHandle);

        case 3:
          // accessProvider36 is cast to CustomerService here and in case 52, so both view models
          // receive whatever that provider returns.
          return (T) new BrasaFenCardsViewModel((CustomerService) SingletonComponentImpl.accessProvider36(module.daggerComponent).get());

        case 4:
          // accessProvider15 is cast to ContactTransferRepository here and in cases 74 and 76.
          return (T) new CallVerificationViewModel((ContactTransferRepository) SingletonComponentImpl.accessProvider15(module.daggerComponent).get(), Dispatchers.getIO(), module.savedStateHandle);

        case 5:
          return (T) new CardValidationViewModel(new FlowWrapper3((ContentRepository) SingletonComponentImpl.accessProvider17(module.daggerComponent).get()), Dispatchers.getIO());

        case 6:
          // CustomerStore.getInstance() is a static accessor outside this graph, while the search
          // use case gets a new change-number repository.
          return (T) new ChangePhoneNumberViewModel(CustomerStore.getInstance(), new SearchUseCase2(module.changePhoneNumberRepository()), Dispatchers.getIO());

        case 7:
          return (T) new CheckCustomerStatusViewModel(new CustomerStatusRepository((CustomerStatusChecker) SingletonComponentImpl.accessProvider21(module.daggerComponent).get()), Dispatchers.getIO());

        case 8:
          return (T) new CloseAccountTransferBeneficiaryViewModel(module.savedStateHandle);

        case 9:
          // Each wrapper fetches accessProvider24 separately and casts it to OptOutTransferApi.
          // Cases 14 and 16 to 19 use the same provider.
          return (T) new CloseAccountTransferOptionsViewModel(new OptOutStatusUseCase((OptOutTransferApi) SingletonComponentImpl.accessProvider24(module.daggerComponent).get()), new FlowDelegate((OptOutTransferApi) SingletonComponentImpl.accessProvider24(module.daggerComponent).get()), Dispatchers.getIO());

        case 10:
          return (T) new ConnectedAppsViewModel();

        case 11:
          // All three wrappers take what accessDispatcher returns, and Dispatchers.getIO() is
          // passed separately.
          return (T) new CreateCardIvrViewModel(new QueryFlowProvider(SingletonComponentImpl.accessDispatcher(module.daggerComponent)), new CardIvrStatusUseCase(SingletonComponentImpl.accessDispatcher(module.daggerComponent)), new ObserveUseCase(SingletonComponentImpl.accessDispatcher(module.daggerComponent)), Dispatchers.getIO(), module.savedStateHandle);

        case 12:
          return (T) new CreateQattahDistributionViewModel();

        case 13:
          return (T) new CreateQattahViewModel();

        case 14:
          return (T) new DownGradedUsersContactsViewModel(new OptOutContactTransfer((OptOutTransferApi) SingletonComponentImpl.accessProvider24(module.daggerComponent).get()), Dispatchers.getIO());

        case 15:
          // accessProvider27 is cast to WalletFlowSource here but to FlowSource4 in cases 16 and
          // 19. Its object must implement both types, or the cast throws when the view model is
          // created.
          return (T) new DowngradedUserCloseAccountViewModel((WalletFlowSource) SingletonComponentImpl.accessProvider27(module.daggerComponent).get());

        case 16:
          return (T) new DowngradedUsersContactTransferViewModel((FlowSource4) SingletonComponentImpl.accessProvider27(module.daggerComponent).get(), new OptOutContactTransferValidator((OptOutTransferApi) SingletonComponentImpl.accessProvider24(module.daggerComponent).get()), module.savedStateHandle, Dispatchers.getIO());

        case 17:
          return (T) new DowngradedUsersLocalTransferResultViewModel(new FlowSourceWrapper((OptOutTransferApi) SingletonComponentImpl.accessProvider24(module.daggerComponent).get()), module.savedStateHandle, Dispatchers.getIO());

        case 18:
          // Three separate wrappers are built, each with its own fetch of accessProvider24. The
          // handle is passed last, as this constructor's order requires.
          return (T) new DowngradedUsersLocalTransferSummaryViewModel(new OptOutTransferUseCase((OptOutTransferApi) SingletonComponentImpl.accessProvider24(module.daggerComponent).get()), new IvrStatusUseCase((OptOutTransferApi) SingletonComponentImpl.accessProvider24(module.daggerComponent).get()), new OptOutDataSource((OptOutTransferApi) SingletonComponentImpl.accessProvider24(module.daggerComponent).get()), Dispatchers.getIO(), module.savedStateHandle);

        case 19:
          return (T) new DowngradedUsersLocalTransferViewModel((FlowSource4) SingletonComponentImpl.accessProvider27(module.daggerComponent).get(), module.savedStateHandle, new OptOutTransferValidator((OptOutTransferApi) SingletonComponentImpl.accessProvider24(module.daggerComponent).get()), Dispatchers.getIO());

        case 20:
          // accessProvider28 supplies SpinningGameRepository here and in cases 59 to 62, 64 and
          // 65.
          return (T) new EidyaCreateProfileViewModel((SpinningGameRepository) SingletonComponentImpl.accessProvider28(module.daggerComponent).get());

        case 21:
          return (T) new EidyaCreatorFinishedViewModel();

        case 22:
          return (T) new EidyaGameLobbyViewModel();

        case 23:
          return (T) new EidyaReceiverFinishedViewModel();

        case 24:
          return (T) new ExceedTriesNumberViewModel(module.savedStateHandle);

        case 25:
          // fawazeerRepository() is called six times, so the six sources hold six separate
          // repositories, each with its own remote source, mappers and retrofit() lookup. State
          // held in one of them is not visible through the others.
          return (T) new FawazeerDashboardViewModel(new SecondaryFlowProvider(module.fawazeerRepository()), new ObserveCustomerUseCase(module.fawazeerRepository()), new StatusFlowSource(module.fawazeerRepository()), new HistoryFlowSource(module.fawazeerRepository()), new TicketUpdatesSource(module.fawazeerRepository()), new EventFlowSource(module.fawazeerRepository()), Dispatchers.getIO(), module.savedStateHandle);

        case 26:
          // accessProvider20 supplies SessionManager here and in cases 28, 48 and 73.
          return (T) new FawazeerDescriptionViewModel(new AgreeToFawazeerTermsUseCase(module.fawazeerRepository()), (SessionManager) SingletonComponentImpl.accessProvider20(module.daggerComponent).get(), Dispatchers.getIO(), module.savedStateHandle);

        case 27:
          // Initials.INSTANCE is a static instance passed as is, not built per view model.
          return (T) new FawazeerEmojiViewModel(new FlowWrapper2(module.fawazeerRepository()), new EmojiSubmitter(module.fawazeerRepository()), Initials.INSTANCE, Dispatchers.getIO());

        case 28:
          // The leaderboard use case and the two flow sources each get their own
          // fawazeerRepository() result, alongside the shared SessionManager.
          return (T) new FawazeerLeaderboardViewModel(new GetFawazeerLeaderboardInfoUseCase(module.fawazeerRepository()), new StateFlowSource(module.fawazeerRepository()), new EventFlowSource(module.fawazeerRepository()), module.savedStateHandle, (SessionManager) SingletonComponentImpl.accessProvider20(module.daggerComponent).get(), Dispatchers.getIO());

        case 29:
          // The three Fawazeer use cases get three separate repositories.
          return (T) new FawazeerMyScoreViewModel(new FawazeerMyScoreUseCase(module.fawazeerRepository()), new GetFawazeerStreakAwardsUseCase(module.fawazeerRepository()), new GetFawazeerWinnerBadgeUseCase(module.fawazeerRepository()), Dispatchers.getIO());

        case 30:
          // FawazeerAnswerStatusMapper is created here directly, outside the repository graph.
          return (T) new FawazeerQuestionViewModel(new SubmitFawazeerAnswerUseCase(module.fawazeerRepository()), new FawazeerAnswerStatusMapper(), Dispatchers.getIO(), module.savedStateHandle);

        case 31:
          return (T) new ForgotPasswordConfirmationViewModel();

        case 32:
          return (T) new ForgotPasswordOtpViewModel();

        case 33:
          return (T) new ForgotPasswordPinViewModel();

        case 34:
          return (T) new GracePeriodViewModel(module.savedStateHandle);

        case 35:
          // Two fawazeerRepository() calls mean the two wrappers do not share a repository.
          return (T) new HomeViewModel(new StreamHolder(module.fawazeerRepository()), new FlowWrapper(module.fawazeerRepository()), Dispatchers.getIO());

        case 36:
          return (T) new IvrCommViewModel();

        case 37:
          return (T) new IvrViewModel(module.savedStateHandle);

        case 38:
          // accessProvider29 is cast to KycRepository, and the view model is given the scope's
          // handle.
          return (T) new KycHighRiskCustomersViewModel((KycRepository) SingletonComponentImpl.accessProvider29(module.daggerComponent).get(), module.savedStateHandle);

        case 39:
          return (T) new LeaderboardBadgeViewModel(Dispatchers.getIO());

        case 40:
          return (T) new LoaderFragmentViewModel();

        case 41:
          return (T) new MarketplaceStoreProductDetailViewModel();

        case 42:
          // provideLiveData() is called on the module from accessAppProvidersModule on every get,
          // not through a provider.
          return (T) new PhoneNumberNeedVerificationViewModel(new CountdownTimerHelper(SingletonComponentImpl.accessAppProvidersModule(module.daggerComponent).provideLiveData()));

        case 43:
          // Two singleton objects are used here, from accessProvider32 and accessProvider38.
          return (T) new PrepaidOrderSummaryViewModel((EventTracker) SingletonComponentImpl.accessProvider32(module.daggerComponent).get(), (RequestSubmitter) SingletonComponentImpl.accessProvider38(module.daggerComponent).get());

        case 44:
          // KeyRepository takes no arguments, and the change-number repository is a new instance
          // separate from case 6's.
          return (T) new ProfileInformationViewModel(new ChangePhoneNumberValidateUseCase(module.changePhoneNumberRepository()), new KeyRepository(), Dispatchers.getIO());

        case 45:
          return (T) new QuicknetPackageDetailsViewModel();

        case 46:
          return (T) new QuicknetPackagesListViewModel((TransferUseCase) SingletonComponentImpl.accessProvider34(module.daggerComponent).get());

        case 47:
          // CountryApi is created right here by retrofit().createService, then wrapped in
          // SearchFlow, a repository with CommonSelectedMapper, and a use case. The dispatcher is
          // this constructor's first argument.
          return (T) new RemittanceAdditionalInfoDetailsViewModel(Dispatchers.getIO(), module.savedStateHandle, new SearchUseCase(new SearchFlowRepository(new SearchFlow(module.retrofit().createService(CountryApi.class)), new CommonSelectedMapper())));

        case 48:
          // remittanceInfoRepository() runs twice. One result feeds FlowHolder, and the other sits
          // behind RemittanceAdditionalInfoRepositoryImpl with the ID-type, file and process-key
          // mappers.
          return (T) new RemittanceAdditionalInfoIdentityViewModel(new FlowHolder(module.remittanceInfoRepository()), new RemittanceAdditionalInfoUseCase(new RemittanceAdditionalInfoRepositoryImpl(module.remittanceInfoRepository(), new RemittanceAdditionalInfoIdTypesMapper(), new RemittanceAdditionalInfoFileMapper(), new RemittanceAdditionalInfoValidateProcessKeyMapper())), (SessionManager) SingletonComponentImpl.accessProvider20(module.daggerComponent).get(), Dispatchers.getIO(), module.savedStateHandle);

        case 49:
          // Two more remittanceInfoRepository() calls are made here, one per wrapper.
          return (T) new RemittanceAdditionalInfoNationalIdViewModel(Dispatchers.getIO(), new DocumentUploadWrapper(module.remittanceInfoRepository()), new SearchRepository(module.remittanceInfoRepository()), module.savedStateHandle);

        case 50:
          // Each of the three use cases takes requireSource of its own beneficiaryRepository()
          // result.
          return (T) new RemittanceBeneficiaryCityViewModel(new GetPakistanCitiesUseCase(module.typeResolvers.requireSource(module.beneficiaryRepository())), new EditCityBeneficiaryUseCase(module.typeResolvers.requireSource(module.beneficiaryRepository())), new RemittanceTransactionSource(module.typeResolvers.requireSource(module.beneficiaryRepository())), module.savedStateHandle, Dispatchers.getIO());

        case 51:
          // This spells out the chain that remittanceInfoRepository() returns instead of calling
          // it, so an edit to that helper does not reach this case.
          return (T) new RemittanceTransactionDetailViewModel(Dispatchers.getIO(), new RepositoryFlowProvider(module.commonModule.provideSessionStorage(new RemittanceAdditionalInfoRepository(module.commonModule.provideConfigService(module.retrofit())))));

        case 52:
          // The value of accessProvideLocalDataSourceProvider is cast to CoroutineFlowProvider2,
          // and the CustomerService is the one case 3 uses.
          return (T) new RenewIdViewModel((CoroutineFlowProvider2) SingletonComponentImpl.accessProvideLocalDataSourceProvider(module.daggerComponent).get(), (CustomerService) SingletonComponentImpl.accessProvider36(module.daggerComponent).get(), Dispatchers.getIO());

        case 53:
          return (T) new SawaPackageDetailsViewModel();

        case 54:
          return (T) new SawaPackagesViewModel((TrackEventUseCase) SingletonComponentImpl.accessProvider37(module.daggerComponent).get());

        case 55:
          // Cases 54 and 55 each take one singleton object, from accessProvider37 and
          // accessProvider33 respectively.
          return (T) new SawaRechargeViewModel((AnalyticsTrackingUseCase) SingletonComponentImpl.accessProvider33(module.daggerComponent).get());

        case 56:
          // Read from the inside out. provideBoundService(retrofit()) gives the service, and
          // QrTransferRepositoryImpl wraps it. provideQrTransferRepository passes that on to
          // QrTransferServiceImpl, which is paired with a QrTransactionMapper made of three fresh
          // mappers. provideQrTransferRepository2 then feeds the result to QrTransferFlowProvider.
          return (T) new ScanQrTransferViewModel(new QrTransferFlowProvider(module.serviceProvidersModule.provideQrTransferRepository2(new QrTransferServiceImpl(module.serviceProvidersModule.provideQrTransferRepository(new QrTransferRepositoryImpl(module.serviceProvidersModule.provideBoundService(module.retrofit()))), new QrTransactionMapper(new CustomerTypeMapper(), new QrTypeMapper(), new MarketplaceItemMapper())))), module.savedStateHandle, Dispatchers.getIO());

        case 57:
          // This case needs no singleton or network object, because the factory is built from
          // three fresh helpers.
          return (T) new SpinningDetailsViewModel(new TransactionRequestFactory(new StringMapper(), new DateValidator(), new NonEmptyListChecker()), module.savedStateHandle);

        case 58:
          return (T) new SpinningGameAmountViewModel();

        case 59:
          return (T) new SpinningGameCancelViewModel((SpinningGameRepository) SingletonComponentImpl.accessProvider28(module.daggerComponent).get(), module.savedStateHandle);

        case 60:
          return (T) new SpinningGameMessageViewModel((SpinningGameRepository) SingletonComponentImpl.accessProvider28(module.daggerComponent).get());

        case 61:
          // The application context comes from Hilt's ApplicationContextModule through the
          // singleton component. This is the only case given a Context.
          return (T) new SpinningGamePlayViewModel(module.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.accessContextModule(module.daggerComponent)), (SpinningGameRepository) SingletonComponentImpl.accessProvider28(module.daggerComponent).get());

        case 62:
          return (T) new SpinningGameReceivedItemsViewModel((SpinningGameRepository) SingletonComponentImpl.accessProvider28(module.daggerComponent).get());

        case 63:
          return (T) new SpinningGameResultViewModel(module.savedStateHandle);

        case 64:
          return (T) new SpinningGameSentItemsViewModel((SpinningGameRepository) SingletonComponentImpl.accessProvider28(module.daggerComponent).get());

        case 65:
          return (T) new SpinningSummaryViewModel((SpinningGameRepository) SingletonComponentImpl.accessProvider28(module.daggerComponent).get(), module.savedStateHandle);

        case 66:
          // Three singleton objects are used, from accessProvider39, accessProvider40 and
          // accessProvider41.
          return (T) new StcBillsPrepaidViewModel((SingleActionRunner) SingletonComponentImpl.accessProvider39(module.daggerComponent).get(), (CacheClearer) SingletonComponentImpl.accessProvider40(module.daggerComponent).get(), (PhoneNumberSubmitter) SingletonComponentImpl.accessProvider41(module.daggerComponent).get());

        case 67:
          return (T) new SupportChatViewModel((ItemListHolder) SingletonComponentImpl.accessProvider42(module.daggerComponent).get());

        case 68:
          // accessProvider44 is also cast to TicketSurveyRepository in case 70.
          return (T) new TicketManagementCrmFormViewModel((TicketCancellationRepository) SingletonComponentImpl.accessProvider43(module.daggerComponent).get(), (TicketSurveyRepository) SingletonComponentImpl.accessProvider44(module.daggerComponent).get());

        case 69:
          return (T) new TicketManagementTicketSubCategoriesViewModel();

        case 70:
          // Only CrmFieldMapper2 is new per view model here.
          return (T) new TicketSurveyViewModel((TicketSurveyRepository) SingletonComponentImpl.accessProvider44(module.daggerComponent).get(), new CrmFieldMapper2());

        case 71:
          return (T) new TicketViewModel();

        case 72:
          // TopUpLimitApiFactory.resolve takes the singleton component's holder and a retrofit()
          // lookup. Its result is wrapped in BalanceFlowProvider and then, with a fresh
          // TopUpConfigMapper, in the use case.
          return (T) new TopUpConfigViewModel(new TopUpConfigUseCase(new BalanceFlowProvider(TopUpLimitApiFactory.resolve(SingletonComponentImpl.accessHolder(module.daggerComponent), module.retrofit())), new TopUpConfigMapper()), Dispatchers.getIO());

        case 73:
          // Five device use cases mean five deviceRepository() calls, so five repositories each
          // read the settings once. ServiceLocator.resolve on the component's holder feeds
          // ItemsRepository, and the accessProvider20 SessionManager feeds StartupFlowProvider.
          return (T) new TrustDeviceViewModel(new IvrInquiryUseCase(module.deviceRepository()), new DeviceVerifier(module.deviceRepository()), new IvrReRequestUseCase(module.deviceRepository()), new NafathDeviceVerifier(module.deviceRepository()), new DeviceUnregisterer(module.deviceRepository()), new FlowHolder3(new ItemsRepository(ServiceLocator.resolve(SingletonComponentImpl.accessHolder(module.daggerComponent)))), new StartupFlowProvider((SessionManager) SingletonComponentImpl.accessProvider20(module.daggerComponent).get()), Dispatchers.getIO());

        case 74:
          return (T) new WalletConfirmationViewModel((ContactTransferRepository) SingletonComponentImpl.accessProvider15(module.daggerComponent).get(), Dispatchers.getIO(), module.savedStateHandle);

        case 75:
          // Cases 8, 24, 34, 37, 63 and 75 take only the handle.
          return (T) new WalletFailedViewModel(module.savedStateHandle);

        case 76:
          // This case uses the same ContactTransferRepository provider as cases 4 and 74, without
          // a handle.
          return (T) new WalletSuccessViewModel((ContactTransferRepository) SingletonComponentImpl.accessProvider15(module.daggerComponent).get(), Dispatchers.getIO());

        case 77:
          return (T) new WalletTransferViewModel();

        case 78:
          return (T) new WebViewViewModel();

        case 79:
          // Cases 39 and 79 take only the IO dispatcher.
          return (T) new WinnerBadgeViewModel(Dispatchers.getIO());

        // Reached only by an id outside 0 to 79, which initViewModelProviders never creates. The
        // error's message is the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
