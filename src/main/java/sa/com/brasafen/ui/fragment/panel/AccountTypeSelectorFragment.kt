/*
 * Lets the user pick account categories, including nested child categories, through a panel of
 * switch rows, and reports the choice when OK is pressed. The incoming selection arrives as a JSON
 * list in the navigation arguments and is reduced to a list of ids. That id list is what the
 * switch callbacks edit and what loadPage reads to set each switch. loadPage builds one row
 * container per top-level category from sharedAccountCategories, followed by a separate child
 * container when the category has children, and parentChildMap links the two so a parent switch
 * can hide or show its children. On OK the ids are resolved back to items by a recursive search
 * and posted as a ListHolder2 event before the panel closes.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.support.AccountTypeObserver
import app.support.ColorRes
import app.support.ColorResolver
import app.support.InfoRowBuilder
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ListHolder2
import app.support.SessionManager
import app.support.StringRes
import app.support.ThemeUtils
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.SelectItem
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAccountTypeSelectorBinding

class AccountTypeSelectorFragment : StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentAccountTypeSelectorBinding>()

    private var margin20dp = 0
    private var margin25dp = 0

    /**
     * Ids of the currently selected categories, parents and children alike; the switch callbacks
     * check contains before adding, so they never add an id twice.
     */
    private val selectedCategoryIds: ArrayList<String> = ArrayList()
    /**
     * Maps each parent row container to the child container built for it by addChildType;
     * categories without children have no entry.
     */
    private val parentChildMap = HashMap<LinearLayout, View>()

    /**
     * Category tree that loadPage renders and the OK handler searches; while it is empty, loadPage
     * draws nothing and OK posts an empty list.
     */
    var sharedAccountCategories: List<SelectItem> = ArrayList()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_account_type_selector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAccountTypeSelectorBinding.bind(view)

        val args = AccountTypeSelectorFragmentArgs.fromBundle(requireArguments())
        // The argument is a JSON array of SelectItem, but only the ids are kept, so the items are
        // looked up again in sharedAccountCategories when OK is pressed.
        val selectedAccountCategoryList = JsonUtils.fromJsonList(args.selectedAccountTypes, Array<SelectItem>::class.java)
        for (selectedAccountCategory in selectedAccountCategoryList) {
            selectedCategoryIds.add(selectedAccountCategory.id)
        }

        margin20dp = ThemeUtils.dpToPx(requireActivity(), 20f)
        margin25dp = ThemeUtils.dpToPx(requireActivity(), 25f)

        SessionManager.getInstance().loadCustomerInit(AccountTypeObserver(this))

        // Ids with no matching item anywhere in the tree are dropped, and the posted list follows
        // the order of selectedCategoryIds rather than the order of the tree.
        binding.okButton.setOnClickListener {
            val selectedCategoriesList = ArrayList<SelectItem>()
            if (!CollectionUtils.isEmpty(selectedCategoryIds)) {
                for (selectedCategoryId in selectedCategoryIds) {
                    val selectedAccountType = getSelectedItem(selectedCategoryId, sharedAccountCategories)
                    if (selectedAccountType != null) {
                        selectedCategoriesList.add(selectedAccountType)
                    }
                }
            }
            EventBus.getDefault().post(ListHolder2(selectedCategoriesList))
            closeSlidingPanel()
        }

        return view
    }

    /**
     * Depth-first search that tests each item before its children and returns the first match. For
     * example, if A has children A1 and A2, searching for A2 checks A, recurses into A's children,
     * skips A1 and returns A2. An id found nowhere gives null.
     */
    private fun getSelectedItem(selectedId: String, sourceList: List<SelectItem>): SelectItem? {
        for (item in sourceList) {
            if (item.id == selectedId) {
                return item
            }
            if (!CollectionUtils.isEmpty(item.children)) {
                val selectedItem = getSelectedItem(selectedId, item.children)
                if (selectedItem != null) {
                    return selectedItem
                }
            }
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.account_type_selector_title)
        showNavigationIcon(show = true, navIcon = NavIcon.DOWN)
        setNavigationButtonClickListener {
            closeSlidingPanel()
        }
    }

    /**
     * Rebuilds the whole list from scratch, so the switch states reflect selectedCategoryIds as it
     * stands at the time of the call.
     */
    fun loadPage() {
        binding.typesContainerLayout.removeAllViews()

        for (category in sharedAccountCategories) {
            // The getter creates a new layout on every access, so it is read once here, and the
            // lambda below captures this same instance as its key into parentChildMap.
            val containerLayout = containerLayout
            InfoRowBuilder.addStcSwitchItem(
                requireActivity(), containerLayout, category.name, category.description, true,
                selectedCategoryIds.contains(category.id)) { compoundButton, isChecked ->
                if (isChecked) {
                    // Checking a parent selects the whole category: its child container is hidden
                    // and any child ids are removed, since the parent's id alone stands for them.
                    if (!selectedCategoryIds.contains(category.id)) {
                        selectedCategoryIds.add(category.id)
                    }
                    if (parentChildMap.containsKey(containerLayout)) {
                        val childLayout = parentChildMap[containerLayout]
                        if (childLayout!!.visibility == View.VISIBLE) {
                            parentChildMap[containerLayout]!!.visibility = View.GONE
                        }
                    }
                    if (!CollectionUtils.isEmpty(category.children)) {
                        for (childCategory in category.children) {
                            selectedCategoryIds.remove(childCategory.id)
                        }
                    }

                    // The rebuild is delayed by 250 ms and runs only if mainWeakHandler is
                    // non-null; it redraws every switch from the updated id list.
                    mainWeakHandler?.postDelayed({ loadPage() }, 250)

                } else {
                    // Unchecking a parent clears only its own id and shows the child container
                    // again, so children can be picked one by one.
                    selectedCategoryIds.remove(category.id)

                    if (parentChildMap.containsKey(containerLayout)) {
                        val childLayout = parentChildMap[containerLayout]

                        if (childLayout!!.visibility != View.VISIBLE) {
                            parentChildMap[containerLayout]!!.visibility = View.VISIBLE
                        }
                    }
                }
            }
            binding.typesContainerLayout.addView(containerLayout)

            // The child container is added right after its parent's container, so it appears
            // directly below it in the list.
            if (!CollectionUtils.isEmpty(category.children)) {
                addChildType(category, containerLayout)
            }
        }
    }

    /**
     * Creates a fresh full-width vertical LinearLayout each time it is read; nothing is cached.
     */
    private val containerLayout: LinearLayout
        get() {
            val containerLayout = LinearLayout(requireActivity())
            containerLayout.orientation = LinearLayout.VERTICAL
            containerLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            return containerLayout
        }

    /**
     * Builds one tinted container with a switch for each direct child; grandchildren are not
     * drawn.
     */
    private fun addChildType(category: SelectItem, categoryContainerLayout: LinearLayout) {
        val containerLayout = containerLayout
        containerLayout.setBackgroundColor(
            ColorResolver.getColor(context, ColorRes.child_category_background))
        for (selectItem in category.children) {
            InfoRowBuilder.addStcSwitchItem(
                requireActivity(),
                containerLayout,
                selectItem.name,
                selectItem.description,
                true,
                selectedCategoryIds.contains(selectItem.id)) { compoundButton, isChecked ->
                if (isChecked && !selectedCategoryIds.contains(category.id)) {
                    selectedCategoryIds.add(selectItem.id)
                } else {
                    selectedCategoryIds.remove(selectItem.id)
                }
            }
        }
        parentChildMap[categoryContainerLayout] = containerLayout
        // Children of a selected parent start hidden, which matches the hide done by the parent
        // switch.
        if (selectedCategoryIds.contains(category.id)) {
            containerLayout.visibility = View.GONE
        }

        binding.typesContainerLayout.addView(containerLayout)
    }

    /**
     * Adds only top-level ids, not child ids, and does not redraw; loadPage has to run afterwards
     * for the switches to show the new selection.
     */
    fun selectAllCategories() {
        // select all categories only when nothing is selected, otherwise keep the current selection
        if (selectedCategoryIds.isEmpty()) {
            for (selectItem in sharedAccountCategories) {
                selectedCategoryIds.add(selectItem.id)
            }
        }
    }
}
