/*
 * Holder for one SlidingUpPanelLayout panel state, set at construction and returned by getState.
 */
package app.support;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PanelStateHolder {

  private SlidingUpPanelLayout.PanelState panelState;

  public PanelStateHolder(SlidingUpPanelLayout.PanelState _panelState) {
    panelState = _panelState;
  }

  public SlidingUpPanelLayout.PanelState getState() {
    return panelState;
  }
}
