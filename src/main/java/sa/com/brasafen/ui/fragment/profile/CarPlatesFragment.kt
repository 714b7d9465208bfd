/*
 * Lists the customer's saved car plates in a RecyclerView, opens the add screen on request and
 * offers deletion through a bottom sheet. The plates list is shared with CarPlateAdapter by
 * reference. setData clears it, notifies the adapter and asks SessionManager to reload it through
 * a CarPlatesCallback that holds this fragment. Deletion results arrive as SimpleException events
 * on the EventBus while the fragment is started; a success shows a message and reloads the list.
 * Because setData runs in onResume, the list is refreshed each time the fragment returns to the
 * foreground, including after the add screen pops back.
 */
package sa.com.brasafen.ui.fragment.profile

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppConfig
import app.support.CarPlateAdapter
import app.support.CarPlatesCallback
import app.support.CarPlatesDirections
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CustomerService
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.SessionManager
import app.support.SimpleException
import app.support.StringRes
import io.swagger.client.model.CustomerCarPlate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCarPlatesBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

class CarPlatesFragment : StcBaseFragment(), View.OnClickListener {

    //region Views and ViewBinders
    private var binding by FragmentFactory.newFragmentHelper<FragmentCarPlatesBinding>(this)
    //endregion

    //region Components
    var adapter: CarPlateAdapter? = null
    /**
     * The fragment owns this list, but the adapter uses it as its backing data, so any change here
     * must be followed by an adapter notification before the RecyclerView shows it.
     */
    val plates = mutableListOf<CustomerCarPlate>()
    //endregion

    //region Life cycle events
    override fun getLayoutResId(): Int = LayoutIds.fragment_car_plates

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
                FragmentCarPlatesBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.car_plates_title)
        binding.addNewCarPlateText.setOnClickListener(ClickListenerWrapper(this))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The lambda receives the tapped plate and opens the delete sheet for that plate.
        adapter = CarPlateAdapter(plates) {
            showDeleteBottomSheet(it)
        }

        // The divider between rows is a plain ColorDrawable of divider_color, and the separate
        // divider view below uses the same colour so the two match.
        val dividerItemDecoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
                ColorDrawable(
                        ColorResolver.getColor(requireContext(), ColorRes.divider_color)
                )
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.divider.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorRes.divider_color))
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so removal events posted while the fragment is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        setData()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    //endregion

    //region UI Events
    private fun setData() {
        // Clearing and notifying first empties the visible list right away, before the
        // asynchronous reload fills it again.
        plates.clear()
        adapter?.notifyDataSetChanged()
        SessionManager.getInstance().loadPlates(CarPlatesCallback(this))
    }

    fun showDeleteBottomSheet(plate: CustomerCarPlate) {
        val bottomSheetDeleteChoice = BottomSheetDialog.create(requireContext())
        bottomSheetDeleteChoice.addAction(
                BottomSheetDialog.ActionBuilder()
                        .text(StringRes.delete)
                        .onClickListener {
                            // The progress indicator stays on until onCarPlateRemovedEvent hides
                            // it.
                            showProgress(true)
                            CustomerService.getInstance().addAddress(plate.id)
                        }
                        .build()
        )

        bottomSheetDeleteChoice.show()
    }

    override fun onClick(v: View) {
        // Only addNewCarPlateText is handled, and a click on any other view passed here does
        // nothing.
        when (v) {
            binding.addNewCarPlateText -> navController.navigate(CarPlatesDirections.actionToAddCarPlate())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarPlateRemovedEvent(event: SimpleException) {
        showProgress(false)

        // A null error means success. In that case setData reloads the whole list from
        // SessionManager instead of removing the item locally.
        event.error?.run {
            postErrorTypeAlerterEvent(this)
        } ?: run {
            AppConfig.getInstance().showMessage(requireContext(), getString(StringRes.car_plate_removed))
            setData()
        }
    }
    //endregion

}
