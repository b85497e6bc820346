/*
 * Routes calls of the form's procedure objects to Screen1: each ModuleMethod carries a selector
 * number, and the applyN matching the call's argument count switches on it to a static initializer
 * or to a member of $main. Selectors 15 to 49 take no arguments; the others take one, two or four.
 * A selector not listed under that arity goes to ModuleBody's own handling. Members returning void
 * give Values.empty, and boolean results are boxed as Boolean.TRUE or Boolean.FALSE, so the Scheme
 * side always gets an object.
 */
package valvadex.ai_opentracktimer.OpenTrackTimer;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * This is the form's module frame. Each ModuleMethod that Screen1's constructor makes carries a
 * selector, and applying it comes here, where the selector picks the form's member.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * Read only by the cases that call instance members, so it must be set before any of them is
   * applied; the static initializer cases work without it.
   */
  public Screen1 $main;

  @Override
  public Object apply0(final ModuleMethod method) throws Throwable {
    // A selector is matched together with the arity: 15 works only with no arguments, and the same
    // 15 passed to apply1 reaches only the default.
    switch (method.selector) {
      case 15:
        return Screen1.nullValueInit();
      case 16:
        // $define builds the form and returns nothing, so callers get Values.empty as the result.
        this.$main.$define();
        return Values.empty;
      case 17:
        return Screen1.screenInit();
      case 18:
        return Screen1.horizontalArrangement2ReplInit();
      case 19:
        return Screen1.horizontalArrangement2Init();
      case 20:
        return Screen1.bluetoothListReplInit();
      case 21:
        return Screen1.bluetoothListInit();
      case 22:
        return this.$main.bluetoothListBeforePicking();
      case 23:
        return this.$main.bluetoothListAfterPicking();
      case 24:
        return Screen1.disconnectButtonReplInit();
      case 25:
        return Screen1.disconnectButtonInit();
      case 26:
        return this.$main.disconnectButtonClick();
      case 27:
        return Screen1.verticalArrangement1ReplInit();
      case 28:
        return Screen1.verticalArrangement1Init();
      case 29:
        return Screen1.readyButtonReplInit();
      case 30:
        return Screen1.readyButtonInit();
      case 31:
        return this.$main.readyButtonClick();
      case 32:
        return Screen1.timerReportReplInit();
      case 33:
        return Screen1.timerReportInit();
      case 34:
        return Screen1.horizontalArrangement1ReplInit();
      case 35:
        return Screen1.horizontalArrangement1Init();
      case 36:
        return Screen1.label1ReplInit();
      case 37:
        return Screen1.label1Init();
      case 38:
        return Screen1.fileNameReplInit();
      case 39:
        return Screen1.fileNameInit();
      case 40:
        return Screen1.label2ReplInit();
      case 41:
        return Screen1.label2Init();
      case 42:
        return Screen1.notesReplInit();
      case 43:
        return Screen1.notesInit();
      case 44:
        return Screen1.saveButtonReplInit();
      case 45:
        return Screen1.saveButtonInit();
      case 46:
        return this.$main.saveButtonClick();
      case 47:
        return this.$main.clock1Timer();
      case 48:
        return Screen1.notifier1ReplInit();
      case 49:
        return Screen1.notifier1Init();
      // Any selector not listed here, for example one that takes arguments, is left to ModuleBody.
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        this.$main.androidLogForm(arg1);
        return Values.empty;
      // Selector 3 is also handled in apply2, so the one procedure called with one argument or
      // with two reaches the matching overload of lookupInFormEnvironment.
      case 3:
        return this.$main.lookupInFormEnvironment(Screen1$frame.cast(Symbol.class, arg1, "lookup-in-form-environment", 1));
      case 5:
        // The Java boolean is boxed so that the procedure returns an object.
        return this.$main.isBoundInFormEnvironment(Screen1$frame.cast(Symbol.class, arg1, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.$main.sendError(arg1);
        return Values.empty;
      case 12:
        this.$main.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        this.$main.addToFormEnvironment(Screen1$frame.cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
        return Values.empty;
      case 3:
        return this.$main.lookupInFormEnvironment(Screen1$frame.cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
      case 6:
        this.$main.addToGlobalVarEnvironment(Screen1$frame.cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
        return Values.empty;
      case 7:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return this.$main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    switch (method.selector) {
      case 8:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        // Each argument is cast with its own position, so a wrong type reports dispatchEvent
        // together with the number 1 to 4 of the argument that failed.
        return this.$main.dispatchEvent(Screen1$frame.cast(Component.class, arg1, "dispatchEvent", 1), Screen1$frame.cast(String.class, arg2, "dispatchEvent", 2), Screen1$frame.cast(String.class, arg3, "dispatchEvent", 3), Screen1$frame.cast(Object[].class, arg4, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  // An argument of the wrong type raises WrongType, as the form's own casts do.
  private static <T> T cast(final Class<T> type, final Object value, final String procedureName, final int argumentNumber) {
    // Class.cast lets null through, so a null argument reaches the form unchanged; only a non-null
    // value of another type fails.
    try {
      return type.cast(value);
    }
    catch (ClassCastException e) {
      // For example, a string passed where add-to-form-environment wants a Symbol gives WrongType
      // naming that procedure and argument 1.
      throw new WrongType(e, procedureName, argumentNumber, value);
    }
  }
}
