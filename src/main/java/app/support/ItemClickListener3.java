/*
 * Declares one callback for a tap on a PrepaidService, passed along with its selected index.
 */
package app.support;

import io.swagger.client.models.PrepaidService;

public interface ItemClickListener3 {

    void onPrepaidServiceClick(PrepaidService serviceObject, int selectedServiceIdx);
}
