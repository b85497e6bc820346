// Stands in for Kawa's gnu.kawa.reflect.Invoke: here make, a new instance of a named class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
  // (make class-name argument ...) through the public constructor that takes the arguments
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      final Object[] arguments = Arrays.copyOfRange(args, 1, args.length);
      for (final Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        if (constructor.getParameterCount() == arguments.length) {
          try {
            return constructor.newInstance(arguments);
          }
          catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(args[0] + " has no constructor for " + arguments.length + " arguments");
    }
  };
}
