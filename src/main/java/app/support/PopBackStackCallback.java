/*
 * Back-press callback, enabled from construction, that pops the purchase confirmation fragment's
 * navigation back stack instead of letting the default back action run.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplacev2.product.MarketplaceStoreProductPurchaseConfirmationFragmentV2;

public final class PopBackStackCallback extends OnBackPressedCallback {
   final MarketplaceStoreProductPurchaseConfirmationFragmentV2 fragment;
   public PopBackStackCallback(MarketplaceStoreProductPurchaseConfirmationFragmentV2 fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public void handleOnBackPressed() {
      // The fragment's NavController decides which destination is shown next.
      this.fragment.getNavController().popBackStack();
   }
}
