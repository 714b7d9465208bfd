/*
 * A singleton that sends top-up card calls through the support service from ApiClientManager: an
 * inquiry, CSC submission, finish, remove, parse and validate. Each method builds one call with
 * decoded fixed arguments and a 0 in fourth place, appends its own input where it has one, and
 * enqueues the call with a callback that receives this service. topUpByCard is the only method
 * that builds its callback inline.
 */
package app.support;

import io.swagger.client.model.Csc;
import io.swagger.client.model.TopUpCreditCardTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.Response;

public class TopUpCardService extends BaseApiRepository {
  private static TopUpCardService instance;
  /**
   * The constructor is private, so getInstance is the only way to obtain an instance from outside
   * the class.
   */
  private TopUpCardService() {
  };
  public static TopUpCardService getInstance(){
    if(instance == null) {
      instance = new TopUpCardService();
    }
    return instance;
  }

  /**
   * Sends fixed arguments only, and TopUpCardCallback receives nothing but this service.
   */
  public void fetchCards() {
    TopUpCreditCardApi authenticationService = ApiClientManager.getInstance().getSupportService();
    Call applicationCall = authenticationService.inquiry(
      StringTable.decode(20779),
      StringTable.decode(20780),
      StringTable.decode(20781),
      0,
      StringTable.decode(20782),
      StringTable.decode(20783),
      StringTable.decode(20784),
      StringTable.decode(20785),
      StringTable.decode(20786),
      StringTable.decode(20777),
      StringTable.decode(20778)
    );
    applicationCall.enqueue(new TopUpCardCallback(this));
  }

  /**
   * The csc object is passed both into the call and to ItemCallback2.
   */
  public void submitCsc(Csc csc) {
    TopUpCreditCardApi api = ApiClientManager.getInstance().getSupportService();
    Call request = api.submitCsc(
      StringTable.decode(20809),
      StringTable.decode(20810),
      StringTable.decode(20811),
      0,
      StringTable.decode(20812),
      StringTable.decode(20813),
      StringTable.decode(20814),
      StringTable.decode(20815),
      StringTable.decode(20816),
      StringTable.decode(20807),
      StringTable.decode(20808),
      csc
    );
    request.enqueue(new ItemCallback2(this, csc));
  }

  /**
   * The transaction is sent through finish; the reply is posted as a TransactionInfoState, and a
   * retry sends the same transaction again.
   */
  public void topUpByCard(TopUpCreditCardTransaction tr){

    TopUpCreditCardApi api = ApiClientManager.getInstance().getSupportService();
    Call request = api.finish(
      StringTable.decode(20769),
      StringTable.decode(20770),
      StringTable.decode(20771),
      0,
      StringTable.decode(20772),
      StringTable.decode(20773),
      StringTable.decode(20774),
      StringTable.decode(20775),
      StringTable.decode(20776),
      StringTable.decode(20767),
      StringTable.decode(20768),
      tr
    );
    // The mapper casts its argument to Response and the body to TransactionInfo, so
    // EventPostingCallback must hand it the raw Response. The retry lambda ignores its own
    // argument and returns null.
    request.enqueue(new EventPostingCallback(this, TransactionInfoState.class, r -> new TransactionInfoState((TransactionInfo) ((Response) r).body()), r -> { topUpByCard(tr); return null; }));
  }

  /**
   * CompletionCallback receives only this service, not the card id.
   */
  public void removeCard(Integer cardId){
    TopUpCreditCardApi api = ApiClientManager.getInstance().getSupportService();
    Call request = api.remove(
      StringTable.decode(20799),
      StringTable.decode(20800),
      StringTable.decode(20801),
      0,
      StringTable.decode(20802),
      StringTable.decode(20803),
      StringTable.decode(20804),
      StringTable.decode(20805),
      StringTable.decode(20806),
      StringTable.decode(20797),
      StringTable.decode(20798),
      cardId
    );
    request.enqueue(new CompletionCallback(this));
  }

  /**
   * Sends the card id string through parse and also passes it to SelectItemCallback.
   */
  public void requestPayment(String cardId) {
    TopUpCreditCardApi api = ApiClientManager.getInstance().getSupportService();
    Call request = api.parse(
      StringTable.decode(20789),
      StringTable.decode(20790),
      StringTable.decode(20791),
      0,
      StringTable.decode(20792),
      StringTable.decode(20793),
      StringTable.decode(20794),
      StringTable.decode(20795),
      StringTable.decode(20796),
      StringTable.decode(20787),
      StringTable.decode(20788),
      cardId
    );
    request.enqueue(new SelectItemCallback(this, cardId));
  }

  /**
   * Sends the transaction through validate, and TopUpCallback receives the same transaction
   * together with this service.
   */
  public void refundTopUp(TopUpCreditCardTransaction tr) {
    TopUpCreditCardApi api = ApiClientManager.getInstance().getSupportService();
    Call request = api.validate(
      StringTable.decode(20819),
      StringTable.decode(20820),
      StringTable.decode(20821),
      0,
      StringTable.decode(20822),
      StringTable.decode(20823),
      StringTable.decode(20824),
      StringTable.decode(20825),
      StringTable.decode(20826),
      StringTable.decode(20817),
      StringTable.decode(20818),
      tr
    );
    request.enqueue(new TopUpCallback(this, tr));
  }
}
