package app.support;

public final class ShutdownHook implements ActionCallback2 {
  public ShutdownHook(FlowFailure exceptionCollector){
  }

  @Override
  public final void onComplete() {
    BaseActivity2.failOn((FlowFailure) null);
  }
}
