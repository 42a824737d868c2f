/*
 * Declares a closable, flushable byte destination that takes counted writes from a Buffer and
 * reports a timeout.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
   void write(Buffer source, long byteCount) throws IOException;

   @Override
   void flush() throws IOException;

   Timeout timeout();

   @Override
   void close() throws IOException;
}
