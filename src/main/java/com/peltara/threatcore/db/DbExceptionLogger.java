/*
 * Logs at error level the message followed directly by the exception's string form, with no
 * separator and no stack trace.
 */
package com.peltara.threatcore.db;

import android.database.sqlite.SQLiteException;

import org.slf4j.Logger;

public abstract class DbExceptionLogger
{
    public static void logDatabaseError(String message,
                                         SQLiteException exception,
                                         Logger logger)
    {
        StringBuilder errorString = new StringBuilder(message);
        errorString.append(exception);
        logger.error(errorString.toString());
    }
}
