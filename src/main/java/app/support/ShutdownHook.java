/*
 * On completion, passes a null FlowAbortEvent to BaseActivity2.failOn; the constructor stores
 * nothing.
 */
package app.support;

public final class ShutdownHook implements ActionCallback2 {
  public ShutdownHook(FlowAbortEvent exceptionCollector){
  }

  @Override
  public final void onComplete() {
    BaseActivity2.failOn((FlowAbortEvent) null);
  }
}
