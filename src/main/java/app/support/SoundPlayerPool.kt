/*
 * Keeps a fixed pool of MediaPlayers for playing raw sound resources. A taken player moves from
 * the idle list to the active list, is prepared asynchronously and starts once prepared. When
 * playback completes, it is reset and returned to the idle list. A request made while every player
 * is active plays nothing.
 */
package app.support

import android.content.Context
import android.media.MediaPlayer

/**
 * The pool creates lastIndex + 1 players. For example, lastIndex 2 gives three players, and a
 * negative value gives none, so no sound ever plays.
 */
class SoundPlayerPool(context: Context, lastIndex: Int) {
    private val context: Context
    private val idlePlayers: MutableList<MediaPlayer?>
    private val activePlayers: MutableList<MediaPlayer?>

    init {
        // Holding the application context keeps the pool from retaining an activity.
        this.context = context.applicationContext
        var arrayList = ArrayList<MediaPlayer?>()
        // creates one player for every index from 0 to lastIndex
        if (0 <= lastIndex) {
            var index = 0
            while (true) {
                arrayList.add(createPlayer())
                if (index == lastIndex) {
                    break
                } else {
                    index++
                }
            }
        }
        this.idlePlayers = arrayList
        this.activePlayers = ArrayList()
    }

    private fun createPlayer(): MediaPlayer {
        var mediaPlayer = MediaPlayer()
        // The prepared listener starts the player it was registered on, so playback begins only
        // after prepareAsync finishes.
        mediaPlayer.setOnPreparedListener(MediaPlayer.OnPreparedListener({ player -> onPrepared(mediaPlayer, player) }))
        val soundPlayerPool = this
        mediaPlayer.setOnCompletionListener(MediaPlayer.OnCompletionListener({ player -> onPlaybackComplete(soundPlayerPool, player) }))
        return mediaPlayer
    }

    private fun recyclePlayer(mediaPlayer: MediaPlayer) {
        // Resetting returns the player to its idle state, so setDataSource can be called on it
        // again at its next use.
        mediaPlayer.reset()
        this.activePlayers.remove(mediaPlayer)
        this.idlePlayers.add(mediaPlayer)
    }

    private fun obtainPlayer(): MediaPlayer? {
        return if (!this.idlePlayers.isEmpty()) {
            // Players are taken from the front of the idle list and recycled to the back, so they
            // are used in turn.
            val player = this.idlePlayers.removeAt(0)
            this.activePlayers.add(player)
            player
        } else {
            null
        }
    }

    fun playRawResource(resId: Int) {
        val assetFileDescriptor = this.context.resources.openRawResourceFd(resId)
        if (assetFileDescriptor != null) {
            val obtainPlayer = obtainPlayer()
            if (obtainPlayer != null) {
                obtainPlayer.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.declaredLength)
                obtainPlayer.prepareAsync()
            }
            // The descriptor is closed whether or not a free player was found.
            assetFileDescriptor.close()
        }
    }

    companion object {
        private fun onPrepared(mediaPlayer: MediaPlayer, preparedPlayer: MediaPlayer) {
            mediaPlayer.start()
        }

        private fun onPlaybackComplete(pool: SoundPlayerPool, player: MediaPlayer) {
            pool.recyclePlayer(player)
        }
    }
}
