package app.support;

import io.swagger.client.model.EidyaObject;

public interface ContactClickListener {

  /**
   * Called with the id of the clicked recipient.
   */
  default void onContactClicked(int recipientId) {
  }

  /**
   * Called with the clicked eidya, in the eidya lists.
   */
  default void onContactClicked(EidyaObject eidya) {
  }

}
