/*
 * Rewrites an int array of weights in place into code lengths, limited by maxDepth. Arrays of one
 * or two entries get length 1 for each entry. Larger arrays are first folded into a tree by
 * buildTree. findBoundary then locates a boundary m, and that boundary decides between unlimited
 * lengths from assignLengths and capped lengths from computeLimitedLengths.
 */
package app.support;

public final class HuffmanLengths {

    private HuffmanLengths() {
    }

    /**
     * A must have at least one entry, because an empty array falls to the default branch, where
     * buildTree reads A[0] and throws.
     */
    static void limitLengths(int[] A, int maxDepth) {
        switch (A.length) {
            case 1:
                // With one or two symbols, each one gets length 1 whatever its weight.
                A[0] = 1;
                break;
            case 2:
                A[0] = 1;
                A[1] = 1;
                break;
            default:
                // Calculate the minimum redundancy code
                buildTree(A);

                int m = findBoundary(A, maxDepth);

                // Parent indices stored as index plus A.length are reduced modulo A.length before
                // being compared with the boundary m.
                if (A[0] % A.length >= m) {
                    assignLengths(A);
                } else {
                    // Compute and apply the lengths for limited code
                    int y = maxDepth - (32 - Integer.numberOfLeadingZeros(m - 1));
                    computeLimitedLengths(A, m, y);
                }
        }
    }

    /**
     * Builds the tree in one pass, reusing A for leaf weights and internal nodes. Positions from
     * s1Idx hold merged sums, and positions from s2Idx hold leaves not yet used. Each step takes
     * the two smaller candidates and stores their sum at A[l]. A merged node that gets consumed is
     * overwritten with its parent index l, plus A.length when it is the second pick.
     */
    private static void buildTree(int[] A) {
        int s1Idx = 0;
        int s1Val = A[s1Idx];
        int s2Idx = 2;
        // The first merge combines A[0] and A[1], so unused leaves start at index 2.
        A[0] = s1Val + A[1];

        for (int l = 1, end = A.length - 1; l < end; l++) {
            if (s2Idx >= A.length || A[s1Idx] < A[s2Idx]) {
                s1Val = A[s1Idx];
                A[s1Idx++] = l;
            } else {
                s1Val = A[s2Idx++];
            }

            int s2Val;
            if (s2Idx >= A.length || (s1Idx < l && A[s1Idx] < A[s2Idx])) {
                s2Val = s1Val + A[s1Idx];
                A[s1Idx++] = l + A.length;
            } else {
                s2Val = s1Val + A[s2Idx++];
            }
            A[l] = s2Val;
        }
    }

    /**
     * Walks down at most maxDepth - 2 levels, each time using searchBoundary to find where the
     * next level's nodes begin, and stops early once the boundary reaches 1.
     */
    private static int findBoundary(int[] A, int maxDepth) {
        int boundary = A.length - 2;
        for (int l = 1; l < maxDepth - 1 && boundary > 1; l++) {
            boundary = searchBoundary(A, --boundary, 0);
        }
        return boundary;
    }

    /**
     * Returns the lowest index whose stored parent (value mod A.length) exceeds boundary.
     * Galloping steps backwards first bracket the range, then a binary search keeps hiIdx above
     * the boundary and lowIdx at or below it. When no index qualifies, the result is A.length - 2.
     */
    private static int searchBoundary(int[] A, int boundary, int limit) {
        final int offset = A.length;
        int hiIdx = A.length - 2;
        int idx = boundary;
        while (idx >= limit && (A[idx] % offset) > boundary) {
            hiIdx = idx;
            idx -= boundary - idx + 1;
        }

        int lowIdx = Math.max(limit - 1, idx);
        while (hiIdx > lowIdx + 1) {
            int l = (hiIdx + lowIdx) >>> 1;
            if ((A[l] % offset) > boundary) {
                hiIdx = l;
            } else {
                lowIdx = l;
            }
        }
        return hiIdx;
    }

    /**
     * Unlimited case: starts from the root's two children and, level by level, counts the internal
     * nodes at each depth; the remaining slots at that depth are leaves, and their depth is
     * written from the end of A backwards.
     */
    private static void assignLengths(int[] A) {
        int nodesToProcess = 2;
        int depth = 1;

        for (int k = A.length - 2, end = A.length - 1; nodesToProcess > 0; depth++) {
            int idx = searchBoundary(A, k - 1, 0);

            int numLeaves = k - idx;
            for (int m = nodesToProcess - numLeaves; m > 0; m--) {
                A[end--] = depth;
            }

            // Each internal node contributes two child slots to the next level.
            nodesToProcess = numLeaves << 1;
            k = idx;
        }
    }

    /**
     * Limited case: follows the same level walk as assignLengths, but from depth y onwards the
     * number of leaves per level is min(targetTotal, 2^(depth - y)), drawn from the budget A.
     */
    private static void computeLimitedLengths(int[] nodes, int A, int y) {
        int currentNode = nodes.length - 2;
        // When y is 1, the walk starts at depth 2 with A - 2 leaves left in the budget; otherwise
        // it starts at depth 1 with all A.
        int currentDepth = y == 1 ? 2 : 1;
        int targetTotal = y == 1 ? A - 2 : A;

        for (int levelsLeft = currentDepth << 1, end = nodes.length - 1; levelsLeft > 0; currentDepth++) {
            int k = currentNode <= A ? currentNode : searchBoundary(nodes, currentNode - 1, A);

            int numLeaves;
            if (currentDepth >= y) {
                numLeaves = Math.min(targetTotal, 1 << (currentDepth - y));
            } else if (currentDepth == y - 1) {
                numLeaves = 1;
                if (nodes[k] == currentNode) {
                    ++k;
                }
            } else {
                numLeaves = 0;
            }

            int levelNodes = currentNode - k + numLeaves;
            currentNode = k;

            int m = levelsLeft - levelNodes;
            while (m > 0) {
                nodes[end--] = currentDepth;
                --m;
            }

            levelsLeft = levelNodes << 1;
            targetTotal -= numLeaves;
        }
    }
}
