// Stands in for the component runtime's BluetoothServer, which the form makes and never calls.
package com.google.appinventor.components.runtime;

public class BluetoothServer {
  public BluetoothServer(final ComponentContainer container) {
  }
}
