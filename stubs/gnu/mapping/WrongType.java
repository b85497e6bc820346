// Stands in for Kawa's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(final ClassCastException cause, final String procedureName, final int argumentNumber, final Object argumentValue) {
    super("Argument #" + argumentNumber + " (" + argumentValue + ") to '" + procedureName + "' has the wrong type", cause);
  }
}
