// Stands in for the component runtime's arrangements: a LinearLayout that holds components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class Arrangement extends ViewComponent<LinearLayout> implements ComponentContainer {
  protected Arrangement(final ComponentContainer container, final int orientation) {
    super(container, new LinearLayout(container.getForm()));
    this.view.setOrientation(orientation);
  }

  @Override
  public Form getForm() {
    return this.form;
  }

  @Override
  public ViewGroup getLayout() {
    return this.view;
  }

  // 1 top, 3 centre, 2 bottom, as the form's AlignHorizontal counts
  public void AlignVertical(final int alignment) {
    this.view.setGravity((alignment == 3) ? Gravity.CENTER_VERTICAL : (alignment == 2) ? Gravity.BOTTOM : Gravity.TOP);
  }
}
