/*
 * Holds a session id generated once per tracker from a random UUID, a sequence counter starting at
 * -1, and a current session that must be assigned before it is read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Locale;
import java.util.UUID;

public final class SessionTracker {
   public TrackedSession currentSession;
   public final WallClock clock;
   public final Function0 uuidFactory;
   public final String sessionId;
   public int sequence;

   public SessionTracker() {
      WallClock wallClock = WallClock.INSTANCE;
      RandomUuidSupplier uuidSupplier = RandomUuidSupplier.INSTANCE;
      this.clock = wallClock;
      this.uuidFactory = uuidSupplier;
      this.sessionId = this.generateSessionId();
      this.sequence = -1;
   }

   public final String generateSessionId() {
      // For example, a 36-character UUID string with 4 hyphens becomes 32 lowercase hex
      // characters.
      String uuid = ((UUID)this.uuidFactory.invoke()).toString();
      uuid.getClass();
      // Locale.ROOT keeps the lowercasing independent of the device language.
      String id = StringUtils.replace(uuid, "-", "").toLowerCase(Locale.ROOT);
      id.getClass();
      return id;
   }

   public final TrackedSession getCurrentSession() {
      TrackedSession session = this.currentSession;
      if (session != null) {
         return session;
      } else {
         // Reading before currentSession is assigned is treated as an error.
         NullChecks.throwUninitialized("currentSession");
         throw null;
      }
   }
}
