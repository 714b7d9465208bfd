/*
 * Singleton that sends QR requests through PaymentApi and hands each reply to a dedicated
 * callback, returning nothing to its caller. Every method except createQrAndNotify passes the same
 * header arguments: seven decoded StringTable strings around an id of 0, then two more decoded
 * strings and the request body. Replies arrive asynchronously through enqueue, so results reach
 * callers only through those callbacks.
 */
package app.support;
import io.swagger.client.model.ATMQR;
import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.QRTransaction;

import retrofit2.Response;

public class QrService extends BaseApiRepository {
    /**
     * Created lazily by getInstance and reused afterwards; the private constructor keeps other
     * code from making more.
     */
    private static QrService instance = null;

    private QrService() {
    }

    public static QrService getInstance() {
        if (instance == null) {
            instance = new QrService();
        }
        return instance;
    }

    public void submitAtmQr(ATMQR request) {
        // Only this method uses the legacy card service; the others call getCardService.
        PaymentApi apiService = ApiClientManager.getInstance().getCardServiceLegacy();
        Integer id = 0;
        String symbol = StringTable.decode(32867);
        String defaultVal = StringTable.decode(32868);

        // The callback gets this service and the original request object.
        apiService.submitAtmQr(
                StringTable.decode(32869), StringTable.decode(32870),
                StringTable.decode(32871), id,
                StringTable.decode(32872), StringTable.decode(32873),
                StringTable.decode(32874), StringTable.decode(32875),
                StringTable.decode(32876),
                symbol, defaultVal,
                request
        ).enqueue(new ResponseCallback6(this, request));
    }

    /**
     * remaining is not sent to the server. It comes back as the QrCodeResult's index (the tag the
     * amount screens read the reply by) and goes into the retry, which sends the request again
     * with the same count.
     */
    public void submitAtmQrWithRetry(ATMQR request, int remaining) {
        PaymentApi apiService = ApiClientManager.getInstance().getCardService();
        Integer id = 0;
        String symbol = StringTable.decode(32877);
        String defaultVal = StringTable.decode(32878);

        // EventPostingCallback gets three things: the event type, a function that wraps the
        // response body and remaining into a QrCodeResult, and a function that resubmits the same
        // request and returns null.
        apiService.submitAtmQrRetry(
                StringTable.decode(32879), StringTable.decode(32880),
                StringTable.decode(32881), id,
                StringTable.decode(32882), StringTable.decode(32883),
                StringTable.decode(32884), StringTable.decode(32885),
                StringTable.decode(32886),
                symbol, defaultVal,
                request
        ).enqueue(new EventPostingCallback(this, QrCodeResult.class, r -> new QrCodeResult((ATMQR) ((Response) r).body(), remaining), r -> { submitAtmQrWithRetry(request, remaining); return null; }));
    }

    /**
     * Same call shape as the other submissions; the callback receives only this service and the
     * request.
     */
    public void submitQrTransaction(QRTransaction request) {
        PaymentApi apiService = ApiClientManager.getInstance().getCardService();
        Integer id = 0;
        String symbol = StringTable.decode(32897);
        String defaultVal = StringTable.decode(32898);

        apiService.submitQrTransaction(
                StringTable.decode(32899), StringTable.decode(32900),
                StringTable.decode(32901), id,
                StringTable.decode(32902), StringTable.decode(32903),
                StringTable.decode(32904), StringTable.decode(32905),
                StringTable.decode(32906),
                symbol, defaultVal,
                request
        ).enqueue(new SubmitQrTransactionCallback(this, request));
    }

    /**
     * authType is not sent to the server; it only travels to QrTransactionCallback2 along with the
     * request.
     */
    public void updateQrTransaction(QRTransaction request, int authType) {
        PaymentApi apiService = ApiClientManager.getInstance().getCardService();
        Integer id = 0;
        String symbol = StringTable.decode(32887);
        String defaultVal = StringTable.decode(32888);

        apiService.updateQrTransaction(
                StringTable.decode(32889), StringTable.decode(32890),
                StringTable.decode(32891), id,
                StringTable.decode(32892), StringTable.decode(32893),
                StringTable.decode(32894), StringTable.decode(32895),
                StringTable.decode(32896),
                symbol, defaultVal,
                request
        ).enqueue(new QrTransactionCallback2(this, authType, request));
    }

    public void createQr(String qrData, CustomerAccount account, String qrType) {
        io.swagger.client.model.QR qr = new io.swagger.client.model.QR();
        qr.setQr(qrData);
        qr.setType(qrType);
        // Without an account the proposed account id is simply left unset.
        if (account != null) {
            qr.setProposedAccountId(account.getId());
        }

        PaymentApi apiService = ApiClientManager.getInstance().getCardService();
        Integer id = 0;
        String symbol = StringTable.decode(32907);
        String defaultVal = StringTable.decode(32908);

        // The callback keeps the account, raw QR data and type, not the QR object built above.
        apiService.createQrRequest(
                StringTable.decode(32909), StringTable.decode(32910),
                StringTable.decode(32911), id,
                StringTable.decode(32912), StringTable.decode(32913),
                StringTable.decode(32914), StringTable.decode(32915),
                StringTable.decode(32916),
                symbol, defaultVal,
                qr
        ).enqueue(new QrTransactionCallback3(this, account, qrData, qrType));
    }

    public void createQrAndNotify(
            String qrData,
            CustomerAccount account,
            String qrType,
            String amount,
            String currency,
            String description,
            boolean useDefaultApiVersion
    ) {
        io.swagger.client.model.QR qr = new io.swagger.client.model.QR();
        qr.setQr(qrData);
        qr.setType(qrType);
        if (account != null) {
            qr.setProposedAccountId(account.getId());
        }

        // Sends the same QR body through createQr(qr), which takes no header arguments. Amount,
        // currency, description and useDefaultApiVersion are not sent and only reach
        // QrTransactionCallback.
        ApiClientManager.getInstance().getCardService().createQr(qr)
                .enqueue(new QrTransactionCallback(this, account, qrData, amount, currency, description, useDefaultApiVersion, qrType));
    }
}
