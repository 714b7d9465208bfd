package app.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextAvailableForwarder implements OnContextAvailableListener {

  final HiltActivityBase host;

  ContextAvailableForwarder(HiltActivityBase host) {
    this.host = host;
  }

  /**
   * Injection runs each time this listener fires, using the host given at construction.
   */
  @Override
  public void onContextAvailable(Context context) {
    // Runs the host's injection once a context is available
    host.inject();
  }
}
