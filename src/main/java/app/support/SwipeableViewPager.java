/*
 * ViewPager whose touch paging can be switched off; swiping stays enabled until
 * setSwipeEnabled(false) is called.
 */
package app.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeableViewPager extends ViewPager {

  private boolean swipeEnabled = true;

  public SwipeableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSwipeEnabled(boolean swipeEnabled) {
    this.swipeEnabled = swipeEnabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // When swiping is disabled, the && short-circuits, so the pager neither intercepts nor handles
    // the event and returns false without consulting ViewPager.
    return swipeEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return swipeEnabled && super.onTouchEvent(event);
  }
}
