package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Content always draws; the animation is layered over it only while isLoading is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showLottieLoading(
    isLoading:Boolean=false,
    isOverLay:Boolean=false,
    content:@Composable BoxScope.()->Unit={}
){
    // The composition is null until the raw resource parses, and nothing is drawn meanwhile.
    val lottieComposition:LottieComposition? by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(RawResources.loadingAnimation)
    )
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // matchParentSize below makes the overlay cover exactly the bounds of the content.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        content()
        if (isLoading) {
            // Overlay mode blocks only this box; the dialog branch covers the whole window.
            if (isOverLay) {
                // Overlay that swallows clicks while the animation runs
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            ColorPalette3.shadowColor()
                        )
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {}), contentAlignment = Alignment.Center) {
                    LottieAnimation(composition = lottieComposition, modifier = Modifier.requiredSize(dimensionResource(DimenRes.loadingAnimationSize)), iterations = LottieConstants.IterateForever
                       )
                }
            }else{
                // An empty onDismissRequest means back press or an outside tap can't close it; it
                // goes only when isLoading turns false.
                AlertDialog(onDismissRequest = {},
                    modifier=Modifier.fillMaxSize(),
                    properties = DialogProperties(usePlatformDefaultWidth = false), content = {
                        LottieAnimation(composition = lottieComposition, modifier = Modifier.requiredSize(dimensionResource(DimenRes.loadingAnimationSize)), iterations = LottieConstants.IterateForever)
                    })
            }

        }
    }

}
