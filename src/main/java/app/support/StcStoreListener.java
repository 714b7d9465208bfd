/*
 * UI callbacks: three receive the ServiceLine attached, clicked or long-clicked, and three report
 * clicks without arguments.
 */
package app.support;

import io.swagger.client.model.ServiceLine;

public interface StcStoreListener {

    void onServiceLineAttached(ServiceLine serviceLine);

    void onServiceLineClicked(ServiceLine serviceLine);

    void onBulkBillPaymentClicked();

    void onOtherBillClicked();

    void onServiceLineLongClicked(ServiceLine serviceLine);

    void onSawaRechargeClicked();
}
