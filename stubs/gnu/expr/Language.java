// Stands in for Kawa's gnu.expr.Language: the language whose rules are in force.
package gnu.expr;

public abstract class Language {
  // Scheme is the only language here, so it is always in force and there is nothing to record.
  public static void setDefaults(final Language language) {
  }
}
