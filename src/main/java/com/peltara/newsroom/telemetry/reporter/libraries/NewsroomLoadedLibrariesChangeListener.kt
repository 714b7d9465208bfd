package com.peltara.newsroom.telemetry.reporter.libraries

import com.peltara.newsroom.telemetry.reporter.common.NewsroomChangeListener

/** The loaded-libraries reporter's change listener, one for the process. */
object NewsroomLoadedLibrariesChangeListener : NewsroomChangeListener() {
    override fun getScheme(): String = "libraries"
}
