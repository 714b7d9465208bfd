/*
 * Callbacks for location and directions clicks, each identified by the item's adapter position.
 */
package app.support;

public interface NearMeActionListener {
  void onNearMeLocationClicked(int adapterPosition);
  void onNearMeDirectionsClicked(int adapterPosition);
}
