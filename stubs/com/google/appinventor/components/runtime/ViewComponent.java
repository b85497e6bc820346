// Stands in for the component runtime's visible component: an Android view inside its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewComponent<V extends View> implements Component {
  protected final Form form;
  protected final V view;

  protected ViewComponent(final ComponentContainer container, final V view) {
    this.form = container.getForm();
    this.view = view;
    container.getLayout().addView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this.form;
  }

  public void BackgroundColor(final int argb) {
    this.view.setBackgroundColor(argb);
  }

  public void Width(final int width) {
    final ViewGroup.LayoutParams params = this.view.getLayoutParams();
    params.width = ViewComponent.size(width);
    this.view.setLayoutParams(params);
  }

  public void Height(final int height) {
    final ViewGroup.LayoutParams params = this.view.getLayoutParams();
    params.height = ViewComponent.size(height);
    this.view.setLayoutParams(params);
  }

  // -2 fills the parent, -1 is automatic, anything else is pixels
  private static int size(final int size) {
    // App Inventor reads -1000 and below as a percent of the screen; here those values reach the
    // layout unchanged.
    return (size == -2) ? ViewGroup.LayoutParams.MATCH_PARENT : (size == -1) ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
  }
}
