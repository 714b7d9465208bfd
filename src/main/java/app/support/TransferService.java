/*
 * Process-wide service that starts wallet-closing and local-transfer calls on the reward and
 * payment services. Every method returns nothing and hands its reply to a callback object. Each
 * call uses the same argument layout: three decoded strings, page 0, five more decoded strings,
 * then a size and a sort direction, with any request body last. Two methods use
 * EventPostingCallback, which builds an exception event from the response body and carries a retry
 * that issues the same call again.
 */
package app.support;

import io.swagger.client.model.LocalTransferCloseWalletInfoResponse;
import io.swagger.client.model.LocalTransferCloseWalletRequest;
import io.swagger.client.model.LocalTransferCloseWalletValidateRequest;
import io.swagger.client.model.LocalTransferCloseWalletValidateResponse;

import retrofit2.Response;

public class TransferService extends BaseApiRepository {
    /**
     * Assigned on the first getInstance call; the class declares no constructor, so new
     * TransferService() can also create separate instances.
     */
    private static TransferService sInstance;

    public static TransferService getInstance() {
        if (sInstance == null) {
            sInstance = new TransferService();
        }
        return sInstance;
    }

    /**
     * Calls confirmCloseWallet on the reward service. The reply goes to ConfirmCloseWalletCallback.
     */
    public void fetchWalletSummary() {
        CustomerApi2 service = ApiClientManager.getInstance().getRewardService();
        // Page is fixed at 0 here and in every method below, while size and sort direction are
        // decoded strings.
        Integer page = 0;
        String size = StringTable.decode(35325);
        String sortDir = StringTable.decode(35326);
        // enqueue returns at once; ConfirmCloseWalletCallback is given this service along with the
        // reply.
        service.confirmCloseWallet(StringTable.decode(35327), StringTable.decode(35328), StringTable.decode(35329), page, StringTable.decode(35330), StringTable.decode(35331), StringTable.decode(35332),
                StringTable.decode(35333), StringTable.decode(35334), size, sortDir)
                .enqueue(new ConfirmCloseWalletCallback(this));
    }

    /**
     * Sends the given request body to the payment service. CloseLocalTransferWalletCallback also receives the
     * request.
     */
    public void closeLocalTransfer(LocalTransferCloseWalletRequest request) {
        TransferApi service = ApiClientManager.getInstance().getPaymentService();
        Integer page = 0;
        String size = StringTable.decode(35355);
        String sortDir = StringTable.decode(35356);
        // On the payment service the request body comes last, after size and sortDir.
        service.closeLocalTransferWallet(StringTable.decode(35357), StringTable.decode(35358), StringTable.decode(35359), page, StringTable.decode(35360), StringTable.decode(35361), StringTable.decode(35362),
                StringTable.decode(35363), StringTable.decode(35364), size, sortDir, request)
                .enqueue(new CloseLocalTransferWalletCallback(this, request));
    }

    /**
     * Same argument layout as closeLocalTransfer, but calls validateLocalTransferWalletClose.
     * The reply is posted as a WalletCloseException; a retry sends the same request again.
     */
    public void validateLocalTransferClose(LocalTransferCloseWalletValidateRequest request) {
        TransferApi service = ApiClientManager.getInstance().getPaymentService();
        Integer page = 0;
        String size = StringTable.decode(35365);
        String sortDir = StringTable.decode(35366);
        service.validateLocalTransferWalletClose(StringTable.decode(35367), StringTable.decode(35368), StringTable.decode(35369), page, StringTable.decode(35370), StringTable.decode(35371), StringTable.decode(35372),
                StringTable.decode(35373), StringTable.decode(35374), size, sortDir, request)
                .enqueue(new EventPostingCallback(this, WalletCloseException.class, r -> new WalletCloseException((LocalTransferCloseWalletValidateResponse) ((Response) r).body()), r -> { validateLocalTransferClose(request); return null; }));
    }

    /**
     * fetchWalletHistory takes no body. The reply is posted as a CloseWalletInfoException.
     */
    public void loadTransferHistory() {
        TransferApi service = ApiClientManager.getInstance().getPaymentService();
        Integer page = 0;
        String size = StringTable.decode(35345);
        String sortDir = StringTable.decode(35346);
        service.fetchWalletHistory(StringTable.decode(35347), StringTable.decode(35348), StringTable.decode(35349), page, StringTable.decode(35350), StringTable.decode(35351), StringTable.decode(35352),
                StringTable.decode(35353), StringTable.decode(35354), size, sortDir)
                .enqueue(new EventPostingCallback(this, CloseWalletInfoException.class, r -> new CloseWalletInfoException((LocalTransferCloseWalletInfoResponse) ((Response) r).body()), r -> { loadTransferHistory(); return null; }));
    }

    /**
     * Calls validateCloseWallet on the reward service. The reply goes to CloseWalletValidateCallback.
     */
    public void cancelTransfer() {
        CustomerApi2 service = ApiClientManager.getInstance().getRewardService();
        Integer page = 0;
        String size = StringTable.decode(35375);
        String sortDir = StringTable.decode(35376);
        // Reward-service call that sends no body; CloseWalletValidateCallback receives this
        // service.
        service.validateCloseWallet(StringTable.decode(35377), StringTable.decode(35378), StringTable.decode(35379), page, StringTable.decode(35380), StringTable.decode(35381), StringTable.decode(35382),
                StringTable.decode(35383), StringTable.decode(35384), size, sortDir)
                .enqueue(new CloseWalletValidateCallback(this));
    }

    /**
     * Calls getCloseWalletOptions on the reward service with the shared argument layout; the reply
     * goes to CloseWalletCallback, which is given this service.
     */
    public void refreshTransfer() {
        CustomerApi2 service = ApiClientManager.getInstance().getRewardService();
        Integer page = 0;
        String size = StringTable.decode(35335);
        String sortDir = StringTable.decode(35336);
        service.getCloseWalletOptions(StringTable.decode(35337), StringTable.decode(35338), StringTable.decode(35339), page, StringTable.decode(35340), StringTable.decode(35341), StringTable.decode(35342),
                StringTable.decode(35343), StringTable.decode(35344), size, sortDir)
                .enqueue(new CloseWalletCallback(this));
    }
}
