/*
 * Applies a list of transformations in order, feeding each one the previous result. Its disk cache
 * key, equality and hash are all built from that same ordered list.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A {@link Transformation} that internally chains together multiple {@link Transformation}s
 * internally.
 */
public final class TransformationChain implements Transformation {
  public final List<Transformation> transformations;

  public TransformationChain(Transformation... transformations) {
    // An empty list is refused: a warning is logged and construction throws.
    if (transformations.length == 0) {
      Logger2.warn("MultiTransformation must contain at least one Transformation");
      throw null;
    }
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    Resource previous = resource;

    for (Transformation transformation : transformations) {
      Resource transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Intermediate results are recycled once they have been used. With steps A then B on input
      // r, A's output is recycled after B returns a different resource; r itself and the final
      // result are never recycled here.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Each step adds to the digest in list order, so reordering the steps changes the key.
    for (Transformation transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof TransformationChain) {
      TransformationChain other = (TransformationChain) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
