// Stands in for Kawa's kawa.lib.lists: the list procedures that the form uses.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = lists.element(0);
  public static final Procedure cadr = lists.element(1);
  public static final Procedure caddr = lists.element(2);
  public static final Procedure cadddr = lists.element(3);
  public static final Procedure cdr = new Procedure() {
    @Override
    public Object applyN(final Object[] args) {
      return ((Pair)args[0]).getCdr();
    }
  };

  public static Pair cons(final Object car, final Object cdr) {
    return Pair.make(car, cdr);
  }

  // a new list; the given one stays as it was
  public static LList reverse(final LList list) {
    LList reversed = LList.Empty;
    for (final Object element : list) {
      reversed = Pair.make(element, reversed);
    }
    return reversed;
  }

  private static Procedure element(final int index) {
    return new Procedure() {
      @Override
      public Object applyN(final Object[] args) {
        return ((LList)args[0]).get(index);
      }
    };
  }
}
