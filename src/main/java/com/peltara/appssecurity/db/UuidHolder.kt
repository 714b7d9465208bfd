/*
 * Holds a UuidUtils, built with its no-argument constructor unless one is passed in, and a logger
 * shared by the class.
 */
package com.peltara.appssecurity.db

import com.peltara.androidcommons.util.UuidUtils
import org.slf4j.LoggerFactory

class UuidHolder(
    private val uuidUtils: UuidUtils
) {

    constructor() : this(UuidUtils())

    companion object {
        internal val logger = LoggerFactory.getLogger(UuidHolder::class.java)
    }
}
