// Stands in for Kawa's gnu.lists.LList: a Scheme list, the empty one or a chain of pairs, that is
// also a java.util.List.
package gnu.lists;

import java.util.AbstractList;

public class LList extends AbstractList<Object> {
  public static final LList Empty = new LList();

  public static Pair list1(final Object a) {
    return Pair.make(a, LList.Empty);
  }

  public static Pair list2(final Object a, final Object b) {
    return Pair.make(a, LList.list1(b));
  }

  public static Pair list3(final Object a, final Object b, final Object c) {
    return Pair.make(a, LList.list2(b, c));
  }

  public static Pair list4(final Object a, final Object b, final Object c, final Object d) {
    return Pair.make(a, LList.list3(b, c, d));
  }

  public static LList makeList(final Object[] values, final int start) {
    LList list = LList.Empty;
    for (int i = values.length - 1; i >= start; i--) {
      list = Pair.make(values[i], list);
    }
    return list;
  }

  // turns the pairs' cdrs around instead of making new pairs
  public static LList reverseInPlace(final Object list) {
    LList reversed = LList.Empty;
    Object rest = list;
    while (rest != LList.Empty) {
      final Pair pair = (Pair)rest;
      rest = pair.getCdr();
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  @Override
  public Object get(final int index) {
    Object rest = this;
    for (int i = 0; i < index && rest instanceof Pair; i++) {
      rest = ((Pair)rest).getCdr();
    }
    if (index < 0 || !(rest instanceof Pair)) {
      throw new IndexOutOfBoundsException(index);
    }
    return ((Pair)rest).getCar();
  }

  @Override
  public int size() {
    int size = 0;
    for (Object rest = this; rest instanceof Pair; rest = ((Pair)rest).getCdr()) {
      size++;
    }
    return size;
  }
}
