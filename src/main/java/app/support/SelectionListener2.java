/*
 * Callback that receives a MainActivity2 when a selection is reported.
 */
package app.support;

public interface SelectionListener2 {

    void onSelected(MainActivity2 mainActivity2);
}
