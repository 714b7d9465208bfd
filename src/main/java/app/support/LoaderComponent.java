package app.support;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import sa.com.brasafen.ui.view.ivrcalldialog.ui.IVRCallBottomSheet_GeneratedInjector;

/**
 * Fragment-scoped Hilt component type with no members of its own. It only combines the fragment
 * component, the view-model factory entry point and the listed injector and listener interfaces,
 * so one instance serves as any of them.
 */
public abstract class LoaderComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, Marker5, FormFragmentInjector, FragmentVisitor, ListFragmentInjector, DetailFragmentInjector, CallVerificationListener, CloseAccountFragmentListener, EidyaReceivedListener, PageFragmentInjector, SpinningGameCancelListener, SpinningGameListener, SpinningGameDetailsCallback, SheetFragmentInjector, PlayFragmentBinder, EmojiOptionsListener, SpinningGameProfileListener, SpinningGameReceivedListener, StepFragmentInjector, SentItemsFragmentInjector, InfoFragmentInjector, FragmentListener, FragmentCallback, TransactionDetailListener, PhoneVerificationListener, OwnershipVerifiedListener, SummaryFragmentInjector, BillsPrepaidListener, PrepaidSummaryCallback, PhoneNumberListener, PurchaseErrorListener, PurchaseSuccessListener, PackageDetailsListener, PickerFragmentInjector, OptionsFragmentInjector, SawaPackagesInjector, SawaRechargeListener, StatusFragmentInjector, OverviewFragmentInjector, EntryFragmentInjector, RewardTypeListener, FragmentInjector2, HomeFragmentListener, LocalTransferConfirmationListener, SuccessFragmentCallback, PanelFragmentInjector, MusanedDetailListener, ResultFragmentInjector, KycHighRiskListener, ProfileInformationListener, RemittanceSuccessListener, RemittanceDetailListener, RemittanceInfoListener, RemittanceCityListener, RetriesListener, VerificationRequestInjector, VerificationResultListener, VerificationStepsListener, RegistrationSuccessListener, RiyadhSeasonCardsListener, ScanMeFragmentInjector, SupportChatCallback, TicketDetailsCallback2, ConfirmFragmentInjector, HistoryFragmentInjector, AgentSelectionListener, SurveyListener, IVRCallBottomSheet_GeneratedInjector, WalletConfirmationListener, WalletFailedListener, MoneyRequestFragmentInjector, WalletSuccessListener, ScanQrListener, ScreenFragmentInjector {
}
