/*
 * Static provide method that always returns true and holds no state.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel;

public abstract class IvrViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
