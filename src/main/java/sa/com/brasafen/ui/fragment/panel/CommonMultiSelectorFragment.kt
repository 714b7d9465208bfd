/*
 * Shows a dialog list of SelectItems, decoded from JSON navigation arguments, where several rows
 * can be ticked. The integer ids ticked so far are kept in listOfCountries and survive every
 * rebuild of the list. Search text is debounced and posted as CommonSelectorSearchChangedEvent,
 * and the matching rows come back as CommonSelectorSearchResponseEvent while the dialog is
 * started. The OK button posts a ResultPage with the ticked ids and the last search text, then
 * closes the panel.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.aHf

import app.support.JsonUtils
import app.support.ClickListenerWrapper
import app.support.CommonSelectorSearchChangedEvent
import app.support.FragmentFactory
import app.support.CommonSelectorSearchResponseEvent
import app.support.MultiSelectorAdapter
import app.support.ResultPage
import app.support.SelectableOption

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.swagger.client.model.SelectItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentCommonMultiSelectorBinding
import sa.com.brasafen.ui.view.StcSearchView

class CommonMultiSelectorFragment : StcBaseDialogFragment(), StcSearchView.StcSearchListener {

    private val args: CommonMultiSelectorFragmentArgs by navArgs()

    private var binding by FragmentFactory.newFragmentHelper<FragmentCommonMultiSelectorBinding>(this)

    /**
     * Holds the full list from the arguments and is used again when the search is cleared. items
     * is the list the adapter shows and is refilled in place.
     */
    private lateinit var allItems: List<SelectItem>
    private val items = mutableListOf<SelectableOption>()
    /**
     * Holds the selection as ids, not rows, so search results can be re-ticked by id after each
     * rebuild.
     */
    private lateinit var listOfCountries:MutableList<Int>

    private var adapter: MultiSelectorAdapter? = null

    private var searchTerm = aHf.a(28576)
    /**
     * A row is ticked when listOfCountries holds its id as an Int. For example, with [3, 7], the
     * item with id 7 is selected and the one with id 5 is not.
     */
    private fun getSelectedItemsCheckedList(selectItems: List<SelectItem>): List<SelectableOption> {
        return selectItems.map {
            SelectableOption(
                it.id,
                it.name,
                it.description,
                it.icon,
                it.isEnable,
                listOfCountries.find { country -> country == it.id.toInt() } != null,
                it.children,
                it.isHasChildren,
                it.isTrigger,
                it.key
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchResponseEvent(event: CommonSelectorSearchResponseEvent) {
        // Every search response replaces the shown rows, and their ticks are taken from
        // listOfCountries rather than from the previous rows.
        items.clear()
        adapter?.notifyDataSetChanged()
        items.addAll(getSelectedItemsCheckedList(event.selectItems))
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentCommonMultiSelectorBinding.inflate(inflater, container, false)

        // Both lists are decoded here on every view creation, so any ticks made before a
        // recreation are lost unless they were also in args.listOfCountries.
        this.allItems = JsonUtils.fromJsonList(args.items, Array<SelectItem>::class.java)
        this.listOfCountries = JsonUtils.fromJsonList(args.listOfCountries, Array<Int>::class.java)
        if (args.title.isNullOrEmpty()) {
            binding.mainTitle.visibility = View.GONE
        } else {
            binding.mainTitle.text = args.title
        }

        //put the logic here for THE ok button click listener
        binding.okButton.setOnClickListener(ClickListenerWrapper{
            // Whatever happens while posting, the finally block closes the panel, and any
            // exception goes to Crashlytics instead of crashing the app.
            try {
                EventBus.getDefault().post(
                    ResultPage(
                        args.type,
                        args.key,
                        searchTerm,
                        listOfCountries
                    )
                )
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            } finally {
                closeSlidingPanel()
            }
        })

        if (args.freeTextEnabled) {
            // Only sets the button to visible here. With freeTextEnabled off, the button keeps
            // whatever visibility the layout gives it.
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
        this.items.addAll(getSelectedItemsCheckedList(this.allItems))

        this.adapter = MultiSelectorAdapter(items) {
            onItemClicked(it)
        }
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.setOnTouchListener { v: View?, event: MotionEvent? ->
            hideKeyboard()
            // Returning false lets the RecyclerView go on handling the touch, so it still scrolls
            // while the keyboard is hidden.
            false
        }

        return binding.root

    }

    fun onItemClicked(selectableOption: SelectableOption) {
        // The adapter is expected to have flipped isSelected already, so this only brings
        // listOfCountries into line. Deselecting removes a single matching entry.
        when (selectableOption.isSelected) {
            true -> {
                this.listOfCountries.add(Integer.parseInt(selectableOption.primaryText))
            }
            else -> {
                this.listOfCountries.remove( Integer.parseInt(selectableOption.primaryText))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.stcSearchView.onResume()
    }



    override fun onSearchCancelled() {
        hideKeyboard()
    }

    /**
     * searchTerm is updated for every change, including empty text, so the OK button always sends
     * the latest text.
     */
    override fun onSearchChanged(search: String) {
        this.searchTerm = search
        if (!TextUtils.isEmpty(search)) {
            // Debounce: each change schedules a check 250 ms later, and a request is posted only
            // if searchTerm is still the same. For example, typing "ab" then "abc" within 250 ms
            // posts only "abc". If mainWeakHandler is null, nothing is posted.
            mainWeakHandler?.postDelayed({
                if (searchTerm == search) {
                    EventBus.getDefault().post(
                        CommonSelectorSearchChangedEvent(
                            search,
                            args.type,
                            args.key,
                            args.relatedValue
                        )
                    )
                }
            }, 250)
        } else {
            // Clean the search
            items.clear()
            adapter?.notifyDataSetChanged()
            // Restores the full list, with ticks recomputed from the current listOfCountries.
            items.addAll(getSelectedItemsCheckedList(this.allItems))
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
