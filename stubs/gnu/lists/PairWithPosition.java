// Stands in for Kawa's gnu.lists.PairWithPosition: a pair made with its place in the source file.
// Only Kawa's error messages read that place, so this stand-in does not keep it.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(final Object car, final Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(final Object car, final Object cdr, final String fileName, final int position) {
    return new PairWithPosition(car, cdr);
  }
}
