package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.pairDirections2: its arguments go to the destination under
 * their parameter names.
 */
public class PairDirections2 extends DestinationDirections {
    PairDirections2(String imageUrl, String eidyaOrderIdOfUniqueTransaction) {
        super(R.id.pair_directions2, new Bundle());
        getArguments().putString("imageUrl", imageUrl);
        getArguments().putString("eidyaOrderIdOfUniqueTransaction", eidyaOrderIdOfUniqueTransaction);
    }
}
