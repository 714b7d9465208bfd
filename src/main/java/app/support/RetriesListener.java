/*
 * Callback that receives a MaximumRetriesFragment through onRetriesExceeded.
 */
package app.support;

import sa.com.brasafen.ui.nafath.fragment.maximumretries.MaximumRetriesFragment;

public interface RetriesListener {

  void onRetriesExceeded(MaximumRetriesFragment retriesFragment);
}
