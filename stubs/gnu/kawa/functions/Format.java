// Stands in for Kawa's gnu.kawa.functions.Format: Common Lisp style formatting, here only ~A, the
// next argument's display form.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(final int column, final Object format, final Object... args) {
    final String text = format.toString();
    final StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < text.length(); i++) {
      if (text.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      }
      else {
        out.append(text.charAt(i));
      }
    }
    return out.toString();
  }
}
