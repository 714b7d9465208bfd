package com.peltara.os.scanner

import java.io.IOException

/**
 * Represents an exception thrown when the memory map could not
 * be read from /proc/maps because of an IOException.
 */
class MemoryMapReadException(ex: IOException) : Exception(ex)
