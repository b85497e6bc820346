// Stands in for the compiled YAIL runtime: the module through which the form sets and reads
// properties, calls component methods and primitives, and, in live mode, builds components at once.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.List;

public class runtime implements Runnable {
  // set by live development (the REPL), FALSE in the built app
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  // numbers, and a number and numeric text, are equal by value; anything else by its text
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(final Object[] args) {
      final Number first = runtime.number(args[0]);
      final Number second = runtime.number(args[1]);
      if ((args[0] instanceof Number || args[1] instanceof Number) && first != null && second != null) {
        return Boolean.valueOf(first.doubleValue() == second.doubleValue());
      }
      return Boolean.valueOf(String.valueOf(args[0]).equals(String.valueOf(args[1])));
    }
  };

  @Override
  public void run() {
    runtime.setThisForm();
  }

  public static void setThisForm() {
    runtime.$Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    runtime.setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(final Object component, final Object propertyName, final Object value, final Object type) throws Throwable {
    return runtime.callComponentMethod(component, propertyName, LList.list1(value), LList.list1(type));
  }

  public static Object getProperty$1(final Object component, final Object propertyName) throws Throwable {
    return runtime.callComponentMethod(component, propertyName, LList.Empty, LList.Empty);
  }

  public static Object callComponentMethod(final Object component, final Object methodName, final Object args, final Object types) throws Throwable {
    final Procedure method = (Procedure)GetNamedPart.getNamedPart.apply2(runtime.component(component), methodName);
    return method.applyN(runtime.coerce((List<?>)args, (List<?>)types));
  }

  public static Object callYailPrimitive(final Object procedure, final Object args, final Object types, final Object name) throws Throwable {
    return ((Procedure)procedure).applyN(runtime.coerce((List<?>)args, (List<?>)types));
  }

  // FALSE in place of the thunk: the component has no properties to set
  public static Object addComponentWithinRepl(final Object containerName, final Object typeName, final Object componentName, final Object initThunk) throws Throwable {
    final Object component = Invoke.make.apply2(typeName, runtime.component(containerName));
    runtime.addToCurrentFormEnvironment((Symbol)componentName, component);
    return (initThunk == Boolean.FALSE) ? Values.empty : ((Procedure)initThunk).apply0();
  }

  public static void addToCurrentFormEnvironment(final Symbol name, final Object value) throws Throwable {
    ((Procedure)GetNamedPart.getNamedPart.apply2(runtime.$Stthis$Mnform$St, "addToFormEnvironment")).apply2(name, value);
  }

  // A component is given as itself or by its name; the form's own name is the form, also before
  // the form binds it.
  private static Object component(final Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    final Object form = runtime.$Stthis$Mnform$St;
    if (SlotGet.field.apply2(form, "formNameSymbol") == component) {
      return form;
    }
    return ((Procedure)GetNamedPart.getNamedPart.apply2(form, "lookupInFormEnvironment")).apply1(component);
  }

  private static Object[] coerce(final List<?> args, final List<?> types) {
    final Object[] values = new Object[args.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = runtime.coerce(args.get(i), types.get(i).toString());
    }
    return values;
  }

  // the value as the named YAIL type, or an error when it is not one
  private static Object coerce(final Object value, final String type) {
    if (type.equals("any")
        || (type.equals("boolean") && value instanceof Boolean)
        || (type.equals("list") && value instanceof List)) {
      return value;
    }
    final Number number = runtime.number(value);
    if (type.equals("number") && number != null) {
      return number;
    }
    if (type.equals("text") && (value instanceof CharSequence || value instanceof Number || value instanceof Boolean)) {
      return value.toString();
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type + ".", "Type error");
  }

  // a number, or text that reads as one; null for anything else
  private static Number number(final Object value) {
    if (value instanceof Number) {
      return (Number)value;
    }
    try {
      return (value instanceof CharSequence) ? Double.valueOf(value.toString()) : null;
    }
    catch (NumberFormatException e) {
      return null;
    }
  }
}
