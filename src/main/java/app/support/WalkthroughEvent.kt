package app.support

/**
 * What the walkthrough sheet sends its view model: load the pages, close the sheet, or the page
 * shown out of count pages.
 */
sealed class WalkthroughEvent {
    object Load : WalkthroughEvent()
    object Close : WalkthroughEvent()
    class PageChanged(val count: Int, val index: Int) : WalkthroughEvent()
}
