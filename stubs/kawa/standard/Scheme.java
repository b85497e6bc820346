// Stands in for Kawa's kawa.standard.Scheme: the Scheme language and the procedures of it that the
// form uses.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  // (proc arg ...): the first argument applied to the others
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  // (apply proc list): proc applied to the list's elements
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      return ((Procedure)args[0]).applyN(((LList)args[1]).toArray());
    }
  };

  // >, for numbers of any kind
  public static final Procedure numGrt = new Procedure() {
    @Override
    public Object applyN(final Object[] args) {
      return Boolean.valueOf(((Number)args[0]).doubleValue() > ((Number)args[1]).doubleValue());
    }
  };

  public static Scheme getInstance() {
    return Scheme.instance;
  }
}
