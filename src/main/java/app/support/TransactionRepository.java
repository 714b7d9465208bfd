/*
 * Single shared repository that sends transaction requests through the BankService obtained from
 * ApiClientManager. Each method builds a request body where one is needed and passes a fixed set
 * of decoded strings and a 0 ahead of it. It then enqueues the call with a callback object that
 * receives the repository and the request parameters. Responses are handled by those callbacks; no
 * method returns a result to its caller.
 */
package app.support;

import io.swagger.client.model.Contact;
import io.swagger.client.model.TransactionList;

import java.util.List;

public class TransactionRepository extends BaseApiRepository {

  /**
   * Created by getInstance on first use and reused afterwards. The private constructor keeps other
   * code from creating another instance.
   */
  private static TransactionRepository instance;

  private TransactionRepository() {
  }

  public static TransactionRepository getInstance() {
    if (instance == null) {
      instance = new TransactionRepository();
    }
    return instance;
  }

  public void fetchTransactions(int offset, Integer accountId, List<String> transactionTypes,
                                KeyValuePair range, List<Contact> contacts, boolean pending) {
    // All filters and the paging offset go into the TransactionList body exactly as given.
    final TransactionList transactionList = new TransactionList()
        .accountId(accountId)
        .transactionTypes(transactionTypes)
        .offset(offset)
        .contacts(contacts)
        .pending(pending);
    // The date range is optional. When present, its key becomes the start date and its value the
    // end date; when null, no dates are set.
    if (null != range) {
      transactionList.startDate(range.getKey()).endDate(range.getValue());
    }

    BankService bankService = ApiClientManager.getInstance().getBankService();
    // The response is handled by TransactionsPageCallback, which receives the pending flag, the
    // offset and every filter used for this request.
    bankService.postTransaction(
            StringTable.decode(42815), StringTable.decode(42816), StringTable.decode(42817), 0,
            StringTable.decode(42818), StringTable.decode(42819), StringTable.decode(42820),
            StringTable.decode(42821), StringTable.decode(42822), StringTable.decode(42813),
            StringTable.decode(42814), transactionList)
        .enqueue(
            new TransactionsPageCallback(
                this, pending, offset, accountId, transactionTypes, range, contacts));
  }

  /**
   * Builds the same request as fetchTransactions, but the response goes to TransactionsCallback2
   * together with the caller's listener and the original parameters.
   */
  void fetchTransactionsWithCallback(int offset, Integer accountId, List<String> transactionTypes,
                                     KeyValuePair range, List<Contact> contacts, boolean pending,
                                     ResultCallback listener) {
    final TransactionList transactionList =
        new TransactionList()
            .accountId(accountId)
            .transactionTypes(transactionTypes)
            .offset(offset)
            .contacts(contacts)
            .pending(pending);
    if (null != range) {
      transactionList.startDate(range.getKey()).endDate(range.getValue());
    }

    BankService transactionService = ApiClientManager.getInstance().getBankService();
    transactionService.postTransaction(
            StringTable.decode(42825), StringTable.decode(42826), StringTable.decode(42827), 0,
            StringTable.decode(42828), StringTable.decode(42829), StringTable.decode(42830),
            StringTable.decode(42831), StringTable.decode(42832), StringTable.decode(42823),
            StringTable.decode(42824), transactionList)
        .enqueue(
            new TransactionsCallback2(this, listener, offset, accountId, transactionTypes, range, contacts, pending));
  }

  /**
   * Requests details for one account number; TransactionDetailCallback receives the same number.
   */
  public void fetchByAccount(String accountNumber) {
    final BankService transactionService = ApiClientManager.getInstance().getBankService();
    transactionService.getTransactionDetail(
            StringTable.decode(42795), StringTable.decode(42796), StringTable.decode(42797), 0,
            StringTable.decode(42798), StringTable.decode(42799), StringTable.decode(42800),
            StringTable.decode(42801), StringTable.decode(42802), StringTable.decode(42793),
            StringTable.decode(42794), accountNumber)
        .enqueue(new TransactionDetailCallback(this, accountNumber));
  }

  public void fetchFiltered(String accountNumber, int offset, Integer accountId,
                            List<String> transactionTypes, KeyValuePair range, boolean forward, boolean pending) {
    // Unlike the other list requests, this one sets no contacts and sends the account number next
    // to the body. The forward flag is not part of the request and only reaches
    // TransactionsCallback.
    final TransactionList transactionList = new TransactionList()
        .accountId(accountId)
        .transactionTypes(transactionTypes)
        .offset(offset)
        .pending(pending);
    if (null != range) {
      transactionList.startDate(range.getKey()).endDate(range.getValue());
    }

    BankService bankService = ApiClientManager.getInstance().getBankService();
    bankService.updateTransactionDetail(
            StringTable.decode(42835), StringTable.decode(42836), StringTable.decode(42837), 0,
            StringTable.decode(42838), StringTable.decode(42839), StringTable.decode(42840),
            StringTable.decode(42841), StringTable.decode(42842), StringTable.decode(42833),
            StringTable.decode(42834), accountNumber, transactionList)
        .enqueue(
            new TransactionsCallback(
                this, forward, pending, accountNumber, offset, accountId, transactionTypes, range));
  }

  /**
   * Requests a statement by request id; ReceiptCallback handles the response with the same id.
   */
  public void fetchStatement(String requestId) {
    final BankService bankService = ApiClientManager.getInstance().getBankService();
    bankService.getStatement(
            StringTable.decode(42805), StringTable.decode(42806), StringTable.decode(42807), 0,
            StringTable.decode(42808), StringTable.decode(42809), StringTable.decode(42810),
            StringTable.decode(42811), StringTable.decode(42812), StringTable.decode(42803),
            StringTable.decode(42804), requestId)
        .enqueue(new ReceiptCallback(this, requestId));
  }
}
