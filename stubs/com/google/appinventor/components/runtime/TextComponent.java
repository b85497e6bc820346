// Stands in for the component runtime's components that show text: a TextView or one of its kinds.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TextComponent extends ViewComponent<TextView> {
  protected TextComponent(final ComponentContainer container, final TextView view) {
    super(container, view);
  }

  public String Text() {
    return this.view.getText().toString();
  }

  public void Text(final String text) {
    this.view.setText(text);
  }

  public void Enabled(final boolean enabled) {
    this.view.setEnabled(enabled);
  }

  public void FontBold(final boolean bold) {
    this.view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontSize(final float size) {
    this.view.setTextSize(size);
  }
}
