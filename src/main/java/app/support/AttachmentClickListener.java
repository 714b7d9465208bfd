/*
 * Callback interface that receives the AttachmentModel of an attachment view that was clicked.
 */
package app.support;

import io.swagger.client.model.AttachmentModel;

public interface AttachmentClickListener {
   void onAttachmentViewClicked(AttachmentModel attachment);
}
