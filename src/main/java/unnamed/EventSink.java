/*
 * Receives ResponseException values through accept, with a separate flush call.
 */
package unnamed;

public interface EventSink {
   void accept(ResponseException data);

   void flush();
}
