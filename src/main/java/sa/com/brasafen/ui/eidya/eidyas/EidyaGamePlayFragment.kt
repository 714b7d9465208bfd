/*
 * Shows one eidya game board: a grid of boxes, a status panel, a message naming the creator and a
 * countdown to the eidya date. The fragment calls EidyaRepository and gets the results back as
 * EventBus events, which its @Subscribe handlers receive on the main thread. onViewCreated decodes
 * the eidya from the navigation arguments and chooses a path. With a status, it requests the box
 * details directly. Without one, it first asks for the incoming list and then finds this eidya in
 * that list. Selecting a box sends a select request, and a success moves on to the next
 * destination with both objects encoded as JSON.
 */
package sa.com.brasafen.ui.eidya.eidyas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.children
import androidx.navigation.fragment.navArgs

import app.support.BoxIdComparator
import app.support.ContactsRepository
import app.support.DateHelper
import app.support.EidyaRepository
import app.support.EidyaError
import app.support.EidyasResponseError
import app.support.EntryFactory
import app.support.ErrorLogConsumer
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.RemainingTimerConsumer
import app.support.SelectBoxResponseEvent
import app.support.AnalyticsTracker
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.swagger.client.model.BoxObject
import io.swagger.client.model.EidyaDetails
import io.swagger.client.model.EidyaObject
import io.swagger.client.model.SelectedEidyaBoxInfo

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaGamePlayBinding

class EidyaGamePlayFragment : StcBaseFragment() {
    /**
     * Carries eidyaObject as a JSON string; onViewCreated decodes it into the eidyaObject field.
     */
    private val args by navArgs<EidyaGameViewFragmentArgs>()

    private var binding: FragmentEidyaGamePlayBinding by FragmentFactory.newFragmentHelper(this)

    /**
     * Set in onViewCreated and replaced with the fresher copy found in the incoming list; the box
     * layouts, status panels, message and timer all read its status.
     */
    private lateinit var eidyaObject: EidyaObject

    /**
     * Assigned only when a board-details response arrives, so onBoxClicked relies on a board
     * having loaded first.
     */
    private lateinit var eidyaDetails: EidyaDetails

    /**
     * Holds only the countdown subscription, so clearing it stops the timer.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Becomes true only when the fragment opened without an eidya status, and is passed on when
     * navigating after a box is selected.
     */
    private var backToMain = false

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentEidyaGamePlay
    }

    /**
     * Reached when the eidya has no status; the answer comes back as EidyasResponseError and is
     * handled in onEidyaBoardResponseEvent.
     */
    private fun fetchIncomingBoards() {
        val eidyaRepository = EidyaRepository.getInstance()
        eidyaRepository.cancelEidya()
    }

    private fun initBoxes(boxArray: MutableList<BoxObject>) {
        // Sorting only matters with two or more boxes, so an empty or single-item list is left as
        // it is.
        if (boxArray.size > 1) {
            boxArray.sortWith(BoxIdComparator())
        }

        // Remove previously added boxes, keeping the Flow helper
        val viewsToRemove = ArrayList<View>()
        for (child in binding.boxesViewGroup.children) {
            // The Flow helper is itself a child of the container, so it must survive while the box
            // views from the previous load are removed.
            if (child !is Flow) {
                viewsToRemove.add(child)
            }
        }

        for (child in viewsToRemove) {
            binding.boxesViewGroup.removeView(child)
        }

        for ((index, box) in boxArray.withIndex()) {
            // A READY box gets the "ready" layout only while the eidya is ACTIVE and the "locked"
            // layout otherwise; boxes picked by this user and boxes picked by others each get
            // their own layout.
            val boxRoot: View = when (box.boxStatus) {
                BoxObject.BoxStatusEnum.READY -> {
                    if (eidyaObject.eidyaStatus == EidyaObject.EidyaStatusEnum.ACTIVE) {
                        layoutInflater.inflate(LayoutIds.itemEidyaBoxReady, binding.boxesViewGroup, false)
                    } else {
                        layoutInflater.inflate(LayoutIds.itemEidyaBoxLocked, binding.boxesViewGroup, false)
                    }
                }
                BoxObject.BoxStatusEnum.PICKED_BY_ME -> {
                    layoutInflater.inflate(LayoutIds.itemEidyaBoxPickedByMe, binding.boxesViewGroup, false)
                }
                else -> {
                    layoutInflater.inflate(LayoutIds.itemEidyaBoxPicked, binding.boxesViewGroup, false)
                }
            }

            // Flow places views by their ids, so each inflated box needs a unique id before it is
            // handed to the Flow.
            boxRoot.id = View.generateViewId()
            // Unpicked boxes show their 1-based position; picked boxes show their amount with the
            // fraction dropped, so 25.75 shows as 25.
            boxRoot.findViewById<TextView>(ViewIds.boxValueTextView).text = if (box.boxStatus == BoxObject.BoxStatusEnum.READY) {
                (index + 1).toString()
            } else {
                box.boxAmount.toDouble().toInt().toString()
            }

            if (box.boxStatus != BoxObject.BoxStatusEnum.READY) {
                boxRoot.findViewById<TextView>(ViewIds.boxLabelTextView).text = getString(StringRes.boxAmountLabel)
            }

            boxRoot.setOnClickListener {
                // Taps are acted on only for a READY box in an ACTIVE eidya, or for a box this
                // user already picked; every other box ignores taps.
                if (box.boxStatus == BoxObject.BoxStatusEnum.READY && eidyaObject.eidyaStatus == EidyaObject.EidyaStatusEnum.ACTIVE) {
                    onBoxClicked(box.boxId)
                } else if (box.boxStatus == BoxObject.BoxStatusEnum.PICKED_BY_ME) {
                    onBoxClicked(box.boxId)
                }
            }

            // The view must be a child of the container before the Flow can lay it out, hence add
            // to the container first and the Flow second.
            binding.boxesViewGroup.addView(boxRoot)
            binding.flow.addView(boxRoot)
        }
    }

    private fun initGameStatus() {
        // Only one of the three panels is visible at a time; any other status, CANCELLED or null
        // included, hides all three.
        when (eidyaObject.eidyaStatus) {
            EidyaObject.EidyaStatusEnum.ACTIVE -> {
                binding.activeGameViewGroup.visibility = View.VISIBLE
                binding.completedGameViewGroup.visibility = View.GONE
                binding.expiredGameViewGroup.visibility = View.GONE
            }
            EidyaObject.EidyaStatusEnum.COMPLETED -> {
                binding.activeGameViewGroup.visibility = View.GONE
                binding.completedGameViewGroup.visibility = View.VISIBLE
                binding.expiredGameViewGroup.visibility = View.GONE
            }
            EidyaObject.EidyaStatusEnum.EXPIRED -> {
                binding.activeGameViewGroup.visibility = View.GONE
                binding.completedGameViewGroup.visibility = View.GONE
                binding.expiredGameViewGroup.visibility = View.VISIBLE
            }
            else -> {
                binding.activeGameViewGroup.visibility = View.GONE
                binding.completedGameViewGroup.visibility = View.GONE
                binding.expiredGameViewGroup.visibility = View.GONE
            }
        }
    }

    private fun initMessage() {
        val contactsRepository: ContactsRepository =
            ContactsRepository.resolve(this.requireContext())
        // Prefers the contact's display name, then the raw mobile number, and falls back to a
        // fixed table string when both are null.
        val creatorMobileNumber =
            contactsRepository.getDisplayName(eidyaObject.creatorMobileNumber) ?: eidyaObject.creatorMobileNumber ?: StringTable.decode(74086)

        val title = getString(StringRes.eidyaGameTitle, creatorMobileNumber)
        setTitle(title)

        binding.ruleTextView.text = getString(StringRes.eidyaGameRule, creatorMobileNumber)
        binding.completedEidyaMessage.text = getString(StringRes.eidyaCompletedMessage, creatorMobileNumber)
    }

    private fun initTimer(eidyaDate: String) {
        // No countdown is shown for expired or cancelled eidyas; every other status gets a running
        // timer.
        if (eidyaObject.eidyaStatus == EidyaObject.EidyaStatusEnum.EXPIRED || eidyaObject.eidyaStatus == EidyaObject.EidyaStatusEnum.CANCELLED) {
            binding.remainingTimeViewGroup.visibility = View.GONE
        } else {
            binding.remainingTimeViewGroup.visibility = View.VISIBLE

            // Clearing first keeps repeated board loads from stacking several tickers.
            compositeDisposable.clear()
            // The interval fires at once and then every second; results are observed on the main
            // thread because each tick hands the date to RemainingTimerConsumer along with this
            // fragment.
            compositeDisposable.add(
                Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        RemainingTimerConsumer(this, eidyaDate),
                        ErrorLogConsumer
                    )
            )
        }
    }

    private fun loadBoardDetails(eidyaId: Int) {
        // The spinner stays up until onEidyaBoardDetailsResponseEvent receives the answer.
        showProgress(true)
        val eidyaRepository = EidyaRepository.getInstance()
        eidyaRepository.loadBox(eidyaId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentEidyaGamePlayBinding.bind(
                super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState
                )
            )
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the countdown before the binding goes away. It restarts when the board reloads.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the countdown once more when the fragment itself is destroyed.
        compositeDisposable.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEidyaBoardDetailsResponseEvent(event: EidyaError) {
        showProgress(false)
        val response = event.details
        if (response != null) {
            eidyaDetails = response
            binding.eidyaDetailsViewGroup.visibility = View.VISIBLE
            initMessage()
            initGameStatus()
            initBoxes(eidyaDetails.boxArray)
            initTimer(eidyaDetails.eidyaDate)
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    private fun onBoxClicked(boxId: String) {
        // The selection result arrives in onEidyaSelectBoxResponseEvent, which hides the spinner
        // again.
        showProgress(true)

        val eidyaRepository = EidyaRepository.getInstance()
        eidyaRepository.selectBox(
            SelectedEidyaBoxInfo().also {
                it.eidyaId = eidyaDetails.eidyaId
                it.selectedBoxId = boxId
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEidyaBoardResponseEvent(event: EidyasResponseError) {
        showProgress(false)
        val response = event.response
        if (response != null) {
            val incomingEidyas = response.incomingEidyas
            if (incomingEidyas.isNullOrEmpty().not()) {
                // Look up the current eidya among the incoming ones, starting from the last
                val listIterator = incomingEidyas.listIterator(incomingEidyas.size)
                var matchedEidya: EidyaObject? = null
                // Walking backwards means that if an id appears twice, the last occurrence wins.
                while (listIterator.hasPrevious()) {
                    val item: EidyaObject = listIterator.previous()
                    if (item.eidyaId == eidyaObject.eidyaId) {
                        matchedEidya = item
                        break
                    }
                }

                if (matchedEidya != null) {
                    // Swapping in the listed copy gives the eidya a status before its board is
                    // loaded.
                    eidyaObject = matchedEidya
                    loadBoardDetails(eidyaObject.eidyaId.toInt())
                } else {
                    this.navController.popBackStack()
                }
            } else {
                this.navController.popBackStack()
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEidyaSelectBoxResponseEvent(event: SelectBoxResponseEvent) {
        showProgress(false)
        val response = event.response
        if (response != null) {
            AnalyticsTracker.onRegistrationPhone().onEidyaGameboxOpened()
            navController.navigate(
                EntryFactory.create(
                    JsonUtils.toJson(response),
                    JsonUtils.toJson(eidyaObject),
                    backToMain
                )
            )
        } else {
            postErrorTypeAlerterEvent(event.error)
            // After a failed selection the board is reloaded so the boxes reflect the server's
            // current state.
            loadBoardDetails(eidyaObject.eidyaId.toInt())
        }
    }

    override fun onStart() {
        super.onStart()
        // Handlers run only between onStart and onStop, so a response that arrives while the
        // fragment is stopped is not handled here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eidyaObject = JsonUtils.fromJson(args.eidyaObject, EidyaObject::class.java)

        // A status means the eidya is already known and its board can be loaded; otherwise the
        // incoming list has to be fetched first.
        if (eidyaObject.eidyaStatus != null) {
            loadBoardDetails(eidyaObject.eidyaId.toInt())
        } else {
            fetchIncomingBoards()
            backToMain = true
        }
    }

    /**
     * Converts the time left until eidyaDate into days, hours, minutes and seconds on the four
     * timer fields.
     */
    fun refreshRemainingTimer(eidyaDate: String) {
        val sdf = SimpleDateFormat(StringTable.decode(74091), Locale.US)
        // parse throws on text that does not match the pattern, and the !! below throws if it
        // returns null.
        val futureDate = sdf.parse(eidyaDate)
        val creationDate = DateHelper.instance.utcRoundTrip(futureDate!!)
        val currentDate = DateHelper.instance.currentUtcDate()
        // Both times are cut to whole seconds before subtracting, so the result is whole seconds
        // remaining.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(creationDate!!.time) - TimeUnit.MILLISECONDS.toSeconds(currentDate!!.time)

        // Once the time is up, the ticker is stopped and every field shows the same fixed string.
        if (seconds <= 0) {
            compositeDisposable.clear()
            binding.dayTimer.text = StringTable.decode(74092)
            binding.hourTimer.text = StringTable.decode(74092)
            binding.minutesTimer.text = StringTable.decode(74092)
            binding.secondsTimer.text = StringTable.decode(74092)
        } else {
            var diff: Long = seconds

            val secondsInDay = 24 * 60 * 60L
            val secondsInHour = 60 * 60L
            val secondsInMinute = 60L

            // Example: 90061 seconds gives 1 day with 3661 left, then 1 hour with 61 left, then 1
            // minute, leaving 1 second.
            val days = diff / secondsInDay
            diff %= secondsInDay
            val hours = diff / secondsInHour
            diff %= secondsInHour
            val minutes = diff / secondsInMinute
            diff %= secondsInMinute

            // The same format string is applied to all four parts.
            val dayTime = String.format(Locale.US, StringTable.decode(74093), days)
            val hourTime = String.format(Locale.US, StringTable.decode(74093), hours)
            val minutesTime = String.format(Locale.US, StringTable.decode(74093), minutes)
            val secondsTime = String.format(Locale.US, StringTable.decode(74093), diff)

            binding.dayTimer.text = dayTime
            binding.hourTimer.text = hourTime
            binding.minutesTimer.text = minutesTime
            binding.secondsTimer.text = secondsTime
        }
    }
}
