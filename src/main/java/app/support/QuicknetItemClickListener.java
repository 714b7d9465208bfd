/*
 * Callback that receives a clicked QuicknetPackage together with its list position.
 */
package app.support;

import io.swagger.client.models.QuicknetPackage;

public interface QuicknetItemClickListener {

    void onQuicknetItemClick(QuicknetPackage quicknetPackage,int position);
}
