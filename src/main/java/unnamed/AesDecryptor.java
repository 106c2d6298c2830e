/*
 * Decrypts Base64 text whose decoded bytes are a 16-byte IV followed by AES/CBC cipher text with
 * PKCS5 padding, and returns the plain bytes. One static Cipher is created lazily under
 * cipherInitLock and then reused. A second lock serializes each init and doFinal pair, since
 * another thread's init between them would swap the key and IV in use. Every crypto, padding or
 * argument failure is rethrown as DecryptionException.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
   public static final Charset UTF8 = StandardCharsets.UTF_8;
   /**
    * Shared by all calls; getCipher assigns it once, under cipherInitLock.
    */
   public static Cipher cipher = null;
   public static final Object cipherInitLock = new Object();
   public static final Object cipherLock = new Object();

   public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
      Object lock = cipherInitLock;
      synchronized (lock) {
         Cipher instance = cipher;
         if (instance == null) {
            instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher = instance;
         }

         return instance;
      }
   }

   public static byte[] decrypt(String encoded, byte[] key) throws DecryptionException {
      int keyLength = key.length;

      try {
         byte[] payload = Base64Codec.decode(encoded, false);
         int payloadLength = payload.length;
         // The payload is a 16-byte IV followed by the cipher text
         if (payloadLength > 16) {
            ByteBuffer buffer = ByteBuffer.allocate(payloadLength);
            buffer.put(payload);
            ((Buffer)buffer).flip();
            byte[] iv = new byte[16];
            byte[] cipherText = new byte[payloadLength - 16];
            buffer.get(iv);
            buffer.get(cipherText);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Object lock = cipherLock;
            synchronized (lock) {
               // Mode 2 is Cipher.DECRYPT_MODE; init must come before doFinal within the same hold
               // of cipherLock.
               getCipher().init(2, keySpec, new IvParameterSpec(iv));
               byte[] plainText = getCipher().doFinal(cipherText);
               return plainText;
            }
         } else {
            // Reached when the decoded payload is 16 bytes or fewer, for example a lone IV with no
            // cipher text after it.
            throw new DecryptionException();
         }
      } catch (BadPaddingException
         | IllegalArgumentException
         | IllegalBlockSizeException
         | InvalidAlgorithmParameterException
         | InvalidKeyException
         | NoSuchAlgorithmException
         | NoSuchPaddingException e) {
         // IllegalArgumentException, for example from SecretKeySpec given an empty key, is wrapped
         // the same way as the crypto exceptions.
         throw new DecryptionException(e);
      }
   }
}
