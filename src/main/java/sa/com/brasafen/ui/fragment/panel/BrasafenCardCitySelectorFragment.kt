/*
 * Shows a searchable list of card delivery cities in a sliding panel and hands the chosen city
 * back to the previous navigation destination. Cities are requested from BrasafenCardService and
 * arrive as a CardDeliveryCities event in onCitiesResponse, which only reaches this fragment
 * between onStart and onStop. Searching either restores the cached list or sends a debounced
 * request whose answer comes back through the same handler.
 */
package sa.com.brasafen.ui.fragment.panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.CardDeliveryCities
import app.support.CardDeliveryCityAdapter
import app.support.ColorRes
import app.support.ColorResolver
import app.support.LayoutIds
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import app.support.setTextInput

import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.swagger.client.model.BrasafenCardDeliveryCitiesRequest
import io.swagger.client.model.BrasafenCardDeliveryCity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCardCitySelectorBinding
import sa.com.brasafen.ui.view.StcSearchView

@SuppressLint("NotifyDataSetChanged")
class BrasafenCardCitySelectorFragment : StcBaseFragment(), StcSearchView.StcSearchListener {

    private var binding: FragmentCardCitySelectorBinding by newFragmentHelper()
    /**
     * The adapter holds this list, so it is cleared and refilled in place and never replaced.
     */
    private val items = ArrayList<BrasafenCardDeliveryCity?>()
    private var adapter: CardDeliveryCityAdapter? = null
    /**
     * Cache of an unfiltered city list, used to restore items when the search is emptied; as a
     * fragment field it outlives the view.
     */
    private val allItems = ArrayList<BrasafenCardDeliveryCity?>()
    private var searchTerm = StringTable.decode(58311)

    override fun getLayoutResId() = LayoutIds.fragmentCardCitySelector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCardCitySelectorBinding.bind(view)

        binding.stcSearchView.visibility = View.VISIBLE
        binding.stcSearchView.initialise()
        binding.stcSearchView.setStcSearchListener(this)

        items.clear()
        items.addAll(allItems)
        // The click callback maps the city back to its index in items; indexOf gives -1 if it is
        // absent, which onItemClicked ignores.
        adapter = CardDeliveryCityAdapter(items as List<BrasafenCardDeliveryCity>) { city ->
            onItemClicked(items.indexOf(city))
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        showProgress(true)
        BrasafenCardService.getInstance().getDeliveryCities(BrasafenCardDeliveryCitiesRequest().term(null))
        // Returning false still lets the RecyclerView scroll and handle clicks after the keyboard
        // is hidden.
        binding.recyclerView.setOnTouchListener { v: View?, event: MotionEvent? ->
            hideKeyboard()
            return@setOnTouchListener false
        }
        binding.stcSearchView.setBackgroundColor(
            ColorResolver.instance.getColor(activity, ColorRes.searchBackgroundColor)
        )
        setNavigationButtonClickListener({
            mainWeakHandler?.postDelayed({
                hideKeyboard()
                closeSlidingPanel()
            }, 250L)
        })
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCitiesResponse(cardDeliveryCities: CardDeliveryCities) {
        showProgress(false)
        if (isSuccessElseShowError(cardDeliveryCities)) {
            // allItems is replaced only when hasMore is true; otherwise only the visible list
            // changes.
            if (cardDeliveryCities.hasMore == true) {
                allItems.clear()
                allItems.addAll(cardDeliveryCities.cities)
            }
            items.clear()
            adapter?.notifyDataSetChanged()
            items.addAll(cardDeliveryCities.cities)
            adapter?.notifyDataSetChanged()
        }
    }

    fun onItemClicked(position: Int) {
        if (position >= 0) {
            hideKeyboard()
            mainWeakHandler?.postDelayed({
                try {
                    // The city is posted as a LiveData value on the previous entry's
                    // SavedStateHandle; without a previous entry nothing is posted. Exceptions go
                    // to Crashlytics, and the finally block pops the back stack either way.
                    navController.previousBackStackEntry?.savedStateHandle?.getLiveData<Any?>(StringTable.decode(58316))
                        ?.postValue(adapter?.getItem(position))
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } finally {
                    navController.popBackStack()
                }
            }, 250L)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.stcSearchView.onResume()
        // Half a second after resuming, a synthetic ACTION_DOWN at (0,0) goes to the search field,
        // then setTextInput is applied to it.
        mainWeakHandler?.postDelayed({
            binding.stcSearchView.searchEdit.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + 100,
                    MotionEvent.ACTION_DOWN,
                    0f,
                    0f,
                    0
                )
            )
            setTextInput(binding.stcSearchView.searchEdit)
        }, 500L)
    }

    override fun onSearchCancelled() {
        hideKeyboard()
    }

    override fun onSearchChanged(search: String) {
        searchTerm = search
        // An empty search with a non-empty cache restores allItems without a request; with an
        // empty cache it falls through to the request branch.
        if (TextUtils.isEmpty(search) && CollectionUtils.isEmpty(allItems).not()) {
            items.clear()
            adapter?.notifyDataSetChanged()
            items.addAll(allItems)
            adapter?.notifyDataSetChanged()
        } else {
            // Debounce: the request is sent only if searchTerm still matches after 250 ms. Typing
            // "ab" then "abc" within that time sends one request, for "abc".
            mainWeakHandler?.postDelayed({
                if (searchTerm == search) {
                    BrasafenCardService.getInstance()
                        .getDeliveryCities(BrasafenCardDeliveryCitiesRequest().term(searchTerm))
                }
            }, 250L)
        }
    }

    override fun onStart() {
        super.onStart()
        // Responses posted while the fragment is stopped never reach onCitiesResponse.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.DOWN)
        setTitle(StringRes.selectCityTitle)
    }

}
