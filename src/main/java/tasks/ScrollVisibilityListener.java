/*
 * Pushes Rect values into a producer's channel from a scroll listener, one new Rect per scroll
 * event.
 */
package tasks;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

// Reports the view's visible area each time its view tree scrolls.
public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener
{
  public final ProducerScope callback;

  public final View view;

  public ScrollVisibilityListener(ProducerScope callback, View view)
  {
    this.callback = callback;
    this.view = view;
  }

  @Override
  public final void onScrollChanged()
  {
    // A fresh Rect per event, so values already sent are not overwritten by later scrolls.
    Rect rect = new Rect();
    this.view.getGlobalVisibleRect( rect);
    ((SendChannel)this.callback).offer( rect);
  }
}
