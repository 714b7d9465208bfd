/*
 * When the watched future completes, a failure's cause is logged at debug level. The context is
 * then closed whether the operation succeeded or not.
 */
package app.support;

public class CompletionListener implements CompletionListener2 {

    final LoggerHolder loggerHolder;

    final ChannelContext3 context;

    CompletionListener(LoggerHolder loggerHolder, ChannelContext3 context) {
        this.loggerHolder = loggerHolder;
        this.context = context;
    }

    @Override
    public void operationComplete(ChannelFutureExt future) throws Exception {
        if ( !future.isSuccess() ) {
            LoggerHolder.logger.debug   (StringTable.decode(79559), future.cause());}
        context.close() ;
    }
}
