/*
 * Singleton client for the Qattah endpoints. Every public method gets QattahApi from
 * ApiClientManager's getPinService, builds a request body from its arguments where the endpoint
 * needs one, and enqueues the Retrofit call with a callback that receives this service plus the
 * method's inputs. Each call starts with the same eleven leading arguments: ten strings decoded
 * from StringTable and Integer 0 in fourth place. Each method takes its strings from its own block
 * of ten consecutive indices. No method returns a result; outcomes arrive asynchronously through
 * the callbacks.
 */
package app.support;

import io.swagger.client.model.CreateQattahRequest;
import io.swagger.client.model.QattahPaymentRequest;
import io.swagger.client.model.UpdateParticipantAction;
import io.swagger.client.model.UpdateParticipantRequest;
import io.swagger.client.model.UpdateQattahAction;
import io.swagger.client.model.UpdateQattahRequest;
import io.swagger.client.model.ValidateQattahPaymentRequest;
import io.swagger.client.model.VerifyQattahRequest;

public class QattahService extends BaseApiRepository {
    /**
     * Shared by all callers once getInstance has created it; nothing here clears it.
     */
    private static QattahService instance;

    /**
     * Builds the instance on the first call, while the field is still null, and returns that same
     * object on every later call.
     */
    public static QattahService getInstance() {
        if (instance == null) {
            instance = new QattahService();
        }
        return instance;
    }

    /**
     * The ten strings use indices 15198 to 15207 in order, and two more Integers, 0 and 20, follow
     * the eleven leading arguments. The supplied ResultCallback is passed to
     * IncomingQattahCallback, not stored here.
     */
    public void listQattahs(final ResultCallback dataListener) {
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.fetchQattahList(StringTable.decode(15198), StringTable.decode(15199), StringTable.decode(15200), Integer.valueOf(0), StringTable.decode(15201), StringTable.decode(15202), StringTable.decode(15203), StringTable.decode(15204), StringTable.decode(15205), StringTable.decode(15206), StringTable.decode(15207), Integer.valueOf(0), Integer.valueOf(20))
                .enqueue(new IncomingQattahCallback(this, dataListener));
    }

    /**
     * The block here is 15188 to 15197, but the first positions take 15190 onward and the last two
     * take 15188 and 15189. Every later method uses the same rotation within its own block. The
     * caller's request goes to the endpoint unchanged and is also handed to CreateQattahCallback.
     */
    public void createQattah(final CreateQattahRequest request) {
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.createQattah(StringTable.decode(15190), StringTable.decode(15191), StringTable.decode(15192), Integer.valueOf(0), StringTable.decode(15193), StringTable.decode(15194), StringTable.decode(15195), StringTable.decode(15196), StringTable.decode(15197), StringTable.decode(15188), StringTable.decode(15189), request)
                .enqueue(new CreateQattahCallback(this, request));
    }

    /**
     * Same shape as createQattah: sends the VerifyQattahRequest and hands it to
     * VerifyQattahCallback.
     */
    public void verifyQattah(final VerifyQattahRequest request) {
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.verifyQattah(StringTable.decode(15290), StringTable.decode(15291), StringTable.decode(15292), Integer.valueOf(0), StringTable.decode(15293), StringTable.decode(15294), StringTable.decode(15295), StringTable.decode(15296), StringTable.decode(15297), StringTable.decode(15288), StringTable.decode(15289), request)
                .enqueue(new VerifyQattahCallback(this, request));
    }

    /**
     * Sends the id after the leading arguments and gives the same id to QattahDetailsCallback.
     */
    public void getQattah(final Integer id) {
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.fetchQattah(StringTable.decode(15240), StringTable.decode(15241), StringTable.decode(15242), Integer.valueOf(0), StringTable.decode(15243), StringTable.decode(15244), StringTable.decode(15245), StringTable.decode(15246), StringTable.decode(15247), StringTable.decode(15238), StringTable.decode(15239), id)
                .enqueue(new QattahDetailsCallback(this, id));
    }

    /**
     * Wraps the action alone in a new UpdateQattahRequest; the callback receives the id and the
     * raw action, not the built request.
     */
    public void updateQattah(final Integer id, final UpdateQattahAction action) {
        final UpdateQattahRequest request = new UpdateQattahRequest().action(action);
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.updateQattah(StringTable.decode(15270), StringTable.decode(15271), StringTable.decode(15272), Integer.valueOf(0), StringTable.decode(15273), StringTable.decode(15274), StringTable.decode(15275), StringTable.decode(15276), StringTable.decode(15277), StringTable.decode(15268), StringTable.decode(15269), id, request)
                .enqueue(new UpdateQattahCallback(this, id, action));
    }

    /**
     * Both the endpoint and QattahCallback receive participantId first and then qattahId.
     */
    public void loadParticipant(final Integer participantId, final Integer qattahId) {
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.fetchParticipant(StringTable.decode(15210), StringTable.decode(15211), StringTable.decode(15212), Integer.valueOf(0), StringTable.decode(15213), StringTable.decode(15214), StringTable.decode(15215), StringTable.decode(15216), StringTable.decode(15217), StringTable.decode(15208), StringTable.decode(15209), participantId, qattahId)
                .enqueue(new QattahCallback(this, participantId, qattahId));
    }

    /**
     * The body carries the mobile number and action, and qattahId is sent separately after the
     * leading arguments. ParticipantUpdateCallback takes these values in a different order:
     * mobileNumber, qattahId, action.
     */
    public void updateParticipant(final Integer qattahId, final String mobileNumber, final UpdateParticipantAction action) {
        UpdateParticipantRequest build = new UpdateParticipantRequest().participantMobileNumber(mobileNumber).action(action);
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.updateParticipant(StringTable.decode(15260), StringTable.decode(15261), StringTable.decode(15262), Integer.valueOf(0), StringTable.decode(15263), StringTable.decode(15264), StringTable.decode(15265), StringTable.decode(15266), StringTable.decode(15267), StringTable.decode(15258), StringTable.decode(15259), qattahId, build)
                .enqueue(new ParticipantUpdateCallback(this, mobileNumber, qattahId, action));
    }

    /**
     * Packs all six arguments into a ValidateQattahPaymentRequest exactly as given; paidAmount
     * stays a String, so no numeric parsing happens here. The callback receives the six raw values
     * in the same order, not the built request.
     */
    public void validateQattahPayment(final Integer qattahId, final String creatorMobileNumber, final String paidAmount, final Integer accountIndex, final String paymentNote, final Integer purposeOfPayment) {
        ValidateQattahPaymentRequest build = new ValidateQattahPaymentRequest().qattahId(qattahId).creatorMobileNumber(creatorMobileNumber).paidAmount(paidAmount).accountIndex(accountIndex).paymentNote(paymentNote).purposeOfPayment(purposeOfPayment);
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.validateQattahPayment(StringTable.decode(15280), StringTable.decode(15281), StringTable.decode(15282), Integer.valueOf(0), StringTable.decode(15283), StringTable.decode(15284), StringTable.decode(15285), StringTable.decode(15286), StringTable.decode(15287), StringTable.decode(15278), StringTable.decode(15279), build)
                .enqueue(new ValidatePaymentCallback(this, qattahId, creatorMobileNumber, paidAmount, accountIndex, paymentNote, purposeOfPayment));
    }

    /**
     * Same argument order as loadParticipant, but the call is deleteParticipant and the callback
     * is OutgoingQattahCallback.
     */
    public void deleteParticipant(final Integer participantId, final Integer qattahId) {
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.deleteParticipant(StringTable.decode(15220), StringTable.decode(15221), StringTable.decode(15222), Integer.valueOf(0), StringTable.decode(15223), StringTable.decode(15224), StringTable.decode(15225), StringTable.decode(15226), StringTable.decode(15227), StringTable.decode(15218), StringTable.decode(15219), participantId, qattahId)
                .enqueue(new OutgoingQattahCallback(this, participantId, qattahId));
    }

    /**
     * Sets the same six fields as validateQattahPayment, in the same order, but into a
     * QattahPaymentRequest sent to the payQattah endpoint; PayQattahCallback gets the raw values.
     */
    public void payQattah(final Integer qattahId, final String creatorMobileNumber, final String paidAmount, final Integer accountIndex, final String paymentNote, final Integer purposeOfPayment) {
        final QattahPaymentRequest request = new QattahPaymentRequest().qattahId(qattahId).creatorMobileNumber(creatorMobileNumber).paidAmount(paidAmount).accountIndex(accountIndex).paymentNote(paymentNote).purposeOfPayment(purposeOfPayment);
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.payQattah(StringTable.decode(15250), StringTable.decode(15251), StringTable.decode(15252), Integer.valueOf(0), StringTable.decode(15253), StringTable.decode(15254), StringTable.decode(15255), StringTable.decode(15256), StringTable.decode(15257), StringTable.decode(15248), StringTable.decode(15249), request)
                .enqueue(new PayQattahCallback(this, qattahId, creatorMobileNumber, paidAmount, accountIndex, paymentNote, purposeOfPayment));
    }

    /**
     * Takes no inputs, so the call carries only the eleven leading arguments and
     * CategoriesCallback holds just this service.
     */
    public void getQattahOptions() {
        QattahApi service = ApiClientManager.getInstance().getPinService();
        service.fetchQattahOptions(StringTable.decode(15230), StringTable.decode(15231), StringTable.decode(15232), Integer.valueOf(0), StringTable.decode(15233), StringTable.decode(15234), StringTable.decode(15235), StringTable.decode(15236), StringTable.decode(15237), StringTable.decode(15228), StringTable.decode(15229))
                .enqueue(new CategoriesCallback(this));
    }
}
