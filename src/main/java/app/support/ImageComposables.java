/*
 * Renders one image in Compose from whichever source is present: a URL through Glide first, then a
 * drawable resource id, then an ImageBitmap. showImage runs inside a restart group. It records in
 * a bit mask which arguments changed and fills defaults for the arguments flagged in the defaults
 * mask. It then registers updateImage so the runtime can recompose it later with the same
 * arguments.
 */
package app.support;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.bumptech.glide.integration.compose.GlideImageKt;

import kotlin.Unit;

public abstract class ImageComposables {
    /**
     * Recomposition entry point: calls showImage again with the captured arguments, sets the
     * lowest bit of changed through updateChangedFlags, and returns Unit as the scope lambda
     * expects.
     */
    private static final Unit updateImage(Modifier modifier, String imageUrl, ImageBitmap imageBitmap, Integer imageRes, String contentDescription, ContentScale contentScale, int changed, int defaults, Composer composer, int force) {
        showImage(modifier, imageUrl, imageBitmap, imageRes, contentDescription, contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Shows the image from a URL if given, else from a drawable resource, else from a bitmap.
    public static final void showImage(Modifier modifier, String imageUrl, ImageBitmap imageBitmap, Integer imageRes, String contentDescription, ContentScale contentScale, Composer composer, int changed, int defaults) {
        // dirty gathers a group of bits for each argument. Within a group, the low bit means
        // unchanged, the next bit means changed, and both together mark a default. The masks are
        // 14 for the modifier, 112 for the URL, 7168 for the resource, 57344 for the description
        // and 458752 for the scale.
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-886082);
        // Each bit of defaults marks an argument the caller left out: 1 modifier, 2 URL, 4 bitmap,
        // 8 resource, 16 description, 32 scale.
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int defaultUrl = defaults & 2;
        String currentUrl;
        if (defaultUrl != 0) {
            dirty |= 48;
            currentUrl = imageUrl;
        } else if ((changed & 112) == 0) {
            currentUrl = imageUrl;
            dirty |= startRestartGroup.changed(imageUrl) ? 32 : 16;
        } else {
            currentUrl = imageUrl;
        }
        int defaultBitmap = defaults & 4;
        // The bitmap is never compared through the composer; only its default bit is recorded.
        if (defaultBitmap != 0) {
            dirty |= 128;
        }
        int defaultRes = defaults & 8;
        Integer currentRes;
        if (defaultRes != 0) {
            dirty |= 3072;
            currentRes = imageRes;
        } else if ((changed & 7168) == 0) {
            currentRes = imageRes;
            dirty |= startRestartGroup.changed(imageRes) ? 2048 : 1024;
        } else {
            currentRes = imageRes;
        }
        int defaultDescription = defaults & 16;
        String currentDescription;
        if (defaultDescription != 0) {
            dirty |= 24576;
            currentDescription = contentDescription;
        } else if ((changed & 57344) == 0) {
            currentDescription = contentDescription;
            dirty |= startRestartGroup.changed(contentDescription) ? 16384 : 8192;
        } else {
            currentDescription = contentDescription;
        }
        int defaultScale = defaults & 32;
        ContentScale currentScale;
        if (defaultScale != 0) {
            dirty |= 196608;
            currentScale = contentScale;
        } else if ((458752 & changed) == 0) {
            currentScale = contentScale;
            dirty |= startRestartGroup.changed(contentScale) ? 131072 : 65536;
        } else {
            currentScale = contentScale;
        }
        ImageBitmap currentBitmap;
        // Skips all work only when the bitmap was defaulted, the mask test finds every compared
        // argument unchanged, and the composer allows skipping; the given bitmap is kept for the
        // restart lambda.
        if (defaultBitmap == 4 && (374491 & dirty) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            currentBitmap = imageBitmap;
        } else {
            // Defaults are filled only on this path, so a skipped call keeps the values it was
            // given.
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            Unit painterShown = null;
            if (defaultUrl != 0) {
                currentUrl = null;
            }
            if (defaultBitmap != 0) {
                currentBitmap = null;
            } else {
                currentBitmap = imageBitmap;
            }
            if (defaultRes != 0) {
                currentRes = null;
            }
            if (defaultDescription != 0) {
                // A defaulted description is taken from the string table.
                currentDescription = StringTable.decode(80202);
            }
            if (defaultScale != 0) {
                // A defaulted scale becomes Fit.
                currentScale = ContentScale.Companion.getFit();
            }
            // Each source sits in its own replace group, so switching from one source to another
            // replaces that part of the composition.
            startRestartGroup.startReplaceGroup(78739380);
            Unit shown;
            if (currentUrl == null) {
                shown = null;
            } else {
                // The packed int moves the description, modifier and scale bit groups to the slots
                // GlideImage's parameter order expects. For example, the modifier's mask 14
                // shifted left by 6 becomes 896, the slot of the third parameter.
                GlideImageKt.GlideImage(currentUrl, currentDescription, currentModifier, null, currentScale, 0.0f, null, null, null, null, null, startRestartGroup, ((dirty >> 9) & 112) | ((dirty << 6) & 896) | ((dirty >> 3) & 57344), 0, 2024);
                shown = Unit.INSTANCE;
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(78739314);
            // Falls through to the resource only when no URL produced an image.
            if (shown == null) {
                if (currentRes != null) {
                    int intValue = currentRes.intValue();
                    int shifted = dirty >> 9;
                    // The resource's bits are shifted from mask 7168 down to 14 so that
                    // painterResource sees them as its first argument.
                    ImageKt.Image(PainterResources_androidKt.painterResource(intValue, startRestartGroup, shifted & 14), currentDescription, currentModifier, null, currentScale, 0.0f, null, startRestartGroup, (shifted & 112) | 8 | ((dirty << 6) & 896) | ((dirty >> 3) & 57344), 104);
                    painterShown = Unit.INSTANCE;
                }
                shown = painterShown;
            }
            startRestartGroup.endReplaceGroup();
            // The bitmap is drawn last, and only when neither a URL nor a resource produced an
            // image; if all three are null, nothing is drawn.
            if (shown == null && currentBitmap != null) {
                BitmapImageKt.Image_5h_nEew(currentBitmap, currentDescription, currentModifier, null, currentScale, 0.0f, null, 0, startRestartGroup, ((dirty >> 9) & 112) | 8 | ((dirty << 6) & 896) | ((dirty >> 3) & 57344), 232);
            }
        }
        // When the runtime returns a scope, it gets a lambda that calls updateImage with the
        // resolved values and the original changed and defaults masks.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Copied into effectively final locals so the lambda can capture them.
            Modifier finalModifier = currentModifier;
            String finalUrl = currentUrl;
            ImageBitmap finalBitmap = currentBitmap;
            Integer finalRes = currentRes;
            String finalDescription = currentDescription;
            ContentScale finalScale = currentScale;
            endRestartGroup.updateScope((nextComposer, force) -> updateImage(finalModifier, finalUrl, finalBitmap, finalRes, finalDescription, finalScale, changed, defaults, nextComposer, force));
        }
    }
}
