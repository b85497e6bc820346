// Stands in for Kawa's kawa.standard.require: finds the instance of a module by its class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static Object find(final String className) throws ReflectiveOperationException {
    return ModuleInfo.instanceOf(Class.forName(className));
  }
}
