package com.peltara.os.scanner

/**
 * Represents an item in the memory map of a process
 */
data class MemoryMapItem(
        val address: String,
        val perms: String,
        val offset: String,
        val dev: String,
        val iNode: String,
        val pathName: String?
)
