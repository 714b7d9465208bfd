package app.support

import androidx.constraintlayout.compose.ConstrainScope

/** Constrain start to parent start and end to parent end. */
internal val EtbBannerImageConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
