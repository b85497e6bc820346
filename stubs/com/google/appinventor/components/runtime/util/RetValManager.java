// Stands in for the component runtime's RetValManager, which hands errors to the live-development
// companion. There is no companion here, so the error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(final String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
