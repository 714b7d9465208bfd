package app.support;

/**
 * The per-thread cache of the pooled allocator (the policy each allocation is served under). Of
 * it, the size table ArenaMetrics uses the integer base-2 logarithm.
 */
public class AllocationPolicy {

    /** The floor of log2(val) for a positive val: 1 gives 0, 8 gives 3, 9 gives 3. */
    static int log2(int val) {
        return 31 - Integer.numberOfLeadingZeros(val);
    }
}
