package com.peltara.newsroom.telemetry.reporter.configuration

import com.peltara.newsroom.telemetry.reporter.common.NewsroomChangeListener

/** The configuration reporter's change listener, one for the process. */
object NewsroomConfigurationChangeListener : NewsroomChangeListener() {
    override fun getScheme(): String = "configuration"
}
