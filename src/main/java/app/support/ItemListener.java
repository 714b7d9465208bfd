package app.support;

/**
 * Told the position of the row the user picked (SelectItemAdapter).
 */
public interface ItemListener {

    void onItemClick(int position);

}
