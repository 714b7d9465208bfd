package app.support

import androidx.constraintlayout.compose.ConstrainScope

// Link start, top and bottom to the parent
val ConstrainToParent = { constrainScope: ConstrainScope ->
    constrainScope.start.linkTo(constrainScope.parent.start)
    constrainScope.top.linkTo(constrainScope.parent.top)
    constrainScope.bottom.linkTo(constrainScope.parent.bottom)
}
