package app.support

/**
 * 当 boolean isPinned 为 true 时, 设为 false 并转发给外层 clickListener + 刷新 adapter.
 */
class AdapterSelectionCallback(
    private val configListItemUi: InboxMessage,
    private val adapter: SectionItemAdapter
) : SelectionHandler {

    /**
     * Nothing happens unless isPinned is true; the flag is reset before the listener runs and the
     * list refreshes.
     */
    override fun onValue(value: String) {
        if (configListItemUi.pinned) {
            configListItemUi.pinned = false
            adapter.clickListener.onResult(value)
            adapter.notifyDataSetChanged()
        }
    }
}
