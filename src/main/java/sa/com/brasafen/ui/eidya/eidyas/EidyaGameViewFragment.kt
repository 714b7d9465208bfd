/*
 * Shows one eidya game: the eidya passed as a JSON navigation argument is parsed, and its id is
 * used to ask the repository for the board. The result comes back as an EventBus event and fills
 * in the status label, a grid of boxes, a participant list, a countdown and the total amount. The
 * event subscription is active only between onStart and onStop. The countdown runs as a one-second
 * Rx interval held in a CompositeDisposable, and it is cleared when the deadline passes, before a
 * new timer starts, and in onDestroy.
 */
package sa.com.brasafen.ui.eidya.eidyas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.BoxIdComparator2
import app.support.BoxListAdapter
import app.support.ColorRes
import app.support.ColorResolver
import app.support.DateHelper
import app.support.EidyaError
import app.support.EidyaRepository
import app.support.ErrorLogger
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.RemainingTimeConsumer
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.newFragmentHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.swagger.client.model.BoxObject
import io.swagger.client.model.EidyaObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaGameViewBinding

class EidyaGameViewFragment : StcBaseFragment() {

    private val args: EidyaGameViewFragmentArgs by navArgs()
    /**
     * Set in onViewCreated from the navigation argument. The status checks in initGameStatus,
     * initTimer and initBoxes read this field, not the details in the response event.
     */
    private lateinit var eidyaObject: io.swagger.client.model.EidyaObject

    /**
     * Holds the countdown subscription so it can be stopped from several places.
     */
    private var compositeDisposable = CompositeDisposable()
    private var binding: FragmentEidyaGameViewBinding by newFragmentHelper()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_eidya_game_view
    }


    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Shows the progress indicator, then starts the repository load. The result is not returned
     * here; it arrives later in onEidyaBoardDetailsResponseEvent.
     */
    private fun loadBoardDetails(it: Int) {
        showProgress(true)
        EidyaRepository.getInstance().loadBox(it);
    }

    /**
     * Runs on the main thread because it touches views. A non-null details value fills the whole
     * screen; a null one hides the progress indicator and only posts the error alert, so the
     * details group stays hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEidyaBoardDetailsResponseEvent(it: EidyaError) {
        showProgress(false)
        // Inside this block, eidyaObject means the response details, which hide the field of the
        // same name.
        it.details?.let { eidyaObject ->
            binding.eidyaDetailsViewGroup.visibility = View.VISIBLE
            initGameStatus()
            initBoxes(eidyaObject.boxArray)
            initTimer(eidyaObject.eidyaDate)
            initParticipants(eidyaObject.boxArray, eidyaObject.eidyaParticipants)
            binding.eidyaNameTextView.text = eidyaObject.eidyaName
            binding.totalAmountTextView.text =
                eidyaObject.totalEidyaAmount + StringTable.decode(11756) + getString(StringRes.currency)
        }
            ?: run {
                postErrorTypeAlerterEvent(it.error)
            }
    }

    /**
     * Expired and cancelled eidyas get no countdown at all. Every other status, including
     * not-started, shows it.
     */
    private fun initTimer(eidyaDate: String) {
        when (eidyaObject.eidyaStatus) {
            EidyaObject.EidyaStatusEnum.EXPIRED, EidyaObject.EidyaStatusEnum.CANCELLED -> {
                binding.remainingTimeDivider.visibility = View.GONE
                binding.remainingTimeViewGroup.visibility = View.GONE
            }
            else -> {
                binding.remainingTimeDivider.visibility = View.VISIBLE
                binding.remainingTimeViewGroup.visibility = View.VISIBLE
                // Stops any earlier ticker first, so a repeated response cannot leave two timers
                // updating the same views.
                compositeDisposable.clear()
                // Emits right away and then once a second. Ticks are moved to the main thread for
                // RemainingTimeConsumer, and errors go to ErrorLogger.
                compositeDisposable.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RemainingTimeConsumer(this, eidyaDate), ErrorLogger)
                )
            }
        }
    }

    private fun initParticipants(
        boxObject: List<BoxObject>?,
        eidyaParticipants: List<String>?
    ) {
        // Null lists become empty lists, so the adapter always gets a list.
        binding.participatesRecyclerView.adapter = BoxListAdapter(boxObject.orEmpty(), eidyaParticipants.orEmpty())
        binding.participatesRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun initGameStatus() {
        // Only ACTIVE is shown in green. Expired, cancelled and any other status, which the UI
        // labels "not started", use red.
        when (eidyaObject.eidyaStatus) {
            EidyaObject.EidyaStatusEnum.ACTIVE -> {
                binding.eidyaStatusTextView.text = getString(StringRes.active)
                binding.eidyaStatusTextView.setTextColor(
                    ColorResolver.instance.getColor(
                        requireContext(),
                        ColorRes.colorGreen
                    )
                )
            }
            EidyaObject.EidyaStatusEnum.EXPIRED -> {
                binding.eidyaStatusTextView.text = getString(StringRes.expired)
                binding.eidyaStatusTextView.setTextColor(
                    ColorResolver.instance.getColor(
                        requireContext(),
                        ColorRes.red500
                    )
                )
            }
            EidyaObject.EidyaStatusEnum.CANCELLED -> {
                binding.eidyaStatusTextView.text = getString(StringRes.cancelled)
                binding.eidyaStatusTextView.setTextColor(
                    ColorResolver.instance.getColor(
                        requireContext(),
                        ColorRes.red500
                    )
                )
            }
            else -> {
                binding.eidyaStatusTextView.text = getString(StringRes.not_started)
                binding.eidyaStatusTextView.setTextColor(
                    ColorResolver.instance.getColor(
                        requireContext(),
                        ColorRes.red500
                    )
                )
            }
        }
    }

    private fun onBoxClicked(boxId: String) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view the base class inflates, which keeps getLayoutResId and the binding
        // type in step.
        binding = FragmentEidyaGameViewBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    /**
     * The list passed in is sorted in place, so the caller's list is reordered too. Each box is
     * inflated from a layout chosen by its own status and the eidya's status, then added to both
     * the container and the flow helper.
     */
    private fun initBoxes(boxArray: MutableList<BoxObject>) {
        if (boxArray.size>1)
        boxArray.sortWith(BoxIdComparator2())
        boxArray.forEachIndexed { index, boxObject ->
            val view: View = when (boxObject.boxStatus) {
                // A READY box can be picked only while the eidya is ACTIVE. Otherwise it is drawn
                // as unavailable.
                BoxObject.BoxStatusEnum.READY -> if (eidyaObject.eidyaStatus == EidyaObject.EidyaStatusEnum.ACTIVE) {
                    layoutInflater.inflate(
                        LayoutIds.box_unpicked,
                        binding.boxesViewGroup,
                        false
                    )
                } else {
                    layoutInflater.inflate(LayoutIds.box_unavailable, binding.boxesViewGroup, false)
                }
                BoxObject.BoxStatusEnum.OPENED -> layoutInflater.inflate(LayoutIds.box_opened, binding.boxesViewGroup, false)
                else -> layoutInflater.inflate(LayoutIds.box_picked, binding.boxesViewGroup, false)
            }
            // Copies of the same layout would share one id. A fresh id lets the flow helper, which
            // tracks views by id, place each box separately.
            view.id = View.generateViewId()

            view.findViewById<TextView>(ViewIds.numberTextView).text =
                if (boxObject.boxStatus == BoxObject.BoxStatusEnum.READY) (index + 1).toString() else boxObject.boxAmount.toDouble()
                    .toInt().toString()
            if (boxObject.boxStatus != BoxObject.BoxStatusEnum.READY) {
                view.findViewById<TextView>(ViewIds.label).text = getString(StringRes.currency)
            }
            // The click passes the server's box id, not the index shown on the box.
            view.setOnClickListener { onBoxClicked(boxObject.boxId) }
            binding.boxesViewGroup.addView(view)
            binding.flow.addView(view)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.egy_game)
        // The argument must be valid JSON for EidyaObject; the eidya id read from it is then
        // converted to Int for the load request.
        eidyaObject =
            JsonUtils.fromJson(
                args.eidyaObject,
                EidyaObject::class.java
            )
        loadBoardDetails(eidyaObject.eidyaId.toInt())
    }

    /**
     * SimpleDateFormat.parse can throw ParseException if the date string does not match the
     * pattern.
     */
    @Throws(ParseException::class)
    fun refreshRemainingTimer(eidyaDate: String) {
        val sdf =
            SimpleDateFormat(StringTable.decode(11746), Locale.US)

        val endDateDate = sdf.parse(eidyaDate)
        // The parsed end date and the current time both go through DateHelper's UTC helpers, so
        // both sides of the subtraction use the same time base.
        val endDate = DateHelper.utcRoundTrip(endDateDate!!)
        val startDate = DateHelper.currentUtcDate()

        // Each time is cut to whole seconds before subtracting, so diff is a count of seconds
        // left.
        val diff =
            endDate!!.time / 1000 - startDate!!.time / 1000
        // Once the deadline is reached or past, the ticker is stopped and all four fields show the
        // same placeholder.
        if (diff <= 0) {
            compositeDisposable.clear()
            val placeHolder = StringTable.decode(11747)
            binding.dayTimer.setText(placeHolder)
            binding.hourTimer.setText(placeHolder)
            binding.minutesTimer.setText(placeHolder)
            binding.secondsTimer.setText(placeHolder)
            return
        }
        // Splits the seconds into days, hours, minutes and seconds. For example, diff 90061 gives
        // 1 day, 1 hour, 1 minute and 1 second, since 86400 + 3600 + 60 + 1 = 90061.
        val day = diff / (24 * 60 * 60)
        val hour = diff % (24 * 60 * 60) / (60 * 60)
        val minutes = diff % (24 * 60 * 60) % (60 * 60) / 60
        val second = diff % (24 * 60 * 60) % (60 * 60) % 60
        val format = StringTable.decode(11748)
        // Locale.US keeps the digits Western whatever the device locale is.
        val dayTxt = java.lang.String.format(Locale.US, format, day)
        val hourTxt = java.lang.String.format(Locale.US, format, hour)
        val minutesTxt = java.lang.String.format(Locale.US, format, minutes)
        val secondTxt = java.lang.String.format(Locale.US, format, second)
        binding.dayTimer.setText(dayTxt)
        binding.hourTimer.setText(hourTxt)
        binding.minutesTimer.setText(minutesTxt)
        binding.secondsTimer.setText(secondTxt)
    }
    //==============================================================================================
    // EventBus
    //==============================================================================================

    override fun onStart() {
        super.onStart()
        // Registering here makes this fragment receive the repository's response events while it
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop, so no events are delivered once the fragment is
        // stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
