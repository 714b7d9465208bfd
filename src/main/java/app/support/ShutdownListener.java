package app.support;

public class ShutdownListener implements CompletionListener2 {

    //region Private Properties

    final ShutdownTarget target;

    //endregion


    //region Constructors

    ShutdownListener(ShutdownTarget target) {
        this.target = target;
    }

    //endregion


    //region Public Methods

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        // Stops the executor and then closes the handle. The future's outcome is not checked.
        target.executor.shutdown();
        target.handle.close();
    }

    //endregion


}
