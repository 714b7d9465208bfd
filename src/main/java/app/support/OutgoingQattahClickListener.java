/*
 * Callback that receives an OutgoingQattah when one is reported as clicked.
 */
package app.support;

import io.swagger.client.model.OutgoingQattah;

public interface OutgoingQattahClickListener {
    void onOutgoingQattahClicked(OutgoingQattah qattah);
}
