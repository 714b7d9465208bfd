package app.support;

// Callback fired when an attachment is removed.
public interface AttachmentRemoveListener {

    /**
     * Receives the position of the removed attachment; no bounds are checked by this contract.
     */
    void onAttachmentRemove(int index);
}
