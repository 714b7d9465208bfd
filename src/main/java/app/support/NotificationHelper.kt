/*
 * Posts Android notifications from several entry points. The simple, remote-message and random-id
 * paths go through one shared builder, while the message variant builds its own. Each path makes a
 * one-shot PendingIntent that carries the payload extras plus a boolean marker, makes sure the
 * channel exists, and then notifies. Simple notifications reuse one fixed id, so each replaces the
 * last and can be cancelled. The other paths draw a random id, so their notifications stack.
 * Remote messages also raise the unread count and re-post a sticky refresh event.
 */
package app.support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import java.security.SecureRandom
import org.greenrobot.eventbus.EventBus

object NotificationHelper {

    /**
     * Cancels only the notification posted under the fixed id that showSimpleNotification uses.
     * Random-id notifications are left in place.
     */
    @JvmStatic
    fun cancelNotification(context: Context?) {
            NotificationManagerCompat.from(context!!)
                .cancel(1989872)
    }

    /**
     * Builds and posts one notification whose tap target is always EmptyActivity. Any extras in
     * data are copied in, so that activity receives the original payload.
     */
    private fun showNotification(
        context: Context,
        data: Intent?,
        title: String?,
        body: String?,
        channelId: String,
        notificationId: Int,
        bitmap: Bitmap?
    ) {
        // The request code comes from the current time truncated to Int. Successive notifications
        // therefore get distinct PendingIntents instead of one overwriting another's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            Intent(
                context,
                EmptyActivity::class.java
            ).apply {
                data?.extras?.let { putExtras(it) }
                // This is added after the copied extras, so it overwrites any value with the same
                // key that came from data.
                putExtra(StringTable.decode(69761), true)
            },
            when {
                // From Android 12 a PendingIntent must declare its mutability. Older versions get
                // only FLAG_ONE_SHOT, and in both cases a tap fires the intent once.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE

                else -> PendingIntent.FLAG_ONE_SHOT
            }
        )
        // A null or empty title falls back to the default title string, both here and in the
        // collapsed title below.
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(body).setBigContentTitle(title.orEmpty().ifEmpty { context.getString(R.string.default_notification_title) })

        val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap)

        val notification = NotificationCompat.Builder(context, channelId).apply {
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setSmallIcon(DrawableRes.notificationIcon)
            setContentTitle(title.orEmpty().ifEmpty { context.getString(R.string.default_notification_title) })
            setContentText(body)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setColor(ColorResolver.getColor(context, ColorRes.notificationColor))
            // With a bitmap, the picture style and large icon are used. Without one, the
            // expandable text style shows the full body.
            bitmap?.let {
                setStyle(bigPictureStyle)
                setLargeIcon(bitmap)
            } ?: run {
                setStyle(bigTextStyle)
            }
        }
        // The channel is created on every post, so notify always has a channel with this id to
        // target.
        createChannel(context, channelId)
        NotificationManagerCompat.from(context)
            .notify(notificationId, notification.build())

    }

    /**
     * Synchronized on the helper object, so concurrent posts do not create channels at the same
     * time. The channel's visible name is the package name, and its importance is high.
     */
    @Synchronized
    private fun createChannel(context: Context, channelId: String) {
        val notificationManager =
            NotificationManagerCompat.from(context)
        val mChannel =
            NotificationChannel(
                channelId,
                context.packageName,
                NotificationManager.IMPORTANCE_HIGH
            )
        mChannel.enableLights(true)
        mChannel.lightColor = 0xFFFF00FF.toInt()
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * Posts under the fixed id shared with cancelNotification, so a new simple notification
     * replaces the previous one. No image is attached.
     */
    @JvmStatic
    fun showSimpleNotification(
        title: String?,
        body: String?,
        activity: Context
    ) {
        showNotification(
            activity,
            Intent().apply {
                putExtra(StringTable.decode(69764), true)
            },
            title,
            body,
            StringTable.decode(69765),
            1989872,
            null
        )
    }

    /**
     * The unread count rises and the image is fetched before the suppression check, so both happen
     * even for messages that are then dropped.
     */
    fun handleRemoteMessage(remoteMessage: RemoteMessage, activity: Context) {
        SessionManager.getInstance().addUnreadCount(1)

        val notificationChannelId = remoteMessage.data[StringTable.decode(69775)]
        val imageUrl = remoteMessage.data[StringTable.decode(69776)]
        val bitmap = loadBitmap(activity, imageUrl)

        // The message is dropped when its payload names a non-empty key that AppConfig reports as
        // matching its selected key. That key only drives this check; the post itself uses a fixed
        // channel id.
        if (!notificationChannelId.isNullOrEmpty() &&
            AppConfig.getInstance().matchesSelectedKey(notificationChannelId)) return

        val notification = remoteMessage.notification
        val data = remoteMessage.toIntent()
        // The id is a random non-negative number below a fixed bound, so separate pushes stack
        // instead of replacing each other.
        showNotification(
            activity,
            data,
            title = notification?.title,
            body = notification?.body,
            StringTable.decode(69777),
            SecureRandom().nextInt(19901994),
            bitmap = bitmap
        )
        // The old sticky event is removed before the new one is posted, so late subscribers
        // receive only the latest refresh signal.
        EventBus.getDefault().removeStickyEvent(StickyRefreshEvent::class.java)
        EventBus.getDefault().postSticky(StickyRefreshEvent())
    }

    /**
     * Builds its own notification that opens NafathActivity, clearing activities above it or
     * starting a new task. It always uses the big-text style and a random id.
     */
    fun showMessageNotification(
        title: String?,
        body: String?,
        remoteMessage: RemoteMessage,
        activity: Context
    ) {
        val pendingIntent = PendingIntent.getActivity(
            activity,
            System.currentTimeMillis().toInt(),
            Intent(
                activity,
                NafathActivity::class.java
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                // When the message yields an intent, its extras are copied in before the boolean
                // marker is added.
                remoteMessage.toIntent()?.extras?.let { putExtras(it) }
                putExtra(
                    StringTable.decode(69769),
                    true
                )
            },
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
                else -> PendingIntent.FLAG_ONE_SHOT
            }
        )
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(body)
            .setBigContentTitle(title.orEmpty().ifEmpty { activity.getString(R.string.default_notification_title) })

        // The channel id is decoded once, so the builder and createChannel both use the same id.
        val channelId = StringTable.decode(69770)
        val notification = NotificationCompat.Builder(activity, channelId).apply {
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setSmallIcon(DrawableRes.notificationIcon)
            setContentTitle(title.orEmpty().ifEmpty { activity.getString(R.string.default_notification_title) })
            setContentText(body)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setColor(ColorResolver.getColor(activity, ColorRes.notificationColor))
            setStyle(bigTextStyle)
        }

        createChannel(activity, channelId)
        NotificationManagerCompat.from(activity)
            .notify(SecureRandom().nextInt(19901994), notification.build())

    }

    /**
     * Blocks the calling thread on Glide's future until the bitmap loads. Any exception, including
     * a failed load, returns null, and callers then fall back to the text style.
     */
    fun loadBitmap(context: Context, urlString: String?): Bitmap? {
        return try {
            Glide.with(context)
                .asBitmap()
                .load(urlString)
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Posts with no extra data and a random id, so each call adds a separate notification instead
     * of replacing one.
     */
    fun showRandomIdNotification(
        title: String?,
        body: String?,
        activity: Context
    ) {
        showNotification(
            activity,
            null,
            title,
            body,
            StringTable.decode(69779),
            SecureRandom().nextInt(
                19901994
            ),
            null
        )
    }
}
