/*
 * Handles the "phone_home" device communication command: each push, with any or no params,
 * schedules an immediate device check-in and then asks the ping check-in scheduler to check in
 * now.
 */
package com.peltara.sdkcoresecurity.internal.micropush.command

import com.peltara.devicecheckin.DeviceCheckInScheduler
import com.peltara.micropush.Command
import com.peltara.micropushcommandcore.CommandExecutor
import com.peltara.pingcheckin.internal.CheckinScheduler
import org.json.JSONObject

class PhoneHomeCommand(
    private val pingCheckInScheduler: CheckinScheduler,
    private val deviceCheckInScheduler: DeviceCheckInScheduler
) : CommandExecutor {

    override fun getMicropushCommand(): Command {
        return CommandExecutor.DEVICE_COMMUNICATION_COMMAND
    }

    override fun getName(): String {
        return "phone_home"
    }

    override fun handlePush(params: JSONObject?) {
        deviceCheckInScheduler.scheduleImmediate()
        pingCheckInScheduler.checkInNow()
    }
}
