/*
 * Reports true only when the controller's priority field equals its lastDelta field, reading both
 * at call time.
 */
package app.support;

public class IsCompleteCheck implements FlagSet {
    final AbstractLoadController state;

    IsCompleteCheck(AbstractLoadController controller) {
        this.state = controller;
    }

    @Override
    public boolean check() {
        boolean isLoadComplete = false;
        if (this.state.priority == this.state.lastDelta) {
            isLoadComplete = true;
        }
        return isLoadComplete;
    }
}
