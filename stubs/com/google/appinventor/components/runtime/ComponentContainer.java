// Stands in for the component runtime's container of components: the form or an arrangement,
// through which a component finds its form and the layout its widget joins.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
  Form getForm();

  ViewGroup getLayout();
}
