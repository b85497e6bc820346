// Stands in for the component runtime's Clock: fires Timer every second, on the main looper, while
// its screen lasts.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private static final int TIMER_INTERVAL = 1000;
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public Clock(final ComponentContainer container) {
    this.form = container.getForm();
    this.handler.postDelayed(this::tick, Clock.TIMER_INTERVAL);
    this.form.releaseOnDestroy(() -> this.handler.removeCallbacksAndMessages(null));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this.form;
  }

  private void tick() {
    EventDispatcher.dispatchEvent(this, "Timer");
    this.handler.postDelayed(this::tick, Clock.TIMER_INTERVAL);
  }
}
