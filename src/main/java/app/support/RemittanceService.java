/*
 * Sends remittance requests through the merchant service that ApiClientManager supplies and leaves
 * each reply to a callback object. Every public method builds a request body where it needs one.
 * It then calls a single endpoint with ten StringTable values, a literal 0 in fourth place and
 * then its own data, and enqueues that call with a new callback. The callback is built with this
 * service and the arguments the method received; the method itself returns nothing and reads no
 * reply. One instance is made by the first getInstance call and shared after that.
 */
package app.support;

import io.swagger.client.model.FormFieldSearch;
import io.swagger.client.model.RemittanceCalculate;
import io.swagger.client.model.RemittanceReceiver;
import io.swagger.client.model.RemittanceTransaction;
import io.swagger.client.model.RemittanceTransactionList;
import io.swagger.client.model.Search;

public class RemittanceService extends BaseApiRepository {

    /**
     * Stays null until getInstance first runs; from then on it holds the one instance that every
     * later call returns.
     */
    private static RemittanceService INSTANCE;

    /**
     * Private, so outside code can only reach the service through getInstance.
     */
    private RemittanceService() {
    }

    /**
     * Creates the instance on the first call only; each later call returns that same object
     * without building another.
     */
    public static RemittanceService getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemittanceService();
        }
        return INSTANCE;
    }

    public void fetchTransactions(int offset) {
        // Only the offset is set on the list body; the same offset is also handed to
        // RemittanceCallback4.
        RemittanceTransactionList list = new RemittanceTransactionList().offset(offset);
        // Table indices here run 50902 to 50909 and then 50900 and 50901; most blocks below repeat
        // this rotated order within their own ten indices.
        ApiClientManager.getInstance().getMerchantService().createTransaction(StringTable.decode(50902), StringTable.decode(50903),
                StringTable.decode(50904), 0, StringTable.decode(50905), StringTable.decode(50906), StringTable.decode(50907),
                StringTable.decode(50908), StringTable.decode(50909), StringTable.decode(50900), StringTable.decode(50901), list)
                .enqueue(new RemittanceCallback4(this, offset));
    }

    public void fetchTransactionsByReceiver(int offset, String receiverId) {
        // Offset and receiverId both go on the body sent to submitTransactionList, and the
        // callback is built with both.
        RemittanceTransactionList list = new RemittanceTransactionList().offset(offset).receiverId(receiverId);
        ApiClientManager.getInstance().getMerchantService().submitTransactionList(StringTable.decode(50882), StringTable.decode(50883),
                StringTable.decode(50884), 0, StringTable.decode(50885), StringTable.decode(50886), StringTable.decode(50887),
                StringTable.decode(50888), StringTable.decode(50889), StringTable.decode(50880), StringTable.decode(50881), list)
                .enqueue(new RemittanceTransactionCallback2(this, offset, receiverId));
    }

    public void calculateRemittance(RemittanceCalculate calculate) {
        // The caller's RemittanceCalculate is sent without change by this method, and the same
        // object goes to the callback.
        ApiClientManager.getInstance().getMerchantService().estimateTransaction0(StringTable.decode(50862), StringTable.decode(50863),
                StringTable.decode(50864), 0, StringTable.decode(50865), StringTable.decode(50866), StringTable.decode(50867),
                StringTable.decode(50868), StringTable.decode(50869), StringTable.decode(50860), StringTable.decode(50861), calculate)
                .enqueue(new RemittanceCalculateCallback(this, calculate));
    }

    public void createReceiver(RemittanceReceiver receiver) {
        // A fresh transaction with only its receiver set is sent to beginTransaction, while the
        // callback is given the receiver rather than that transaction.
        RemittanceTransaction transaction = new RemittanceTransaction();
        transaction.setReceiver(receiver);
        ApiClientManager.getInstance().getMerchantService().beginTransaction(StringTable.decode(50842), StringTable.decode(50843),
                StringTable.decode(50844), 0, StringTable.decode(50845), StringTable.decode(50846), StringTable.decode(50847),
                StringTable.decode(50848), StringTable.decode(50849), StringTable.decode(50840), StringTable.decode(50841), transaction)
                .enqueue(new RemittanceCallback3(this, receiver));
    }

    /**
     * Uses the same beginTransaction endpoint as createReceiver, but sends a transaction the
     * caller has already filled in, with its own block of table indices.
     */
    public void createTransaction(RemittanceTransaction transaction) {
        // The callback is given the same transaction object that is sent as the body.
        ApiClientManager.getInstance().getMerchantService().beginTransaction(StringTable.decode(50922), StringTable.decode(50923),
                StringTable.decode(50924), 0, StringTable.decode(50925), StringTable.decode(50926), StringTable.decode(50927),
                StringTable.decode(50928), StringTable.decode(50929), StringTable.decode(50920), StringTable.decode(50921), transaction)
                .enqueue(new RemittanceCallback(this, transaction));
    }

    public void cancelTransaction(Integer transactionId) {
        // The boxed Integer id is passed to getRepeatTransaction and to the callback as given.
        ApiClientManager.getInstance().getMerchantService().getRepeatTransaction(StringTable.decode(50912), StringTable.decode(50913),
                StringTable.decode(50914), 0, StringTable.decode(50915), StringTable.decode(50916), StringTable.decode(50917),
                StringTable.decode(50918), StringTable.decode(50919), StringTable.decode(50910), StringTable.decode(50911), transactionId)
                .enqueue(new RepeatTransactionCallback(this, transactionId));
    }

    /**
     * In this block the ten strings run in index order, 50790 to 50799, unlike the other blocks.
     * processed is never sent; only the callback sees it. String.valueOf turns a null id into the
     * text "null" rather than failing.
     */
    public void updateTransactionStatus(Integer id, boolean processed, Integer feeAccountId) {
        // id is sent as text while feeAccountId stays an Integer; the callback keeps id and
        // feeAccountId in their original types.
        ApiClientManager.getInstance().getMerchantService().finishTransaction(StringTable.decode(50790), StringTable.decode(50791),
                StringTable.decode(50792), 0, StringTable.decode(50793), StringTable.decode(50794), StringTable.decode(50795),
                StringTable.decode(50796), StringTable.decode(50797), StringTable.decode(50798), StringTable.decode(50799), String.valueOf(id), feeAccountId)
                .enqueue(new TransactionCallback(this, processed, id, feeAccountId));
    }

    public void fetchReceiverDetails(String countryId) {
        // countryId alone goes to getCountryInit and to the callback.
        ApiClientManager.getInstance().getMerchantService().getCountryInit(StringTable.decode(50822), StringTable.decode(50823),
                StringTable.decode(50824), 0, StringTable.decode(50825), StringTable.decode(50826), StringTable.decode(50827),
                StringTable.decode(50828), StringTable.decode(50829), StringTable.decode(50820), StringTable.decode(50821), countryId)
                .enqueue(new CountryInitCallback(this, countryId));
    }

    public void fetchFormFields(String countryId, String deliveryOptionId) {
        // Both ids go to listDeliveryOptions in parameter order, and the callback receives them in
        // that same order.
        ApiClientManager.getInstance().getMerchantService().listDeliveryOptions(StringTable.decode(50762), StringTable.decode(50763),
                StringTable.decode(50764), 0, StringTable.decode(50765), StringTable.decode(50766), StringTable.decode(50767),
                StringTable.decode(50768), StringTable.decode(50769), StringTable.decode(50760), StringTable.decode(50761), countryId, deliveryOptionId)
                .enqueue(new DeliveryOptionsCallback(this, countryId, deliveryOptionId));
    }

    public void createFormFieldValue(String countryId, String deliveryOptionId, String currencyId) {
        // The three ids are sent to estimateRate in parameter order; no body object is built for
        // this call, and the callback gets all three.
        ApiClientManager.getInstance().getMerchantService().estimateRate(StringTable.decode(50872), StringTable.decode(50873),
                StringTable.decode(50874), 0, StringTable.decode(50875), StringTable.decode(50876), StringTable.decode(50877),
                StringTable.decode(50878), StringTable.decode(50879), StringTable.decode(50870), StringTable.decode(50871), countryId, deliveryOptionId, currencyId)
                .enqueue(new RemittanceTransactionCallback(this, countryId, deliveryOptionId, currencyId));
    }

    /**
     * searchFormFields and searchFormFieldsByTerm hit the same listFormFields endpoint. This one
     * sets only relatedValue on the search body.
     */
    public void searchFormFields(String formId, String relatedValue, String countryId, String deliveryOptionId, String currencyId) {
        FormFieldSearch search = new FormFieldSearch().relatedValue(relatedValue);
        // formId and the three ids come before the search body; the callback gets relatedValue
        // second, following this method's parameter order rather than the endpoint's.
        ApiClientManager.getInstance().getMerchantService().listFormFields(StringTable.decode(50772), StringTable.decode(50773),
                StringTable.decode(50774), 0, StringTable.decode(50775), StringTable.decode(50776), StringTable.decode(50777),
                StringTable.decode(50778), StringTable.decode(50779), StringTable.decode(50770), StringTable.decode(50771), formId,
                countryId, deliveryOptionId, currencyId, search)
                .enqueue(new TransactionListCallback(this, formId, relatedValue, countryId, deliveryOptionId, currencyId));
    }

    /**
     * Adds term to the search body. The callback keeps the arguments in this method's order, so its
     * retry repeats the same request.
     */
    public void searchFormFieldsByTerm(String formId, String term, String relatedValue, String countryId,
                                       String deliveryOptionId, String currencyId) {
        // Both fields are set by chained builder calls on one new search object, term first.
        FormFieldSearch search = new FormFieldSearch().term(term).relatedValue(relatedValue);
        ApiClientManager.getInstance().getMerchantService().listFormFields(StringTable.decode(50782), StringTable.decode(50783),
                StringTable.decode(50784), 0, StringTable.decode(50785), StringTable.decode(50786), StringTable.decode(50787),
                StringTable.decode(50788), StringTable.decode(50789), StringTable.decode(50780), StringTable.decode(50781), formId,
                countryId, deliveryOptionId, currencyId, search)
                .enqueue(new StringArgsCallback(this, formId, term, relatedValue, countryId, deliveryOptionId, currencyId));
    }

    public void updateReceiver(RemittanceReceiver receiver) {
        // The receiver passed in is the body of saveReceiver and is also handed to the callback.
        ApiClientManager.getInstance().getMerchantService().saveReceiver(StringTable.decode(50742), StringTable.decode(50743),
                StringTable.decode(50744), 0, StringTable.decode(50745), StringTable.decode(50746), StringTable.decode(50747),
                StringTable.decode(50748), StringTable.decode(50749), StringTable.decode(50740), StringTable.decode(50741), receiver)
                .enqueue(new SaveReceiverCallback(this, receiver));
    }

    public void searchReceivers(String term) {
        // A new Search carries only the term; it is sent to listNationalities, and the callback
        // keeps the plain term string.
        Search search = new Search();
        search.setTerm(term);
        ApiClientManager.getInstance().getMerchantService().listNationalities(StringTable.decode(50852), StringTable.decode(50853),
                StringTable.decode(50854), 0, StringTable.decode(50855), StringTable.decode(50856), StringTable.decode(50857),
                StringTable.decode(50858), StringTable.decode(50859), StringTable.decode(50850), StringTable.decode(50851), search)
                .enqueue(new NationalitiesCallback(this, term));
    }

    public void updateReceiverField(String requestId, String transactionId) {
        // requestId and transactionId go to getTransactionDetail in that order, and the callback
        // is built with them in the same order.
        ApiClientManager.getInstance().getMerchantService().getTransactionDetail(StringTable.decode(50892), StringTable.decode(50893),
                StringTable.decode(50894), 0, StringTable.decode(50895), StringTable.decode(50896), StringTable.decode(50897),
                StringTable.decode(50898), StringTable.decode(50899), StringTable.decode(50890), StringTable.decode(50891), requestId, transactionId)
                .enqueue(new RemittanceDetailCallback(this, requestId, transactionId));
    }

    public void loadConfig() {
        // The only call here with nothing after the ten values and the 0, so the callback is built
        // with the service alone.
        ApiClientManager.getInstance().getMerchantService().listReceivers(StringTable.decode(50812), StringTable.decode(50813),
                StringTable.decode(50814), 0, StringTable.decode(50815), StringTable.decode(50816), StringTable.decode(50817),
                StringTable.decode(50818), StringTable.decode(50819), StringTable.decode(50810), StringTable.decode(50811))
                .enqueue(new TransactionInfoCallback(this));
    }

    public void deleteReceiver(RemittanceReceiver receiver) {
        // The receiver is sent to validateReceiver and passed to the callback as given.
        ApiClientManager.getInstance().getMerchantService().validateReceiver(StringTable.decode(50932), StringTable.decode(50933),
                StringTable.decode(50934), 0, StringTable.decode(50935), StringTable.decode(50936), StringTable.decode(50937),
                StringTable.decode(50938), StringTable.decode(50939), StringTable.decode(50930), StringTable.decode(50931), receiver)
                .enqueue(new ValidateReceiverCallback(this, receiver));
    }

    public void searchTransactions(String term) {
        // Same Search setup as searchReceivers, but the request goes to listCountries.
        Search search = new Search();
        search.setTerm(term);
        ApiClientManager.getInstance().getMerchantService().listCountries(StringTable.decode(50732), StringTable.decode(50733),
                StringTable.decode(50734), 0, StringTable.decode(50735), StringTable.decode(50736), StringTable.decode(50737),
                StringTable.decode(50738), StringTable.decode(50739), StringTable.decode(50730), StringTable.decode(50731), search)
                .enqueue(new RemittanceCountriesCallback(this, term));
    }

    public void fetchTransaction(String requestId) {
        // requestId is sent to getTransactionReceipt and kept by the callback.
        ApiClientManager.getInstance().getMerchantService().getTransactionReceipt(StringTable.decode(50802), StringTable.decode(50803),
                StringTable.decode(50804), 0, StringTable.decode(50805), StringTable.decode(50806), StringTable.decode(50807),
                StringTable.decode(50808), StringTable.decode(50809), StringTable.decode(50800), StringTable.decode(50801), requestId)
                .enqueue(new TransactionReceiptCallback(this, requestId));
    }

    public void removeTransaction(String requestId) {
        // Sends the String requestId to the cancelTransaction endpoint; the cancelTransaction
        // method above takes an Integer and calls getRepeatTransaction instead.
        ApiClientManager.getInstance().getMerchantService().cancelTransaction(StringTable.decode(50722), StringTable.decode(50723),
                StringTable.decode(50724), 0, StringTable.decode(50725), StringTable.decode(50726), StringTable.decode(50727),
                StringTable.decode(50728), StringTable.decode(50729), StringTable.decode(50720), StringTable.decode(50721), requestId)
                .enqueue(new CancelRemittanceTransactionCallback(this, requestId));
    }

    public void fetchReceiver(String receiverId) {
        // receiverId goes to getReceiver and to the callback.
        ApiClientManager.getInstance().getMerchantService().getReceiver(StringTable.decode(50712), StringTable.decode(50713),
                StringTable.decode(50714), 0, StringTable.decode(50715), StringTable.decode(50716), StringTable.decode(50717),
                StringTable.decode(50718), StringTable.decode(50719), StringTable.decode(50710), StringTable.decode(50711), receiverId)
                .enqueue(new RemittanceReceiverCallback(this, receiverId));
    }

    public void fetchPayoutStatus(String receiverId) {
        // receiverId goes to the deleteReceiver endpoint, and the reply is handled by
        // StringResponseCallback.
        ApiClientManager.getInstance().getMerchantService().deleteReceiver(StringTable.decode(50752), StringTable.decode(50753),
                StringTable.decode(50754), 0, StringTable.decode(50755), StringTable.decode(50756), StringTable.decode(50757),
                StringTable.decode(50758), StringTable.decode(50759), StringTable.decode(50750), StringTable.decode(50751), receiverId)
                .enqueue(new StringResponseCallback(this, receiverId));
    }

    public void cancelRequest(String isoCountryCode) {
        // isoCountryCode is sent to getInit and handed to RemittanceInitCallback.
        ApiClientManager.getInstance().getMerchantService().getInit(StringTable.decode(50832), StringTable.decode(50833),
                StringTable.decode(50834), 0, StringTable.decode(50835), StringTable.decode(50836), StringTable.decode(50837),
                StringTable.decode(50838), StringTable.decode(50839), StringTable.decode(50830), StringTable.decode(50831), isoCountryCode)
                .enqueue(new RemittanceInitCallback(this, isoCountryCode));
    }
}
