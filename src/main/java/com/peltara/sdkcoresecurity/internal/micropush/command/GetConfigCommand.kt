/*
 * Handles the "get_config" device communication command: each push, whatever its params, asks the
 * device config scheduler for an immediate run.
 */
package com.peltara.sdkcoresecurity.internal.micropush.command

import com.peltara.deviceconfig.DeviceConfigScheduler
import com.peltara.micropush.Command
import com.peltara.micropushcommandcore.CommandExecutor
import org.json.JSONObject

class GetConfigCommand(private val deviceConfigScheduler: DeviceConfigScheduler) : CommandExecutor {

    override fun getMicropushCommand(): Command {
        return CommandExecutor.DEVICE_COMMUNICATION_COMMAND
    }

    override fun getName(): String {
        return "get_config"
    }

    override fun handlePush(params: JSONObject?) {
        deviceConfigScheduler.scheduleImmediate()
    }
}
