/*
 * Shows a list of selectable items, decoded from the JSON passed in the navigation arguments, with
 * an optional search box and an optional OK button for free text. Search terms go out on EventBus
 * as CommonSelectorSearchChangedEvent, and matching results come back as SelectItemList, which
 * replaces the displayed list. A row tap or OK posts an ItemSelectedEvent and closes the panel.
 * The class is subscribed only between onStart and onStop, so results that arrive while it is
 * stopped are not delivered here.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ClickListenerWrapper
import app.support.CommonSelectorSearchChangedEvent
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.ItemSelectedEvent
import app.support.SelectItemList
import app.support.SelectorAdapter
import app.support.StringTable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.swagger.client.model.SelectItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentCommonSelectorBinding
import sa.com.brasafen.ui.view.StcSearchView

class CommonSelectorFragment: StcBaseDialogFragment(), StcSearchView.StcSearchListener {

    /**
     * Full unfiltered list, set in onCreateView before the search listener is attached, and put
     * back when the search box is emptied.
     */
    private lateinit var allItems: List<SelectItem>
    private val args: CommonSelectorFragmentArgs by navArgs()
    private var binding: FragmentCommonSelectorBinding by  FragmentFactory.newFragmentHelper(this)
    /**
     * This same list instance is handed to the adapter, so it is always changed in place and the
     * adapter is notified afterwards.
     */
    private val items = mutableListOf<SelectItem>()
    private var adapter: SelectorAdapter? = null
    /**
     * Also sent as the free-text value when OK is pressed, so OK sends this initial value if
     * nothing has been typed.
     */
    private var searchTerm = StringTable.getString(34638)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchResponseEvent(event: SelectItemList) {
        // Results that arrive after the box was cleared leave the restored full list in place.
        if (TextUtils.isEmpty(searchTerm)) return

        items.clear()
        adapter?.notifyDataSetChanged()
        items.addAll(event.selectItems)
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommonSelectorBinding.inflate(inflater, container, false)

        allItems = JsonUtils.fromJsonList(args.items,
            Array<SelectItem>::class.java)?: emptyList()

        if (args.title.isNullOrEmpty()) {
            binding.mainTitle.visibility = View.GONE
        } else {
            binding.mainTitle.text = args.title
        }

        // OK posts no item, only the current search term; the finally block closes the panel even
        // when posting throws.
        binding.okButton.setOnClickListener(ClickListenerWrapper {
            try {
                EventBus.getDefault().post(
                    ItemSelectedEvent(
                        null,
                        args.type,
                        args.key,
                        searchTerm
                    )
                )
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            } finally {
                closeSlidingPanel()
            }
        })

        // This is the only place the OK button is made visible; otherwise it keeps its visibility
        // from the layout.
        if (args.freeTextEnabled) {
            binding.okButton.visibility = View.VISIBLE
        }

        if (!args.searchEnabled) {
            binding.stcSearchView.visibility = View.GONE
        } else {
            binding.stcSearchView.visibility = View.VISIBLE
            binding.stcSearchView.initialise()
            binding.stcSearchView.setStcSearchListener(this)
        }

        items.clear()
        items.addAll(allItems)

        // indexOf returns the first equal item, or -1 when the item is no longer in the list, and
        // onItemClicked ignores -1.
        adapter = SelectorAdapter(items) { onItemClicked(items.indexOf(it)) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.setOnTouchListener { _, _ ->
            hideKeyboard()
            // Returning false lets the list still scroll and handle taps after the keyboard is
            // hidden.
            false
        }

        return binding.root
    }

    fun onItemClicked(position: Int) {
        if (position >= 0) {
            hideKeyboard()
            // The event is posted 250 ms after hiding the keyboard, and the item is read from the
            // adapter at click time.
            val selected = adapter?.getItem(position)
            // If mainWeakHandler is null, nothing is posted and the panel stays open.
            mainWeakHandler?.postDelayed({
                try {
                    EventBus.getDefault().post(
                        ItemSelectedEvent(
                            selected,
                            args.type,
                            args.key
                        )
                    )
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } finally {
                    closeSlidingPanel()
                }
            }, 250)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.stcSearchView.onResume()
    }

    override fun onSearchCancelled() {
        hideKeyboard()
    }

    override fun onSearchChanged(search: String) {
        this.searchTerm = search
        if (!TextUtils.isEmpty(search)) {
            // Only search once the term has stayed unchanged for the delay
            mainWeakHandler?.postDelayed({
                // For example, typing "a" and then "ab" within 250 ms schedules two checks. The
                // first sees "ab" instead of "a" and is skipped, so only "ab" is sent.
                if (searchTerm == search) {
                    EventBus.getDefault().post(CommonSelectorSearchChangedEvent(
                        terms = search,
                        type = args.type,
                        key = args.key,
                        relatedValue = args.relatedValue)
                    )
                }
            }, 250)
        } else {
            // An empty term restores the full list locally, without posting any search event.
            items.clear()
            adapter?.notifyDataSetChanged()
            items.addAll(allItems)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unregister in onStop, so the subscription lasts only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
