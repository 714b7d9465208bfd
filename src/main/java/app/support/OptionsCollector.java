/*
 * Kotlin flow collector that pushes each emitted list into the dialog's options adapter. emit
 * casts the value to List and delegates to collectOptions.
 */
package app.support;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.eidya.spinninggame.profile.EmojiOptionsBottomSheetDialog;

public final class OptionsCollector implements FlowCollector {
    final EmojiOptionsBottomSheetDialog dialog;

    public OptionsCollector(EmojiOptionsBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public final Object collectOptions(List options, Continuation continuation) {
        ListAdapter optionsAdapter = this.dialog.optionsAdapter;
        // When the adapter does not exist yet, the list is dropped and collection still returns
        // Unit, so the flow neither suspends nor fails.
        if (optionsAdapter != null) {
            optionsAdapter.submitList(options);
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.collectOptions((List) value, continuation);
    }
}
