/*
 * Turns a content item's action string into a navigation step from the given fragment. The action
 * is matched against ActionType values by their toString(), and ids are read from the item's
 * actionValue map under keys from StringTable. A null map or an unmatched action does nothing.
 * Most branches go through the fragment's NavController; the tab branch instead calls
 * showProgress(true) and asks AppSessionManager to fetch a profile.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import sa.com.brasafen.ui.fragment.marketplacev2.utils.ActionType

object ActionNavigator {

    /**
     * Calls showProgress(true) on the host activity, then navigates by the pair built from a
     * decoded key and the id as text.
     */
    private fun navigateToViewId(viewId: Int, fragment: Fragment) {
        fragment.getHostActivity().showProgress(true)
        fragment.findNavController().navigate(FactoryHelper.getPair(StringTable.decode(75816), viewId.toString()))
    }

    fun navigate(fragment: Fragment, action: String, item: ContentItem) {
        val map = item.actionValue
        if (map == null) return

        // A null item name is replaced by this decoded text on the category and product screens.
        val fallbackName = StringTable.decode(75824)
        val idKey = StringTable.decode(75825)
        if (action == ActionType.VIEW_STORE.toString()) {
            // VIEW_STORE and VIEW_CATEGORIES both open categories, and only VIEW_CATEGORIES passes
            // an extra value. A missing id reaches the screen as the text "null".
            navigateToCategories(map[idKey].toString(), item.name ?: fallbackName, fragment, null)
        } else if (action == ActionType.VIEW_ONLY.toString()) {
        } else if (action == ActionType.VIEW_VIEWS.toString()) {
            // An absent or non-numeric id is ignored; a null value becomes "null", which does not
            // parse.
            map[idKey].toString().toIntOrNull()?.let { navigateToViewId(it, fragment) }
        } else if (action == ActionType.VIEW_CATEGORY.toString()) {
            // Both keys must be present or the action is dropped. A key mapped to null still
            // passes, as "null".
            if (map.containsKey(idKey)) {
                val secondaryIdKey = StringTable.decode(75826)
                if (map.containsKey(secondaryIdKey)) {
                    navigateToProducts(
                        map[idKey].toString(),
                        map[secondaryIdKey].toString(),
                        StringTable.decode(75820),
                        fragment
                    )
                }
            }
        } else if (action == ActionType.VIEW_PRODUCT.toString()) {
            navigateToDeepLink(map[StringTable.decode(75827)].toString(), fragment)
        } else if (action == ActionType.VIEW_PRODUCTS.toString()) {
            if (map.containsKey(idKey)) {
                navigateToProducts(
                    map[idKey].toString(),
                    null,
                    item.name ?: fallbackName,
                    fragment
                )
            }
        } else if (action == ActionType.OPEN_URL.toString()) {
            // As with the view id above, a missing or non-numeric value becomes null and is
            // ignored.
            navigateToTab(map[idKey].toString().toIntOrNull(), fragment)
        } else if (action == ActionType.VIEW_CATEGORIES.toString()) {
            navigateToCategories(map[idKey].toString(), item.name ?: fallbackName, fragment, map[StringTable.decode(75828)].toString())
        }
    }

    /**
     * Only a numeric tab id gets here as non-null. For example, "3" leads to fetchProfile(3) after
     * showProgress(true), while "abc" does nothing.
     */
    private fun navigateToTab(tab: Int?, fragment: Fragment) {
        if (tab == null) return

        fragment.getHostActivity().showProgress(true)
        AppSessionManager.getInstance().fetchProfile(tab)
    }

    private fun navigateToDeepLink(id: String?, fragment: Fragment) {
        if (id == null) return

        fragment.findNavController().navigate(FactoryHelper.getBase(id))
    }

    private fun navigateToCategories(id: String, name: String, fragment: Fragment, extra: String?) {

        fragment.findNavController().navigate(MainGraphDirections.categories(id, name, null, extra))
    }

    private fun navigateToProducts(id: String, secondaryId: String?, name: String, fragment: Fragment) {
        fragment.findNavController().navigate(MainGraphDirections.products(id, secondaryId, name, false))
    }
}
