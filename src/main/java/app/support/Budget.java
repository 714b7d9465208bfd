package app.support;

/**
 * Simple value holder for a remaining allowance and the number of chunks still to deliver.
 */
public class Budget {
    int windowLeft;
    int chunks;

    Budget(int windowLeft, int chunks) {
        this.windowLeft = windowLeft;
        this.chunks = chunks;
    }

    /**
     * Deducts from the current allowance. Will return whether or not there are still chunks to write.
     *
     * @param windowSize How much credit to assign for the next chunk.
     * @param apps the amount to deduct
     *
     * @return Whether there are still chunks to be delivered.
     */
    boolean consume(int windowSize, int apps) {
        windowLeft -= apps;

        if (windowLeft <= 0) {
            if (--chunks == 0) {
                return false;
            }

            windowLeft += windowSize;
        }
        return true;
    }
}
