/*
 * Wraps an SSLSessionBindingListener so that each bound or unbound event reaches it rebuilt. The
 * rebuilt event carries the DelegatingSslSession as its session and keeps the original event's
 * name; the incoming event's own session is dropped.
 */
package app.support;

import javax.net.ssl.SSLSessionBindingEvent;
import javax.net.ssl.SSLSessionBindingListener;

final public class SessionBindingDelegate implements SSLSessionBindingListener {
  final SSLSessionBindingListener delegate;
  final DelegatingSslSession session;

  SessionBindingDelegate(DelegatingSslSession DelegatingSslSession,SSLSessionBindingListener SSLSessionBindingListener){
    session=DelegatingSslSession;
    delegate=SSLSessionBindingListener;
  }

  public void valueBound(SSLSessionBindingEvent sSLSessionBindingEvent){
    // A new event is built per call, so the wrapped listener never receives the original event
    // object.
    delegate.valueBound(new SSLSessionBindingEvent(session,sSLSessionBindingEvent.getName() ) );
  }

  public void valueUnbound(SSLSessionBindingEvent sSLSessionBindingEvent){
    delegate.valueUnbound(new SSLSessionBindingEvent(session,sSLSessionBindingEvent.getName() ) );
  }
}
