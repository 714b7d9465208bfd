package com.peltara.manifestmanagercore.internal

/** A newsroom profile of any scheme (configuration, file or loaded library), as the manifest senders hand them on. */
typealias Profile = Any?
