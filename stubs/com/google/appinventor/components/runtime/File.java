// Stands in for the component runtime's File: here appending text to a file on the device.
package com.google.appinventor.components.runtime;

import android.os.Environment;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class File {
  private final Form form;

  public File(final ComponentContainer container) {
    this.form = container.getForm();
  }

  // a name that starts with "/" lies under the external storage, any other in the app's files
  public void AppendToFile(final String text, final String fileName) throws IOException {
    final java.io.File file = new java.io.File(fileName.startsWith("/") ? Environment.getExternalStorageDirectory() : this.form.getFilesDir(), fileName);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
  }
}
