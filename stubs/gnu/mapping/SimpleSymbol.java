// Stands in for Kawa's gnu.mapping.SimpleSymbol: a symbol that is interned by its name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> INTERNED = new ConcurrentHashMap<>();

  public SimpleSymbol(final String name) {
    super(name);
  }

  // the one symbol of this name, so that equal names are the same object
  public Object readResolve() {
    final SimpleSymbol interned = SimpleSymbol.INTERNED.putIfAbsent(this.toString(), this);
    return (interned == null) ? this : interned;
  }
}
