package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import app.support.StringTable;

/**
 * The transaction detail screen's argument: the transaction as JSON, under the key the directions
 * to this screen (CountrySelectDirections) write it.
 */
public class TransactionDetailFragmentArgs {
    private final String transaction;

    private TransactionDetailFragmentArgs(String transaction) {
        this.transaction = transaction;
    }

    public static TransactionDetailFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(TransactionDetailFragmentArgs.class.getClassLoader());
        String key = StringTable.decode(68444);
        if (!bundle.containsKey(key) || bundle.getString(key) == null) {
            throw new IllegalArgumentException(StringTable.decode(68442));
        }
        return new TransactionDetailFragmentArgs(bundle.getString(key));
    }

    public String getTransaction() {
        return transaction;
    }
}
