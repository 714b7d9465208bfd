/*
 * Repository for money-request calls on the QR payment service. Each public method fetches the
 * service from ApiClientManager and calls one endpoint with ten decoded strings and a 0 in a fixed
 * order, plus the id or request body where there is one. It then enqueues a callback built from
 * this repository and that same argument, so results come back through the callback rather than as
 * a return value.
 */
package app.support;

import io.swagger.client.model.MoneyRequestList;
import io.swagger.client.model.MoneyRequestTransaction;
import io.swagger.client.model.MoneyRequestTransactionReject;

public class MoneyRequestApi extends BaseApiRepository {
    /**
     * Created on the first getInstance call and then reused, since nothing shown here clears it.
     */
    private static MoneyRequestApi instance;

    /**
     * Lazy creation: the first call builds the repository, and every later call returns that same
     * object.
     */
    public static MoneyRequestApi getInstance() {
        if (instance == null) {
            instance = new MoneyRequestApi();
        }
        return instance;
    }

    /**
     * Lists requests; this is the only call here with no id or body after the common arguments.
     */
    public void fetchRequests() {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        // Every method here uses the same argument layout: three decoded strings, then 0, then
        // seven more strings. Only the decode indices differ from one endpoint to another.
        qrPaymentService.fetchRequests(StringTable.decode(73145), StringTable.decode(73146), StringTable.decode(73147),
                0, StringTable.decode(73148), StringTable.decode(73149), StringTable.decode(73150), StringTable.decode(73151),
                StringTable.decode(73152), StringTable.decode(73143), StringTable.decode(73144))
                .enqueue(new FetchRequestsCallback(this));
    }

    /**
     * Cancels the request with this id; MoneyRequestCancelCallback gets the same id along with
     * this repository.
     */
    public void cancelRequest(String id) {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        qrPaymentService.cancelRequest(StringTable.decode(73095), StringTable.decode(73096), StringTable.decode(73097),
                0, StringTable.decode(73098), StringTable.decode(73099), StringTable.decode(73100), StringTable.decode(73101),
                StringTable.decode(73102), StringTable.decode(73093), StringTable.decode(73094), id)
                .enqueue(new MoneyRequestCancelCallback(this, id));
    }

    /**
     * Declines the request with this id; its callback is MoneyRequestCallback, which is given the
     * same id.
     */
    public void declineRequest(String id) {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        qrPaymentService.declineRequest(StringTable.decode(73105), StringTable.decode(73106), StringTable.decode(73107),
                0, StringTable.decode(73108), StringTable.decode(73109), StringTable.decode(73110), StringTable.decode(73111),
                StringTable.decode(73112), StringTable.decode(73103), StringTable.decode(73104), id)
                .enqueue(new MoneyRequestCallback(this, id));
    }

    /**
     * Resends the request with this id, and the outcome goes to ResendRequestCallback.
     */
    public void resendRequest(String id) {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        qrPaymentService.resendRequest(StringTable.decode(73115), StringTable.decode(73116), StringTable.decode(73117),
                0, StringTable.decode(73118), StringTable.decode(73119), StringTable.decode(73120), StringTable.decode(73121),
                StringTable.decode(73122), StringTable.decode(73113), StringTable.decode(73114), id)
                .enqueue(new ResendRequestCallback(this, id));
    }

    /**
     * Sends a whole MoneyRequestList; the same list object is also handed to the callback.
     */
    public void submitRequestList(MoneyRequestList request) {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        qrPaymentService.submitRequestList(StringTable.decode(73085), StringTable.decode(73086), StringTable.decode(73087),
                0, StringTable.decode(73088), StringTable.decode(73089), StringTable.decode(73090), StringTable.decode(73091),
                StringTable.decode(73092), StringTable.decode(73083), StringTable.decode(73084), request)
                .enqueue(new MoneyRequestListSubmitCallback(this, request));
    }

    /**
     * The update, submit, approve and reject methods share one shape: the transaction body goes to
     * its own endpoint and to a matching callback.
     */
    public void updateTransaction(MoneyRequestTransaction request) {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        qrPaymentService.updateTransaction(StringTable.decode(73125), StringTable.decode(73126), StringTable.decode(73127),
                0, StringTable.decode(73128), StringTable.decode(73129), StringTable.decode(73130), StringTable.decode(73131),
                StringTable.decode(73132), StringTable.decode(73123), StringTable.decode(73124), request)
                .enqueue(new MoneyRequestUpdateCallback(this, request));
    }

    /**
     * Submits a transaction, and MoneyRequestTransactionSubmitCallback receives the same body.
     */
    public void submitTransaction(MoneyRequestTransaction request) {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        qrPaymentService.submitTransaction(StringTable.decode(73175), StringTable.decode(73176), StringTable.decode(73177),
                0, StringTable.decode(73178), StringTable.decode(73179), StringTable.decode(73180), StringTable.decode(73181),
                StringTable.decode(73182), StringTable.decode(73173), StringTable.decode(73174), request)
                .enqueue(new MoneyRequestTransactionSubmitCallback(this, request));
    }

    /**
     * Approves a transaction, with the outcome going to ApproveTransactionCallback.
     */
    public void approveTransaction(MoneyRequestTransaction request) {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        qrPaymentService.approveTransaction(StringTable.decode(73155), StringTable.decode(73156), StringTable.decode(73157),
                0, StringTable.decode(73158), StringTable.decode(73159), StringTable.decode(73160), StringTable.decode(73161),
                StringTable.decode(73162), StringTable.decode(73153), StringTable.decode(73154), request)
                .enqueue(new ApproveTransactionCallback(this, request));
    }

    /**
     * Rejects a transaction; the result goes to RejectRequestCallback.
     */
    public void rejectTransaction(MoneyRequestTransaction request) {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        qrPaymentService.rejectTransaction(StringTable.decode(73165), StringTable.decode(73166), StringTable.decode(73167),
                0, StringTable.decode(73168), StringTable.decode(73169), StringTable.decode(73170), StringTable.decode(73171),
                StringTable.decode(73172), StringTable.decode(73163), StringTable.decode(73164), request)
                .enqueue(new RejectRequestCallback(this, request));
    }

    /**
     * Sends the separate MoneyRequestTransactionReject body type, with RejectTransactionCallback
     * handling the result.
     */
    public void submitReject(MoneyRequestTransactionReject request) {
        QrPaymentService qrPaymentService = ApiClientManager.getInstance().getQrPaymentService();
        qrPaymentService.submitReject(StringTable.decode(73135), StringTable.decode(73136), StringTable.decode(73137),
                0, StringTable.decode(73138), StringTable.decode(73139), StringTable.decode(73140), StringTable.decode(73141),
                StringTable.decode(73142), StringTable.decode(73133), StringTable.decode(73134), request)
                .enqueue(new RejectTransactionCallback(this, request));
    }
}
