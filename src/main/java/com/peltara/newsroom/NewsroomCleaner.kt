/*
 * Wipes newsroom storage by closing a database helper, deleting the newsroom.db file and clearing
 * the newsroom preferences.
 */
package com.peltara.newsroom

import android.content.Context
import com.peltara.androidcommons.util.DbUtils
import com.peltara.newsroom.storage.NewsroomDbHelper
import com.peltara.newsroom.storage.NewsroomPreferences

class NewsroomCleaner(private val context: Context) {
    fun clean() {
        val dbHelper = NewsroomDbHelper(context)
        val preferences = NewsroomPreferences(context)
        // Closing first releases any handle the helper holds before its file is removed.
        dbHelper.close()
        DbUtils.deleteDb(context, "newsroom.db")
        preferences.clear()
    }
}
