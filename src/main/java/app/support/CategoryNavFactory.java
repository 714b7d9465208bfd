/*
 * Static factory for AndroidX navigation directions; each call returns a new object and no state
 * is kept. Two methods fill a Bundle by hand under StringTable keys and pair it with an R.id
 * action in DestinationDirections. The action* methods wrap one ActionIds constant in an
 * ActionOnlyNavDirections, whose argument bundle is empty. Every other method hands its
 * parameters, in the order received, to the constructor of a matching directions class. Nothing
 * here checks its input, so nulls and any numeric value reach those classes as given.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.swagger.client.model.ScreenTypeCallVerification;
import io.swagger.client.models.ServiceSettingResponse;

import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute;

public abstract class CategoryNavFactory {

	/**
	 * Directions from the other-cards list to a card account's transactions: the account JSON and
	 * the contacts JSON (null for none) under the keys the transactions screen's Args read.
	 */
	public static NavDirections createAccountDirections(String account, String contacts) {
		// A new Bundle is made on each call, so directions built earlier are not affected by later
		// ones.
		Bundle arguments = new Bundle();
		// Both keys come from StringTable.get; the receiving screen must read the arguments under
		// the same strings.
		arguments.putString(StringTable.get(24296), account);
		// Bundle.putString stores null as a present key mapped to null, so a null contacts still
		// creates the entry.
		arguments.putString(StringTable.get(24297), contacts);
		// DestinationDirections pairs the action id with this bundle; the method keeps no
		// reference to either.
		return new DestinationDirections(R.id.action_otherCards_to_accountTransactions, arguments);
	}

	/**
	 * To the downgraded users' transfer to a contact: the contact's name, number and picture,
	 * whether it is a new (unsaved) number, the amount and the purpose, under the keys
	 * DownGradedContactTransferFragmentArgs reads.
	 */
	public static NavDirections create(String contactName, String mobileNumber, String contactImageUrl,
			boolean isNewContact, String amount, String purposeOfTransfer) {
		Bundle arguments = new Bundle();
		// Six entries go in under StringTable.decode keys; the string values may be null, since
		// putString accepts null.
		arguments.putString(StringTable.decode(76746), contactName);
		arguments.putString(StringTable.decode(76747), mobileNumber);
		arguments.putString(StringTable.decode(76748), contactImageUrl);
		// This is the only non-string entry; it is stored with putBoolean, so the reader must use
		// getBoolean under the same key.
		arguments.putBoolean(StringTable.decode(76749), isNewContact);
		arguments.putString(StringTable.decode(76750), amount);
		arguments.putString(StringTable.decode(76751), purposeOfTransfer);
		// The action id here is a generated R.id resource id, not an ActionIds constant.
		return new DestinationDirections(R.id.down_graded_contacts_to_transfer, arguments);
	}

	/**
	 * Each action* method returns a new ActionOnlyNavDirections for one ActionIds constant, so the
	 * destination receives an empty argument bundle; only the action id differs between these
	 * methods.
	 */
	public static NavDirections actionAlpha() {
		return new ActionOnlyNavDirections(ActionIds.actionAlpha);
	}

	public static NavDirections actionBravo() {
		return new ActionOnlyNavDirections(ActionIds.actionBravo);
	}

	public static NavDirections actionCharlie() {
		return new ActionOnlyNavDirections(ActionIds.actionCharlie);
	}

	public static NavDirections actionDelta() {
		return new ActionOnlyNavDirections(ActionIds.actionDelta);
	}

	public static NavDirections actionEcho() {
		return new ActionOnlyNavDirections(ActionIds.actionEcho);
	}

	public static NavDirections actionFoxtrot() {
		return new ActionOnlyNavDirections(ActionIds.actionFoxtrot);
	}

	public static NavDirections actionGolf() {
		return new ActionOnlyNavDirections(ActionIds.actionGolf);
	}

	public static NavDirections actionHotel() {
		return new ActionOnlyNavDirections(ActionIds.actionHotel);
	}

	public static NavDirections actionIndia() {
		return new ActionOnlyNavDirections(ActionIds.actionIndia);
	}

	public static NavDirections actionJuliett() {
		return new ActionOnlyNavDirections(ActionIds.actionJuliett);
	}

	public static NavDirections actionKilo() {
		return new ActionOnlyNavDirections(ActionIds.actionKilo);
	}

	public static NavDirections actionLima() {
		return new ActionOnlyNavDirections(ActionIds.actionLima);
	}

	public static NavDirections actionMike() {
		return new ActionOnlyNavDirections(ActionIds.actionMike);
	}

	public static NavDirections actionNovember() {
		return new ActionOnlyNavDirections(ActionIds.actionNovember);
	}

	/**
	 * Both values go straight to WalletDirections; openFirstPage is a primitive, so it can never
	 * be null, unlike accountId.
	 */
	public static WalletDirections walletDirections(String accountId, boolean openFirstPage) {
		return new WalletDirections(accountId, openFirstPage);
	}

	public static SettingsNavDirections settingsNavDirections(String ibanNumber,
			String phoneNumber, String targetHttpEndpoint,
			boolean googlePlayServicesAvailable, String referToClientId,
			boolean deactivateAccount, String paymentId,
			String relativePathInArchive) {
		// Eight parameters, six of them strings, are forwarded by position; swapping two strings
		// in either list would still compile and silently misroute values such as ibanNumber and
		// phoneNumber.
		return new SettingsNavDirections(ibanNumber, phoneNumber, targetHttpEndpoint,
				googlePlayServicesAvailable, referToClientId, deactivateAccount, paymentId, relativePathInArchive);
	}

	public static CategoryNavDirections categoryNavDirections(String name, String fromMobile,
			String toName, String reference) {
		// All four arguments are strings, so only their order tells them apart in the constructor.
		return new CategoryNavDirections(name, fromMobile, toName, reference);
	}

	public static StringArgDirections5 stringArgDirections5(String productName) {
		// A one-argument wrapper; productName is forwarded as given, null included.
		return new StringArgDirections5(productName);
	}

	public static IntStringDirections2 intStringDirections2(int targetScreen, String selectedIdentifier) {
		// targetScreen is an int, so any value, negatives included, reaches IntStringDirections2
		// unchecked.
		return new IntStringDirections2(targetScreen, selectedIdentifier);
	}

	public static StringIntBoolDirections stringIntBoolDirections(String topic, int level,
			boolean isDiscarded) {
		// level is forwarded as given; no range is enforced here.
		return new StringIntBoolDirections(topic, level, isDiscarded);
	}

	public static TicketDetailDirections ticketDetailDirections(String referenceId, String ticketId,
			String uuid, String status, String statusReason,
			boolean markAsRead) {
		// Five strings come before the boolean; the reference, ticket and uuid strings are told
		// apart only by position.
		return new TicketDetailDirections(referenceId, ticketId, uuid, status, statusReason, markAsRead);
	}

	public static ToggleDirections toggleDirections(boolean isActive) {
		// isActive is the only argument, and callers get a new ToggleDirections on each call.
		return new ToggleDirections(isActive);
	}

	public static ServiceSettingDirections serviceSettingDirections(ServiceSettingResponse toggleInfo) {
		// toggleInfo may be null here; no check is made before construction.
		return new ServiceSettingDirections(toggleInfo);
	}

	public static ProfileDirections2 profileDirections2(String ibanNumber,
			String customerId) {
		return new ProfileDirections2(ibanNumber, customerId);
	}

	/**
	 * quantity is an int and can be zero or negative when it reaches ItemDirections.
	 */
	public static ItemDirections itemDirections(String itemName, int quantity) {
		return new ItemDirections(itemName, quantity);
	}

	public static DetailDirections2 detailDirections2(int index, String transactionId,
			String transactionType) {
		return new DetailDirections2(index, transactionId, transactionType);
	}

	public static FawazeerRouteDirections fawazeerRouteDirections(FawazeerRoute screen) {
		// screen is a FawazeerRoute value; a null route is not rejected here.
		return new FawazeerRouteDirections(screen);
	}

	public static LongArgDirections longArgDirections(long id) {
		// id is a long, so values above Integer.MAX_VALUE pass through without narrowing.
		return new LongArgDirections(id);
	}

	public static CardPreviewDirections cardPreviewDirections(float rotation, String issuer, int cardNumber,
			int maskedPan, String cardType) {
		// rotation is a float, while cardNumber and maskedPan are adjacent ints, so swapping those
		// two would compile.
		return new CardPreviewDirections(rotation, issuer, cardNumber, maskedPan, cardType);
	}

	public static StringQuintetDirections stringQuintetDirections(String sendunipocaloanAccount,
			String sendunipocaloanbillerAccount, String sendunipocaloanbillerName, String accountNumber,
			String phoneNumber) {
		// Five strings are forwarded by position, so an order mistake would still compile.
		return new StringQuintetDirections(sendunipocaloanAccount, sendunipocaloanbillerAccount,
				sendunipocaloanbillerName, accountNumber, phoneNumber);
	}

	public static CallVerificationDirections callVerificationDirections(ScreenTypeCallVerification screenType) {
		// screenType is passed through as received, null included.
		return new CallVerificationDirections(screenType);
	}

	public static ThreeArgDirections threeArgDirections(String traderAccountId,
			String customerProductId, String amount) {
		// amount is a String here, not a number, so any parsing or formatting is left to the
		// receiver.
		return new ThreeArgDirections(traderAccountId, customerProductId, amount);
	}

	public static ConfirmAmountDirections confirmAmountDirections(int faceValue, String cardNumber,
			String sendidvVerificationCardAccount, int amount) {
		// faceValue and amount are both ints at opposite ends of the list; both are forwarded
		// unchanged.
		return new ConfirmAmountDirections(faceValue, cardNumber, sendidvVerificationCardAccount, amount);
	}

	public static SubmitOrderDirections submitOrderDirections(String productId, String seatId,
			String quantity, boolean isReusable, String category,
			String bookingOrderId) {
		// quantity is passed as a String, unlike the int quantity that itemDirections takes.
		return new SubmitOrderDirections(productId, seatId, quantity, isReusable, category, bookingOrderId);
	}

	public static BoolStringDirections boolStringDirections(boolean isFrequent,
			String tarnsactionID) {
		return new BoolStringDirections(isFrequent, tarnsactionID);
	}

	public static ProductsNavDirections productsNavDirections(String monthId,
			String month, String selectedDriveThruType, boolean isCorporate) {
		// isCorporate is the only boolean and comes last; the three strings before it are
		// forwarded in order.
		return new ProductsNavDirections(monthId, month, selectedDriveThruType, isCorporate);
	}

	public static ConfirmDirections4 confirmDirections4(String orderId, boolean isReplied,
			int phoneNumber, String identifier, String amount, String sendorderConfirmAccount,
			boolean isSpeedPayment, String sendorderConfirmReference) {
		// Eight arguments are forwarded by position; the two booleans, isReplied and
		// isSpeedPayment, are separated by four other values, so their order is easy to mix up.
		return new ConfirmDirections4(orderId, isReplied, phoneNumber, identifier, amount, sendorderConfirmAccount, isSpeedPayment, sendorderConfirmReference);
	}

	public static NavActionArgs navActionArgs(String actionId, String screenInfo, boolean fromOnboardingFlow,
			String fromClass) {
		// This returns NavActionArgs rather than a directions class, but forwards its parameters
		// the same way.
		return new NavActionArgs(actionId, screenInfo, fromOnboardingFlow, fromClass);
	}

	public static StringBoolIntDirections stringBoolIntDirections(String gatewayId, boolean stop, int main,
			String commands, String executeGateway, String stopGateway, boolean executeCommand) {
		// Seven arguments mixing strings, booleans and an int are forwarded by position.
		return new StringBoolIntDirections(gatewayId, stop, main, commands, executeGateway, stopGateway, executeCommand);
	}

	public static CountDirections countDirections(int maxAvailable) {
		// maxAvailable is passed unchanged; zero or negative values are not rejected here.
		return new CountDirections(maxAvailable);
	}

	public static MultiFieldDirections multiFieldDirections(String ibanAccount,
			String tokenName, String channelId, String profileId,
			int fee, int session) {
		// fee and session are ints at the end; the four strings before them are forwarded in
		// order.
		return new MultiFieldDirections(ibanAccount, tokenName, channelId, profileId, fee, session);
	}

	public static NavDirections actionOscar() {
		// Another argument-free action, built the same way as actionAlpha.
		return new ActionOnlyNavDirections(ActionIds.actionOscar);
	}

	public static IntTarget intTarget(int targetId) {
		// Wraps a single int target id; any int is accepted.
		return new IntTarget(targetId);
	}

	public static NavActionArguments navActionArguments(String currencyCode,
			String sourceNumber, String amount) {
		return new NavActionArguments(currencyCode, sourceNumber, amount);
	}

	public static BoolArgs boolArgs(boolean isRentPayment) {
		return new BoolArgs(isRentPayment);
	}

	public static PassDetailDirections passDetailDirections(String selectedPosition) {
		return new PassDetailDirections(selectedPosition);
	}

	public static NameFlagDirections nameFlagDirections(String phoneNumber, boolean updateEncryptedInput) {
		return new NameFlagDirections(phoneNumber, updateEncryptedInput);
	}

	public static TransactionDetailDirections transactionDetailDirections(String transactionId, int time,
			boolean isIncoming) {
		// time is an int, so it carries whatever unit the caller uses; no conversion happens here.
		return new TransactionDetailDirections(transactionId, time, isIncoming);
	}

	public static BeneficiaryNavRoute beneficiaryNavRoute(String currentIbanNumber,
			String checkIbanMessage) {
		// Both strings go to BeneficiaryNavRoute unchanged, null included.
		return new BeneficiaryNavRoute(currentIbanNumber, checkIbanMessage);
	}

	public static ProductDetailsDirections productDetailsDirections(int ticketsCount, String searchType) {
		return new ProductDetailsDirections(ticketsCount, searchType);
	}

	public static StringIntDirections stringIntDirections(String tarnsactionBookID, int healthRecordID) {
		// The int healthRecordID follows the string, so getting the order wrong would not compile.
		return new StringIntDirections(tarnsactionBookID,
				healthRecordID);
	}

	public static NavDirections actionPapa() {
		return new ActionOnlyNavDirections(ActionIds.actionPapa);
	}

	public static IdAndNameDirections idAndNameDirections(int gameId, String gameName) {
		// gameId and gameName are passed as given; the id is not checked against any range.
		return new IdAndNameDirections(gameId, gameName);
	}

	public static CardAction cardAction(String cardIndex, int i) {
		// cardIndex is a String and i is an int; both are forwarded in order.
		return new CardAction(cardIndex, i);
	}

	public static WalletActionDirections walletActionDirections(String pinMetadata, String transactionType) {
		return new WalletActionDirections(pinMetadata, transactionType);
	}

	public static TripleArgDirections4 tripleArgDirections4(String selectedPhoneNumber, String phoneNumber,
			String amount) {
		// Three strings, two of them phone numbers, so only position separates selectedPhoneNumber
		// from phoneNumber.
		return new TripleArgDirections4(selectedPhoneNumber, phoneNumber, amount);
	}

	public static StringBoolNavDirections stringBoolNavDirections(String message, boolean showQR) {
		return new StringBoolNavDirections(message, showQR);
	}

	public static IndexDirections indexDirections(int selectedCategory) {
		// selectedCategory is an int index that this method does not bound.
		return new IndexDirections(selectedCategory);
	}

	public static KycDirections kycDirections(boolean newScreen) {
		return new KycDirections(newScreen);
	}

	public static NamedTarget namedTarget(String destinationId) {
		// destinationId is a String, unlike the int ids taken by intTarget and recordIdDirections.
		return new NamedTarget(destinationId);
	}

	public static NavDirections actionQuebec() {
		return new ActionOnlyNavDirections(ActionIds.actionQuebec);
	}

	public static SearchNavDirections searchNavDirections(String serial, String amount) {
		// serial and amount are both strings, so position alone tells them apart.
		return new SearchNavDirections(serial, amount);
	}

	public static NavArgsDirections navArgsDirections(int menuType, String uuid) {
		// menuType is an int passed with a uuid string; neither is validated.
		return new NavArgsDirections(menuType, uuid);
	}

	public static ArgsDirections2 argsDirections2(String subscriberId, String amount,
			String createOrderIntent) {
		return new ArgsDirections2(subscriberId, amount, createOrderIntent);
	}

	public static StringNavDirections stringNavDirections(String deeplinkOfferId) {
		return new StringNavDirections(deeplinkOfferId);
	}

	public static AmountNoteDirections amountNoteDirections(int billReference) {
		// billReference is an int here, so the reference is numeric when it reaches
		// AmountNoteDirections.
		return new AmountNoteDirections(billReference);
	}

	public static NavDirections actionRomeo() {
		return new ActionOnlyNavDirections(ActionIds.actionRomeo);
	}

	public static IntStringDirections intStringDirections(int productId, String productType) {
		// This has the same int-then-string shape as intStringDirections2 and intStringDirections3
		// but builds a distinct class, so the results are different types.
		return new IntStringDirections(productId, productType);
	}

	public static CounterDirections counterDirections(int counter) {
		return new CounterDirections(counter);
	}

	public static ChatNameDirections chatNameDirections(String message, String sessionId) {
		return new ChatNameDirections(message, sessionId);
	}

	public static StringValueDirections stringValueDirections(String showBottomNavigation) {
		// showBottomNavigation is a String, not a boolean, so the receiver decides how to read it.
		return new StringValueDirections(showBottomNavigation);
	}

	public static NavDirections actionSierra() {
		return new ActionOnlyNavDirections(ActionIds.actionSierra);
	}

	public static CountryPickDirections countryPickDirections(String customerId) {
		return new CountryPickDirections(customerId);
	}

	public static DamagedDirections damagedDirections(int itemCount, String itemSku) {
		// itemCount comes before itemSku; one is an int and one a string, so swapping them would
		// not compile.
		return new DamagedDirections(itemCount, itemSku);
	}

	public static RecordIdDirections recordIdDirections(int recordId) {
		return new RecordIdDirections(recordId);
	}

	public static QattahDirections qattahDirections(String preview, String filename) {
		// preview and filename are both strings, so only their order distinguishes them.
		return new QattahDirections(preview, filename);
	}

	public static NavDirections actionTango() {
		return new ActionOnlyNavDirections(ActionIds.actionTango);
	}

	public static ActionDirectionsWithArgs actionDirectionsWithArgs(int calloutIndex, String subject) {
		// calloutIndex is an int forwarded without a range check.
		return new ActionDirectionsWithArgs(calloutIndex, subject);
	}

	public static QattahNavDirections qattahNavDirections(int listen) {
		return new QattahNavDirections(listen);
	}

	public static RayahNavDirections rayahNavDirections(String serverHostname) {
		// serverHostname is forwarded as given; no format check happens here.
		return new RayahNavDirections(serverHostname);
	}

	public static TwoArgDirections3 twoArgDirections3(String certificateBase64, String textData) {
		// certificateBase64 is passed on as the raw string; no decoding happens in this method.
		return new TwoArgDirections3(certificateBase64, textData);
	}

	public static NavDirections actionUniform() {
		return new ActionOnlyNavDirections(ActionIds.actionUniform);
	}

	public static IntArgDirections intArgDirections(int stringResId) {
		// stringResId is an int passed as is; this method does not check that it names a real
		// resource.
		return new IntArgDirections(stringResId);
	}

	public static IntStringDirections3 intStringDirections3(int ticketsCount, String fieldValue) {
		return new IntStringDirections3(ticketsCount, fieldValue);
	}

	public static StringNavDirections4 stringNavDirections4(String quoteJson) {
		// quoteJson is passed as an unparsed string.
		return new StringNavDirections4(quoteJson);
	}

	public static TwoArgNavDirections2 twoArgNavDirections2(String deposityTransactionId, String source) {
		return new TwoArgNavDirections2(deposityTransactionId, source);
	}

	public static NavDirections actionVictor() {
		return new ActionOnlyNavDirections(ActionIds.actionVictor);
	}

	public static ConfirmDirections2 confirmDirections2(String uploadReq, String status) {
		return new ConfirmDirections2(uploadReq, status);
	}

	public static SessionDirections sessionDirections(String showLoading) {
		// showLoading is a String, so any true or false meaning is decided by the receiver.
		return new SessionDirections(showLoading);
	}

	public static NavDirections actionWhiskey() {
		return new ActionOnlyNavDirections(ActionIds.actionWhiskey);
	}

	public static StringArgDirections7 stringArgDirections7(String templateId) {
		return new StringArgDirections7(templateId);
	}

	public static NavDirectionsWithId navDirectionsWithId(String selectedTime, String selectedDate) {
		// Both are strings, time first and then date; passing the date first would still compile.
		return new NavDirectionsWithId(selectedTime, selectedDate);
	}

	public static NavDirections actionXray() {
		return new ActionOnlyNavDirections(ActionIds.actionXray);
	}

	public static StringDirections stringDirections(String invoiceId) {
		return new StringDirections(invoiceId);
	}

	public static ActionWithStringArgs actionWithStringArgs(String rewardName,
			String rewardLabelCollect) {
		return new ActionWithStringArgs(rewardName, rewardLabelCollect);
	}

	public static NavDirections actionYankee() {
		return new ActionOnlyNavDirections(ActionIds.actionYankee);
	}

	public static ActionWithSingleString actionWithSingleString(String productName) {
		return new ActionWithSingleString(productName);
	}

	public static TwoArgNavDirections twoArgNavDirections(String eidyaOrderIdOfUniqueTransaction, String successMessage) {
		return new TwoArgNavDirections(eidyaOrderIdOfUniqueTransaction, successMessage);
	}

	public static NavDirections actionZulu() {
		return new ActionOnlyNavDirections(ActionIds.actionZulu);
	}

	public static StringArgDirections9 stringArgDirections9(String serviceName) {
		return new StringArgDirections9(serviceName);
	}

	public static TwoStringArgDirections twoStringArgDirections(String phone, String promoCode) {
		return new TwoStringArgDirections(phone, promoCode);
	}

	public static NavDirections actionBeta() {
		return new ActionOnlyNavDirections(ActionIds.actionBeta);
	}

	public static ProfileDirections profileDirections(String phoneNumber) {
		return new ProfileDirections(phoneNumber);
	}

	public static PairDirections pairDirections(String thirdPartyAccountValidationReference, String phoneNumber) {
		// The validation reference comes first and the phone number second; both are strings.
		return new PairDirections(thirdPartyAccountValidationReference, phoneNumber);
	}

	public static NavDirections actionGamma() {
		return new ActionOnlyNavDirections(ActionIds.actionGamma);
	}

	public static ActionWithStringArg actionWithStringArg(String invoiceNumber) {
		// invoiceNumber feeds ActionWithStringArg, while several other methods pass an invoice
		// number to different directions classes.
		return new ActionWithStringArg(invoiceNumber);
	}

	public static PairDirections2 pairDirections2(String imageUrl, String eidyaOrderIdOfUniqueTransaction) {
		return new PairDirections2(imageUrl, eidyaOrderIdOfUniqueTransaction);
	}

	public static NavDirections actionEpsilon() {
		return new ActionOnlyNavDirections(ActionIds.actionEpsilon);
	}

	public static CountrySelectDirections countrySelectDirections(String url) {
		return new CountrySelectDirections(url);
	}

	public static SearchDirections2 searchDirections2(String companyId, String categoryId) {
		return new SearchDirections2(companyId, categoryId);
	}

	public static NavDirections actionZeta() {
		return new ActionOnlyNavDirections(ActionIds.actionZeta);
	}

	public static ProductSearchDirections productSearchDirections(String invoiceNumber) {
		return new ProductSearchDirections(invoiceNumber);
	}

	public static NavDirections actionEta() {
		return new ActionOnlyNavDirections(ActionIds.actionEta);
	}

	public static StringNavDirections2 stringNavDirections2(String serviceName) {
		return new StringNavDirections2(serviceName);
	}

	public static NavDirections actionTheta() {
		return new ActionOnlyNavDirections(ActionIds.actionTheta);
	}

	public static SingleArgDirections3 singleArgDirections3(String message) {
		// message is the only argument and may be null.
		return new SingleArgDirections3(message);
	}

	public static NavDirections actionIota() {
		return new ActionOnlyNavDirections(ActionIds.actionIota);
	}

	public static StringArgDirections4 stringArgDirections4(String invoiceNumber) {
		return new StringArgDirections4(invoiceNumber);
	}

	public static NavDirections actionKappa() {
		return new ActionOnlyNavDirections(ActionIds.actionKappa);
	}

	public static TextArgDirections3 textArgDirections3(String orderId) {
		return new TextArgDirections3(orderId);
	}

	public static NavDirections actionLambda() {
		return new ActionOnlyNavDirections(ActionIds.actionLambda);
	}

	public static StringNavDirections5 stringNavDirections5(String tripMsg) {
		return new StringNavDirections5(tripMsg);
	}

	public static NavDirections actionMu() {
		return new ActionOnlyNavDirections(ActionIds.actionMu);
	}

	public static StringArgDirections8 stringArgDirections8(String invoiceNumber) {
		return new StringArgDirections8(invoiceNumber);
	}

	public static NavDirections actionNu() {
		return new ActionOnlyNavDirections(ActionIds.actionNu);
	}

	public static NamedStringDirections namedStringDirections(String errorMessage) {
		return new NamedStringDirections(errorMessage);
	}

	public static NavDirections actionXi() {
		return new ActionOnlyNavDirections(ActionIds.actionXi);
	}

	public static StringArgDirections12 stringArgDirections12(String invoiceId) {
		// invoiceId goes to StringArgDirections12, whereas stringDirections passes an invoiceId to
		// a different class.
		return new StringArgDirections12(invoiceId);
	}

	public static NavDirections actionOmicron() {
		// The last argument-free action; like the others, it carries only its ActionIds constant.
		return new ActionOnlyNavDirections(ActionIds.actionOmicron);
	}
}
