package app.support;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/** The event card top-up screen's direction. */
public final class RiyadhSeasonDirections {
    private RiyadhSeasonDirections() {
    }

    /** A validated top-up goes on to its confirmation: account, card, top-up option and validation, each as JSON. */
    @NonNull
    public static NavDirections toTopupSuccess(@NonNull String account, @NonNull String eventCard,
            @NonNull String topupCard, @NonNull String validateTopupResponse) {
        return new TextArgsNavDirections(account, eventCard, topupCard, validateTopupResponse);
    }
}
