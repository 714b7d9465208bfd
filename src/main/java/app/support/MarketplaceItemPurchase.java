/*
 * Toggle callback bound to an activity, a marketplace item and a customer account. disable only
 * closes every dialog; enable closes dialogs, turns on the activity's loading state and asks
 * MarketplaceService to delete the item for that account.
 */
package app.support;

import android.content.Context;

import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.MarketplaceItem;

public class MarketplaceItemPurchase implements Toggleable {
   final MainActivity2 activity;
   final MarketplaceItem item;
   final CustomerAccount account;

   MarketplaceItemPurchase(MainActivity2 activity, MarketplaceItem item, CustomerAccount account) {
      this.activity = activity;
      this.item = item;
      this.account = account;
   }

   @Override
   public void disable() {
      DialogManager.getInstance().dismissAll((Context) this.activity);
   }

   @Override
   public void enable() {
      DialogManager.getInstance().dismissAll((Context) this.activity);
      this.activity.setLoading(true);
      MarketplaceService.getInstance().deleteItem(this.item, this.account);
   }
}
