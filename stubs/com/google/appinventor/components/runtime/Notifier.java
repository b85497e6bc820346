// Stands in for the component runtime's Notifier: here its alerts, shown as toasts.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier {
  private final Form form;
  private int backgroundColor;
  private int notifierLength = 1;

  public Notifier(final ComponentContainer container) {
    this.form = container.getForm();
  }

  public void BackgroundColor(final int argb) {
    this.backgroundColor = argb;
  }

  // 0 short, 1 long
  public void NotifierLength(final int length) {
    this.notifierLength = length;
  }

  public void ShowAlert(final String notice) {
    Toast.makeText(this.form, notice, (this.notifierLength == 0) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
  }
}
