/*
 * Holds every argument of the remittance identity form and replays them into
 * RemittanceIdentityScreenKt.drawFormFields when Compose invokes it with a composer, serving as
 * that composable's restart lambda. Each displayed string comes with its own visibility flag, and
 * the callbacks are passed through untouched.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
   public final String label;
   public final String message;
   public final String hint;

   public final boolean showLabel;
   public final boolean showHint;

   public final boolean showMessage;
   /**
    * onConfirm, onDismiss and the other function fields are handed on unchanged; invoke never
    * calls them itself.
    */
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final int width;
   public final int height;

   public final String title;
   public final String subtitle;
   public final boolean showTitle;
   public final boolean showSubtitle;

   public final Function1 onChange;
   public final Function1 onValidate;

   public final Function0 onCancel;

   /**
    * Parameters arrive in drawFormFields order, which differs from the field declaration order, so
    * keep the two in step when adding a field.
    */
   public ComposableWrapper(String title, boolean showTitle, String subtitle, boolean showSubtitle, String label, boolean showLabel, String hint, boolean showHint, String message, boolean showMessage, Function1 onChange, Function1 onValidate, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, int width, int height) {
      this.title = title;
      this.showTitle = showTitle;
      this.subtitle = subtitle;
      this.showSubtitle = showSubtitle;
      this.label = label;
      this.showLabel = showLabel;
      this.hint = hint;
      this.showHint = showHint;
      this.message = message;
      this.showMessage = showMessage;
      this.onChange = onChange;
      this.onValidate = onValidate;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.onDismiss = onDismiss;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The second argument must be an Integer. It is unboxed, so null or any other type throws
      // before the form is bound.
      // The restart re-runs drawFormFields, the form's JVM-visible function, with its two saved
      // change-flag words (width and height), the first forced to recompose.
      ((Integer)changed).intValue();
      // The composer arrives untyped and is cast, so an argument that is not a Composer throws
      // ClassCastException.
      RemittanceIdentityScreenKt.drawFormFields(this.title, this.showTitle, this.subtitle, this.showSubtitle, this.label, this.showLabel, this.hint, this.showHint, this.message, this.showMessage, this.onChange, this.onValidate, this.onConfirm, this.onCancel, this.onDismiss, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), RecomposeScopeImplKt.updateChangedFlags(this.height));
      // Function2 needs an Object result, and Unit.INSTANCE stands for no value.
      return Unit.INSTANCE;
   }
}
