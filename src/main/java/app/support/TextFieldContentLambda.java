/*
 * Captures every argument of one FilledTextField call and replays it. invoke takes a Composer and
 * an Integer, the (Composer, Int) -> Unit shape that Compose restart scopes accept, and calls
 * FilledTextFieldKt.FilledTextField again with the stored values. The three change-flag words pass
 * through RecomposeScopeImplKt.updateChangedFlags, with bit 0 of the first word set, and the
 * default mask passes on unchanged. The fields are public and final, so one instance always
 * replays the same inputs.
 */
package app.support;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    /**
     * Holds the constructor's defaults Function0 and is passed as the twenty-fourth argument,
     * right after colors.
     */
    public final Function0 container;

    public final String text;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    public final boolean singleLine;

    public final boolean isPassword;

    public final String placeholder;

    /**
     * Declared after isPassword, but both the constructor and the replayed call take allowEmpty
     * before isPassword.
     */
    public final boolean allowEmpty;

    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final TextStyle textStyle;

    public final Function2 prefix;

    public final Function2 suffix;

    public final VisualTransformation visualTransformation;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final boolean alwaysShowLabel;

    public final int minLines;

    public final int maxLines;

    public final MutableInteractionSource interactionSource;

    public final Shape shape;

    public final TextFieldColors colors;

    /**
     * Compose change flags for the 24 parameters; each word covers up to ten parameters, so three
     * words are needed.
     */
    public final int $changed;

    public final int $changed1;

    public final int $changed2;

    /**
     * Bit mask of the parameters left at their defaults, forwarded untouched.
     */
    public final int $default;

    /**
     * The flag words arrive as changed2, changed1, changed, the reverse of the order in which
     * invoke forwards them, so a caller that swaps them would hand the wrong flags to
     * FilledTextField.
     */
    public TextFieldContentLambda(
            String str, Function1 function1, Modifier modifier, boolean enabled, boolean readOnly, boolean singleLine, boolean allowEmpty, boolean isPassword, String placeholder, TextStyle textStyle,
            Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean alwaysShowLabel, int minLines, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Function0 defaults, int changed2, int changed1, int changed,
            int defaultFlags) {
        super();
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.allowEmpty = allowEmpty;
        this.isPassword = isPassword;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.alwaysShowLabel = alwaysShowLabel;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.container = defaults;
        this.$changed2 = changed2;
        this.$changed1 = changed1;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    /**
     * p1 must be an Integer and p0 the Composer, or the casts throw ClassCastException. The method
     * always returns Unit.INSTANCE, because a Kotlin Function2 must return an object.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        FilledTextFieldKt.FilledTextField(this.text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.singleLine, this.allowEmpty, this.isPassword, this.placeholder, this.textStyle, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.alwaysShowLabel, this.minLines, this.maxLines, this.interactionSource, this.shape, this.colors, this.container, (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1),
                RecomposeScopeImplKt.updateChangedFlags(this.$changed2), this.$default);
        return Unit.INSTANCE;
    }

}
