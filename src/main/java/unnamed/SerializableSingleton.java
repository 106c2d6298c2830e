/*
 * Keeps one shared instance, and readResolve makes deserialization return it instead of a new
 * object.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
   public static final SerializableSingleton INSTANCE = new SerializableSingleton();

   private Object readResolve() throws ObjectStreamException {
      return INSTANCE;
   }
}
