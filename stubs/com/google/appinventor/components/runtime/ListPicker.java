// Stands in for the component runtime's ListPicker: a button whose tap fires BeforePicking, then
// offers its elements in a list; the one chosen becomes the Selection and fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.List;

public class ListPicker extends TextComponent {
  private String[] elements = new String[0];
  private String selection = "";

  public ListPicker(final ComponentContainer container) {
    super(container, new android.widget.Button(container.getForm()));
    this.view.setOnClickListener(view -> this.pick());
  }

  public void Elements(final List<?> elements) {
    this.elements = new String[elements.size()];
    for (int i = 0; i < this.elements.length; i++) {
      this.elements[i] = String.valueOf(elements.get(i));
    }
  }

  public String Selection() {
    return this.selection;
  }

  public void Selection(final String selection) {
    this.selection = selection;
  }

  // BeforePicking may set the elements, so they are read after it
  private void pick() {
    EventDispatcher.dispatchEvent(this, "BeforePicking");
    final String[] choices = this.elements;
    new AlertDialog.Builder(this.form).setItems(choices, (dialog, which) -> {
      this.selection = choices[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}
