/*
 * Derives a sender id from the app's options at construction and, on demand, a short identifier
 * from a public key stored in a shared preferences file. The constructor uses the configured
 * sender id or else parses one out of the application id. getToken reads the stored Base64 key
 * while holding a lock on the preferences object and rebuilds it as an RSA public key. It then
 * hashes the key's encoding with SHA-1 and returns a URL-safe Base64 form of the first eight hash
 * bytes; each failure along that path yields null instead of an exception.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class AppIdTokenProvider {
      public static final String[] scopeParts = new String[]{"*", "", "GCM", ""};
      public final SharedPreferences prefs;
      public final String senderId;

      public AppIdTokenProvider(AppHandle app) {
         app.ensureNotDeleted();
         this.prefs = app.context.getSharedPreferences("com.google.android.gms.appid", 0);
         app.ensureNotDeleted();
         AppOptions config = app.options;
         String tempSenderId = config.senderId;
         String fallbackId;
         // With no configured sender id, an application id such as 1:1234:android:abcd yields
         // 1234; one not starting with 1: or 2: is used whole, and a part count other than four or
         // an empty second part leaves the sender id null.
         if (tempSenderId == null) {
            app.ensureNotDeleted();
            fallbackId = config.applicationId;
            if (!fallbackId.startsWith("1:") && !fallbackId.startsWith("2:")) {
               tempSenderId = fallbackId;
            } else {
               String[] parts = fallbackId.split(":");
               if (parts.length != 4) {
                  tempSenderId = null;
               } else {
                  fallbackId = parts[1];
                  if (fallbackId.isEmpty()) {
                     tempSenderId = null;
                  } else {
                     tempSenderId = fallbackId;
                  }
               }
            }
         }

         this.senderId = tempSenderId;
      }

      public final String getToken() {
         // Locking on the preferences object serializes this read with any other code that
         // synchronizes on the same instance.
         synchronized(this.prefs) {
            SharedPreferences prefs = this.prefs;
            String prefKey = "";
            String value = prefs.getString(prefKey, (String)null);
            if (value != null) {
               Key key = null;

               label53: {
                  try {
                     // Flag 8 is URL_SAFE decoding; malformed input throws
                     // IllegalArgumentException, which is caught below and ends in null.
                     byte[] keyBytes = Base64.decode(value, 8);
                     PublicKey pubKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                     key = pubKey;
                  } catch (IllegalArgumentException illegalArgumentException) {
                     illegalArgumentException.toString();
                     break label53;
                  } catch (InvalidKeySpecException invalidKeySpecException) {
                     invalidKeySpecException.toString();
                     break label53;
                  } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                     noSuchAlgorithmException.toString();
                     break label53;
                  }

                  if (key == null) {
                     return null;
                  } else {
                     byte[] encoded = key.getEncoded();

                     try {
                        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                        byte[] sha = sha1.digest(encoded);
                        // Keeping the low four bits and adding 112 forces the first byte into 0x70
                        // to 0x7F, e.g. 0xA3 keeps 3 and becomes 3 + 112 = 0x73.
                        int lastBit = 15 & sha[0];
                        sha[0] = (byte)((lastBit + 112 & 255) % 256);
                        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the eight bytes
                        // encode to exactly eleven characters.
                        return Base64.encodeToString(sha, 0, 8, 11);
                     } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                        return null;
                     }
                  }
               }
            }

            return null;
         }
      }
}
