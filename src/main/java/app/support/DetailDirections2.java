package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.detailDirections2: its arguments go to the destination under
 * their parameter names.
 */
public class DetailDirections2 extends DestinationDirections {
    DetailDirections2(int index, String transactionId, String transactionType) {
        super(R.id.detail_directions2, new Bundle());
        getArguments().putInt("index", index);
        getArguments().putString("transactionId", transactionId);
        getArguments().putString("transactionType", transactionType);
    }
}
