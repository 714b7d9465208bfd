/*
 * Handles the "send_logs" device communication command by uploading logs to the backend on a new
 * thread, capped by a size taken from the push params.
 */
package com.peltara.sdkcoresecurity.internal.micropush.command

import com.peltara.logmanagercore.LogManager
import com.peltara.micropush.Command
import com.peltara.micropushcommandcore.CommandExecutor
import org.json.JSONException
import org.json.JSONObject

class SendLogsCommand(private val logManager: LogManager) : CommandExecutor {

    override fun getMicropushCommand(): Command {
        return CommandExecutor.DEVICE_COMMUNICATION_COMMAND
    }

    override fun getName(): String {
        return "send_logs"
    }

    fun sendLogsAsync(maxSize: Int) {
        // Each call starts its own thread, so the push handler returns without waiting for the
        // upload.
        Thread {
            logManager.sendLogsToBackend(maxSize)
        }.start() //NOPMD
    }

    override fun handlePush(params: JSONObject?) {
        // Stays at 1048576 when params is null, or when getInt throws because "max_size" is absent
        // or can't be read as an int.
        var uploadSize = DEFAULT_UPLOAD_LIMIT
        try {
            if (params != null) {
                uploadSize = params.getInt("max_size")
            }
        } catch (e: JSONException) {
            // keep the default upload limit
        }

        sendLogsAsync(uploadSize)
    }

    companion object {
        // default log upload limit is 1MB
        private const val DEFAULT_UPLOAD_LIMIT = 1048576
    }
}
