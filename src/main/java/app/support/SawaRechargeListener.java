/*
 * Callback interface that binds to a SawaRechargeFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.fragment.bills.prepaid.sawarecharge.SawaRechargeFragment;

public interface SawaRechargeListener {

  void bind(SawaRechargeFragment fragment);
}
