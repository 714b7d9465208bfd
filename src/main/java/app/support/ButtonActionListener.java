/*
 * Callback contract for five button clicks: cancel, details, pay and URL each receive a string, a
 * map and an int, while update receives nothing.
 */
package app.support;

import java.util.Map;

public interface ButtonActionListener {
    void onCancelButtonClicked(String str, Map map, int i);

    void onDetailsButtonClicked(String str, Map map, int i);

    void onPayButtonClicked(String str, Map map, int i);

    void onUpdateButtonClicked();

    void onUrlButtonClicked(String str, Map map, int i);
}
