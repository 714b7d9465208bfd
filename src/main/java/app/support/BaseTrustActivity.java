package app.support;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that injects itself through its generated component
 * once its context is available.
 */
public abstract class BaseTrustActivity extends BaseActivity2 {
  /**
   * Guards inject so the component injection runs at most once per instance.
   */
  private boolean injected3 = false;

  public BaseTrustActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    registerContextListener2();
  }

  /**
   * Registers an OnContextAvailableListener for this activity.
   */
  private void registerContextListener2() {
    addOnContextAvailableListener(new ContextListener(this));
  }

  /**
   * Injects this activity through its generated component, at most once.
   */
  @Override
  protected void inject() {
    if (!injected3) {
      injected3 = true;
      ((ResultCallback5) ((GeneratedComponentManager<?>) ObjectUtils2.identity(this)).generatedComponent())
          .onResult((MainActivity) ObjectUtils2.identity(this));
    }
  }
}
