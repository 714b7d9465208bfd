/*
 * A click listener whose onShow asks ContextProvider to open the settings screen for the activity,
 * shows a generic error message if that throws, and then calls DialogManager.dismissAll.
 */
package app.support;

import android.content.Context;

public class ActivityRestartAction implements ClickListener {
   final BaseActivity2 activity;

   ActivityRestartAction(BaseActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public void onShow() {
      try {
         ContextProvider.INSTANCE.openSettingsScreen(this.activity, false);
      } catch (Exception e) {
         AppConfig appState = AppConfig.getInstance();
         Context context = this.activity;
         appState.showMessage(context, context.getString(StringResIds.genericError));
      }
      // Runs on both the success and the failure path, so the dialogs are closed either way.
      this.onDismiss();
   }

   @Override
   public void onDismiss() {
      DialogManager.getInstance().dismissAll((Context)this.activity);
   }
}
