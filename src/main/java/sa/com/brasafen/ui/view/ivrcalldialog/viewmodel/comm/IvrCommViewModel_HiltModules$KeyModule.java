package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm;

/**
 * Static provide method that always returns true and holds no state.
 */
public abstract class IvrCommViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
