/*
 * Callback interface that reports, by integer id, a click on an item or on its remove control.
 */
package app.support;

public interface OnItemActionListener {

    void onItemClicked(int id);

    void onRemoveItemClicked(int id);

}
