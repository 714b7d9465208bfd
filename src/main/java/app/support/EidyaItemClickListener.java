package app.support;

import io.swagger.client.model.CollectEidyaDtoResponse;

/**
 * Eidya Item Click interface.
 */
public interface EidyaItemClickListener {
   /**
    * Receives the response object of the clicked item.
    */
   void onItemClicked(CollectEidyaDtoResponse response);
}
