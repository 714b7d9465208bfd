/*
 * Runs a task whose executor is named in the work's input data. executeTask reads a factory class
 * name, loads a TaskExecutor through the TaskExecutorLoader, runs it with parameters built from
 * the task tag and every input value, and maps its result onto a WorkManager Result. Retry and
 * cancel-subsequent results become retry and failure. Failure makes BaseWorker cancel the work and
 * delete its stored data, and an unsuccessful result without either flag counts as success. A
 * missing or unloadable factory also returns failure, while a runtime exception from the executor
 * becomes a retry.
 */
package com.peltara.workmanagercore.internal;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import org.slf4j.Logger;
import com.peltara.workmanagercore.internal.helper.ExecutorNotCreatedException;
import com.peltara.workmanagercore.internal.helper.FactoryInstantiationException;
import com.peltara.workmanagercore.internal.helper.FactoryNotFoundException;

import static org.slf4j.LoggerFactory.getLogger;

public class WorkManagerWorker extends BaseWorker {

  public final Logger taskLogger = getLogger(WorkManagerWorker.class);
  public final String taskTag;
  /**
   * Set during each executeTask run and cleared in onStopped; it is not final because loading
   * happens after construction.
   */
  public TaskExecutor taskExecutor;

  public WorkManagerWorker(final Context context, final WorkerParameters parameters) {
    super(context, parameters);
    // This works here because BaseWorker's constructor has already created executorLoader before
    // this line runs.
    this.taskTag = getTaskTag();
    taskLogger.info("{} Constructing worker for {}", getLogPrefix(), parameters.getTags());
  }

  @Override
  public final String getLogPrefix() {
    // Recomputes the tag from the work's tags on every call instead of reading the taskTag field.
    return String.format("%s (tag: %s ; UUID: %s)", "[WorkManager]", getTaskTag(), parameters.getId());
  }

  @Override
  public final ListenableWorker.Result executeTask() {
    // figure out which TaskExecutor should be invoked
    final String taskExecutorFactoryClassName = getInputData().getString("task_executor_factory_class");
    // A null or empty name returns failure, which BaseWorker.handleResult treats as permanent: the
    // unique work is cancelled and its stored info is removed.
    if (null == taskExecutorFactoryClassName || taskExecutorFactoryClassName.isEmpty()) {
      taskLogger.error("{} There was no class name passed to the WorkManagerWorker.  This is really bad", getLogPrefix());
      return Result.failure();
    }
    // load an instance of that executor
    try {
      taskExecutor = executorLoader.loadExecutor(taskExecutorFactoryClassName);
      taskLogger.info("{} A TaskExecutor has been found by the TaskExecutorLoader", getLogPrefix());
    } catch (FactoryNotFoundException ex) {
      String message = String.format("%s %s can't be found.  Perhaps the class was recently renamed?", getLogPrefix(), taskExecutorFactoryClassName);
      taskLogger.error(message, ex);
      return Result.failure();
    } catch (FactoryInstantiationException ex) {
      String message = String.format("%s An error occurred while trying to instantiate objects for %s", getLogPrefix(), taskExecutorFactoryClassName);
      taskLogger.error(message, ex);
      return Result.failure();
    } catch (ExecutorNotCreatedException exnc) {
      String message = String.format("%s Could not get an executor", getLogPrefix());
      taskLogger.error(message, exnc);
      return Result.failure();
    }

    // instantiate an ExecutionParams for Acron
    final String taskId = taskTag;
    // Every input key, including the factory class name itself, reaches the executor as a string
    // extra, with the task tag as the id.
    final ExecutionParams executionParams = executorLoader.taskExecutionParams(taskId, getInputData());

    // call the executor
    ListenableWorker.Result result;
    try {
      final ExecutionResult executionResult = taskExecutor.onRunTask(executionParams);

      // check the result
      if (executionResult.shouldRetry()) {
        // need to convey that we need to retry
        taskLogger.info(
                "TaskExecutor returned a 'shouldRetry' result -- WorkManager will be instructed to retry soon"
        );
        result = Result.retry();
      } else if (executionResult.shouldCancelSubsequent()) {
        // a failure makes the base worker cancel all further runs of this work
        taskLogger.info(
                "TaskExecutor returned a 'shouldCancelSubsequent' result -- WorkManager will be instructed that the work was a failure"
        );
        result = Result.failure();
      } else {
        // An unsuccessful result with neither flag set is reported to WorkManager as success, so
        // the work stays scheduled.
        if (!executionResult.isSuccessful()) {
          taskLogger.info(
                  "TaskExecutor returned an executionResult of false (isSuccessful = false; shouldRetry = false; shouldCancelSubsequent = false).  Pretending it was true"
          );
        }
        result = Result.success();
      }
    } catch (RuntimeException ex) {
      // log the info
      taskLogger.error(getLogPrefix() + " A runtime exception occurred: ", ex);
      // Runtime exceptions from onRunTask are caught here and also become a retry.
      result = Result.retry();
    }
    return result;
  }

  /**
   * Get the first usable tag of this work; it serves as the task id
   */
  @Override
  public final String getTaskTag() {
    // When no tag is usable, findTaskTag returns the first tag, or an empty string if there are no
    // tags at all.
    return executorLoader.findTaskTag(getTags());
  }

  /**
   * this lifecycle method indicates Work has been interrupted for some reason
   */
  @Override
  public final void onStopped() {
    // This only clears the field, so an onRunTask call already under way keeps running.
    taskExecutor = null;
    super.onStopped();
  }
}
