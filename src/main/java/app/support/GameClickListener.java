/*
 * Single-method callback that receives an int and a ListEntry.
 */
package app.support;

public interface GameClickListener {
    void onGameClick(int i, ListEntry listEntry);
}
