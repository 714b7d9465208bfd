package app.support;

import io.swagger.client.model.CollectEidyaPrizeResponse;

import java.util.List;

public interface EidyaOptionListener {
    /**
     * Receives the whole options list, with the quantities just changed.
     */
    void onEidyaOptionQtyChange(List<CollectEidyaPrizeResponse> options);
}
