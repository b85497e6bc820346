// Stands in for Kawa's gnu.kawa.functions.GetNamedPart: object:name, here a public method of the
// object as a procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(final Object[] args) {
      final Object object = args[0];
      final String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(final Object[] values) throws Throwable {
          for (final Method method : object.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == values.length) {
              return GetNamedPart.invoke(object, method, values);
            }
          }
          throw new NoSuchMethodException(object.getClass().getName() + "." + name + " with " + values.length + " arguments");
        }
      };
    }
  };

  // A number takes the numeric type of its parameter. A void method gives no value, and a boolean
  // one the shared Boolean, since reflection may box it anew and Scheme code tests it by identity.
  private static Object invoke(final Object object, final Method method, final Object[] values) throws Throwable {
    final Class<?>[] types = method.getParameterTypes();
    for (int i = 0; i < values.length; i++) {
      if (values[i] instanceof Number && types[i] == int.class) {
        values[i] = ((Number)values[i]).intValue();
      }
      else if (values[i] instanceof Number && types[i] == float.class) {
        values[i] = ((Number)values[i]).floatValue();
      }
    }
    try {
      final Object result = method.invoke(object, values);
      if (result instanceof Boolean) {
        return Boolean.valueOf((Boolean)result);
      }
      return (method.getReturnType() == void.class) ? Values.empty : result;
    }
    catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
