/*
 * Declares the scheduler callback contract, which only extends Dumpable, and two checked exception
 * types for task info problems; each type has a constructor that keeps an SQLException as the
 * cause.
 */
package com.peltara.acron.scheduler.internal;

import android.database.SQLException;

import com.peltara.acron.scheduler.utils.Dumpable;

public interface SchedulerCallbackApi extends Dumpable
{
    public static final class NullTaskInfoException extends Exception
    {
        public NullTaskInfoException()
        {
            // The no-argument form always uses this fixed message for the null case.
            super("TaskInfo can not be null");
        }

        public NullTaskInfoException(final String message, final SQLException e)
        {
            super(message, e);
        }
    }

    public static final class TaskInfoException extends Exception
    {
        public TaskInfoException(final String message)
        {
            super(message);
        }

        public TaskInfoException(final String message, final SQLException e)
        {
            super(message, e);
        }
    }
}
