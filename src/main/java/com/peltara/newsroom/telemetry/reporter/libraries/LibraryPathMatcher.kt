package com.peltara.newsroom.telemetry.reporter.libraries

import android.content.Context
import java.net.URI

class LibraryPathMatcher(internal val context: Context) {
    fun normalizePath(path: String): String {
        val appPackage = context.packageName

        // Keep the part of the path from the first '/' after the app package name,
        // falling back to the last path segment

        val startIdx = path.indexOf(appPackage).let { if (it < 0) -1 else path.indexOf("/", it) }
        val altStartIdx = path.lastIndexOf("/")
        // Example: package com.example.app and path /data/app/com.example.app-2/lib/arm/libfoo.so
        // give /lib/arm/libfoo.so.
        return when {
            startIdx > -1 -> path.substring(startIdx)
            altStartIdx > -1 -> path.substring(altStartIdx)
            else -> path
        }
    }

    fun isSameLibraryPath(uri1: URI, uri2: URI): Boolean {
        val path1 = uri1.path
        val path2 = uri2.path
        val appPackage = context.packageName
        // Both paths must contain the package name. Identical paths outside the app never match.
        return path1.contains(appPackage) &&  // we only deal with libs in the app's path, skip system libs
            path2.contains(context.packageName) && normalizePath(path1) == normalizePath(path2)
    }
}
