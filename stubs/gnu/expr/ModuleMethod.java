// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, applied by the module's
// frame under its selector.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final int numArgs;

  // numArgs holds the fewest arguments in its low 12 bits and the most above them
  public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(final Object[] args) throws Throwable {
    if (args.length < (this.numArgs & 0xFFF) || args.length > (this.numArgs >> 12)) {
      throw new IllegalArgumentException("call to '" + this + "' with " + args.length + " arguments");
    }
    return this.module.applyN(this, args);
  }

  @Override
  public String toString() {
    return String.valueOf(this.name);
  }
}
