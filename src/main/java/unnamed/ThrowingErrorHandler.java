/*
 * setFailure always throws a NullPointerException instead of recording the failure.
 */
package unnamed;

public final class ThrowingErrorHandler extends FutureBase {

  @Override
  public final boolean setFailure(Throwable th) {
    throw null;
  }
}
