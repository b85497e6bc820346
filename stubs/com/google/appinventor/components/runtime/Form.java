// Stands in for the component runtime's Form: the screen, an Activity whose content is a vertical
// layout that holds the form's components. The form built from blocks fills in $define.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout root;
  private int accentColor;
  private int primaryColor;
  private int primaryColorDark;
  private String appName;
  private String icon;
  private final List<Closeable> releasedOnDestroy = new ArrayList<>();

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.root = new LinearLayout(this);
    this.root.setOrientation(LinearLayout.VERTICAL);
    this.setContentView(this.root);
    Form.activeForm = this;
    this.$define();
  }

  // what a component holds past the screen, a link or a timer, ends with it
  public void releaseOnDestroy(final Closeable release) {
    this.releasedOnDestroy.add(release);
  }

  @Override
  protected void onDestroy() {
    for (final Closeable release : this.releasedOnDestroy) {
      try {
        release.close();
      }
      catch (IOException e) {
        // the screen ends all the same
      }
    }
    super.onDestroy();
  }

  public static Form getActiveForm() {
    return Form.activeForm;
  }

  public abstract void $define();

  // a component that has an Initialize method is told that the form is built
  public void callInitialize(final Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    }
    catch (NoSuchMethodException e) {
      // nothing to initialize
    }
  }

  @Override
  public Form getForm() {
    return this;
  }

  @Override
  public ViewGroup getLayout() {
    return this.root;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public void AccentColor(final int argb) {
    this.accentColor = argb;
  }

  public void PrimaryColor(final int argb) {
    this.primaryColor = argb;
  }

  public void PrimaryColorDark(final int argb) {
    this.primaryColorDark = argb;
  }

  // 1 left, 3 centre, 2 right
  public void AlignHorizontal(final int alignment) {
    this.root.setGravity((alignment == 3) ? Gravity.CENTER_HORIZONTAL : (alignment == 2) ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void AppName(final String appName) {
    this.appName = appName;
  }

  // the name of the picture is kept; no picture is loaded
  public void Icon(final String icon) {
    this.icon = icon;
  }

  public void BackgroundColor(final int argb) {
    this.root.setBackgroundColor(argb);
  }

  public void Title(final String title) {
    this.setTitle(title);
  }
}
