package app.support;

/** A state that moved in the priority tree, with the parent it had before. */
final class StateChangeEvent {
    final WeightedState state;
    final WeightedState oldParent;

    StateChangeEvent(WeightedState state, WeightedState oldParent) {
        this.state = state;
        this.oldParent = oldParent;
    }
}
