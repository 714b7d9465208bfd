package com.peltara.newsroom.telemetry.reporter.filesystem

import com.peltara.newsroom.telemetry.reporter.common.NewsroomChangeListener

/** The firmware reporter's change listener, one for the process. */
object NewsroomFirmwareChangeListener : NewsroomChangeListener() {
    override fun getScheme(): String = "firmware"
}
