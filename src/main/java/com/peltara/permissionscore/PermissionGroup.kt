/*
 * Keeps, from the given permission list, each entry for which androidVersionUtils passes both
 * isVersionAndAbove(minApiLevel) and isVersionAndBelow(maxApiLevel). Subclasses can override
 * permissionsToRequest and call this filter through super.
 */
package com.peltara.permissionscore

import com.peltara.androidcommons.util.AndroidVersionUtils

abstract class PermissionGroup(
    private val androidVersionUtils: AndroidVersionUtils,
    val permissions: List<PermissionDetails>,
) {
    open fun permissionsToRequest(): List<PermissionDetails> {
        return permissions.filter {
            androidVersionUtils.isVersionAndAbove(it.minApiLevel) &&
                androidVersionUtils.isVersionAndBelow(it.maxApiLevel)
        }
    }

    override fun toString(): String {
        return "PermissionGroup(permissions=${permissions})"
    }
}
