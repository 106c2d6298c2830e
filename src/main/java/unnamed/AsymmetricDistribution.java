/*
 * Maps x through a curve split at pivot, with tail setting how it bends on each side; both pieces
 * give pivot at x = pivot, and tail 1 gives x itself.
 */
package unnamed;

public final class AsymmetricDistribution extends p21 {
  public double tail;
  public double pivot;

  @Override
  public final double a(double x) {
    double pivot = this.pivot;
    double tail = this.tail;
    if (x < pivot) {
      return (pivot * x) / ((tail * (pivot - x)) + x);
    }
    return (((1.0d - pivot) * (x - 1.0d)) / ((1.0d - x) - (tail * (pivot - x)))) + 1.0d;
  }

  /**
   * Returns the derivative of a, such as tail·pivot² over the squared denominator below pivot.
   */
  @Override
  public final double b(double x) {
    double pivot = this.pivot;
    double tail = this.tail;
    if (x < pivot) {
      double denominator = (tail * (pivot - x)) + x;
      return ((tail * pivot) * pivot) / (denominator * denominator);
    }
    double offset = pivot - 1.0d;
    double denominator = ((pivot - x) * -tail) - x + 1.0d;
    return ((offset * tail) * offset) / (denominator * denominator);
  }
}
