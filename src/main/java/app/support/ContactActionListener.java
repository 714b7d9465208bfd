/*
 * Callbacks for a click on a contact or on its invite action, each given the clicked position.
 */
package app.support;

public interface ContactActionListener {
    void onContactClicked(int position);

    void onInviteClicked(int position);
}
