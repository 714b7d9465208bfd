/*
 * Result holder carrying either MarketplaceTransactionInfo or an error string handed to NamedBase;
 * getInfo returns null for instances built from an error.
 */
package app.support;

import io.swagger.client.model.MarketplaceTransactionInfo;

public class TransactionResult extends NamedBase {

    private MarketplaceTransactionInfo mTransactionInfo;

    public TransactionResult(MarketplaceTransactionInfo transactionInfo) {
        mTransactionInfo = transactionInfo;
    }

    public TransactionResult(String error){
        super(error);
    }

    public MarketplaceTransactionInfo getInfo(){
        return mTransactionInfo;
    }
}
