package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Static navigation actions of the host activities: each returns the directions class that takes the
 * same arguments, or an action without arguments.
 */
abstract public class MainGraphDirections {

    static public NavDirections homeDirections() {
        return new ActionOnlyNavDirections(ViewIds.actionHome);
    }

    static public NavDirections actionHome() {
        return new ActionOnlyNavDirections(ViewIds.ACTION_HOME);
    }

    static public NavDirections walletDirections() {
        return new ActionOnlyNavDirections(ActionIds.walletAction);
    }

    static public NavDirections transferSheetDirections() {
        return new ActionOnlyNavDirections(ViewIds.transferAction);
    }

    static public NavDirections trustDirections() {
        return new ActionOnlyNavDirections(ActionIds.trustDeviceAction);
    }

    static public NavDirections successDirections() {
        return new ActionOnlyNavDirections(ActionIds.successAction);
    }

    static public NavDirections settingsDirections() {
        return new ActionOnlyNavDirections(ViewIds.actionSettings);
    }

    static public NavDirections loginDirections() {
        return new ActionOnlyNavDirections(R.id.loginView);
    }

    static public NavDirections transferDirections() {
        return new ActionOnlyNavDirections(R.id.transferView);
    }

    static public NavDirections cardsDirections() {
        return new ActionOnlyNavDirections(R.id.cardsView);
    }

    static public NavDirections moreDirections() {
        return new ActionOnlyNavDirections(R.id.moreView);
    }

    static public NavDirections panelRootDirections() {
        return new ActionOnlyNavDirections(R.id.sheetStartView);
    }

    static public NavDirections accountDirections() {
        return new ActionOnlyNavDirections(R.id.scanView);
    }

    static public NavDirections offersDirections() {
        return new ActionOnlyNavDirections(R.id.offersView);
    }

    static public NavDirections offersOverviewDirections() {
        return new ActionOnlyNavDirections(R.id.offersOverviewView);
    }

    static public NavDirections paymentsDirections() {
        return new ActionOnlyNavDirections(R.id.paymentsView);
    }

    static public NavDirections rewardsDirections() {
        return new ActionOnlyNavDirections(R.id.rewardsView);
    }

    static public NavDirections eventsDirections() {
        return new ActionOnlyNavDirections(R.id.eventsView);
    }

    static public NavDirections profileSheetDirections() {
        return new ActionOnlyNavDirections(R.id.profileSheetView);
    }

    static public NavDirections limitsDirections() {
        return new ActionOnlyNavDirections(R.id.limitsView);
    }

    static public NavDirections requestsDirections() {
        return new ActionOnlyNavDirections(R.id.requestsView);
    }

    static public NavDirections bankDirections() {
        return new ActionOnlyNavDirections(R.id.bankView);
    }

    static public NavDirections spinDirections() {
        return new ActionOnlyNavDirections(R.id.spinView);
    }

    /**
     * The config is passed as its JSON; the second argument may be null.
     */
    static public ParamsNavDirections configDirections(String config, String source) {
        return new ParamsNavDirections(config, source);
    }

    static public ConfirmAmountDirections messageDirections(int action, String title, String message, int code) {
        return new ConfirmAmountDirections(action, title, message, code);
    }

    /**
     * The items go on afterwards through withNote.
     */
    static public AmountNoteDirections categoryDirections(int categoryId) {
        return new AmountNoteDirections(categoryId);
    }

    static public TextIntBoolNavDirections otpDirections(String otp, int mode, boolean fallback) {
        return new TextIntBoolNavDirections(otp, mode, fallback);
    }

    static public StringArgDirections threedsDirections(String threeds) {
        return new StringArgDirections(threeds);
    }

    static public CardPreviewDirections amountDirections(float amount, String title, int start, int end, String name) {
        return new CardPreviewDirections(amount, title, start, end, name);
    }

    static public NavArgsDirections cardDirections(int cardId, String detail) {
        return new NavArgsDirections(cardId, detail);
    }

    /**
     * The flag goes on afterwards through withEnabled.
     */
    static public ProfileDirections2 listDirections(String list, String title) {
        return new ProfileDirections2(list, title);
    }

    static public ConfirmDirections4 choiceDirections(String items, boolean selectable, int requestCode, String title, String description, String buttonText, boolean cancelable) {
        return new ConfirmDirections4(items, selectable, requestCode, title, description, buttonText, cancelable, null);
    }

    static public ToggleDirections lockDirections(boolean lock) {
        return new ToggleDirections(lock);
    }

    static public IntArgDirections detailDirections(int accountNumber) {
        return new IntArgDirections(accountNumber);
    }

    static public StringDirections cscDirections(String csc) {
        return new StringDirections(csc);
    }

    static public StringArgumentDirections historyDirections(String history) {
        return new StringArgumentDirections(history);
    }

    static public ToggleMessageDirections contactDirections(boolean enabled, String contact) {
        return new ToggleMessageDirections(enabled, contact);
    }

    static public IndexArgDirections balanceDirections(int index) {
        return new IndexArgDirections(index);
    }

    static public ProfileDirections profileDirections(String value) {
        return new ProfileDirections(value);
    }

    static public StringArgDirections14 requestListDirections(String value) {
        return new StringArgDirections14(value);
    }

    static public CounterDirections pointsDirections(int count) {
        return new CounterDirections(count);
    }

    static public NamedDirections namedDirections(String name) {
        return new NamedDirections(name);
    }

    static public StringNavDirections inboxDirections(String inbox) {
        return new StringNavDirections(inbox);
    }

    static public IntArgNavDirections tabDirections(int index) {
        return new IntArgNavDirections(index);
    }

    static public SessionDirections sessionDirections(String session) {
        return new SessionDirections(session);
    }

    static public SingleValueDirections selectedDirections(String selected) {
        return new SingleValueDirections(selected);
    }

    static public TextArgDirections2 eidyaDirections(String eidya) {
        return new TextArgDirections2(eidya);
    }

    static public ReversedPairArgDirections walletCardDirections(String wallet, String card) {
        return new ReversedPairArgDirections(wallet, card);
    }

    static public MultiFieldDirections errorDirections(String title, String message, String action, String detail, int icon, int popTarget) {
        return new MultiFieldDirections(title, message, action, detail, icon, popTarget);
    }

    static public WebPageDirections webDirections(String customer) {
        return new WebPageDirections(customer);
    }

    static public PaymentDirections merchantPaymentDirections(String transaction, int source) {
        return new PaymentDirections(transaction, source);
    }

    static public ParamDirections2 merchantTransferDirections(String transaction, int source) {
        return new ParamDirections2(transaction, source);
    }

    static public TripleArgDirections4 transferConfirmDirections(String account, String transaction, String qrTransaction) {
        return new TripleArgDirections4(account, transaction, qrTransaction);
    }

    static public SubmitOrderDirections sendMoneyDirections(String name, String mobileNumber, String imageUrl, boolean editable, String amount, String message) {
        return new SubmitOrderDirections(name, mobileNumber, imageUrl, editable, amount, message);
    }

    static public TransferNavDirections contactTransferDirections(String transaction) {
        return new TransferNavDirections(transaction);
    }

    static public StringIdDirections scanAccountDirections(int accountId, String qrData) {
        return new StringIdDirections(accountId, qrData);
    }

    static public TripleArgsNavDirections marketplaceDirections(String marketplace, String session, String account) {
        return new TripleArgsNavDirections(marketplace, session, account);
    }

    static public StringValueDirections statusDirections(String status) {
        return new StringValueDirections(status);
    }

    static public TextNavDirections couponDirections(String coupon) {
        return new TextNavDirections(coupon);
    }

    static public ActionWithStringAndIntDirections emptyPunchCardDirections(String card, int destination) {
        return new ActionWithStringAndIntDirections(card, destination);
    }

    static public SingleStringArgDirections punchCardDirections(String card) {
        return new SingleStringArgDirections(card);
    }

    static public StringArgDirectionsAlt giftBoxDirections(String giftBox) {
        return new StringArgDirectionsAlt(giftBox);
    }

    static public IntArgDirections2 actionMarketplace(int index) {
        return new IntArgDirections2(index);
    }

    static public StringPairDirections4 actionMarketplaceCategory(String title, String filter) {
        return new StringPairDirections4(title, filter);
    }

    static public ThreeStringDirections4 actionInformationPage(String title, String url, String mobileNumber) {
        return new ThreeStringDirections4(title, url, mobileNumber);
    }

    static public NavDirections openHomeDirections() {
        return new ActionOnlyNavDirections(ViewIds.actionHome);
    }

    static public NavDirections openSettings() {
        return new ActionOnlyNavDirections(ViewIds.actionSettings);
    }

    static public NavDirections openProfileDirections() {
        return new ActionOnlyNavDirections(ViewIds.actionProfile);
    }

    static public NavDirections openAccountDirections() {
        return new ActionOnlyNavDirections(R.id.accountsView);
    }

    static public NavDirections openCheckoutDirections() {
        return new ActionOnlyNavDirections(R.id.checkoutView);
    }

    static public NavDirections openLogoutDirections() {
        return new ActionOnlyNavDirections(R.id.logoutView);
    }

    static public NavDirections openTicketList() {
        return new ActionOnlyNavDirections(R.id.ticketListView);
    }

    static public NavDirections openBannerIntl() {
        return new ActionOnlyNavDirections(R.id.bannerIntlView);
    }

    static public NavDirections openBannerBills() {
        return new ActionOnlyNavDirections(R.id.bannerBillsView);
    }

    static public NavDirections openBannerSettings() {
        return new ActionOnlyNavDirections(R.id.bannerSettingsView);
    }

    static public NavDirections openBannerInfo() {
        return new ActionOnlyNavDirections(R.id.bannerInfoView);
    }

    static public NavDirections createDirections() {
        return new ActionOnlyNavDirections(R.id.homeSecondaryView);
    }

    static public NavDirections toServiceLines() {
        return new ActionOnlyNavDirections(R.id.serviceLinesView);
    }

    static public NavDirections directionsWithoutArgs() {
        return new ActionOnlyNavDirections(R.id.handlerView);
    }

    static public NavDirections openServiceDirections() {
        return new ActionOnlyNavDirections(R.id.serviceView);
    }

    static public NavDirections openSecondaryDirections() {
        return new ActionOnlyNavDirections(R.id.secondaryServiceView);
    }

    static public NavDirections openDetailsDirections() {
        return new ActionOnlyNavDirections(R.id.serviceDetailsView);
    }

    static public NavDirections openDefaultDirections() {
        return new ActionOnlyNavDirections(R.id.serviceDefaultView);
    }

    static public NavDirections openRemittanceDirections() {
        return new ActionOnlyNavDirections(R.id.remittanceView);
    }

    static public NavDirections openLeavingUser() {
        return new ActionOnlyNavDirections(R.id.leavingUserView);
    }

    static public NavDirections openLocalTransferAllBalance() {
        return new ActionOnlyNavDirections(R.id.localTransferAllBalanceView);
    }

    static public NavDirections openPhoneNumberVerification() {
        return new ActionOnlyNavDirections(R.id.phoneNumberVerificationView);
    }

    static public NavDirections actionToRenewId() {
        return new ActionOnlyNavDirections(R.id.renewIdView);
    }

    static public NavDirections actionToTransferBalanceOptions() {
        return new ActionOnlyNavDirections(R.id.transferBalanceOptionsView);
    }

    static public NavDirections openCreateCardFromCampaign() {
        return new ActionOnlyNavDirections(R.id.createCardFromCampaignView);
    }

    static public NavDirections actionToDeliveryCity() {
        return new ActionOnlyNavDirections(R.id.deliveryCityView);
    }

    static public PairArgDirections openPairDirections(String first, String second) {
        return new PairArgDirections(first, second);
    }

    static public TextArgDirections3 openCodeTarget(String code) {
        return new TextArgDirections3(code);
    }

    static public CountryPickDirections countryPickDirections(String countryName) {
        return new CountryPickDirections(countryName);
    }

    static public ItemDirections itemDirections(String groupId, int id) {
        return new ItemDirections(groupId, id);
    }

    static public IntStringDirections createDirections(int index, String value) {
        return new IntStringDirections(index, value);
    }

    static public TripleArgDirections4 create(String username, String password, String token) {
        return new TripleArgDirections4(username, password, token);
    }

    static public NameFlagDirections openNamedFlag(String name, boolean flagged) {
        return new NameFlagDirections(name, flagged);
    }

    static public RecordIdDirections openRecord(int recordId) {
        return new RecordIdDirections(recordId);
    }

    static public RewardCardDirections openWallet(String text, boolean enabled) {
        return new RewardCardDirections(text, enabled);
    }

    static public TextArgDirections openChannel(String channel) {
        return new TextArgDirections(channel);
    }

    /**
     * The pending-tab state goes on afterwards through withEnabled, as with listDirections.
     */
    static public ProfileDirections2 openTransactions(String url, String name) {
        return new ProfileDirections2(url, name);
    }

    static public ProfileDirections2 createProfileDirections(String url, String name) {
        return new ProfileDirections2(url, name);
    }

    static public IntArgDirections3 toCardAccount(int accountId) {
        return new IntArgDirections3(accountId);
    }

    static public ToggleNavDirections toServiceLinesWithNone(String label, boolean enabled) {
        return new ToggleNavDirections(label, enabled);
    }

    static public OpenUrlDirections directionsWithArgs(String url, boolean enabled) {
        return new OpenUrlDirections(url, enabled);
    }

    static public IntArgumentDirections openDirectionsAt(int index) {
        return new IntArgumentDirections(index);
    }

    static public RecordIdDirections createRecordId(int recordId) {
        return new RecordIdDirections(recordId);
    }

    static public NameFlagDirections createNameFlag(String name, boolean flagged) {
        return new NameFlagDirections(name, flagged);
    }

    static public RewardCardDirections createWalletDirections(String text, boolean enabled) {
        return new RewardCardDirections(text, enabled);
    }

    static public ActionWithSingleString createActionWithSingleString(String id) {
        return new ActionWithSingleString(id);
    }

    /**
     * The choice list of choiceDirections with the items already selected.
     */
    static public ConfirmDirections4 actionToMultiSelectorDialog(String items, boolean selectable, int requestCode, String title, String description, String buttonText, boolean cancelable, String selected) {
        return new ConfirmDirections4(items, selectable, requestCode, title, description, buttonText, cancelable, selected);
    }

    static public TitleMessageDirections actionGlobalEwWebView(String title, String url) {
        return new TitleMessageDirections(title, url);
    }

    static public MixedArgDirections transactionDetail(String transaction, int index, boolean enabled) {
        return new MixedArgDirections(transaction, index, enabled);
    }

    static public TwoStringDirections2 create(String account, String detail) {
        return new TwoStringDirections2(account, detail);
    }

    static public CountrySelectDirections countrySelectDirections(String transaction) {
        return new CountrySelectDirections(transaction);
    }

    static public NamedStringDirections namedStringDirections(String name) {
        return new NamedStringDirections(name);
    }

    static public PassDetailDirections createPassDetail(String section) {
        return new PassDetailDirections(section);
    }

    static public TripleArgDirections4 createThreeArg(String title, String id, String image) {
        return new TripleArgDirections4(title, id, image);
    }

    static public TripleArgDirections4 toItemCategory(String title, String id, String image) {
        return new TripleArgDirections4(title, id, image);
    }

    /**
     * The ticket is passed as its JSON.
     */
    static public OpenTicketDetailsAction openTicketById(String ticket) {
        return new OpenTicketDetailsAction(ticket);
    }

    /**
     * Either the item or the search query is given; the other is null.
     */
    static public TwoArgNavDirections2 toItemListing(String item, String query) {
        return new TwoArgNavDirections2(item, query);
    }

    static public SingleArgDirections3 toCategoryChildren(String item) {
        return new SingleArgDirections3(item);
    }

    static public TwoArgDirections2 createPair(String section, String node) {
        return new TwoArgDirections2(section, node);
    }

    static public SearchDirections2 searchAction(String storeId, String query) {
        return new SearchDirections2(storeId, query);
    }

    static public SingleArgNavDirections4 toProductDetail(String product) {
        return new SingleArgNavDirections4(product);
    }

    static public ProductsNavDirections productListAction(String storeId, String categoryId, String name, boolean flag) {
        return new ProductsNavDirections(storeId, categoryId, name, flag);
    }

    static public ProductsNavDirections products(String id, String secondaryId, String name, boolean flag) {
        return new ProductsNavDirections(id, secondaryId, name, flag);
    }

    static public PairDirections qattahDirections(String qattah, String transactions) {
        return new PairDirections(qattah, transactions);
    }

    static public DetailDirections openTransactionDetail(String transaction) {
        return new DetailDirections(transaction);
    }

    /**
     * The same action as emptyPunchCardDirections.
     */
    static public ActionWithStringAndIntDirections openCardDetails(String card, int destination) {
        return new ActionWithStringAndIntDirections(card, destination);
    }

    /**
     * The store's categories, under the keys MarketplaceStoreCategoryListFragmentV2Args reads.
     */
    static public NavDirections categories(String storeId, String storeName, String parentId, String categoriesId) {
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString(StringTable.get(7021), storeId);
        arguments.putString(StringTable.get(7022), storeName);
        arguments.putString(StringTable.get(7023), parentId);
        arguments.putString(StringTable.get(7024), categoriesId);
        return new DestinationDirections(R.id.store_categories_directions, arguments);
    }

    /**
     * After the nickname is set, into the catch game's lobby with the game and the games' list as JSON.
     */
    static public NavDirections actionNicknameToGame(String eidyaItem, String eidyaGames) {
        return EidyaNavDirectionsFactory.create(eidyaItem, eidyaGames);
    }
}
