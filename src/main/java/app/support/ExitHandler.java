/*
 * When shown, tries to open the settings screen for the activity and shows the configured error
 * message if that throws. In both cases it then asks DialogManager to dismissAll for the context.
 */
package app.support;

import android.content.Context;

public class ExitHandler implements ClickListener {
  final BaseActivity2 context;

  ExitHandler(BaseActivity2 context) {
    this.context = context;
  }

  @Override
  public void onShow() {
    try {
      ContextProvider.INSTANCE.openSettingsScreen(this.context, false);
    } catch (Exception e) {
      AppConfig.getInstance().showMessage(this.context, this.context.getString(StringResIds.errorMessage));
    }
    onDismiss();
  }

  @Override
  public void onDismiss() {
    DialogManager.getInstance().dismissAll((Context) context);
  }
}
