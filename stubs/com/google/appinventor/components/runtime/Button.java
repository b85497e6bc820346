// Stands in for the component runtime's Button: a push button whose tap fires Click.
package com.google.appinventor.components.runtime;

public class Button extends TextComponent {
  public Button(final ComponentContainer container) {
    super(container, new android.widget.Button(container.getForm()));
    this.view.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
