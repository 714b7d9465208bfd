/*
 * Pairs a possibly null Drawable with an integer position.
 */
package app.support

import android.graphics.drawable.Drawable

class IndexedDrawable(val drawable: Drawable?, val index: Int)
