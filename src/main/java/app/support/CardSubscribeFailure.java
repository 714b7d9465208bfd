/*
 * Holds either the card-subscribe initiate response or, through the string constructor, an error
 * passed to NamedBase, in which case the response stays null.
 */
package app.support;

import io.swagger.client.model.BrasafenCardSubscribeInitiateV2;

public class CardSubscribeFailure extends NamedBase {
   private BrasafenCardSubscribeInitiateV2 initiateResponse;

   public CardSubscribeFailure(BrasafenCardSubscribeInitiateV2 initiateResponse) {
      this.initiateResponse = initiateResponse;
   }

   public CardSubscribeFailure(String error) {
      super(error);
   }

   public BrasafenCardSubscribeInitiateV2 getInitiateResponse() {
      return this.initiateResponse;
   }
}
