/*
 * Handles the "upload_manifests" device communication command: each push, whatever its params,
 * asks the device data scheduler and then the manifest scheduler for an immediate run, passing
 * true to each.
 */
package com.peltara.sdkcoresecurity.internal.micropush.command

import com.peltara.devicedata.DeviceDataScheduler
import com.peltara.manifestmanagercore.ManifestScheduler
import com.peltara.micropush.Command
import com.peltara.micropushcommandcore.CommandExecutor
import org.json.JSONObject

class UploadManifestsCommand(
    private val deviceDataScheduler: DeviceDataScheduler,
    private val manifestScheduler: ManifestScheduler
) : CommandExecutor {

    override fun getMicropushCommand(): Command {
        return CommandExecutor.DEVICE_COMMUNICATION_COMMAND
    }

    override fun getName(): String {
        return "upload_manifests"
    }

    override fun handlePush(params: JSONObject?) {
        deviceDataScheduler.scheduleImmediate(true)
        manifestScheduler.scheduleImmediate(true)
    }
}
