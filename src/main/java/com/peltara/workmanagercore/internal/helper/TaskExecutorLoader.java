package com.peltara.workmanagercore.internal.helper;

import android.content.Context;

import androidx.work.Data;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.task.TaskExtra;
import com.peltara.workmanagercore.internal.WorkManagerWorker;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * loads instances of {@link TaskExecutorFactory} and {@link TaskExecutor} at runtime
 */
public final class TaskExecutorLoader {
    public final Context context;

    /**
     * Constructs a new TaskExecutorLoader
     *
     * @param context : an application context
     */
    public TaskExecutorLoader(final Context context) {
        this.context = context;
    }

    /**
     * Searches through an Iterable of tags and returns the first tag
     * that matches a {@link #isUsableTag(String)} criteria.  If no tag matches,
     * the first tag is returned; without any tags, an empty string is returned.
     *
     * @param tags : a set of tags to examine
     * @return : the first tag that matches a criteria
     */
    public String findTaskTag(final Iterable<String> tags) {
        // The tags may be iterated twice, so they must be re-iterable. Null or no tags give "".
        if (null != tags && tags.iterator().hasNext()) {
            for (String tag : tags) {
                if (isUsableTag(tag)) {
                    return tag;
                }
            }
            // This fallback tag may itself be unusable, so callers have to check it with
            // isUsableTag.
            return tags.iterator().next();
        }
        return "";
    }

    /**
     * Determine if a tag is usable.
     * A tag is usable if it is not empty and is not the class name of {@link WorkManagerWorker}.
     *
     * @param tag : the tag to check
     * @return : boolean : false means the tag isn't useful
     */
    public static boolean isUsableTag(final String tag) {
        // WorkManager tags every request with its worker's class name, so that tag never
        // identifies a task. A null tag throws NullPointerException.
        return !tag.isEmpty() && !WorkManagerWorker.class.getName().equals(tag);
    }

    /**
     * Builds the {@link ExecutionParams} for a task, copying every input value as a string extra
     *
     * @param taskId    : the id of the task
     * @param inputData : the input data of the work
     * @return the {@link ExecutionParams} to run the task with
     */
    public ExecutionParams taskExecutionParams(final String taskId, final Data inputData) {
        final TaskExtra extra = new TaskExtra();
        final Map<String, Object> keyValueMap = inputData.getKeyValueMap();
        if (!keyValueMap.isEmpty()) {
            for (final String key : keyValueMap.keySet()) {
                // Every value, including the factory class name and the period, is passed on as
                // text. A long 3600000 becomes "3600000" and a null value becomes "null".
                extra.putString(key, String.valueOf(keyValueMap.get(key)));
            }
        }
        return new ExecutionParams(taskId, extra);
    }

    /**
     * attempts to load a {@link TaskExecutorFactory} class from a className
     * then use that factory to create a {@link TaskExecutor}
     *
     * @param className : the name of the class to load a factory for
     * @return a {@link TaskExecutor} instance
     * @throws ExecutorNotCreatedException
     * @throws FactoryNotFoundException
     * @throws FactoryInstantiationException
     */
    public final TaskExecutor loadExecutor(final String className)
            throws
            ExecutorNotCreatedException,
            FactoryNotFoundException,
            FactoryInstantiationException {
        try {
            // find the factory class
            final Class<?> loadedClass = Class
                    .forName(className);

            // make sure the class can be used as a factory
            if (!TaskExecutorFactory.class.isAssignableFrom(loadedClass)) {
                throw new FactoryNotFoundException(
                        String.format(
                                "Could not find a factory assignable for %s",
                                className
                        )
                );
            }

            final Class<? extends TaskExecutorFactory> factoryClass =
                    loadedClass.asSubclass(TaskExecutorFactory.class);

            // build the factory then the executor
            final TaskExecutorFactory factory = newFactoryInstance(factoryClass);
            // The factory receives the context this loader was built with.
            final TaskExecutor taskExecutor = factory.createTaskExecutor(context);


            //  if the executor is null, blow an error
            if (null == taskExecutor) {
                throw new ExecutorNotCreatedException(
                        String.format(
                                "%s factory was unable to create an instance of %s",
                                factory.getClass().toString(),
                                className
                        )
                );
            }
            return taskExecutor;
        } catch (
        /*
         * All possible exceptions that reflection can throw
         */
                ClassNotFoundException
                        | IllegalAccessException
                        | InstantiationException
                        | InvocationTargetException ex) {
            // A missing class also ends up here, so callers see it as
            // FactoryInstantiationException, not FactoryNotFoundException.
            throw new FactoryInstantiationException(ex);
        }
    }

    /**
     * Create a new instance of a {@link TaskExecutorFactory}, given its class
     *
     * @param factoryClass : the class
     * @return an instance of a {@link TaskExecutorFactory}
     * @throws FactoryNotFoundException
     * @throws InvocationTargetException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public final TaskExecutorFactory newFactoryInstance(final Class<? extends TaskExecutorFactory> factoryClass)
            throws
            FactoryNotFoundException,
            IllegalAccessException,
            InstantiationException,
            InvocationTargetException {
        // Only public constructors are seen, in no guaranteed order. The first one taking no
        // arguments or exactly one Context is used.
        for (final Constructor<?> c : factoryClass.getConstructors()) {
            Object[] args;
            final Class<?>[] parameterTypes = c.getParameterTypes();
            if (parameterTypes.length == 0) {
                // Reflection treats a null argument array as no arguments.
                args = null;
            } else if (parameterTypes.length == 1 && parameterTypes[0] == Context.class) {
                args = new Object[]{context};
            } else {
                continue;
            }

            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException, and an abstract class gives InstantiationException.
            return (TaskExecutorFactory) c.newInstance(args);
        }

        // no public constructor without arguments or taking only a Context
        throw new FactoryNotFoundException(
                String.format(
                        "Could not find factory %s",
                        factoryClass.toString()
                )
        );
    }
}
