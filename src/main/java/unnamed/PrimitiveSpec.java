package unnamed;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;

/**
 * Builds a primitive object from its input and reports the classes involved.
 */
public interface PrimitiveSpec {

  /** Returns the primitive class we build. */
  Class getPrimitiveClass();

  /**
   * Throws GeneralSecurityException when the primitive cannot be built from the given input.
   */
  Object getPrimitive(@NonNull KeysetInput keysetInput, @NonNull PatternWrapper options)
      throws GeneralSecurityException;

  /**
   * This is the key-side counterpart of getPrimitiveClass.
   */
  Class getKeyClass();
}
