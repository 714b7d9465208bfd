/*
 * Callback for a click on a recharge amount, given together with its list position.
 */
package app.support;

import io.swagger.client.models.SawaRechargeAmount;

public interface RechargeAmountClickListener {
    void onSawaRechargeAmountClick(SawaRechargeAmount recharge, int position);

}
