/*
 * Runs a receiver's lobby for a money-catching game. It decodes the game from a JSON navigation
 * argument and joins it through the view model when the STOMP client is not connected. It
 * navigates with the receiver-to-create action while the start time is still ahead, and runs a
 * countdown to that start. Server notifications drive the screen: a game notification builds a
 * numbered grid once, and each tile notification throws a tappable money image at the matching
 * cell. positionsArray is set only by initGrid, so tiles that arrive before any game notification
 * are dropped.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.R
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.support.ColorRes
import app.support.DateHelper
import app.support.DrawableRes
import app.support.EidyaReceiverLobbyFragmentDirections
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NoOpAnimationListener
import app.support.ReceiverLobbyTimer
import app.support.StringTable
import app.support.StompClientHolder
import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.GameNotificationType
import io.swagger.client.model.Tile
import java.util.ArrayList
import java.util.Date
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaRecivierLobbyBinding

class EidyaReceiverLobbyFragment : StcBaseFragment() {

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentEidyaReceiverLobby
    }

    private val viewModel: EidyaGameLobbyViewModel by viewModels()
    /**
     * Owned by this fragment; onDestroyView cancels and clears it together with the view.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Public and exposed as a plain field so code outside this class can set it; onResume reads
     * it.
     */
    @JvmField
    var isTimerFinished = false
    val args: EidyaReceiverLobbyFragmentArgs by navArgs()
    var binding by FragmentFactory.newFragmentHelper<FragmentEidyaRecivierLobbyBinding>(this)
        private set

    private lateinit var eidyaItem: CollectEidyaDtoResponse
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentEidyaRecivierLobbyBinding.bind(
                super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState
                )!!
            )
        return binding.root
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // When the flag is set, the timer's onFinish is called again directly on resume; nothing
        // happens if the timer is null.
        if (isTimerFinished) {
            countDownTimer?.onFinish()
        }
    }


    /**
     * Sizes come from system resources, so they are whole-display pixels rather than this
     * window's.
     */
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, NavIcon.BACK)

        eidyaItem = JsonUtils.fromJson(args.collectEidyaDtoResponse, CollectEidyaDtoResponse::class.java)
        if (eidyaItem != null)
            // joinGame is only requested when the shared STOMP client is not already connected.
            if (!StompClientHolder.stompClient.isConnected)
                viewModel.joinGame(eidyaItem.id)

        // check if the game is started
        val today = DateHelper.instance.currentDate()
        // A positive difference means the start lies ahead: a start at 10:05 with now at 10:00
        // gives 300000 ms and triggers navigation. There is no return, so the rest of this method
        // still runs.
        if (eidyaItem.startAt.time - today.time > 0) {
            getNavController().navigate(
                EidyaReceiverLobbyFragmentDirections.actionReceiverToCreate(
                    args.collectEidyaDtoResponse
                )
            )
        }

        if (eidyaItem != null)
            setTitle(eidyaItem.name)

        val endDate = DateHelper.instance.parseUsDateUtc(
            eidyaItem.endDate
        )
        // endDate is parsed, but setCountDownTimer derives its remaining time from startDate
        // alone.
        setCountDownTimer(
            DateHelper.instance.parseUsDateUtc(
                eidyaItem.startDate
            ),
            endDate
        )

        viewModel.notification.observe(viewLifecycleOwner, {
            when (it?.type) {
                GameNotificationType.GAME_ADMIN_NOTIFICATION,
                GameNotificationType.GAME_NOTIFICATION -> {
                    // The grid is built only while empty, so repeated game notifications add no
                    // duplicate cells; it is set invisible here.
                    if (binding.gridLayout.childCount == 0) {
                        binding.gridLayout.visibility = View.INVISIBLE
                        initGrid(it.game?.maxColumn!!, it.game?.maxRow!!)
                    }
                }
                GameNotificationType.TILE_NOTIFICATION -> {
                    // Keys are built as "y,x", the same "row,col" form that getPositions produces.
                    it.tiles.forEach { tile ->
                        createMoneyAndThrow("${tile.y},${tile.x}", tile)
                    }
                }
                else -> {
                }
            }
        })
        // list of tiles observer
        viewModel.listOfTile.observe(viewLifecycleOwner, {})

    }

    private fun createMoneyAndThrow(position: String, tile: Tile) {
        // Returns early if no grid exists yet or the position lies outside it. In a 3-column,
        // 2-row grid, a tile with y=2 gives "2,0", which is not in the list, so it is ignored.
        if (!::positionsArray.isInitialized || positionsArray.indexOf(position) < 0) return
        val view = ImageView(requireContext())
        // A tap reports the tile id, the game id and the image's current x and y, then hides the
        // image so it is reported only once.
        view.setOnClickListener {
            viewModel.catchMoneyFromReceiver(
                tile.id,
                eidyaItem.id,
                view.x,
                view.y
            )
            view.visibility = View.GONE
        }

        // The image starts at the bottom of the display, horizontally centred, before it is
        // animated.
        view.top = screenHeight
        view.left = screenWidth / 2
        view.setImageResource(DrawableRes.money_placeholder)
        // The image is added at 50 by 50 pixels.
        this.binding.floatingViewContainer.addView(view, 50, 50)
        val index = positionsArray.indexOf(position)
        // The log message carries both the zero-based index and the one-based cell number.
        val message = StringTable.get(52486) + index + StringTable.get(52487) + (index + 1) + StringTable.get(52488)
        Log.v(StringTable.get(52489), message)
        throwView(view, positionsArray[index])
    }

    private lateinit var positionsArray: List<String>

    /**
     * Builds keys in row-major order. With 3 columns and 2 rows it returns
     * "0,0","0,1","0,2","1,0","1,1","1,2", so a key's index is row*horizontalCount+col.
     */
    private fun getPositions(horizontalCount: Int, verticalCount: Int): List<String> {
        val array: MutableList<String> = ArrayList()
        for (row in 0 until verticalCount) {
            for (col in 0 until horizontalCount) {

                // Keys are the row digits, a comma, then the column digits, so row 2, column 3 gives
                // "2,3". Tile lookups build the same form from tile.y then tile.x.
                val position = "$row,$col"
                //add all positions in array
                array.add(position)

            }
        }
        return array
    }

    private fun initGrid(horizontalCount: Int, verticalCount: Int) {

        this.positionsArray = getPositions(horizontalCount, verticalCount)

        binding.gridLayout.columnCount = horizontalCount
        binding.gridLayout.rowCount = verticalCount

        // The values start at 1, and counter walks the cells in row-major order, so the visible
        // labels run from 1 to the cell count.
        val arrayList = IntArray(horizontalCount * verticalCount + 1) { it + 1 }
        var counter = 0

        for (row in 0 until verticalCount) {
            for (col in 0 until horizontalCount) {

                val view = TextView(context)
                val position = "$row,$col"
                // The key's hashCode is the view id that throwView looks up to find the target
                // cell.
                view.id = position.hashCode()
                Log.v(StringTable.get(52496), StringTable.get(52495) + row + col)
                //add numbers to grid
                view.text = arrayList[counter].toString()
                //center numbers in holders
                view.gravity = Gravity.CENTER
                // add color every second box
                view.setBackgroundColor(
                    if (counter % 2 == 0)
                        ContextCompat.getColor(view.context, ColorRes.gridCell)
                    else
                        ContextCompat.getColor(view.context, R.color.material_grey_300)
                )
                val params = GridLayout.LayoutParams()
                params.setMargins(5, 5, 5, 5)

                params.also { layoutParams ->
                    layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    layoutParams.setGravity(Gravity.FILL_HORIZONTAL)
                }

                view.layoutParams = params
                binding.gridLayout.addView(view)
                // move to next cell
                counter++
            }
        }

    }


    private fun setCountDownTimer(startDate: Date, endDate: Date) {

        // Remaining milliseconds until the start, measured against the current UTC date; this is
        // negative once the start has passed.
        val remTime = startDate.time - DateHelper.instance.currentUtcDate()!!.time

        // The timer receives this fragment.
        countDownTimer = ReceiverLobbyTimer(remTime, this).start()

    }

    private val animL: Animation.AnimationListener = NoOpAnimationListener()

    /**
     * Slides the image to the target cell's x and y over 2000 ms, then hides it 2000 ms later if
     * mainWeakHandler is present. If the cell is not found, findViewById returns null and the
     * resulting exception is caught, leaving the image where it was.
     */
    private fun throwView(view: View, to: String) {

        try {

            val grid = binding.gridLayout
            val toView = grid.findViewById<TextView>(to.hashCode())


            view.visibility = View.VISIBLE
            view.animate().x(toView.x).y(toView.y).setDuration(2000)
                .withEndAction {
                    mainWeakHandler?.postDelayed({
                        view.visibility = View.GONE
                    }, 2000)
                }.start()
        } catch (e: Exception) {
        }
    }
}
