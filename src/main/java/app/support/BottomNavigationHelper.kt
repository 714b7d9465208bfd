/*
 * Makes a BottomNavigationView show a label under every item and turns off item shifting. It then
 * sets each item view's checked look from its menu item.
 */
package app.support

import androidx.appcompat.view.menu.MenuItemImpl
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/** Applies bottom-navigation presentation tweaks.  */
object BottomNavigationHelper {
    @JvmStatic
    fun configureBottomNav(bottomNavigationView : BottomNavigationView) {
        // Assumes the first child is the menu view; if that child has any other type, the cast
        // throws ClassCastException.
        val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        menuView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED

        for (i in 0 until menuView.childCount) {
            val itemView = menuView.getChildAt(i) as BottomNavigationItemView
            itemView.setShifting(false)
            val item : MenuItemImpl? = itemView.itemData
            // An item view with no item data is shown as unchecked.
            itemView.setChecked(item != null && item.isChecked)
        }
    }
}
