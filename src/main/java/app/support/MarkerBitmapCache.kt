/*
 * Builds map marker bitmaps for Discover items from the marker_view layout and captures them with
 * BitmapUtils.captureView. The constructor renders a default selected and unselected pair from
 * mobile_ico. preloadMarkers loads the icon for each map image URL that is not cached yet. Each
 * finished load caches a pair under that URL and posts it on the default EventBus. getMarkerBitmap
 * returns the cached pair or the defaults, and renders group items fresh each time. A single
 * shared instance lives in the companion object.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import io.swagger.client.model.Discover
import me.grantland.widget.AutofitTextView
import sa.com.brasafen.ui.view.StcStyle

class MarkerBitmapCache(context: Context) {
    /**
     * Maps a map image URL to its pair, keyed by selection state: true holds the selected bitmap
     * and false the unselected one.
     */
    private val bitmapsByUrl: MutableMap<String, MutableMap<Boolean, Bitmap>> = HashMap()
    private lateinit var selectedBitmap: Bitmap
    private lateinit var unselectedBitmap: Bitmap

    private fun inflateMarkerView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.marker_view, null)
    }

    /**
     * Both states inflate the same layout. Only the selected state swaps the pin to qr_marker_pin,
     * while the unselected state keeps the layout's own pin.
     */
    private fun createMarkerView(isSelected: Boolean, context: Context): View {
        val markerView = inflateMarkerView(context)

        val pin = markerView.findViewById<ImageView>(R.id.markerPin)

        if (isSelected) {
            pin.setImageResource(R.drawable.qr_marker_pin)
        }

        return markerView
    }

    /**
     * Renders both marker states for one URL from two separate views. A null or blank URL gets no
     * pair, so getMarkerBitmap keeps returning the defaults for it.
     */
    private fun loadMarkerIcon(
        context: Context,
        iconUrl: String?,
        lat: String,
        lon: String,
        id: String
    ) {
        val unselectedView = createMarkerView(false, context)
        val selectedView = createMarkerView(true, context)
        val selectedIcon = selectedView.findViewById<ImageView>(R.id.markerIcon)
        val unselectedIcon = unselectedView.findViewById<ImageView>(R.id.markerIcon)

        if (!iconUrl.isNullOrBlank()) {
            // onReady circles the loaded image for the unselected icon. For the selected icon it
            // paints a copy on white and circles it again. Both whole views are then captured and
            // stored under the URL, replacing any earlier pair. onError stores the default pair
            // instead, so the URL counts as cached and preloadMarkers will not try it again.
            unselectedIcon.loadImage(
                url = iconUrl,
                width = 24,
                height = 24,
                onReady = { drawable ->
                    val circledSelectedDrawable = BitmapUtils.toCircle(drawable?.toBitmap())
                    val markerBitmap = Bitmap.createBitmap(
                        circledSelectedDrawable.width,
                        circledSelectedDrawable.height,
                        circledSelectedDrawable.config!!
                    )
                    // The selected icon gets a white background behind the circled image
                    val canvas = Canvas(markerBitmap)
                    canvas.drawColor(Color.WHITE)
                    canvas.drawBitmap(circledSelectedDrawable, 0f, 0f, null)

                    selectedIcon.setImageBitmap(BitmapUtils.toCircle(markerBitmap))
                    unselectedIcon.setImageBitmap(circledSelectedDrawable)

                    val selectedMarkerBitmap = BitmapUtils.captureView(context, selectedView)
                    val unselectedMarkerBitmap = BitmapUtils.captureView(context, unselectedView)
                    val bitmaps =
                        bitmapsByUrl[iconUrl] ?: HashMap()
                    bitmaps[true] = selectedMarkerBitmap
                    bitmaps[false] = unselectedMarkerBitmap
                    bitmapsByUrl[iconUrl] = bitmaps

                    if (org.greenrobot.eventbus.EventBus.getDefault()
                            .hasSubscriberForEvent(NamedParams::class.java)
                    ) {
                        // The event key joins lat, lon and id with no separator. For example,
                        // "24.7", "46.6" and "12" give "24.746.612". The event is posted only if
                        // something subscribes to NamedParams, but the pair is cached either way.
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(
                                NamedParams(
                                    "$lat$lon$id",
                                    bitmaps
                                )
                            )
                    }
                },
                onError = {
                    val bitmaps =
                        bitmapsByUrl[iconUrl] ?: HashMap()
                    bitmaps[true] = selectedBitmap
                    bitmaps[false] = unselectedBitmap
                    bitmapsByUrl[iconUrl] = bitmaps

                    if (org.greenrobot.eventbus.EventBus.getDefault()
                            .hasSubscriberForEvent(NamedParams::class.java)
                    ) {
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(
                                NamedParams(
                                    "$lat$lon$id",
                                    bitmaps
                                )
                            )
                    }
                }
            )
        }
    }

    /**
     * Group items ignore isSelected and are never cached. Any other item gets the pair for its
     * mapImageUrl, or the defaults until a load for that URL has called back.
     */
    fun getMarkerBitmap(
        context: Context,
        discover: Discover,
        isSelected: Boolean
    ): Bitmap? {
        if (discover.discoverType == Discover.DiscoverTypeEnum.GROUP) {
            val markerView = inflateMarkerView(context)
            val countTextView = markerView.findViewById<AutofitTextView>(R.id.count)
            StcStyle.BodyAColorPrimaryA
                .applyToTextView(countTextView)

            markerView.findViewById<View>(R.id.markerIcon).visibility = View.GONE
            countTextView.typeface =
                ResourcesCompat.getFont(context, R.font.subtle_gothic)
            // name is the count here and is parsed with toInt, so a non-numeric name throws
            // NumberFormatException. A count above 999, such as 1500, shows the aHf.a(47885)
            // string, while 999 is shown as it is.
            countTextView.text = if (discover.name.toInt() > 999) aHf.a(47885) else discover.name
            return BitmapUtils.captureView(context, markerView)
        }

        val bitmaps = bitmapsByUrl[discover.mapImageUrl]
        return if (bitmaps != null) bitmaps[isSelected] else if (isSelected) selectedBitmap else unselectedBitmap
    }

    /**
     * The check reads bitmapsByUrl, which is filled only inside the load callbacks. A URL whose
     * load has not called back yet can start another load. An item whose URL is already cached
     * starts no load and gets no event.
     */
    fun preloadMarkers(context: Context, discoverList: List<Discover>) {
        discoverList.forEach { discover ->
            if (bitmapsByUrl[discover.mapImageUrl] == null) {
                val lat = discover.location.latitude
                val lon = discover.location.longitude
                val id = discover.id

                loadMarkerIcon(
                    context = context,
                    iconUrl = discover.mapImageUrl,
                    lat = lat,
                    lon = lon,
                    id = id
                )
            }
        }
    }

    companion object {
        private var instance: MarkerBitmapCache? = null

        fun getInstance(): MarkerBitmapCache? {
            return instance
        }

        /** The shared cache, created with the first caller's context (NearMeMapFragment). */
        fun getInstance(context: Context): MarkerBitmapCache = instance ?: MarkerBitmapCache(context).also { instance = it }

        fun setInstance(markerBitmapCache: MarkerBitmapCache) {
            instance = markerBitmapCache
        }
    }

    /**
     * Runs after bitmapsByUrl is set, because Kotlin runs initializers and init blocks in
     * declaration order. The two defaults use the same circled mobile_ico image and differ only in
     * the pin that createMarkerView picks. The context is used here and is not stored.
     */
    init {
        var markerView = createMarkerView(true, context)
        var icon = markerView.findViewById<ImageView>(R.id.markerIcon)
        icon.setImageBitmap(
            BitmapUtils.toCircle(BitmapFactory
                .decodeResource(context.resources, R.drawable.mobile_ico))
        )
        selectedBitmap = BitmapUtils.captureView(context, markerView)

        markerView = createMarkerView(false, context)
        icon = markerView.findViewById(R.id.markerIcon)
        icon.setImageBitmap(
            BitmapUtils.toCircle(BitmapFactory
                .decodeResource(context.resources, R.drawable.mobile_ico))
        )
        unselectedBitmap = BitmapUtils.captureView(context, markerView)
    }
}
