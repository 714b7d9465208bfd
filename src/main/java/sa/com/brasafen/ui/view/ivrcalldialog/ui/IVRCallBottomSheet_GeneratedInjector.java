/*
 * Member-injection entry point that Hilt_IVRCallBottomSheet.inject reaches by casting its
 * generated component.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.ui;

public interface IVRCallBottomSheet_GeneratedInjector {
  void injectIVRCallBottomSheet(IVRCallBottomSheet ivrCallBottomSheet);
}
