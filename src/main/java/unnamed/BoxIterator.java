/*
 * Walks a shared byte buffer between bufferPosition and bufferEnd and hands the caller each box
 * that BoxParser parses from it, one at a time. hasNext prefetches by calling next and parking the
 * result in currentBox, and the following next returns that parked box before it parses again.
 * EOF_MARKER, unlike null, records that the buffer is exhausted, so later hasNext calls return
 * false without touching the buffer.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BoxIterator implements Iterator<Box>, Closeable {
  public static final TypedBox EOF_MARKER = new TypedBox("eof ", (byte) 1);
  public ByteBufferSource buffer;
  public Box currentBox = null;
  public BoxParser boxParser;
  public long bufferPosition = 0;
  public long bufferEnd = 0;

  static {
    LoggerAdapter.forClass(BoxIterator.class);
  }

  public final Box next() {
    Box b;
    if (currentBox != null && currentBox != EOF_MARKER) {
      b = currentBox;
      this.currentBox = null;
      return b;
    }
    // No buffer, or a position at or past bufferEnd, counts as exhausted; hasNext treats a
    // NoSuchElementException from next as the end of the boxes.
    if (buffer == null || bufferPosition >= bufferEnd) {
      currentBox = EOF_MARKER;
      ExceptionHelper.noSuchElement();
      return null;
    }

    try {
      // The buffer can be shared, so it is locked and moved to this iterator's saved offset before
      // parsing, and the offset the parser leaves is saved for the next call.
      synchronized (buffer) {
        ((Buffer) (ByteBuffer) buffer.byteBuffer).position((int) bufferPosition);
        b = boxParser.parseBox(buffer, this);
        bufferPosition = buffer.position();
      }
      return b;
    } catch (EOFException e) {
      ExceptionHelper.noSuchElement();
      return null;
    } catch (IOException e) {
      ExceptionHelper.noSuchElement();
      return null;
    }
  }

  public final boolean hasNext() {
    if (currentBox == EOF_MARKER) {
      return false;
    } else if (currentBox != null) {
      return true;
    } else {
      try {
        currentBox = next();
        return true;
      } catch (NoSuchElementException nse) {
        currentBox = EOF_MARKER;
        return false;
      }
    }
  }

  public void close() {
  }

  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public final ArrayList boxes = new ArrayList();

  @Override
  public String toString() {
    StringBuilder filesB = new StringBuilder(getClass().getSimpleName());
    filesB.append("[");
    for (int b = 0; b < this.boxes.size(); b++) {
      if (b > 0) {
        filesB.append(";");
      }
      filesB.append(this.boxes.get(b).toString());
    }
    filesB.append("]");
    return filesB.toString();
  }
}
