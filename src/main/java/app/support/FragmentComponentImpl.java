/*
 * Injects dependencies into the app's fragments and dialogs: each public entry point forwards to a
 * matching inject method, which either does nothing or calls a private injectMembers overload that
 * hands the fragment a dependency. The dependencies come from the application component given to
 * the constructor. Most screens that get anything receive the file helper from imageSaver(). The
 * credit-card top-up success and local transfer confirmation screens get routeState() instead, and
 * the CRM v2 issue-details screen also gets a fresh CrmFieldMapper2. The component holds only the
 * final references set in its constructor and keeps nothing per fragment.
 */
package app.support;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import sa.com.brasafen.core.presentation.StcBaseDialogFragment;
import sa.com.brasafen.core.presentation.StcBaseFragment;
import sa.com.brasafen.qrscan.ScanQrFragment;
import sa.com.brasafen.ui.bankmigration.onboarding.BlockRegistrationFragment;
import sa.com.brasafen.ui.callverification.CallVerificationFragment;
import sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary.CloseAccountTransferBeneficiaryFragment;
import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceivedFragment;
import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceiverFinishedFragment;
import sa.com.brasafen.ui.eidya.spinninggame.cancel.SpinningGameCancelBottomSheetDialog;
import sa.com.brasafen.ui.eidya.spinninggame.create.SpinningStartGameFragment;
import sa.com.brasafen.ui.eidya.spinninggame.details.SpinningGameDetailsFragment;
import sa.com.brasafen.ui.eidya.spinninggame.message.SpinningGameMessageFragment;
import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayFragment;
import sa.com.brasafen.ui.eidya.spinninggame.profile.EmojiOptionsBottomSheetDialog;
import sa.com.brasafen.ui.eidya.spinninggame.profile.SpinningGameCreateProfileFragment;
import sa.com.brasafen.ui.eidya.spinninggame.received.SpinningGameReceivedFragment;
import sa.com.brasafen.ui.eidya.spinninggame.result.SpinningGameResultFragment;
import sa.com.brasafen.ui.eidya.spinninggame.sent.SpinningGameSentItemsFragment;
import sa.com.brasafen.ui.eidya.spinninggame.summary.SpinningGameSummaryFragment;
import sa.com.brasafen.ui.fawazeer.common.FawazeerFragment;
import sa.com.brasafen.ui.fragment.BaseFragment;
import sa.com.brasafen.ui.fragment.TransactionDetailFragment;
import sa.com.brasafen.ui.fragment.accountverification.PhoneNumberNeedVerificationFragment;
import sa.com.brasafen.ui.fragment.accountverification.PhoneNumberOwnershipVerificationSuccessFragment;
import sa.com.brasafen.ui.fragment.accountverification.renweid.RenewIdFragment;
import sa.com.brasafen.ui.fragment.bills.StcBillsPrepaidFragment;
import sa.com.brasafen.ui.fragment.bills.prepaid.ordersummary.PrepaidOrderSummaryFragment;
import sa.com.brasafen.ui.fragment.bills.prepaid.phonenumber.PhoneNumberFragment;
import sa.com.brasafen.ui.fragment.bills.prepaid.purchaseresult.PurchaseErrorFragment;
import sa.com.brasafen.ui.fragment.bills.prepaid.purchaseresult.PurchaseSuccessFragment;
import sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.details.QuicknetPackageDetailsFragment;
import sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.listing.QuicknetPackagesListFragment;
import sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.details.SawaPackageDetailsFragment;
import sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.listing.SawaPackagesFragment;
import sa.com.brasafen.ui.fragment.bills.prepaid.sawarecharge.SawaRechargeFragment;
import sa.com.brasafen.ui.fragment.card.DigitalBrasaFenCardSubscribeSummaryFragment;
import sa.com.brasafen.ui.fragment.card.PhysicalBrasaFenCardSubscriptionSummaryFragment;
import sa.com.brasafen.ui.fragment.card.paycards.BrasaFenCardsFragment;
import sa.com.brasafen.ui.fragment.card.rewardtypebottomsheet.RewardTypeBottomSheetFragment;
import sa.com.brasafen.ui.fragment.creditcard.CreditCardTopupSuccessFragment;
import sa.com.brasafen.ui.fragment.home.HomeFragment;
import sa.com.brasafen.ui.fragment.localtransfer.LocalTransferConfirmationFragment;
import sa.com.brasafen.ui.fragment.localtransfer.LocalTransferSuccessFragment;
import sa.com.brasafen.ui.fragment.marketplacev2.MarketFragmentV2;
import sa.com.brasafen.ui.fragment.musaned.MusanedTransactionDetailFragment;
import sa.com.brasafen.ui.fragment.profile.KYCFragment;
import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersFragment;
import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment;
import sa.com.brasafen.ui.international.RemittanceSendMoneySuccessFragment;
import sa.com.brasafen.ui.international.RemittanceTransactionDetailFragment;
import sa.com.brasafen.ui.international.additionalinfo.RemittanceAdditionalInfoFragment;
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceBeneficiaryCityFragment;
import sa.com.brasafen.ui.nafath.fragment.maximumretries.MaximumRetriesFragment;
import sa.com.brasafen.ui.nafath.fragment.verificationrequest.VerificationRequestFragment;
import sa.com.brasafen.ui.nafath.fragment.verificationresult.VerificationResultFragment;
import sa.com.brasafen.ui.nafath.fragment.verificationsteps.VerificationStepsFragment;
import sa.com.brasafen.ui.register.RegistrationSuccessFragment;
import sa.com.brasafen.ui.riyadhseason.RiyadhSeasonCardsFragment;
import sa.com.brasafen.ui.scanme.ScanMeFragment;
import sa.com.brasafen.ui.support.SupportChatFragment;
import sa.com.brasafen.ui.ticketmanagement.TicketManagementIssueDetailsFragment;
import sa.com.brasafen.ui.ticketmanagement.crmv2.CrmFormFileAttachmentFieldFragment;
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.TicketManagementCrmV2IssueDetailsFragment;
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown.AgentDropdownBottomSheet;
import sa.com.brasafen.ui.ticketmanagement.survey.TicketSurveyFragment;
import sa.com.brasafen.ui.view.ivrcalldialog.ui.IVRCallBottomSheet;
import sa.com.brasafen.ui.wallet.confirmation.WalletConfirmationFragment;
import sa.com.brasafen.ui.wallet.failed.WalletFailedFragment;
import sa.com.brasafen.ui.wallet.request.create.MoneyRequestFragment;
import sa.com.brasafen.ui.wallet.success.WalletSuccessFragment;
import sa.com.brasafen.ui.wallet.transfer.scanqr.ScanQrTransferFragment;
import sa.com.brasafen.ui.webview.WebViewFragment;

/**
 * Fragment-scoped component that injects members into the app's fragments and dialogs.
 */
public final class FragmentComponentImpl extends LoaderComponent {
    private final FragmentComponentImpl fragmentComponent = this;
    /**
     * Source of both shared dependencies: imageSaver() and routeState() read their providers from
     * it at each injection.
     */
    private final SingletonComponentImpl appComponent;
    private final ActivityRetainedComponent retainedComponent;
    /**
     * Read only by getHiltInternalFactoryFactory, which passes its factory through unchanged.
     */
    private final HiltAppComponent activityComponent;

    /**
     * Only stores references; no provider is asked for anything until an injection runs.
     */
    FragmentComponentImpl(SingletonComponentImpl appComponent, ActivityRetainedComponent retainedComponent, HiltAppComponent activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * The application component's file helper (one per application), fetched at each injection.
     */
    private ImageSaver imageSaver() {
        // The cast expects the provider from accessProvider3 to yield an ImageSaver; any other
        // type fails here with ClassCastException, before the target fragment is touched.
        return (ImageSaver) SingletonComponentImpl.accessProvider3(appComponent).get();
    }

    /**
     * The application component's route state, which the transfer screens get.
     */
    private RouteState routeState() {
        // Same pattern with accessProvider4; a provider of the wrong type fails with
        // ClassCastException at the first transfer-screen injection.
        return (RouteState) SingletonComponentImpl.accessProvider4(appComponent).get();
    }

    /**
     * Reached from injectStcBaseDialogFragment; the helper is fetched before FragmentBinder2 runs,
     * so a provider failure leaves the dialog unchanged.
     */
    private StcBaseDialogFragment injectMembers(StcBaseDialogFragment fragment) {
        FragmentBinder2.bindFileProvider(fragment, imageSaver());
        // Returns the same instance it was given; every public caller ignores the result.
        return fragment;
    }

    /**
     * Uses the same binder as StcBaseDialogFragment. This separate overload is picked because
     * Java chooses the most specific parameter type at compile time.
     */
    private EmojiOptionsBottomSheetDialog injectMembers(EmojiOptionsBottomSheetDialog dialog) {
        FragmentBinder2.bindFileProvider(dialog, imageSaver());
        return dialog;
    }

    /**
     * Unlike the dialogs, this spinning-game screen goes through FragmentInjector rather than
     * FragmentBinder2, so a change to one binder does not reach it.
     */
    private SpinningGameReceivedFragment injectMembers(SpinningGameReceivedFragment fragment) {
        FragmentInjector.injectFileProvider(fragment, imageSaver());
        return fragment;
    }

    /**
     * The reward-type sheet is injected as a dialog, through the StcBaseDialogFragment binder.
     */
    private RewardTypeBottomSheetFragment injectMembers(RewardTypeBottomSheetFragment fragment) {
        FragmentBinder2.bindFileProvider(fragment, imageSaver());
        return fragment;
    }

    /**
     * Shares routeState() with LocalTransferConfirmationFragment, but through AddMoneyBinder
     * rather than LocalTransferBinder.
     */
    private CreditCardTopupSuccessFragment injectMembers(CreditCardTopupSuccessFragment fragment) {
        // Transfer screens get the route state instead of the file helper.
        AddMoneyBinder.setAddMoneySuccessHandler(fragment, routeState());
        return fragment;
    }

    /**
     * MusanedFragmentInjector receives the file helper; no other member is set on this screen.
     */
    private MusanedTransactionDetailFragment injectMembers(MusanedTransactionDetailFragment fragment) {
        MusanedFragmentInjector.injectFileProvider(fragment, imageSaver());
        return fragment;
    }

    /**
     * Uses FragmentBinder, a different binder from the FragmentBinder2 that the dialog overloads
     * call.
     */
    private RemittanceTransactionDetailFragment injectMembers(RemittanceTransactionDetailFragment fragment) {
        FragmentBinder.bindFileProvider(fragment, imageSaver());
        return fragment;
    }

    private RemittanceAdditionalInfoFragment injectMembers(RemittanceAdditionalInfoFragment fragment) {
        // Only this overload calls RemittanceFragmentBinder.
        RemittanceFragmentBinder.setFileProvider(fragment, imageSaver());
        return fragment;
    }

    private TicketManagementIssueDetailsFragment injectMembers(TicketManagementIssueDetailsFragment fragment) {
        // Only this overload calls TicketFragmentBinder; the CRM v2 details screen goes through
        // IssueDetailsFragmentInjector instead.
        TicketFragmentBinder.setFileProvider(fragment, imageSaver());
        return fragment;
    }

    /**
     * Receives both the file helper and the CRM field mapper.
     */
    private TicketManagementCrmV2IssueDetailsFragment injectMembers(TicketManagementCrmV2IssueDetailsFragment fragment) {
        // Runs before the mapper line, so if imageSaver() throws, the mapper is never set either.
        IssueDetailsFragmentInjector.injectFileProvider(fragment, imageSaver());
        // A new CrmFieldMapper2 is built on every injection, so two fragment instances never share
        // a mapper from this component.
        IssueDetailsFragmentInjector.injectMapper(fragment, new CrmFieldMapper2());
        return fragment;
    }

    /**
     * CallVerificationFragment goes through the dialog binder, not a fragment-specific one.
     */
    private CallVerificationFragment injectMembers(CallVerificationFragment fragment) {
        // Same FragmentBinder2 call as the StcBaseDialogFragment overload, keeping this screen's
        // file-helper wiring identical to the dialogs'.
        FragmentBinder2.bindFileProvider(fragment, imageSaver());
        return fragment;
    }

    /**
     * The two Eidya screens use different binders: ReceivedFragmentInjector here and
     * EidyaFragmentBinder for the finished screen.
     */
    private EidyaReceivedFragment injectMembers(EidyaReceivedFragment fragment) {
        ReceivedFragmentInjector.setFileProvider(fragment, imageSaver());
        return fragment;
    }

    private EidyaReceiverFinishedFragment injectMembers(EidyaReceiverFinishedFragment fragment) {
        EidyaFragmentBinder.setFileProvider(fragment, imageSaver());
        return fragment;
    }

    /**
     * The cancel sheet goes through FragmentBinder2 like the other bottom-sheet dialogs above.
     */
    private SpinningGameCancelBottomSheetDialog injectMembers(SpinningGameCancelBottomSheetDialog dialog) {
        FragmentBinder2.bindFileProvider(dialog, imageSaver());
        return dialog;
    }

    /**
     * Besides this screen, the received screen, the cancel sheet and the emoji options dialog are
     * the spinning-game types that receive anything; the others have empty inject methods.
     */
    private SpinningGameResultFragment injectMembers(SpinningGameResultFragment fragment) {
        SpinningGameResultInjector.injectFileProvider(fragment, imageSaver());
        return fragment;
    }

    private FawazeerFragment injectMembers(FawazeerFragment fragment) {
        // Assigned directly rather than through a binder; this compiles from app.support only
        // because fileProvider is public on FawazeerFragment or a supertype.
        fragment.fileProvider = imageSaver();
        return fragment;
    }

    private BaseFragment injectMembers(BaseFragment fragment) {
        // Also a direct write; no public method other than injectBaseFragment calls this overload,
        // since every other caller has its own more specific one.
        fragment.fileProvider = imageSaver();
        return fragment;
    }

    private TransactionDetailFragment injectMembers(TransactionDetailFragment fragment) {
        TransactionDetailInjector.injectFileProvider(fragment, imageSaver());
        return fragment;
    }

    private LocalTransferConfirmationFragment injectMembers(LocalTransferConfirmationFragment fragment) {
        // Like the top-up success screen, this one gets the route state.
        LocalTransferBinder.setAddMoneySuccessHandler(fragment, routeState());
        return fragment;
    }

    private ScanMeFragment injectMembers(ScanMeFragment fragment) {
        fragment.fileProvider = imageSaver();
        return fragment;
    }

    /**
     * Gets the same file helper as BaseFragment.
     */
    private CrmFormFileAttachmentFieldFragment injectMembers(CrmFormFileAttachmentFieldFragment fragment) {
        fragment.fileProvider = imageSaver();
        return fragment;
    }

    /**
     * Empty, and visit(StcBaseFragment) below forwards here, so visiting any StcBaseFragment sets
     * nothing.
     */
    public void injectStcBaseFragment(StcBaseFragment fragment) {}

    /**
     * Declared by a parent type but left empty: ScanQrFragment gets no members, and no entry point
     * below forwards here.
     */
    @Override
    public void injectScanQrFragment(ScanQrFragment fragment) {}

    @Override
    public void injectBlockRegistrationFragment(BlockRegistrationFragment fragment) {}

    /**
     * This override and onCallVerification both lead to the same private overload.
     */
    @Override
    public void injectCallVerificationFragment(CallVerificationFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Empty; onBind reaches it, so the close-account beneficiary screen gets nothing from this
     * component.
     */
    public void injectCloseAccountTransferBeneficiaryFragment(CloseAccountTransferBeneficiaryFragment fragment) {}

    public void injectEidyaReceivedFragment(EidyaReceivedFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * An override with no forwarding method among the entry points below.
     */
    @Override
    public void injectEidyaReceiverFinishedFragment(EidyaReceiverFinishedFragment fragment) {
        injectMembers(fragment);
    }

    public void injectSpinningGameCancelBottomSheetDialog(SpinningGameCancelBottomSheetDialog dialog) {
        injectMembers(dialog);
    }

    /**
     * The spinning-game start, details, message, play and create-profile methods are all empty;
     * their entry points below still call them.
     */
    public void injectSpinningStartGameFragment(SpinningStartGameFragment fragment) {}

    public void injectSpinningGameDetailsFragment(SpinningGameDetailsFragment fragment) {}

    public void injectSpinningGameMessageFragment(SpinningGameMessageFragment fragment) {}

    public void injectSpinningGamePlayFragment(SpinningGamePlayFragment fragment) {}

    public void injectSpinningGameCreateProfileFragment(SpinningGameCreateProfileFragment fragment) {}

    public void injectSpinningGameResultFragment(SpinningGameResultFragment fragment) {
        injectMembers(fragment);
    }

    public void injectSpinningGameSentItemsFragment(SpinningGameSentItemsFragment fragment) {}

    /**
     * Empty override with no forwarding entry point; the summary screen receives nothing.
     */
    @Override
    public void injectSpinningGameSummaryFragment(SpinningGameSummaryFragment fragment) {}

    @Override
    public void injectFawazeerFragment(FawazeerFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Public route to the direct fileProvider assignment; onFragment forwards here.
     */
    public void injectBaseFragment(BaseFragment fragment) {
        injectMembers(fragment);
    }

    public void injectTransactionDetailFragment(TransactionDetailFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Both phone-number verification methods are empty; onPhoneVerification and
     * onOwnershipVerified call them.
     */
    public void injectPhoneNumberNeedVerificationFragment(PhoneNumberNeedVerificationFragment fragment) {}

    public void injectPhoneNumberOwnershipVerificationSuccessFragment(PhoneNumberOwnershipVerificationSuccessFragment fragment) {}

    @Override
    public void injectRenewIdFragment(RenewIdFragment fragment) {}

    /**
     * The prepaid bills, order summary, phone number, purchase result, Quicknet and Sawa methods,
     * through injectSawaRechargeFragment, are all empty.
     */
    public void injectStcBillsPrepaidFragment(StcBillsPrepaidFragment fragment) {}

    public void injectPrepaidOrderSummaryFragment(PrepaidOrderSummaryFragment fragment) {}

    public void injectPhoneNumberFragment(PhoneNumberFragment fragment) {}

    public void injectPurchaseErrorFragment(PurchaseErrorFragment fragment) {}

    public void injectPurchaseSuccessFragment(PurchaseSuccessFragment fragment) {}

    /**
     * Reached by two entry points, onPackageDetails and inject(QuicknetPackageDetailsFragment),
     * both ending here with nothing set.
     */
    public void injectQuicknetPackageDetailsFragment(QuicknetPackageDetailsFragment fragment) {}

    public void injectQuicknetPackagesListFragment(QuicknetPackagesListFragment fragment) {}

    public void injectSawaPackageDetailsFragment(SawaPackageDetailsFragment fragment) {}

    public void injectSawaPackagesFragment(SawaPackagesFragment fragment) {}

    public void injectSawaRechargeFragment(SawaRechargeFragment fragment) {}

    /**
     * Both card subscription summary overrides are empty and have no forwarding entry points
     * below.
     */
    @Override
    public void injectDigitalBrasaFenCardSubscribeSummaryFragment(DigitalBrasaFenCardSubscribeSummaryFragment fragment) {}

    @Override
    public void injectPhysicalBrasaFenCardSubscriptionSummaryFragment(PhysicalBrasaFenCardSubscriptionSummaryFragment fragment) {}

    public void injectBrasaFenCardsFragment(BrasaFenCardsFragment fragment) {}

    /**
     * Empty even though it serves the home screen; bindHomeFragment forwards here.
     */
    public void injectHomeFragment(HomeFragment fragment) {}

    /**
     * Public route to the routeState() overload; bind(LocalTransferConfirmationFragment) forwards
     * here.
     */
    public void injectLocalTransferConfirmationFragment(LocalTransferConfirmationFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * The success screen after a local transfer gets nothing, unlike the confirmation screen
     * before it.
     */
    public void injectLocalTransferSuccessFragment(LocalTransferSuccessFragment fragment) {}

    /**
     * Empty override; the marketplace fragment gets no members, and no entry point forwards to it.
     */
    @Override
    public void injectMarketFragmentV2(MarketFragmentV2 v) {}

    /**
     * The KYC, high-risk KYC and profile information methods are all empty.
     */
    public void injectKYCFragment(KYCFragment fragment) {}

    public void injectKycHighRiskCustomersFragment(KycHighRiskCustomersFragment fragment) {}

    public void injectProfileInformationFragment(ProfileInformationFragment fragment) {}

    /**
     * Empty overrides; each also has its own forwarding entry point, onRemittanceSuccess and
     * show(RemittanceBeneficiaryCityFragment).
     */
    @Override
    public void injectRemittanceSendMoneySuccessFragment(RemittanceSendMoneySuccessFragment fragment) {}

    @Override
    public void injectRemittanceBeneficiaryCityFragment(RemittanceBeneficiaryCityFragment fragment) {}

    /**
     * All four verification-flow methods here are empty, including the request one reached through
     * the public injectMembers(VerificationRequestFragment).
     */
    public void injectMaximumRetriesFragment(MaximumRetriesFragment fragment) {}

    public void injectVerificationRequestFragment(VerificationRequestFragment fragment) {}

    public void injectVerificationResultFragment(VerificationResultFragment fragment) {}

    public void injectVerificationStepsFragment(VerificationStepsFragment fragment) {}

    public void injectRegistrationSuccessFragment(RegistrationSuccessFragment fragment) {}

    public void injectRiyadhSeasonCardsFragment(RiyadhSeasonCardsFragment fragment) {}

    public void injectScanMeFragment(ScanMeFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Empty; accept(SupportChatFragment) forwards here.
     */
    public void injectSupportChatFragment(SupportChatFragment fragment) {}

    public void injectCrmFormFileAttachmentFieldFragment(CrmFormFileAttachmentFieldFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * The agent dropdown, survey, wallet, QR transfer and web view methods are all empty; each has
     * a forwarding entry point below.
     */
    public void injectAgentDropdownBottomSheet(AgentDropdownBottomSheet sheet) {}

    public void injectTicketSurveyFragment(TicketSurveyFragment fragment) {}

    public void injectWalletConfirmationFragment(WalletConfirmationFragment fragment) {}

    public void injectWalletFailedFragment(WalletFailedFragment fragment) {}

    public void injectMoneyRequestFragment(MoneyRequestFragment fragment) {}

    public void injectWalletSuccessFragment(WalletSuccessFragment fragment) {}

    public void injectScanQrTransferFragment(ScanQrTransferFragment fragment) {}

    public void injectWebViewFragment(WebViewFragment fragment) {}

    /**
     * The overload is chosen by the static type StcBaseDialogFragment, so any subclass passed here
     * gets the base dialog wiring even where a more specific overload exists.
     */
    public void injectStcBaseDialogFragment(StcBaseDialogFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * The static type selects the EmojiOptionsBottomSheetDialog overload, which calls the same
     * binder.
     */
    public void injectEmojiOptionsBottomSheetDialog(EmojiOptionsBottomSheetDialog dialog) {
        injectMembers(dialog);
    }

    public void injectSpinningGameReceivedFragment(SpinningGameReceivedFragment fragment) {
        injectMembers(fragment);
    }

    public void injectRewardTypeBottomSheetFragment(RewardTypeBottomSheetFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Public route to the routeState() overload through AddMoneyBinder;
     * injectFragment(CreditCardTopupSuccessFragment) forwards here.
     */
    public void injectCreditCardTopupSuccessFragment(CreditCardTopupSuccessFragment fragment) {
        injectMembers(fragment);
    }

    public void injectMusanedTransactionDetailFragment(MusanedTransactionDetailFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void injectRemittanceTransactionDetailFragment(RemittanceTransactionDetailFragment fragment) {
        injectMembers(fragment);
    }

    public void injectRemittanceAdditionalInfoFragment(RemittanceAdditionalInfoFragment fragment) {
        injectMembers(fragment);
    }

    public void injectTicketManagementIssueDetailsFragment(TicketManagementIssueDetailsFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Reaches the only overload that sets two members.
     */
    public void injectTicketManagementCrmV2IssueDetailsFragment(TicketManagementCrmV2IssueDetailsFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Returns the activity component's factory as is; this component creates no factory of its
     * own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * IVRCallBottomSheet is not injected, unlike the other bottom sheets routed through
     * the StcBaseDialogFragment binder.
     */
    @Override
    public void injectIVRCallBottomSheet(IVRCallBottomSheet sheet) {}

    // The entry points the Hilt_* classes cast their component to; each injects through the method above.

    @Override
    public void visit(StcBaseFragment fragment) {
        injectStcBaseFragment(fragment);
    }

    @Override
    public void onCallVerification(CallVerificationFragment fragment) {
        injectCallVerificationFragment(fragment);
    }

    @Override
    public void onBind(CloseAccountTransferBeneficiaryFragment fragment) {
        injectCloseAccountTransferBeneficiaryFragment(fragment);
    }

    @Override
    public void onReceived(EidyaReceivedFragment fragment) {
        injectEidyaReceivedFragment(fragment);
    }

    /**
     * Forwards the sheet under its own type, so the cancel-sheet overload is chosen, not the
     * StcBaseDialogFragment one.
     */
    @Override
    public void onCancel(SpinningGameCancelBottomSheetDialog fragment) {
        injectSpinningGameCancelBottomSheetDialog(fragment);
    }

    /**
     * bindFragment is overloaded: this one takes the start screen and the one further down takes
     * the message screen; both end in empty methods.
     */
    @Override
    public void bindFragment(SpinningStartGameFragment fragment) {
        injectSpinningStartGameFragment(fragment);
    }

    @Override
    public void onDetailsLoaded(SpinningGameDetailsFragment fragment) {
        injectSpinningGameDetailsFragment(fragment);
    }

    @Override
    public void bindPlayFragment(SpinningGamePlayFragment fragment) {
        injectSpinningGamePlayFragment(fragment);
    }

    @Override
    public void onOptionsSelected(EmojiOptionsBottomSheetDialog fragment) {
        injectEmojiOptionsBottomSheetDialog(fragment);
    }

    @Override
    public void onProfileFragmentReady(SpinningGameCreateProfileFragment fragment) {
        injectSpinningGameCreateProfileFragment(fragment);
    }

    @Override
    public void showSpinningGameReceived(SpinningGameReceivedFragment fragment) {
        injectSpinningGameReceivedFragment(fragment);
    }

    /**
     * inject is overloaded for many fragment types; the static type of the argument decides which
     * inject method runs.
     */
    @Override
    public void inject(SpinningGameSentItemsFragment fragment) {
        injectSpinningGameSentItemsFragment(fragment);
    }

    @Override
    public void onFragmentAttached(FawazeerFragment fragment) {
        injectFawazeerFragment(fragment);
    }

    @Override
    public void onFragment(BaseFragment fragment) {
        injectBaseFragment(fragment);
    }

    @Override
    public void showTransactionDetail(TransactionDetailFragment fragment) {
        injectTransactionDetailFragment(fragment);
    }

    @Override
    public void onPhoneVerification(PhoneNumberNeedVerificationFragment fragment) {
        injectPhoneNumberNeedVerificationFragment(fragment);
    }

    @Override
    public void onOwnershipVerified(PhoneNumberOwnershipVerificationSuccessFragment fragment) {
        injectPhoneNumberOwnershipVerificationSuccessFragment(fragment);
    }

    @Override
    public void onBillsPrepaidReady(StcBillsPrepaidFragment fragment) {
        injectStcBillsPrepaidFragment(fragment);
    }

    @Override
    public void onSummaryLoaded(PrepaidOrderSummaryFragment fragment) {
        injectPrepaidOrderSummaryFragment(fragment);
    }

    @Override
    public void accept(PhoneNumberFragment fragment) {
        injectPhoneNumberFragment(fragment);
    }

    @Override
    public void onPurchaseError(PurchaseErrorFragment fragment) {
        injectPurchaseErrorFragment(fragment);
    }

    @Override
    public void onPurchaseSuccess(PurchaseSuccessFragment fragment) {
        injectPurchaseSuccessFragment(fragment);
    }

    @Override
    public void onPackageDetails(QuicknetPackageDetailsFragment fragment) {
        injectQuicknetPackageDetailsFragment(fragment);
    }

    @Override
    public void inject(SawaPackagesFragment fragment) {
        injectSawaPackagesFragment(fragment);
    }

    /**
     * bind is overloaded for Sawa recharge, local transfer confirmation, QR transfer and web view;
     * only the local transfer one reaches code that sets a member.
     */
    @Override
    public void bind(SawaRechargeFragment fragment) {
        injectSawaRechargeFragment(fragment);
    }

    @Override
    public void onRewardType(RewardTypeBottomSheetFragment fragment) {
        injectRewardTypeBottomSheetFragment(fragment);
    }

    /**
     * injectFragment is overloaded for this top-up screen, the CRM attachment field and the CRM v2
     * issue details; all three reach non-empty injection.
     */
    @Override
    public void injectFragment(CreditCardTopupSuccessFragment fragment) {
        injectCreditCardTopupSuccessFragment(fragment);
    }

    @Override
    public void bindHomeFragment(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    @Override
    public void bind(LocalTransferConfirmationFragment fragment) {
        injectLocalTransferConfirmationFragment(fragment);
    }

    @Override
    public void onTransferSuccess(LocalTransferSuccessFragment fragment) {
        injectLocalTransferSuccessFragment(fragment);
    }

    @Override
    public void bindDetail(MusanedTransactionDetailFragment fragment) {
        injectMusanedTransactionDetailFragment(fragment);
    }

    @Override
    public void onKycHighRisk(KycHighRiskCustomersFragment fragment) {
        injectKycHighRiskCustomersFragment(fragment);
    }

    @Override
    public void onProfileReady(ProfileInformationFragment fragment) {
        injectProfileInformationFragment(fragment);
    }

    @Override
    public void onRemittanceSuccess(RemittanceSendMoneySuccessFragment fragment) {
        injectRemittanceSendMoneySuccessFragment(fragment);
    }

    @Override
    public void onRemittanceDetail(RemittanceTransactionDetailFragment fragment) {
        injectRemittanceTransactionDetailFragment(fragment);
    }

    @Override
    public void onRemittanceInfo(RemittanceAdditionalInfoFragment fragment) {
        injectRemittanceAdditionalInfoFragment(fragment);
    }

    /**
     * show is overloaded for the beneficiary city and wallet success screens; both end in empty
     * methods.
     */
    @Override
    public void show(RemittanceBeneficiaryCityFragment fragment) {
        injectRemittanceBeneficiaryCityFragment(fragment);
    }

    @Override
    public void onRetriesExceeded(MaximumRetriesFragment fragment) {
        injectMaximumRetriesFragment(fragment);
    }

    /**
     * Shares the name injectMembers with the private overloads but is public, and ends in the
     * empty injectVerificationRequestFragment, so nothing is set.
     */
    @Override
    public void injectMembers(VerificationRequestFragment fragment) {
        injectVerificationRequestFragment(fragment);
    }

    @Override
    public void onVerificationResult(VerificationResultFragment fragment) {
        injectVerificationResultFragment(fragment);
    }

    @Override
    public void onStepChanged(VerificationStepsFragment fragment) {
        injectVerificationStepsFragment(fragment);
    }

    @Override
    public void onRegistrationSuccess(RegistrationSuccessFragment fragment) {
        injectRegistrationSuccessFragment(fragment);
    }

    @Override
    public void onCardsShown(RiyadhSeasonCardsFragment fragment) {
        injectRiyadhSeasonCardsFragment(fragment);
    }

    @Override
    public void inject(ScanMeFragment fragment) {
        injectScanMeFragment(fragment);
    }

    @Override
    public void accept(SupportChatFragment fragment) {
        injectSupportChatFragment(fragment);
    }

    @Override
    public void bindTicketDetails(TicketManagementIssueDetailsFragment fragment) {
        injectTicketManagementIssueDetailsFragment(fragment);
    }

    @Override
    public void onAgentSelected(AgentDropdownBottomSheet fragment) {
        injectAgentDropdownBottomSheet(fragment);
    }

    @Override
    public void attachTo(TicketSurveyFragment fragment) {
        injectTicketSurveyFragment(fragment);
    }

    @Override
    public void onWalletConfirmation(WalletConfirmationFragment fragment) {
        injectWalletConfirmationFragment(fragment);
    }

    @Override
    public void onWalletFailed(WalletFailedFragment fragment) {
        injectWalletFailedFragment(fragment);
    }

    @Override
    public void inject(MoneyRequestFragment fragment) {
        injectMoneyRequestFragment(fragment);
    }

    @Override
    public void show(WalletSuccessFragment fragment) {
        injectWalletSuccessFragment(fragment);
    }

    @Override
    public void bind(ScanQrTransferFragment fragment) {
        injectScanQrTransferFragment(fragment);
    }

    @Override
    public void onCardAccount(BrasaFenCardsFragment fragment) {
        injectBrasaFenCardsFragment(fragment);
    }

    /**
     * Ends in the direct fileProvider write for the CRM attachment field.
     */
    @Override
    public void injectFragment(CrmFormFileAttachmentFieldFragment fragment) {
        injectCrmFormFileAttachmentFieldFragment(fragment);
    }

    @Override
    public void injectFragment(TicketManagementCrmV2IssueDetailsFragment fragment) {
        injectTicketManagementCrmV2IssueDetailsFragment(fragment);
    }

    @Override
    public void inject(KYCFragment fragment) {
        injectKYCFragment(fragment);
    }

    /**
     * A second route to the same empty Quicknet details method that onPackageDetails reaches.
     */
    @Override
    public void inject(QuicknetPackageDetailsFragment fragment) {
        injectQuicknetPackageDetailsFragment(fragment);
    }

    @Override
    public void inject(QuicknetPackagesListFragment fragment) {
        injectQuicknetPackagesListFragment(fragment);
    }

    @Override
    public void inject(SawaPackageDetailsFragment fragment) {
        injectSawaPackageDetailsFragment(fragment);
    }

    @Override
    public void bindFragment(SpinningGameMessageFragment fragment) {
        injectSpinningGameMessageFragment(fragment);
    }

    /**
     * Reaches SpinningGameResultInjector through injectSpinningGameResultFragment.
     */
    @Override
    public void onResultFragmentReady(SpinningGameResultFragment fragment) {
        injectSpinningGameResultFragment(fragment);
    }

    /**
     * This entry point reaches FragmentBinder2 through the base dialog overload.
     */
    @Override
    public void inject(StcBaseDialogFragment fragment) {
        injectStcBaseDialogFragment(fragment);
    }

    /**
     * The web view screen gets nothing from this entry point.
     */
    @Override
    public void bind(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
    }
}
