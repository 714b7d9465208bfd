/*
 * Callback interface that receives the IncomingQattah item a click refers to.
 */
package app.support;

import io.swagger.client.model.IncomingQattah;

public interface IncomingQattahListener {
    void onIncomingQattahClicked(IncomingQattah incomingQattah);
}
