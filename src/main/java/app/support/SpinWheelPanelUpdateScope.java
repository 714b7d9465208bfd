/*
 * Stores every argument of a spin-wheel panel call so it can be made again later. invoke forwards
 * the stored values, along with the Composer it receives, to SpinningWheel.renderSpinWheelPanel
 * and returns Unit.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.swagger.client.models.spinninggame.GamePlayerDto;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.eidya.spinninggame.wheel.model.GameMode;

public final class SpinWheelPanelUpdateScope implements Function2 {
    /**
     * A raw List, so the element type is not checked here.
     */
    public final List items;
    public final boolean spinning;
    public final GameMode gameMode;
    public final int count;
    public final boolean enabled;
    public final long duration;
    public final float scale;
    public final float offset;
    public final RowItem selected;
    public final GamePlayerDto player;
    public final int position;
    public final boolean showResult;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onSpin;
    /**
     * Three int masks captured from the original call: changed and changedBits are adjusted in
     * invoke, while defaultBits is passed unchanged.
     */
    public final int changed;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The constructor takes onSpin before onSelect, while the fields declare onSelect first.
     * Assignment is by name, and invoke passes onSpin before onSelect, matching the constructor
     * order.
     */
    public SpinWheelPanelUpdateScope(List items, boolean spinning, GameMode gameMode, int count, boolean enabled, long duration, float scale, float offset, RowItem selected, GamePlayerDto player, int position, boolean showResult, Function0 onDismiss, Function1 onSpin, Function1 onSelect, int changed, int changedBits, int defaultBits) {
        this.items = items;
        this.spinning = spinning;
        this.gameMode = gameMode;
        this.count = count;
        this.enabled = enabled;
        this.duration = duration;
        this.scale = scale;
        this.offset = offset;
        this.selected = selected;
        this.player = player;
        this.position = position;
        this.showResult = showResult;
        this.onDismiss = onDismiss;
        this.onSpin = onSpin;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // $composer must be a Composer and $changed an Integer, or these casts throw
        // ClassCastException. The two change masks go through updateChangedFlags, the first with its
        // force bit set, as Compose's restart lambdas pass them; the default mask is passed as is.
        ((Integer) $changed).intValue();
        // The unboxed value of $changed is discarded, and the masks come only from the captured
        // fields.
        SpinningWheel.renderSpinWheelPanel(this.items, this.spinning, this.gameMode, this.count, this.enabled, this.duration, this.scale, this.offset, this.selected, this.player, this.position, this.showResult, this.onDismiss, this.onSpin, this.onSelect, (Composer) $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits), this.defaultBits);
        // Unit.INSTANCE is the Object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
