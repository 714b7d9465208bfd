/*
 * Registers the "queue_health" name under the device communication command; its handler reads no
 * params and does nothing.
 */
package com.peltara.sdkcoresecurity.internal.micropush.command

import com.peltara.micropush.Command
import com.peltara.micropushcommandcore.CommandExecutor
import org.json.JSONObject

class QueueHealthCommand : CommandExecutor {

    override fun getMicropushCommand(): Command {
        return CommandExecutor.DEVICE_COMMUNICATION_COMMAND
    }

    override fun getName(): String {
        return "queue_health"
    }

    override fun handlePush(params: JSONObject?) {
        // this command does nothing on the device
    }
}
