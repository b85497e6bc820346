// Stands in for Kawa's gnu.expr.ModuleBody: a compiled module, whose frame applies its
// ModuleMethods by their selectors.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply0(final ModuleMethod method) throws Throwable {
    throw ModuleBody.unknown(method);
  }

  public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
    throw ModuleBody.unknown(method);
  }

  public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
    throw ModuleBody.unknown(method);
  }

  public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    throw ModuleBody.unknown(method);
  }

  public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
    // Unlike Kawa's ModuleBody, this stub has no apply3, so three arguments, like five or more,
    // throw the IllegalStateException below.
    switch (args.length) {
      case 0:
        return this.apply0(method);
      case 1:
        return this.apply1(method, args[0]);
      case 2:
        return this.apply2(method, args[0], args[1]);
      case 4:
        return this.apply4(method, args[0], args[1], args[2], args[3]);
      default:
        throw ModuleBody.unknown(method);
    }
  }

  // puts the caller's consumer back, then lets the body's error, if any, go on
  public static void runCleanup(final CallContext ctx, final Throwable error, final Consumer savedConsumer) {
    ctx.consumer = savedConsumer;
    if (error != null) {
      ModuleBody.<RuntimeException>rethrow(error);
    }
  }

  private static IllegalStateException unknown(final ModuleMethod method) {
    return new IllegalStateException("no procedure " + method.selector + " with that many arguments in " + method);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(final Throwable thrown) throws T {
    throw (T)thrown;
  }
}
