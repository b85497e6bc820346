// Stands in for Kawa's gnu.mapping.Environment: named bindings of symbols to values.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<>();

  private Environment(final String name) {
    this.name = name;
  }

  public static Environment make(final String name) {
    return new Environment(name);
  }

  public void put(final Symbol symbol, final Object value) {
    this.bindings.put(symbol, value);
  }

  public boolean isBound(final Symbol symbol) {
    return this.bindings.containsKey(symbol);
  }

  /**
   * Unbound gives null here; Kawa's Environment.get throws UnboundLocationException.
   */
  public Object get(final Symbol symbol) {
    return this.bindings.get(symbol);
  }

  @Override
  public String toString() {
    return this.name;
  }
}
