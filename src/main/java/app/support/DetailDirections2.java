package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.detailDirections2: its arguments go to the destination under
 * their parameter names.
 */
public class DetailDirections2 implements NavDirections {
    private final Bundle arguments = new Bundle();

    DetailDirections2(int index, String transactionId, String transactionType) {
        arguments.putInt("index", index);
        arguments.putString("transactionId", transactionId);
        arguments.putString("transactionType", transactionType);
    }

    @Override
    public int getActionId() {
        return R.id.detail_directions2;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
