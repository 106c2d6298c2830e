package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

/**
 * Google Tink's keyset parsing that was merged into ViewAdsHelper (Google Mobile Ads reads its
 * keysets with it). It reads Tink's internals, which no served artifact holds under these names.
 * Nothing in the app calls it.
 */
public abstract class ViewAdsHelperLibraryRoles {
   public static KeysetHandle parseKeysetHandle(String keysetText) {
      try {
         try {
            BinaryKeysetReader reader = new BinaryKeysetReader(new ByteArrayInputStream(keysetText.getBytes(BinaryKeysetReader.CHARSET)));

            byte[] keysetBytes;
            try {
               keysetBytes = reader.readKeysetProto().toByteArray();
            } catch (CacheException e) {
               throw new GeneralSecurityException("invalid keyset");
            }

            KeysetProto keyset;
            try {
               InstanceHolder holder = InstanceHolder.instance;
               int initialized = KeyTypeManager.INITIALIZED;
               keyset = KeysetProto.parseFrom(keysetBytes, InstanceHolder.EMPTY);
            } catch (CacheException e) {
               throw new GeneralSecurityException("invalid keyset");
            }

            // Any key whose material type is 2, 3 or 4 makes the whole keyset fail. Only keysets
            // with none of these reach fromKeyset.
            for (KeyProto key : (List<KeyProto>)keyset.getKeyList()) {
               if (key.getKeyData().getKeyMaterialTypeValue() == 2
                     || key.getKeyData().getKeyMaterialTypeValue() == 3
                     || key.getKeyData().getKeyMaterialTypeValue() == 4) {
                  String materialName;
                  int materialType = key.getKeyData().getKeyMaterialTypeValue();
                  if (materialType == 2) {
                     materialName = "UNKNOWN_KEYMATERIAL";
                  } else if (materialType == 3) {
                     materialName = "SYMMETRIC";
                  } else if (materialType == 4) {
                     materialName = "ASYMMETRIC_PRIVATE";
                  } else if (materialType == 5) {
                     materialName = "ASYMMETRIC_PUBLIC";
                  } else if (materialType == 6) {
                     materialName = "REMOTE";
                  } else {
                     materialName = "UNRECOGNIZED";
                  }

                  throw new GeneralSecurityException("keyset contains key material of type " + materialName + " for type url " + key.getKeyData().getTypeUrl());
               }
            }

            return KeysetHandle.fromKeyset(keyset);
         } catch (IOException e) {
            ArgumentChecker.throwGeneralSecurity("Parse keyset failed");
            return null;
         }
      } catch (Throwable thrown) {
         // Every failure leaves through here unchanged, so a GeneralSecurityException reaches
         // callers even though none is declared.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Erasure removes this cast, so the original exception is thrown as it is.
      throw (T)thrown;
   }
}
