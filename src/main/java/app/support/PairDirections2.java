package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.pairDirections2: its arguments go to the destination under
 * their parameter names.
 */
public class PairDirections2 implements NavDirections {
    private final Bundle arguments = new Bundle();

    PairDirections2(String imageUrl, String eidyaOrderIdOfUniqueTransaction) {
        arguments.putString("imageUrl", imageUrl);
        arguments.putString("eidyaOrderIdOfUniqueTransaction", eidyaOrderIdOfUniqueTransaction);
    }

    @Override
    public int getActionId() {
        return R.id.pair_directions2;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
