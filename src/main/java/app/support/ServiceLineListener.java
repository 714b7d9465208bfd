/*
 * Callback interface notified when a ServiceLine is attached or clicked.
 */
package app.support;

import io.swagger.client.model.ServiceLine;

public interface ServiceLineListener {
    void onServiceLineAttached(final ServiceLine sl);

    void onServiceLineClicked(final ServiceLine sl);

}
