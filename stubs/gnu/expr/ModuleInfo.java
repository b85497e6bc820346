// Stands in for Kawa's gnu.expr.ModuleInfo: which instance each module class has.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

  public static synchronized void register(final Object instance) {
    ModuleInfo.INSTANCES.put(instance.getClass(), instance);
  }

  // made through the public no-argument constructor when none is registered
  public static synchronized Object instanceOf(final Class<?> moduleClass) throws ReflectiveOperationException {
    Object instance = ModuleInfo.INSTANCES.get(moduleClass);
    if (instance == null) {
      instance = moduleClass.getConstructor().newInstance();
      ModuleInfo.INSTANCES.put(moduleClass, instance);
    }
    return instance;
  }
}
