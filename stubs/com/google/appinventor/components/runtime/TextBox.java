// Stands in for the component runtime's TextBox: a box the user types text into.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends TextComponent {
  public TextBox(final ComponentContainer container) {
    super(container, new EditText(container.getForm()));
  }

  public void Hint(final String hint) {
    this.view.setHint(hint);
  }

  public void MultiLine(final boolean multiLine) {
    this.view.setSingleLine(!multiLine);
  }
}
