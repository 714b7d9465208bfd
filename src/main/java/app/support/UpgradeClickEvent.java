package app.support;

/**
 * The single shared instance. The private constructor passes null to the base.
 */
public final class UpgradeClickEvent extends GracePeriodEvent {
  public static final UpgradeClickEvent INSTANCE = new UpgradeClickEvent();

  private UpgradeClickEvent() {
    super(null);
  }
}
