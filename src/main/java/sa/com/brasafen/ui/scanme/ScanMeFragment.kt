/*
 * Shows the user's scan game screen: a QR bitmap tinted with the user's level colour, level
 * progress, point and money totals, a leaderboard, a countdown to the next allowed game day, and a
 * switch that hides the user's name. Requests go through shared singletons and return no value;
 * results reach the fragment as EventBus events, delivered on the main thread while it is
 * registered between onStart and onStop. onViewCreated must parse configDto first, because every
 * later lookup reads it. The levels observer then starts the first profile load, the profile
 * handler requests the leaderboard, and the leaderboard handler schedules the next automatic
 * refresh. Values shown earlier are read back from the views to decide whether changed totals get
 * an animation, an alert and a sound.
 */
package sa.com.brasafen.ui.scanme

import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AmountFormatter
import app.support.ContextProvider
import app.support.Initials
import app.support.ColorDrawableFactory
import app.support.DynamicTutorialFactory
import app.support.LevelUpSheetFactory
import app.support.ClickListenerWrapper
import app.support.ColorResolver
import app.support.CustomerStore
import app.support.DateHelper
import app.support.ErrorLogger2
import app.support.ErrorLogConsumer
import app.support.FallbackStringRes
import app.support.FragmentNavHelper
import app.support.ImageSaver
import app.support.JsonFieldReader
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LeaderboardAdapter
import app.support.LeaderboardException
import app.support.Refreshable
import app.support.LeaderboardRepository
import app.support.LevelAdapter
import app.support.LocaleManager
import app.support.Metadata
import app.support.PermissionRequester
import app.support.ScanMeFragmentDirections
import app.support.ScanMeQrException
import app.support.ScanService
import app.support.ServiceException
import app.support.ServiceLineLoader
import app.support.StringException
import app.support.StringTable
import app.support.autoCleared
import app.support.loadImage
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.swagger.client.model.ConfigDto
import io.swagger.client.model.getBooleanConfig
import io.swagger.client.model.getIntConfig
import io.swagger.client.model.getStringConfig
import io.swagger.client.model.getStringConfigWithPlaceholder
import io.swagger.client.models.GameCenterScanMeQr
import io.swagger.client.models.Leaderboard
import io.swagger.client.models.LevelDto
import io.swagger.client.models.ScanRequest
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentScanMeBinding
import sa.com.brasafen.databinding.RemainingTimerLayoutBinding
import sa.com.brasafen.ui.scanme.sheets.QrGameLevelUpSuccessSheet
import sa.com.brasafen.ui.tutorialviewpager.DynamicTutorialBottomSheetFragment

/**
 * Pull-to-refresh calls onRefresh. That cancels any pending automatic refresh and reloads the
 * profile with the progress indicator shown.
 */
@AndroidEntryPoint
class ScanMeFragment : Hilt_ScanMeFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Parsed from the navigation argument JSON in onViewCreated, and read by nearly every method.
     * As a lateinit property, reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configDto: ConfigDto
    private val args: ScanMeFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView from the view the base class inflates. The setter is private, so
     * only this class replaces it.
     */
    var binding: FragmentScanMeBinding by autoCleared()
        private set

    /**
     * Set in onLeaderboardResponseEvent from a configured number of seconds. A value of 30 becomes
     * 30000 ms, which is the delay before autoRefreshRunner runs.
     */
    private var interval : Long = 0
    /**
     * Wall-clock time in milliseconds at which the scheduled refresh is due: the time the
     * leaderboard response arrived plus interval.
     */
    private var expireTime : Long = 0

    /**
     * Loaded once in onViewCreated from R.anim.tada and shared by the total, today and money
     * texts.
     */
    private lateinit var scaleAnimation: Animation
    /**
     * The last profile received. The privacy switch click and populateLeaderboard check
     * isInitialized before reading it, because it is empty until the first successful profile
     * response.
     */
    private lateinit var myProfile: GameCenterScanMeQr

    /**
     * Holds the digits of the total shown before an update. The profile handler compares it with
     * the new total to decide whether to animate and alert.
     */
    private var prevScanCount = StringTable.get(63859)
    /**
     * Starts from the same table string as prevScanCount. It later holds the money figure shown
     * before an update, compared as a Double.
     */
    private var prevMoneyReceived = prevScanCount
    /**
     * One player for the pop sound. setMediaPlayer and playSound replace it, its completion
     * listener releases it, and onDestroy releases it.
     */
    private var mp: MediaPlayer? = null
    /**
     * True while a privacy request is in flight. The switch click handler ignores clicks until
     * onLeaderboardViewUpdateResponseEvent resets it.
     */
    private var disableClicked = false
    /**
     * Records the switch state after each profile load.
     */
    private var prevSwitchValue = false

    /**
     * Injected by Hilt. The share button uses it to save the screenshot bitmap under a dated file
     * name.
     */
    @Inject
    lateinit var fileProvider: ImageSaver

    /**
     * One Runnable instance is both posted with a delay and passed to removeCallbacks, so every
     * cancellation targets the same object that was scheduled.
     */
    private val autoRefreshRunner = Runnable {
        autoRefreshRunner()
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_scan_me
    }

    /**
     * Holds only the countdown ticker. It is cleared before a new ticker starts, when the
     * countdown expires, and in onDestroy.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Runs only while the fragment is attached and not being removed. If the config flag is on, it
     * reloads the profile without a progress indicator. When that chain ends in a leaderboard
     * response, the next run is posted. Otherwise it removes pending runs, which ends the cycle.
     */
    private fun autoRefreshRunner() {

        if (isAdded && !isRemoving) {
            if (configDto.getBooleanConfig(StringTable.get(63862))) {
                fetchMyQrGameProfile(false)
            } else {
                mainWeakHandler?.removeCallbacks(autoRefreshRunner)
            }

        } else {
            mainWeakHandler?.removeCallbacks(autoRefreshRunner)
        }

    }

    /**
     * The level from the previous profile load. handleLevelUp compares the new level against it to
     * detect a level change.
     */
    private lateinit var mUserLevel: LevelDto
    /**
     * Makes the automatic tutorial opening happen at most once per fragment instance.
     */
    private var showedTutorial = false

    /**
     * The three game fields below are overwritten from config in onViewCreated, before
     * initiateTimerUiAndLogic reads the allowed days and the availability flag.
     */
    private var qrGameEndDate = StringTable.get(63860)
    private var qrGameDaysAllowed = StringTable.get(63860)
    private var qrGameIsGameAvailable = false
    /**
     * Delivered by the navigation view model. Its order defines progression:
     * getMaxCountOfPrevLevel reads the preceding entry, and the last index marks the final level.
     */
    private lateinit var levels: List<LevelDto>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Submits the scanned text from the navigation args only on first creation. After
        // recreation the bundle is non-null, so the same scan is not sent again. A null qrText is
        // ignored inside loadScannedQrCode.
        if (savedInstanceState == null) loadScannedQrCode(args.qrText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view the base class inflated from getLayoutResId; the progress indicator
        // starts hidden.
        binding = FragmentScanMeBinding.bind(view)
        showProgress(false)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the ticker but leaves the composite usable. Releasing and nulling the
        // player frees its native resources.
        compositeDisposable.clear()
        mp?.release()
        mp = null
    }

    /**
     * No result is returned here. Responses reach this fragment through its EventBus subscribers.
     * The flag only controls whether the progress indicator is shown.
     */
    private fun fetchMyQrGameProfile(showProgress:Boolean){
        showProgress(showProgress)
        ServiceLineLoader.getInstance().loadServiceLines()
    }


    /**
     * Called once per second by the ticker in initiateTimerUiAndLogic. Both dates become epoch
     * seconds and the difference is split into day, hour, minute and second fields. For example,
     * 93784 s gives 1 day, 2 h (7384 / 3600), 3 min (184 / 60) and 4 s.
     */
    fun refreshRemainingTimer(
        gameEndDate: Date,
        gameDateState: GameDateState,
        binding: RemainingTimerLayoutBinding,
        frBinding: FragmentScanMeBinding
    ) {

        val gameEndDateTime = DateHelper.utcRoundTrip(gameEndDate)
        val getTimenow = DateHelper.currentUtcDate()
        val endDate = gameEndDateTime.time/1000
        var currentDateTime = getTimenow!!.time/1000

        //difference in seconds
        val diffCdEd = endDate - currentDateTime
        // Once the target moment has passed, the ticker stops, the same table string is written
        // into all four fields and scanning is disabled. initiateTimerUiAndLogic then computes the
        // next allowed day and starts a fresh ticker.
        if (diffCdEd <= 0) {
            compositeDisposable.clear()
            binding.dayTimer.text = StringTable.get(63932)
            binding.hourTimer.text = StringTable.get(63932)
            binding.minutesTimer.text = StringTable.get(63932)
            binding.secondsTimer.text = StringTable.get(63932)
            setQrScanButtonEnable(false)
            initiateTimerUiAndLogic()
        } else {
            val diffInSeconds = diffCdEd

            val dd = diffInSeconds / 86400L
            val hh = diffInSeconds % 86400L / 3600L
            val mm = diffInSeconds % 3600L / 60L
            val ss = diffInSeconds % 60L

            binding.dayTimer.text = String.format(Locale.US, StringTable.get(63933), dd)
            binding.hourTimer.text = String.format(Locale.US, StringTable.get(63933), hh)
            binding.minutesTimer.text = String.format(Locale.US, StringTable.get(63933), mm)
            binding.secondsTimer.text = String.format(Locale.US, StringTable.get(63933), ss)

            var labelText = ""
            // The share card, scan button and level icon are visible only when the target is the
            // end of today. The state also selects which config key supplies the subtitle.
            val sameDay = gameDateState == GameDateState.SameDay
            frBinding.sharableCardView.isVisible = sameDay
            frBinding.scanQrButton.isVisible = sameDay
            frBinding.cardIvGameLevelContainer.isVisible = sameDay
            labelText =
                configDto.getStringConfig(if (sameDay) StringTable.get(63939) else StringTable.get(63940))


            val language = LocaleManager.getInstance().getSavedLanguage(context)
            // The end date is formatted in the user's saved app language, not the device default.
            // The result fills the title placeholder.
            val currentDate = SimpleDateFormat(StringTable.get(63941), language.locale).format(gameEndDate)

            var titleLabelText = configDto.getStringConfigWithPlaceholder(StringTable.get(63942), currentDate)
            // Falls back to a table string when the placeholder lookup returns null.
            titleLabelText = titleLabelText?: StringTable.get(63943)

            binding.timerTitleText.text = titleLabelText
            binding.timerSubTitleText.text = labelText

            // On a game day the title is hidden even when it has text; the subtitle is shown
            // whenever it is non-blank.
            binding.timerTitleText.isVisible = titleLabelText.isNotBlank() && !sameDay
            binding.timerSubTitleText.isVisible = labelText.isNotBlank()
        }
    }

    /**
     * Available game: scanning is enabled, the target date is computed once, the labels are
     * filled, and a ticker redraws the countdown. interval(0, 1) emits at once and then every
     * second, so the display does not wait a second. observeOn moves each tick to the main thread
     * for the view updates, and errors go to ErrorLogConsumer. Unavailable game: the countdown,
     * scan button, share card and level icon are all hidden.
     */
    private fun initiateTimerUiAndLogic() {

        if (qrGameIsGameAvailable) {
            setQrScanButtonEnable(true)
            val pair = getDateForNextAllowedDay(qrGameDaysAllowed)

            binding.remainingTimer.timerTitleText.text =
                configDto.getStringConfig(StringTable.get(63892))
            binding.remainingTimer.dayLabel.text =
                configDto.getStringConfig(StringTable.get(63893))
            binding.remainingTimer.hourLabel.text =
                configDto.getStringConfig(StringTable.get(63894))
            binding.remainingTimer.minutesLabel.text =
                configDto.getStringConfig(StringTable.get(63895))
            binding.remainingTimer.secondsLabel.text =
                configDto.getStringConfig(StringTable.get(63896))

            binding.remainingTimerLayout.isVisible = true

            // Clearing first keeps a single ticker running. Without it, each call would add
            // another subscription writing to the same views.
            compositeDisposable.clear()
            val disposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { refreshRemainingTimer(pair.first, pair.second, binding.remainingTimer, binding) },
                    ErrorLogConsumer
                )
            compositeDisposable.add(disposable)
        } else {
            setQrScanButtonEnable(false)
            binding.remainingTimerLayout.isVisible = false
            binding.scanQrButton.isVisible = false
            binding.sharableCardView.isVisible = false
            binding.cardIvGameLevelContainer.isVisible = false
        }
    }

    /**
     * SameDay means the target is midnight after an allowed day that is today. FutureDay means the
     * target is midnight at the start of a later allowed day.
     */
    enum class GameDateState {
        SameDay,
        FutureDay,
    }

    /**
     * Splits the configured list, lowercases each entry and maps it to a Calendar weekday (Sunday
     * 1 to Saturday 7). The first entry, in listed order, that is after today or equal to today
     * decides the result. For example, on a Tuesday (3) a list mapping to [2, 5] skips 2 and picks
     * 5, giving Thursday midnight this week as FutureDay.
     */
    private fun getDateForNextAllowedDay(daysString: String): Pair<Date, GameDateState> {
        var gameDateState = GameDateState.SameDay
        val stringArray = daysString.split(StringTable.get(63864))
        val daysArray = mutableListOf<Int>()
        stringArray.forEach { rawDay ->
            val day = rawDay.lowercase()
            val dayNumber = getDayNumber(day)
            daysArray.add(dayNumber)
        }

        val calendar1 = Calendar.getInstance()
        val calendarTest = Calendar.getInstance()
        val todaysDayNumber = calendarTest[Calendar.DAY_OF_WEEK]

        var flag = false
        for (day in daysArray) {
            if (day > todaysDayNumber) {
                calendar1[Calendar.DAY_OF_WEEK] = day
                gameDateState = GameDateState.FutureDay
                flag = true
                break
            } else if (day == todaysDayNumber && day == 7) {
                calendar1[Calendar.DAY_OF_WEEK] = 1
                val nextWeek = calendar1[Calendar.WEEK_OF_MONTH] + 1
                calendar1[Calendar.WEEK_OF_MONTH] = nextWeek
                gameDateState = GameDateState.SameDay
                flag = true
                break
            } else if (day == todaysDayNumber) {
                calendar1[Calendar.DAY_OF_WEEK] = todaysDayNumber + 1
                gameDateState = GameDateState.SameDay
                flag = true
                break
            }
        }
        // Every listed day is before today, so the first listed day of next week is used. split
        // always returns at least one element, so firstDay is non-null here.
        if (!flag) {
            val firstDay = daysArray.firstOrNull()
            firstDay?.also { firstDay ->
                val weekOfMonth = calendar1[Calendar.WEEK_OF_MONTH] + 1
                calendar1[Calendar.WEEK_OF_MONTH] = weekOfMonth
                calendar1[Calendar.DAY_OF_WEEK] = firstDay
            }
            gameDateState = GameDateState.FutureDay
        }

        // Set the time to midnight (hour, minute, second, and millisecond set to 0)
        calendar1[Calendar.HOUR_OF_DAY] = 0
        calendar1[Calendar.MINUTE] = 0
        calendar1[Calendar.SECOND] = 0
        calendar1[Calendar.MILLISECOND] = 0
        return Pair(calendar1.time, gameDateState)
    }

    /**
     * Any entry that matches none of the seven table strings maps to Sunday.
     */
    private fun getDayNumber(day: String): Int {
        return when (day) {
            StringTable.get(63869) -> Calendar.SUNDAY
            StringTable.get(63871) -> Calendar.MONDAY
            StringTable.get(63867) -> Calendar.TUESDAY
            StringTable.get(63866) -> Calendar.WEDNESDAY
            StringTable.get(63868) -> Calendar.THURSDAY
            StringTable.get(63872) -> Calendar.FRIDAY
            StringTable.get(63870) -> Calendar.SATURDAY
            else -> Calendar.SUNDAY
        }
    }

    /**
     * A null code does nothing. Otherwise the progress indicator is shown and the scan request is
     * submitted; its outcome arrives as an event.
     */
    private fun loadScannedQrCode(qrCode: String?) {
        qrCode?.also { data ->
            showProgress(true)
            val scanService = ScanService.getInstance()
            scanService.submitScan(ScanRequest(data))
        }
    }

    /**
     * A non-null name is treated as the error text and leads to the failure screen. A null name
     * vibrates for 100 ms and leads to the success screen. Both destinations receive the config as
     * a JSON string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanResponseEvent(ls: ServiceException) {
        showProgress(false)
        ls.name?.let { errorMessage ->
            val config = JsonUtils.toJson2(configDto)
            val action =
                ScanMeFragmentDirections.actionScanMeFragmentToScanMeFailureFragment(config, errorMessage)
            navController.navigate(action)
        } ?: run {
            ContextProvider.vibrate2(requireContext(), 100L)
            val config = JsonUtils.toJson2(configDto)
            val action = ScanMeFragmentDirections.actionScanMeFragmentToScanMeSuccessFragment(config)
            navController.navigate(action)
        }
    }


    /**
     * Fills the pinned row used when the user is missing from the leaderboard list. The count
     * shown is currentEarnedPoints, not the total, and the badge is the level image loaded through
     * Glide.
     */
    private fun populateMeItemAtLast(item: GameCenterScanMeQr, userLevel: LevelDto) {
        val context = binding.root.context
        val me = getString(R.string.me)
        val scanCount = item.currentEarnedPoints ?: 0L
        binding.meItemAtLast.participateNameTextView.text = me
        binding.meItemAtLast.fireImage.visibility = View.GONE
        binding.meItemAtLast.indicator.visibility = View.VISIBLE
        setProfileImage()
        binding.meItemAtLast.scanCountText.text = AmountFormatter.format(scanCount.toInt(), StringTable.get(63930))
        binding.meItemAtLast.winningBadgeImage.visibility = View.VISIBLE
        binding.meItemAtLast.rankingText.text = item.rank

        Glide.with(context)
            .load(userLevel.image)
            .into(binding.meItemAtLast.winningBadgeImage)
    }

    /**
     * Response to the privacy switch request; the switch becomes clickable again. Because a
     * checked widget toggles itself on click and the click handler flips it back, the switch shows
     * the new state only after this success path flips it. On error it keeps the old state and an
     * alert is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaderboardViewUpdateResponseEvent(u: StringException) {
        showProgress(false)
        binding.swipeRefreshLayout.isRefreshing = false
        disableClicked = false

        binding.hideMyNameSwitch.isClickable = true

        if (u.name == null) {
            binding.hideMyNameSwitch.isChecked = !binding.hideMyNameSwitch.isChecked
        } else {
            postErrorTypeAlerterEvent(u.name)
        }
    }

    /**
     * A non-null name posts an alert, and a null list posts a generic error. A list fills the
     * leaderboard and posts one delayed autoRefreshRunner; with a configured 30 it runs after
     * 30000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaderboardResponseEvent(ea: LeaderboardException) {
        showProgress(false)
        binding.swipeRefreshLayout.isRefreshing = false
        ea.name?.also { errorMessage ->
            postErrorTypeAlerterEvent(errorMessage)
        } ?: run {
            val list = ea.leaderboards
            list ?: postErrorTypeAlerterEvent(getString(FallbackStringRes.generic_error))
            list?.also { leaderboardList ->
                populateLeaderboard(leaderboardList)
                val intervalInSeconds = configDto.getIntConfig(StringTable.get(63958)) //in seconds
                interval = intervalInSeconds * 1000L
                expireTime = System.currentTimeMillis() + interval
                mainWeakHandler?.postDelayed(autoRefreshRunner, interval)
            }
        }
    }

    /**
     * Changes the given items in place and returns the same list. An item gets the image of the
     * level whose id equals its levelId as a string. Items with no matching level or no image keep
     * their badge, and before levels arrive the list is returned unchanged.
     */
    private fun setWinningBadgeFromLevels(list: List<Leaderboard>): List<Leaderboard> {
        if (!::levels.isInitialized) return list
        for (item in list) {
            val level = levels.firstOrNull { it.id == item.levelId.toString() }

            level?.image?.also { image ->
                item.badge = image
            }
        }
        return list
    }

    /**
     * On success the progress indicator and refresh spinner stay visible, because this path does
     * not hide them. fetchLeaderBoard is called here, and the leaderboard response handler hides
     * them.
     */
    @Throws(IOException::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQrProfileResponseEvent(px: ScanMeQrException) {
        px.name?.also { errorMessage ->
            showProgress(false)
            binding.swipeRefreshLayout.isRefreshing = false
            postErrorTypeAlerterEvent(errorMessage)
        } ?: run {
            val profile = px.scanMeQr
            profile ?: postErrorTypeAlerterEvent(getString(FallbackStringRes.generic_error))
            profile?.also { l ->

                myProfile = l
                // A null privacy value counts as not hidden.
                binding.hideMyNameSwitch.isChecked = l.privacy == true
                prevSwitchValue = binding.hideMyNameSwitch.isChecked
                binding.rootLayout.visibility = View.VISIBLE
                // If the level id is null or not found in levels, the whole level-dependent block
                // is skipped, but the leaderboard is still fetched below.
                l.levelId?.also { levelId ->
                    getUserLevelAndIndex(levelId)?.also { pair ->
                        val userLevel = pair.first
                        handleLevelUp(userLevel)
                        populateMeItemAtLast(l, userLevel)

                        val userLevelIndex = pair.second
                        // True when this level sits at the last index of levels.
                        val isLastLevel = userLevelIndex + 1 >= levels.size

                        val scansRequired = userLevel.maxNumberOfScans ?: 0L
                        val totalScan = l.totalEarnedPoints ?: 0L
                        val currentScan = l.currentEarnedPoints ?: 0L
                        val totalEarnedAmount = l.totalEarnedAmount ?: StringTable.get(63963)
                        val remainingScans = scansRequired - currentScan
                        // Progress counts from the end of the previous level. With the previous
                        // max at 50, 80 current points and 100 required, the bar shows (80 − 50) /
                        // (100 − 50) × 100 = 60.
                        val progressBarValue = currentScan - getMaxCountOfPrevLevel(userLevel)
                        populateLeaderboardLevels(userLevel, l.totalEarnedPoints ?: 0L)
                        binding.surfaceView.bmp = (
                            ColorDrawableFactory.colorFor(
                                Color.parseColor(
                                    userLevel.color ?: StringTable.get(63964)
                                )
                            ).generateQrBitmap(l.qrCode)
                        )
                        binding.levelName.text = userLevel.name
                        setLevelNameBackground(userLevel)
                        setLevelIconTintColor(userLevel)
                        binding.levelName.setTextColor(Color.parseColor(userLevel.color ?: StringTable.get(63964)))
                        // On the last level with the requirement met, a completion text replaces
                        // the remaining-points text and the bar is hidden.
                        if (isLastLevel && currentScan >= scansRequired) {
                            binding.progressText.text =
                                configDto.getStringConfig(StringTable.get(63967))
                            binding.progressBar.isVisible = false
                        } else {
                            binding.progressBar.isVisible = true
                            binding.progressText.text = configDto.getStringConfigWithPlaceholder(
                                StringTable.get(63968),
                                remainingScans.toString()
                            )
                        }
                        binding.progressBar.progressTintList = ColorStateList.valueOf(
                            Color.parseColor(userLevel.color ?: StringTable.get(63964))
                        )
                        binding.progressBar.max = 100

                        // Scales the points earned within the level to 0–100. If the current and
                        // previous maxima are equal, the float division gives NaN or infinity,
                        // which toInt turns into 0 or Int.MAX_VALUE; ProgressBar clamps the result
                        // to its range.
                        binding.progressBar.progress =
                            (progressBarValue.toFloat() / (scansRequired - getMaxCountOfPrevLevel(userLevel)) * 100).toInt()

                        // An empty text means this is the first fill, so nothing animates.
                        // Otherwise only the digits of the old text are kept; for instance 1,250
                        // becomes 1250. A differing new total, such as 1260, triggers the
                        // animations, the greeting alert and, if enabled, the sound.
                        if (binding.totalScanText.text.isNotEmpty()) {
                            prevScanCount = binding.totalScanText.text.toString()
                                .filter { c -> c.isDigit() }
                            if (prevScanCount != StringTable.get(63963)
                                && totalScan != prevScanCount.toLong()
                            ) {
                                binding.totalScanText.startAnimation(scaleAnimation) //Tada scale animation for total scans
                                binding.todayPoints.startAnimation(scaleAnimation) //Tada scale animation for today's points

                                //greetings pop up
                                postSuccessAlertEvent(
                                    configDto.getStringConfig(
                                        StringTable.get(63972)
                                    )
                                )
                                // pop up sound for scan success
                                if (configDto.getBooleanConfig(StringTable.get(63973))) {
                                    playSound()
                                }
                            }

                        }
                        binding.totalScanText.text = AmountFormatter.format(totalScan.toInt(), StringTable.get(63974))
                        binding.todayPoints.text = AmountFormatter.format(currentScan.toInt(), StringTable.get(63974))
                        val collectedMoney = totalEarnedAmount.toDouble()
                        if (binding.moneyCollectedText.text.isNotEmpty()) {
                            // Keeps the part before the table separator and parses it as a Double.
                            // A change in the money figure animates only that text.
                            prevMoneyReceived = binding.moneyCollectedText.text.split(StringTable.get(63975))[0]
                            if (collectedMoney != prevMoneyReceived.toDouble()) {
                                binding.moneyCollectedText.startAnimation(scaleAnimation) //animation for collected money
                            }
                        }
                        binding.moneyCollectedText.text = AmountFormatter.format(collectedMoney,
                            getString(R.string.moneySR))
                    }
                }
                fetchLeaderBoard()

                // When the rank matches the table string, the tutorial opens once the fragment is
                // resumed. After a 250 ms delay the link click is simulated. The flag is set
                // inside the coroutine, so later profile loads do not open it again.
                if (l.rank?.lowercase() == StringTable.get(63977) && !showedTutorial) {
                    lifecycleScope.launchWhenResumed {
                        showedTutorial = true
                        delay(250)
                        binding.tutorialLinkText.performClick()
                    }
                }
            }
        }
    }

    /**
     * A null or unparseable colour leaves the icon tint unchanged and only prints the stack trace.
     */
    private fun setLevelIconTintColor(userLevel: LevelDto) {
        try{
            binding.ivGameLevel.imageTintList =
                ColorStateList.valueOf(Color.parseColor(userLevel.color))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * A null colour throws at the !! and an unparseable one throws in parseColor. Either way the
     * background tint is left unchanged and a verbose log entry is written.
     */
    private fun setLevelNameBackground(userLevel: LevelDto) {
        try{
            val colorList = userLevel.color!!.split(StringTable.get(63950))
            val solidColor = Color.parseColor(userLevel.color)
            binding.levelName.backgroundTintList = ColorStateList.valueOf(solidColor)
        }catch (e:Exception){
            Log.v(StringTable.get(63951), StringTable.get(63951))
        }
    }

    /**
     * The completion listener releases and nulls the player, so the next playSound creates a fresh
     * one.
     */
    private fun setMediaPlayer(){
        mp?.release()
        mp = MediaPlayer.create(context, R.raw.pop)
        mp!!.setOnCompletionListener {
            mp!!.reset()
            mp!!.release()
            mp = null
        }
    }

    /**
     * With no player, one is created. If one is playing, it is stopped, released and recreated so
     * the sound restarts. An idle player is reused, and any exception is printed, not thrown.
     */
    private fun playSound() {
        try {
            if (mp == null) {
                mp = MediaPlayer.create(context, R.raw.pop)
            } else if (mp!!.isPlaying) {
                mp!!.stop()
                mp!!.release()
                mp = MediaPlayer.create(context, R.raw.pop)
            }
            mp!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds the level in levels by equality. For index 2 it returns levels[1].maxNumberOfScans (0
     * if null). The first level, a level that is not found, or levels not yet received all give 0.
     */
    private fun getMaxCountOfPrevLevel(userLevel: LevelDto): Long {
        var maxScanCountOfPrevLevel = 0L
        if (::levels.isInitialized) {
            val index = levels.indexOf(userLevel)
            if (index > 0) {
                val prevLevel = levels[index - 1]
                return prevLevel.maxNumberOfScans ?: 0L
            }
        }
        return maxScanCountOfPrevLevel
    }

    /**
     * Builds a new horizontal adapter on every profile load, with the current level marked.
     * Nothing happens until levels has arrived.
     */
    private fun populateLeaderboardLevels(
        selectedLevel: LevelDto,
        userNumberOfScan: Long
    ) {

        if (::levels.isInitialized) {
            binding.leaderBoardLevelsRecyclerView.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
            binding.leaderBoardLevelsRecyclerView.adapter =
                LevelAdapter(levels, selectedLevel)
            (binding.leaderBoardLevelsRecyclerView.adapter as LevelAdapter).markSelectedLevel()
        }
    }

    private fun fetchLeaderBoard() {
        LeaderboardRepository.getInstance().loadOverview()
    }

    /**
     * The user's id is read from a field of the profile token and matched against the list ids.
     * The pinned row appears only when the user is absent. The privacy switch appears only when
     * the user is present and the anonymous-mode flag is on. An empty list leaves the leaderboard
     * layout and its adapter as they were.
     */
    private fun populateLeaderboard(list: List<Leaderboard>) {
        val meUser: Leaderboard?
        val userId: String?
        if (::myProfile.isInitialized) {
            userId = JsonFieldReader.getJsonField(myProfile.token, StringTable.get(63918))
            meUser = list.firstOrNull { it.id == userId }
        } else {
            meUser = null
            userId = null
        }

        val anonymousModeEnabled = configDto.getBooleanConfig(StringTable.get(63920))

        binding.meLayoutAtLast.isVisible = meUser == null
        binding.hideMyNameLayout.isVisible = meUser != null && anonymousModeEnabled

        binding.privacyTitleText.text = configDto.getStringConfig(StringTable.get(63923))

        if (list.isNotEmpty()) {
            binding.leaderboardLayout.visibility = View.VISIBLE
            binding.leaderBoardRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.leaderBoardRecyclerView.adapter =
                LeaderboardAdapter(setWinningBadgeFromLevels(list), userId ?: StringTable.get(63925), Refreshable { })
        }
    }

    /**
     * Linear search returning the first level with the given id and its index. Returns null when
     * levels has not arrived or no id matches.
     */
    private fun getUserLevelAndIndex(levelId: String): Pair<LevelDto, Int>? {
        if (::levels.isInitialized) {
            for ((index, level) in levels.withIndex()) {
                if (levelId == level.id) {
                    return Pair(level, index)
                }
            }
        }
        return null
    }

    override fun onRefresh() {
        mainWeakHandler?.removeCallbacks(autoRefreshRunner)
        fetchMyQrGameProfile(true)
    }


    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped do not reach these handlers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    /**
     * Order matters: configDto is parsed before any lookup, the game fields are read before
     * initiateTimerUiAndLogic, and the levels observer, attached last, triggers the first profile
     * load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleFragmentResultListeners()
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.stc_purple2,
            R.color.stc_purple2,
            R.color.stc_purple1,
            R.color.stc_purple2
        )

        configDto = JsonUtils.fromJson(args.configDto, ConfigDto::class.java)

        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.tada)

        setMediaPlayer()

        setTitle(configDto.getStringConfig(StringTable.get(63985)))
        binding.laederboardTitleText.text = configDto.getStringConfig(StringTable.get(63986))

        binding.totalScanTextLabel.text = configDto.getStringConfig(StringTable.get(63987))

        binding.moneyCollectedTextLabel.text = configDto.getStringConfig(StringTable.get(63988))

        binding.leaderboardTotalScanLabel.text =
            configDto.getStringConfig(StringTable.get(63989))

        binding.tutorialTitleText.text = configDto.getStringConfig(StringTable.get(63990))
        binding.tutorialSubTitleText.text = configDto.getStringConfig(StringTable.get(63991))
        binding.scanQrButton.text = configDto.getStringConfig(StringTable.get(63992))
        qrGameEndDate = configDto.getStringConfig(StringTable.get(63993))
        qrGameDaysAllowed = configDto.getStringConfig(StringTable.get(63994))
        qrGameIsGameAvailable = configDto.getBooleanConfig(StringTable.get(63995))
        binding.todayPointsText.text = configDto.getStringConfig(StringTable.get(63996))

        initiateTimerUiAndLogic()

        // Ignores clicks until a profile exists and while a request is pending. Otherwise the
        // switch is locked, the request is sent with the profile id, and the widget's own toggle
        // is undone until the response confirms it.
        binding.hideMyNameSwitch.setOnClickListener(ClickListenerWrapper {
            if (::myProfile.isInitialized && !disableClicked) {
                disableClicked = true
                binding.hideMyNameSwitch.isClickable = false
                showProgress(true)
                LeaderboardRepository.getInstance().loadLeaderboard(myProfile.id)
                binding.hideMyNameSwitch.isChecked = !binding.hideMyNameSwitch.isChecked
            } else {
                ErrorLogger2.log(StringTable.get(63903))
            }
        })

        Glide.with(this)
            .load(configDto.getStringConfig(StringTable.get(63997)))
            .fallback(R.drawable.ic_video_camera)
            .error(R.drawable.ic_video_camera)
            .into(binding.tutorialIcon)

        binding.tutorialLinkText.text = configDto.getStringConfig(StringTable.get(63998))
        // With a tutorial page count of zero or less nothing opens. Otherwise the sheet is shown
        // in the child fragment manager under this fragment's tag.
        binding.tutorialLinkText.setOnClickListener(ClickListenerWrapper {
            getTutorialPages()?.let { pageList ->
                val title = configDto.getStringConfig(StringTable.get(63906))
                val okText = configDto.getStringConfig(StringTable.get(63907))
                DynamicTutorialFactory.newFragment(pageList, title, okText)
                    .show(childFragmentManager, tag)
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Navigates to the scanner only once camera permission is held or granted through the
        // dialog; the config travels as JSON.
        binding.scanQrButton.setOnClickListener(
            ClickListenerWrapper {
                requestCameraAccess {
                    val config = JsonUtils.toJson2(configDto)
                    val action =
                        ScanMeFragmentDirections.actionScanMeFragmentToScanQrCodeFragment(config)
                    navController.navigate(action)
                }
            }
        )


        val url = configDto.getStringConfig(StringTable.get(63999))
        // The share button appears only when the config supplies an image URL. Its click draws
        // sharableView into a bitmap and saves it under a table prefix followed by the formatted
        // current date.
        if (!TextUtils.isEmpty(url)) {
            binding.shareQRButton.isVisible = true

            Glide.with(requireContext())
                .load(url)
                .fallback(R.drawable.ic_camera)
                .error(R.drawable.ic_camera)
                .into(binding.shareQRButton)

            binding.shareQRButton.setOnClickListener(
                ClickListenerWrapper {
                    val sharedBitmap: Bitmap? = screenShot(binding.sharableView)
                    sharedBitmap?.also { shareBitmap ->
                        val fileName = StringTable.get(63914) + DateHelper.formatCurrentDate()
                        fileProvider.saveImage(shareBitmap, fileName)
                    }
                }
            )
        }

        val navViewModel = FragmentNavHelper.navViewModel(this)

        // Each emission replaces levels and reloads the profile with the progress indicator shown.
        // The first emission starts the initial profile load.
        navViewModel.levelsLive
            .observe(viewLifecycleOwner) { data ->
                levels = data
                fetchMyQrGameProfile(true)
            }
    }

    /**
     * Results from the scanner come back under a table key. A missing code string becomes null and
     * is ignored by loadScannedQrCode.
     */
    private fun handleFragmentResultListeners() {
        setFragmentResultListener(StringTable.get(63881)) { _, bundle ->
            val qrCode = bundle.getString(
                StringTable.get(63885),
                null
            )
            loadScannedQrCode(qrCode)
        }
    }

    /**
     * The first call only records the level. A later call with a different id shows the level-up
     * sheet with the prize of the previous level, which is read before the reassignment, or a
     * table fallback. For example, going from level A to level B shows A's prize.
     */
    private fun handleLevelUp(newLevel: LevelDto) {
        if (::mUserLevel.isInitialized && mUserLevel.id != newLevel.id) {
            LevelUpSheetFactory.showLevelUpSheet(childFragmentManager, configDto, mUserLevel.prize ?: StringTable.get(63889))
        }
        mUserLevel = newLevel
    }

    /**
     * Page keys are the table prefixes followed by a number; a count of 3 reads suffixes 1, 2 and
     * 3. A count of zero or less returns null, which tells the caller to show nothing.
     */
    private fun getTutorialPages(): List<Metadata>? {
        val pages = mutableListOf<Metadata>()
        val count = configDto.getIntConfig(StringTable.get(63875))
        if (count > 0) {
            for (i in 1..count) {
                val image = configDto.getStringConfig(StringTable.get(63876) + i)
                val header = configDto.getStringConfig(StringTable.get(63877) + i)
                val subtitle = configDto.getStringConfig(StringTable.get(63878) + i)
                val caption = configDto.getStringConfig(StringTable.get(63879) + i)
                val page = Metadata(image, header, subtitle, caption)
                pages.add(page)
            }
        } else {
            return null
        }
        return pages
    }

    /**
     * The bitmap matches the view's current size. A view not yet laid out has width or height 0,
     * and Bitmap.createBitmap throws IllegalArgumentException in that case.
     */
    fun screenShot(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * If permission is already granted, navigates at once. Otherwise a dialog requests it with
     * request code 124, and navigation happens only when the callback reports true; a denial does
     * nothing.
     */
    private fun requestCameraAccess(navigate: () -> Unit) {
        val permission = StringTable.get(63946)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigate()
        } else {
            PermissionRequester.requestPermissionsWithDialog(
                requireContext(),
                true,
                R.string.camera_permission_title,
                R.string.camera_permission_message,
                R.string.go_to_settings,
                R.drawable.ic_permission_camera,
                124,
                StringTable.get(63948),
                {
                    if (it) {
                        navigate()
                    }
                },
                arrayOf(permission)
            )
        }
    }


    /**
     * Enabled and disabled states use different background drawables as well as isEnabled.
     */
    fun setQrScanButtonEnable(enable: Boolean) {
        if (enable) {
            binding.scanQrButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_con_layout_bg_yellow)
            binding.scanQrButton.isEnabled = true
        } else {
            binding.scanQrButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_con_layout_bg_gray)
            binding.scanQrButton.isEnabled = false
        }
    }

    /**
     * Without a stored image URL, the initials of the localised "me" string are shown, on a colour
     * chosen by Initials.classify. That background must be a GradientDrawable for the cast. With a
     * URL, the image loads in a circle shape.
     */
    fun setProfileImage() {

        val url = CustomerStore.getInstance().imageUrl

        if (TextUtils.isEmpty(url)) {
            binding.meItemAtLast.profileImage.visibility = View.GONE
            binding.meItemAtLast.avatarInitials.visibility = View.VISIBLE
            val initials =
                Initials.initials(getString(R.string.me))
            val color = Initials.classify(initials)
            (binding.meItemAtLast.avatarInitials.background as GradientDrawable).setColor(
                ColorResolver.getColor(
                    binding.meItemAtLast.avatarInitials.context,
                    color
                )
            )
            binding.meItemAtLast.avatarInitials.text = initials
        } else {
            binding.meItemAtLast.avatarInitials.visibility = View.GONE
            binding.meItemAtLast.profileImage.visibility = View.VISIBLE
            binding.meItemAtLast.profileImage.loadImage(
                url!!,
                ImageShapes.CIRCLE
            )
        }
    }

}
