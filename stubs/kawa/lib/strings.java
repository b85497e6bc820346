// Stands in for Kawa's kawa.lib.strings: string-append.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

/**
 * Joins the text of any objects into one FString; Kawa's string-append accepts only strings.
 */
public class strings {
  public static final Procedure string$Mnappend = new Procedure() {
    @Override
    public Object applyN(final Object[] args) {
      return strings.stringAppend(args);
    }
  };

  public static FString stringAppend(final Object... parts) {
    final StringBuilder joined = new StringBuilder();
    for (final Object part : parts) {
      joined.append(part);
    }
    return new FString(joined.toString());
  }
}
