/*
 * Singleton that builds account requests and sends them asynchronously through the AccountApi
 * returned by ApiClientManager's getReversalService. Each request method fetches that service
 * again, passes ten strings decoded from StringTable plus a literal 0 ahead of its own arguments,
 * and enqueues the call. A callback object receives this instance and the request's inputs, so
 * response handling happens in those callbacks rather than here. Callers get no return value and
 * see results only through the callbacks. submitList is the one method that makes no API call and
 * instead hands its list to SessionManager.
 */
package app.support;

import io.swagger.client.model.CreditCard;
import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.CustomerAccountOperation;
import io.swagger.client.model.CustomerSharedAccountOperation;
import io.swagger.client.model.LoyaltyAccountOperation;

import java.util.List;

public class AccountRequests extends BaseApiRepository {

    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static AccountRequests instance;

    /**
     * The first call constructs the instance; every later call returns that same object.
     */
    public static AccountRequests getInstance() {
        if (instance == null) {
            instance = new AccountRequests();
        }
        return instance;
    }

    /**
     * The caller's ResultCallback is wrapped in ListCallback6 together with this instance, and
     * nothing is returned here.
     */
    public void fetchAccountInfo(ResultCallback resultCallback) {
        AccountApi accaunt_api = ApiClientManager.getInstance().getReversalService();
        accaunt_api.getAccounts(StringTable.decode(60562), StringTable.decode(60563), StringTable.decode(60564), 0, StringTable.decode(60565), StringTable.decode(60566), StringTable.decode(60567), StringTable.decode(60568), StringTable.decode(60569), StringTable.decode(60560), StringTable.decode(60561))
                .enqueue(new ListCallback6(this, resultCallback));
    }

    /**
     * Wraps the card in a new CustomerAccountOperation with only creditCard set and sends it
     * through createAccount; AddCardCallback receives the original card object.
     */
    public void addCreditCard(CreditCard creditCard) {
        CustomerAccountOperation customerAccountOperation = new CustomerAccountOperation()
                .creditCard(creditCard);
        AccountApi accaunt_api = ApiClientManager.getInstance().getReversalService();
        accaunt_api.createAccount(StringTable.decode(60522), StringTable.decode(60523), StringTable.decode(60524), 0, StringTable.decode(60525), StringTable.decode(60526), StringTable.decode(60527), StringTable.decode(60528), StringTable.decode(60529), StringTable.decode(60520), StringTable.decode(60521),
                customerAccountOperation)
                .enqueue(new AddCardCallback(this, creditCard));
    }


    /**
     * Sends the id through the API's setDefaultAccount endpoint, and RemoveAccountCallback gets
     * the same id to pair with the response.
     */
    public void removeAccount(Integer id) {
        AccountApi accountsEndpoint = ApiClientManager.getInstance().getReversalService();

        accountsEndpoint.setDefaultAccount(StringTable.decode(60592), StringTable.decode(60593), StringTable.decode(60594), 0, StringTable.decode(60595), StringTable.decode(60596), StringTable.decode(60597), StringTable.decode(60598), StringTable.decode(60599), StringTable.decode(60590), StringTable.decode(60591), id)
                .enqueue(new RemoveAccountCallback(this, id));
    }

    /**
     * The name is not sent: only the id goes to deleteAccount, and the name travels to
     * DeleteCallback alone.
     */
    public void renameAccount(Integer id, String name) {
        AccountApi accountsEndpoint = ApiClientManager.getInstance().getReversalService();

        accountsEndpoint.deleteAccount(StringTable.decode(60582), StringTable.decode(60583), StringTable.decode(60584), 0, StringTable.decode(60585), StringTable.decode(60586), StringTable.decode(60587), StringTable.decode(60588), StringTable.decode(60589), StringTable.decode(60580), StringTable.decode(60581), id)
                .enqueue(new DeleteCallback(this, name, id));
    }

    /**
     * Sends the shared-account settings as a createAccount operation that carries the id; every
     * input is also handed to ApplySettingsCallback.
     */
    public void updateSharedAccount(Integer id, String name, double amount, List<String> categoryIds, List<String> phoneNumbers) {
        CustomerAccountOperation customerAccountOperation = new CustomerAccountOperation();
        CustomerSharedAccountOperation customerSharedAccountOperation = new CustomerSharedAccountOperation();
        // The balance is sent as String.valueOf(amount), so 12.5 becomes "12.5" and 10 becomes
        // "10.0".
        customerSharedAccountOperation.balance(String.valueOf(amount))
                .categoryIds(categoryIds)
                .mobileNumbers(phoneNumbers)
                .name(name);
        customerAccountOperation.id(id)
                .sharedAccountOperation(customerSharedAccountOperation);
        AccountApi accountsEndpoint = ApiClientManager.getInstance().getReversalService();

        accountsEndpoint.createAccount(StringTable.decode(60542), StringTable.decode(60543), StringTable.decode(60544), 0, StringTable.decode(60545), StringTable.decode(60546), StringTable.decode(60547), StringTable.decode(60548), StringTable.decode(60549), StringTable.decode(60540), StringTable.decode(60541),
                customerAccountOperation)
                .enqueue(new ApplySettingsCallback(this, id, name, amount, categoryIds, phoneNumbers));
    }

    /**
     * Links by phone number only: the operation carries a LoyaltyAccountOperation with just
     * mobileNumber set and is sent through createAccount.
     */
    public void linkLoyaltyAccount(String phone_number) {
        CustomerAccountOperation customerAccountOperation = new CustomerAccountOperation();
        LoyaltyAccountOperation loyaltyAccountOperation = new LoyaltyAccountOperation();
        loyaltyAccountOperation.mobileNumber(phone_number);
        customerAccountOperation.setLoyaltyAccountOperation(loyaltyAccountOperation);
        AccountApi accountsEndpoint = ApiClientManager.getInstance().getReversalService();

        accountsEndpoint.createAccount(StringTable.decode(60532), StringTable.decode(60533), StringTable.decode(60534), 0, StringTable.decode(60535), StringTable.decode(60536), StringTable.decode(60537), StringTable.decode(60538), StringTable.decode(60539), StringTable.decode(60530), StringTable.decode(60531),
                customerAccountOperation)
                .enqueue(new CreateAccountCallback(this, phone_number));
    }

    /**
     * Starts SessionManager.loadAccountList with an AccountMergeHandler holding the given list and
     * the flag false; no API call is made here.
     */
    public void submitList(List<CustomerAccount> list) {
        SessionManager.getInstance().loadAccountList(new AccountMergeHandler(this, list), false);
    }

    /**
     * Sends the account id through updateInvitation, and UpdateInvitationCallback receives the
     * same id.
     */
    public void closeAccount(Integer accountId) {
        AccountApi accaunt_api = ApiClientManager.getInstance().getReversalService();
        accaunt_api.updateInvitation(StringTable.decode(60512), StringTable.decode(60513), StringTable.decode(60514), 0, StringTable.decode(60515), StringTable.decode(60516), StringTable.decode(60517), StringTable.decode(60518), StringTable.decode(60519), StringTable.decode(60510), StringTable.decode(60511), accountId)
                .enqueue(new UpdateInvitationCallback(this, accountId));
    }

    /**
     * Uses the same getAccounts request shape as fetchAccountInfo but with its own StringTable
     * keys, and the outcome goes to ResultCallback14 instead of a caller-supplied callback.
     */
    public void loadAccounts() {
        AccountApi accaunt_api = ApiClientManager.getInstance().getReversalService();
        accaunt_api.getAccounts(StringTable.decode(60552), StringTable.decode(60553), StringTable.decode(60554), 0, StringTable.decode(60555), StringTable.decode(60556), StringTable.decode(60557), StringTable.decode(60558), StringTable.decode(60559), StringTable.decode(60550), StringTable.decode(60551))
                .enqueue(new ResultCallback14(this));
    }

    /**
     * Sends the id through cancelInvitation, and CancelInvitationCallback receives the same id.
     */
    public void deactivateAccount(Integer id) {
        AccountApi accountsEndpoint = ApiClientManager.getInstance().getReversalService();

        accountsEndpoint.cancelInvitation(StringTable.decode(60572), StringTable.decode(60573), StringTable.decode(60574), 0, StringTable.decode(60575), StringTable.decode(60576), StringTable.decode(60577), StringTable.decode(60578), StringTable.decode(60579), StringTable.decode(60570), StringTable.decode(60571), id)
                .enqueue(new CancelInvitationCallback(this, id));
    }

}
