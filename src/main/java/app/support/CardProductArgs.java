/*
 * Collects the four card-product navigation arguments into a map and hands that map to the
 * fragment-args type when build is called.
 */
package app.support;

import java.util.HashMap;

import sa.com.brasafen.ui.fragment.card.BrasaFenCardProductFragmentArgs;

public final class CardProductArgs {
    private final HashMap arguments = new HashMap();

    public CardProductArgs(String productId, String productName, boolean isPrivate, boolean isNotNet) {
        // A null product id or name is rejected before the map is complete, so a constructed
        // instance always holds non-null entries for both.
        if (productId == null) {
            throw new IllegalArgumentException(StringTable.decode(17196));
        }
        this.arguments.put(StringTable.decode(17191), productId);
        if (productName == null) {
            throw new IllegalArgumentException(StringTable.decode(17195));
        }
        this.arguments.put(StringTable.decode(17192), productName);
        // The two flags are boxed so they fit in the untyped map next to the strings.
        this.arguments.put(StringTable.decode(17193), Boolean.valueOf(isPrivate));
        this.arguments.put(StringTable.decode(17194), Boolean.valueOf(isNotNet));
    }

    public BrasaFenCardProductFragmentArgs build() {
        return new BrasaFenCardProductFragmentArgs(this.arguments, null);
    }
}
