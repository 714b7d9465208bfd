/*
 * Stores the boolean flag in a map under a string-table key. Each toArgs call passes that map to a
 * new MarketplaceFavouritesFragmentArgs.
 */
package app.support;

import java.util.HashMap;

import sa.com.brasafen.ui.fragment.marketplace.MarketplaceFavouritesFragmentArgs;

public final class MarketplaceFavouritesArgsBuilder {
   private final HashMap args;

   public MarketplaceFavouritesArgsBuilder(boolean isHome) {
      super();
      this.args = new HashMap();
      Boolean value = isHome;
      this.args.put(StringTable.decode(56443), value);
   }

   public final MarketplaceFavouritesFragmentArgs toArgs() {
      MarketplaceFavouritesFragmentArgs result = new MarketplaceFavouritesFragmentArgs(this.args, null);
      return result;
   }
}
