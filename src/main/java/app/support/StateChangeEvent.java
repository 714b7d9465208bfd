package app.support;

/** A state that moved in the priority tree. */
final class StateChangeEvent {
    final WeightedState state;

    StateChangeEvent(WeightedState state) {
        this.state = state;
    }
}
