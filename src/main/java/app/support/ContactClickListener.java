package app.support;

public interface ContactClickListener {

  /**
   * Called with the id of the clicked recipient.
   */
  void onContactClicked(int recipientId);

}
