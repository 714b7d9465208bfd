/*
 * Callback that receives a clicked QuicknetFilterItem together with its position.
 */
package app.support;

import io.swagger.client.models.QuicknetFilterItem;

public interface QuicknetFilterItemClickListener {

	void onQuicknetFilterItemClick(QuicknetFilterItem item, int position);

}
