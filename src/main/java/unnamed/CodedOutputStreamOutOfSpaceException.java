/*
 * Signals a write past the end of a fixed flat byte array, keeping the IndexOutOfBoundsException
 * as its cause.
 */
package unnamed;

import java.io.IOException;

public final class CodedOutputStreamOutOfSpaceException extends IOException {
  public CodedOutputStreamOutOfSpaceException(final IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }
}
