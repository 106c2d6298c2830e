/*
 * Static helpers for two jobs: preparing picked media for the editor and reading H.264 and H.265
 * sequence parameter sets. For media, toMediaRefs turns content URIs into MediaItem2 records,
 * using queryFileMeta and findMediaStorePath to find an existing file or choose a "gp_" copy path
 * in the app's files dir, and resolveMediaEntries turns those records into MediaEntry objects,
 * copying or importing through MediaFileHelper when no usable file exists. For bitstreams,
 * findNalPrefix locates start codes across successive buffers, removeEmulationPreventionBytes
 * unescapes data in place, and parseH265SpsNal and parseAvcConfig read sizes, profile, aspect
 * ratio and color fields with a BitReader. The unescape pass reuses a static scratch array guarded
 * by LOCK. The remaining methods build IndexOutOfBoundsException messages for index checks.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Result.Failure;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class MediaUtils2 {
   public static final byte[] PREFIX = new byte[]{0, 0, 0, 1};
   /**
    * Pixel width-to-height ratios indexed by aspect_ratio_idc; both SPS parsers use it for indices
    * 0 to 16, while 255 means an explicit ratio is read from the stream instead.
    */
   public static final float[] PIXEL_WIDTH_HEIGHT_RATIO_BY_ASPECT_RATIO_IDC = new float[]{1.0F, 1.0F, 1.0909091F,
           0.90909094F, 1.4545455F, 1.2121212F, 2.1818182F, 1.8181819F, 2.909091F, 2.4242425F, 1.6363636F,
           1.3636364F, 1.939394F, 1.6161616F, 1.3333334F, 1.5F, 2.0F};
   /**
    * Guards scratchEscapePositions, which every call of removeEmulationPreventionBytes reuses.
    */
   public static final Object LOCK = new Object();
   /**
    * Positions of the 00 00 03 sequences found by the latest unescape call; it only grows, by
    * doubling, and is never shrunk.
    */
   public static int[] scratchEscapePositions = new int[10];

   /**
    * Clears the three carry-over flags of findNalPrefix; it runs whenever a start code is
    * returned, so the next search starts fresh.
    */
   public static void resetPrefixSearchState(boolean[] prefixFlags) {
      prefixFlags[0] = false;
      prefixFlags[1] = false;
      prefixFlags[2] = false;
   }

   // Finds the next 0x000001 start code in data[offset, limit), continuing a match that spans calls via prefixFlags.
   public static int findNalPrefix(byte[] data, int offset, int limit, boolean[] prefixFlags) {
      int length = limit - offset;
      // A limit below offset is rejected; an empty range returns limit without touching the flags,
      // so a pending match carries over to the next call.
      Checks.checkArgument(length >= 0);
      if (length == 0) {
         return limit;
      }

      // prefixFlags record how the previous buffer ended: [0] with 00 00 01, [1] with 00 00, [2]
      // with 00. A start code split across calls is returned below offset, pointing back into the
      // earlier bytes, and flag [0] alone gives offset - 3.
      if (prefixFlags[0]) {
         resetPrefixSearchState(prefixFlags);
         return offset - 3;
      }

      // 00 00 at the end of the previous buffer plus 01 here puts the start two bytes back.
      if (length > 1 && prefixFlags[1] && data[offset] == 1) {
         resetPrefixSearchState(prefixFlags);
         return offset - 2;
      }

      // One trailing 00 plus 00 01 here puts the start one byte back.
      if (length > 2 && prefixFlags[2] && data[offset] == 0 && data[offset + 1] == 1) {
         resetPrefixSearchState(prefixFlags);
         return offset - 1;
      }

      int last = limit - 1;
      // Every byte of 00 00 01 is 0 or 1, so testing every third byte cannot miss one: any other
      // value rules out all windows covering it and the scan jumps 3. On a 0 or 1 that does not
      // end a match, position -= 2 makes the next step advance by one. Example: 05 00 00 01 07
      // from 0: position 2 holds 00 but 05 00 00 fails, position drops to 0 and moves to 3, where
      // 00 00 01 matches and 1 is returned.
      for (int position = offset + 2; position < last; position += 3) {
         byte value = data[position];
         if ((value & 0xfe) == 0) {
            int start = position - 2;
            if (data[start] == 0 && data[position - 1] == 0 && value == 1) {
               resetPrefixSearchState(prefixFlags);
               return start;
            }

            position -= 2;
         }
      }

      // A start code ending on the last byte is not returned here, as the loop stops before last;
      // flag [0] records it and the next non-empty call returns it. The flags are set in the order
      // [0], [1], [2], since [0] reads the old [1] and [2], and [1] reads the old [2].
      prefixFlags[0] = length > 2 ? data[limit - 3] == 0 && data[limit - 2] == 0 && data[last] == 1
              : length == 2 ? prefixFlags[2] && data[limit - 2] == 0 && data[last] == 1
              : prefixFlags[1] && data[last] == 1;
      prefixFlags[1] = length > 1 ? data[limit - 2] == 0 && data[last] == 0 : prefixFlags[2] && data[last] == 0;
      prefixFlags[2] = data[last] == 0;
      return limit;
   }

   /**
    * Resolves each item to a MediaEntry in input order and drops items that fail; progressCallback
    * gets (1, n), (2, n) up to (n, n), once per item, dropped ones included, before the entry is
    * added. Videos carry a probed duration of at least 1 and images 0.
    */
   public static ArrayList<MediaEntry> resolveMediaEntries(Context context, MediaFileHelper fileHelper, List<MediaItem2> mediaItems, ProgressCallback progressCallback) {
      ArrayList<MediaEntry> entries = new ArrayList<>();
      int index = 0;
      for (MediaItem2 item : mediaItems) {
         int position = index + 1;
         Object result;
         attempt: {
            try {
               // 1 is the fallback duration for a video whose probe gives less than 1.
               long duration = 1L;
               if (item.localPath.length() > 0) {
                  // A "gp_" file inside the app's files dir is an own copy and gets re-validated below.
                  boolean ownCopy = false;
                  String path = item.localPath;
                  if (path.length() != 0) {
                     File file = new File(path);
                     if (StringUtils2.startsWith(file.getName(), "gp_", false)) {
                        File parentFile = file.getParentFile();
                        ownCopy = ObjectUtils.areEqual(parentFile != null ? parentFile.getAbsolutePath() : null,
                                context.getFilesDir().getAbsolutePath());
                     }
                  }

                  // A local path outside the own copies is used as is when the file exists and is
                  // non-empty; otherwise the item is dropped with no copy attempt.
                  if (!ownCopy) {
                     File file = new File(item.localPath);
                     if (file.exists() && file.length() > 0L) {
                        if (item.isVideo) {
                           long videoDuration = MediaFileHelper.getVideoDuration(item.localPath);
                           if (videoDuration >= 1L) {
                              duration = videoDuration;
                           }

                           result = new MediaEntry(duration, item.localPath, item.displayName);
                           break attempt;
                        }

                        result = new MediaEntry(0L, item.localPath, item.displayName);
                        break attempt;
                     }

                     result = null;
                     break attempt;
                  }
               }

               // Own copies and items with no local path reach here; an empty path becomes gp_
               // plus the URI's hash code and a jpg or mp4 extension in the files dir.
               File file;
               if (item.localPath.length() > 0) {
                  file = new File(item.localPath);
               } else {
                  file = new File(context.getFilesDir(), "gp_" + item.uri.hashCode() + "." + (item.isVideo ? "mp4" : "jpg"));
               }

               if (item.isVideo) {
                  // A video is copied again when missing, when its length differs from a known
                  // item.size, or, with the size unknown, when empty.
                  if (!file.exists() || (item.size > 0L ? file.length() != item.size : file.length() <= 0L)) {
                     file = fileHelper.copyUriToFile(item.uri, file.getName());
                     if (file == null) {
                        result = null;
                        break attempt;
                     }
                  }

                  String absolutePath = file.getAbsolutePath();
                  long videoDuration = MediaFileHelper.getVideoDuration(absolutePath);
                  if (videoDuration >= 1L) {
                     duration = videoDuration;
                  }

                  result = new MediaEntry(duration, absolutePath, item.displayName);
               } else {
                  String absolutePath;
                  // An image is imported only when the file is missing or empty; its size is never
                  // compared.
                  if (file.exists() && file.length() > 0L) {
                     absolutePath = file.getAbsolutePath();
                  } else {
                     File imported = fileHelper.importImageFromUri(item.uri, file.getName());
                     if (imported == null) {
                        result = null;
                        break attempt;
                     }

                     absolutePath = imported.getAbsolutePath();
                     if (absolutePath == null) {
                        result = null;
                        break attempt;
                     }
                  }

                  result = new MediaEntry(0L, absolutePath, item.displayName);
               }
            } catch (Throwable e) {
               // Any Throwable, including one from MediaFileHelper, becomes a Failure and the item
               // is dropped like a null result.
               result = new Failure(e);
            }
         }

         MediaEntry entry = result instanceof Failure ? null : (MediaEntry) result;
         progressCallback.invoke(position, mediaItems.size());
         if (entry != null) {
            entries.add(entry);
         }

         index = position;
      }

      return entries;
   }

   /**
    * Reads an H.265 SPS from nal[offset, nalLimit) and returns profile, tier, level, bit depths,
    * cropped picture size, pixel aspect ratio and color fields. The reader starts at offset + 2,
    * past the two-byte NAL header, and reads bits as stored, so escape bytes must be removed
    * first, e.g. with removeEmulationPreventionBytes. Fields the result does not use are still
    * read, because each must be consumed to reach the next.
    */
   public static VideoSps parseH265SpsNal(int offset, int nalLimit, byte[] nal) {
      BitReader reader = new BitReader(offset + 2, nalLimit, nal);
      reader.skipBits(4);
      int maxSubLayersMinus1 = reader.readBits(3);
      reader.skipBit();
      int generalProfileSpace = reader.readBits(2);
      boolean generalTierFlag = reader.readBit();
      int generalProfileIdc = reader.readBits(5);
      int generalProfileCompatibilityFlags = 0;
      // The i-th bit read sets bit i, so the first flag in the stream lands in the lowest bit.
      for (int i = 0; i < 32; i++) {
         if (reader.readBit()) {
            generalProfileCompatibilityFlags |= 1 << i;
         }
      }

      int[] generalConstraintIndicatorFlags = new int[6];
      for (int i = 0; i < 6; i++) {
         generalConstraintIndicatorFlags[i] = reader.readBits(8);
      }

      int generalLevelIdc = reader.readBits(8);

      // Sub-layer profile and level data is skipped.
      int skippedBits = 0;
      for (int i = 0; i < maxSubLayersMinus1; i++) {
         if (reader.readBit()) {
            skippedBits += 89;
         }

         if (reader.readBit()) {
            skippedBits += 8;
         }
      }

      reader.skipBits(skippedBits);
      // The alignment bits total (8 - maxSubLayersMinus1) * 2, e.g. 14 for one extra sub-layer;
      // both skips only move the reader, so their order does not change where parsing resumes.
      if (maxSubLayersMinus1 > 0) {
         reader.skipBits((8 - maxSubLayersMinus1) * 2);
      }

      reader.readUnsignedExpGolombCodedInt();
      int chromaFormatIdc = reader.readUnsignedExpGolombCodedInt();
      if (chromaFormatIdc == 3) {
         reader.skipBit();
      }

      int picWidthInLumaSamples = reader.readUnsignedExpGolombCodedInt();
      int picHeightInLumaSamples = reader.readUnsignedExpGolombCodedInt();
      // Conformance window offsets are in chroma units: width shrinks by 2 per unit for
      // chromaFormatIdc 1 or 2, height only for 1. Example: 1920 x 1088 with chroma 1 and a bottom
      // offset of 4 gives 1920 x 1080.
      if (reader.readBit()) {
         int confWinLeftOffset = reader.readUnsignedExpGolombCodedInt();
         int confWinRightOffset = reader.readUnsignedExpGolombCodedInt();
         int confWinTopOffset = reader.readUnsignedExpGolombCodedInt();
         int confWinBottomOffset = reader.readUnsignedExpGolombCodedInt();
         picWidthInLumaSamples -= (confWinLeftOffset + confWinRightOffset) * (chromaFormatIdc != 1 && chromaFormatIdc != 2 ? 1 : 2);
         picHeightInLumaSamples -= (confWinTopOffset + confWinBottomOffset) * (chromaFormatIdc == 1 ? 2 : 1);
      }

      int bitDepthLumaMinus8 = reader.readUnsignedExpGolombCodedInt();
      int bitDepthChromaMinus8 = reader.readUnsignedExpGolombCodedInt();
      int log2MaxPicOrderCntLsbMinus4 = reader.readUnsignedExpGolombCodedInt();
      // With the first bit set, three values are read for every sub-layer from 0 to
      // maxSubLayersMinus1; otherwise only for the highest one.
      for (int i = reader.readBit() ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1; i++) {
         reader.readUnsignedExpGolombCodedInt();
         reader.readUnsignedExpGolombCodedInt();
         reader.readUnsignedExpGolombCodedInt();
      }

      reader.readUnsignedExpGolombCodedInt();
      reader.readUnsignedExpGolombCodedInt();
      reader.readUnsignedExpGolombCodedInt();
      reader.readUnsignedExpGolombCodedInt();
      reader.readUnsignedExpGolombCodedInt();
      reader.readUnsignedExpGolombCodedInt();
      // The second flag is read only when the first is set, because && short-circuits; reading it
      // in any other case would shift every later field.
      if (reader.readBit() && reader.readBit()) {
         // Scaling list data is skipped.
         for (int sizeId = 0; sizeId < 4; sizeId++) {
            for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
               if (!reader.readBit()) {
                  reader.readUnsignedExpGolombCodedInt();
               } else {
                  // 1 << ((sizeId << 1) + 4) gives 16 for sizeId 0 and 64 from sizeId 1 on, once
                  // capped; sizeId 3 steps matrixId by 3, visiting only 0 and 3.
                  int coefficientNum = Math.min(64, 1 << (sizeId << 1) + 4);
                  if (sizeId > 1) {
                     reader.readSignedExpGolombCodedInt();
                  }

                  for (int i = 0; i < coefficientNum; i++) {
                     reader.readSignedExpGolombCodedInt();
                  }
               }
            }
         }
      }

      reader.skipBits(2);
      if (reader.readBit()) {
         reader.skipBits(8);
         reader.readUnsignedExpGolombCodedInt();
         reader.readUnsignedExpGolombCodedInt();
         reader.skipBit();
      }

      // Each set is parsed into prevNegativeDeltaPocs and prevPositiveDeltaPocs with their counts,
      // which the next set may predict from; prevNumPositivePics also serves as the current set's
      // positive count.
      int numShortTermRefPicSets = reader.readUnsignedExpGolombCodedInt();
      int[] prevNegativeDeltaPocs = new int[0];
      int[] prevPositiveDeltaPocs = new int[0];
      int colorSpace = -1;
      int prevNumPositivePics = -1;
      int prevNumNegativePics = -1;
      for (int stRpsIdx = 0; stRpsIdx < numShortTermRefPicSets; stRpsIdx++) {
         int numNegativePics;
         if (stRpsIdx != 0 && reader.readBit()) {
            // Inter-predicted set, derived from the previous one.
            int numDeltaPocs = prevNumNegativePics + prevNumPositivePics;
            // The sign bit gives +1 or -1 and the magnitude is ue + 1, e.g. bit 1 with ue 0 gives
            // deltaRps -1.
            int deltaRps = (1 - (reader.readBit() ? 1 : 0) * 2) * (reader.readUnsignedExpGolombCodedInt() + 1);
            // A set bit marks the reference as used; otherwise a second bit decides.
            boolean[] usedPics = new boolean[numDeltaPocs + 1];
            for (int j = 0; j <= numDeltaPocs; j++) {
               if (!reader.readBit()) {
                  usedPics[j] = reader.readBit();
               } else {
                  usedPics[j] = true;
               }
            }

            // New deltas are the previous ones shifted by deltaRps plus deltaRps itself, each kept
            // only when used and on its own side of zero. Example: previous negatives -1 and -2,
            // no positives, deltaRps -1 and all used give negatives -1, -2, -3 and no positives.
            int[] negativeBuffer = new int[numDeltaPocs + 1];
            int[] positiveBuffer = new int[numDeltaPocs + 1];
            numNegativePics = 0;
            for (int j = prevNumPositivePics - 1; j >= 0; j--) {
               int deltaPoc = prevPositiveDeltaPocs[j] + deltaRps;
               if (deltaPoc < 0 && usedPics[prevNumNegativePics + j]) {
                  negativeBuffer[numNegativePics] = deltaPoc;
                  numNegativePics++;
               }
            }

            if (deltaRps < 0 && usedPics[numDeltaPocs]) {
               negativeBuffer[numNegativePics] = deltaRps;
               numNegativePics++;
            }

            for (int j = 0; j < prevNumNegativePics; j++) {
               int deltaPoc = prevNegativeDeltaPocs[j] + deltaRps;
               if (deltaPoc < 0 && usedPics[j]) {
                  negativeBuffer[numNegativePics] = deltaPoc;
                  numNegativePics++;
               }
            }

            int[] nextNegativeDeltaPocs = Arrays.copyOf(negativeBuffer, numNegativePics);
            int numPositivePics = 0;
            for (int j = prevNumNegativePics - 1; j >= 0; j--) {
               int deltaPoc = prevNegativeDeltaPocs[j] + deltaRps;
               if (deltaPoc > 0 && usedPics[j]) {
                  positiveBuffer[numPositivePics] = deltaPoc;
                  numPositivePics++;
               }
            }

            if (deltaRps > 0 && usedPics[numDeltaPocs]) {
               positiveBuffer[numPositivePics] = deltaRps;
               numPositivePics++;
            }

            for (int j = 0; j < prevNumPositivePics; j++) {
               int deltaPoc = prevPositiveDeltaPocs[j] + deltaRps;
               if (deltaPoc > 0 && usedPics[prevNumNegativePics + j]) {
                  positiveBuffer[numPositivePics] = deltaPoc;
                  numPositivePics++;
               }
            }

            prevPositiveDeltaPocs = Arrays.copyOf(positiveBuffer, numPositivePics);
            prevNegativeDeltaPocs = nextNegativeDeltaPocs;
            prevNumPositivePics = numPositivePics;
         } else {
            numNegativePics = reader.readUnsignedExpGolombCodedInt();
            prevNumPositivePics = reader.readUnsignedExpGolombCodedInt();
            // Both counts are bounded by the decoded picture buffer size, which is at most 16.
            Checks.checkArgument(numNegativePics >= 0 && numNegativePics <= 16);
            Checks.checkArgument(prevNumPositivePics >= 0 && prevNumPositivePics <= 16);
            prevNegativeDeltaPocs = new int[numNegativePics];
            for (int j = 0; j < numNegativePics; j++) {
               // Deltas accumulate: ue values 0 and 1 give negatives -1 and -3, and the same
               // values give positives 1 and 3; one bit is skipped after each.
               prevNegativeDeltaPocs[j] = (j > 0 ? prevNegativeDeltaPocs[j - 1] : 0) - (reader.readUnsignedExpGolombCodedInt() + 1);
               reader.skipBit();
            }

            prevPositiveDeltaPocs = new int[prevNumPositivePics];
            for (int j = 0; j < prevNumPositivePics; j++) {
               int previous = j > 0 ? prevPositiveDeltaPocs[j - 1] : 0;
               prevPositiveDeltaPocs[j] = reader.readUnsignedExpGolombCodedInt() + 1 + previous;
               reader.skipBit();
            }
         }

         // prevNumNegativePics is updated last, after both branches, since the predicted branch
         // still reads the old value while it builds the new lists.
         prevNumNegativePics = numNegativePics;
      }

      if (reader.readBit()) {
         int numLongTermRefPicsSps = reader.readUnsignedExpGolombCodedInt();
         for (int i = 0; i < numLongTermRefPicsSps; i++) {
            // Each long-term entry skips log2MaxPicOrderCntLsbMinus4 + 5 bits, e.g. 9 when that
            // value is 4.
            reader.skipBits(log2MaxPicOrderCntLsbMinus4 + 5);
         }
      }

      // colorRange starts at 2, becomes 1 when the range bit is set and -1 when the video signal
      // fields or the whole VUI are absent; colorSpace and colorTransfer stay -1 unless a color
      // description is present.
      int colorRange = 2;
      reader.skipBits(2);
      boolean vuiParametersPresentFlag = reader.readBit();
      float pixelWidthHeightRatio = 1.0F;
      int colorTransfer;
      if (vuiParametersPresentFlag) {
         if (reader.readBit()) {
            int aspectRatioIdc = reader.readBits(8);
            // 255 means an explicit ratio follows, where a zero width or height keeps 1.0; values
            // 17 to 254 are logged and also keep 1.0.
            if (aspectRatioIdc == 255) {
               int sarWidth = reader.readBits(16);
               int sarHeight = reader.readBits(16);
               if (sarWidth != 0 && sarHeight != 0) {
                  pixelWidthHeightRatio = (float) sarWidth / sarHeight;
               }
            } else if (aspectRatioIdc < 17) {
               pixelWidthHeightRatio = PIXEL_WIDTH_HEIGHT_RATIO_BY_ASPECT_RATIO_IDC[aspectRatioIdc];
            } else {
               ExceptionUtil.warn("Unexpected aspect_ratio_idc value: ", aspectRatioIdc);
            }
         }

         if (reader.readBit()) {
            reader.skipBit();
         }

         if (reader.readBit()) {
            reader.skipBits(3);
            if (reader.readBit()) {
               colorRange = 1;
            }

            if (reader.readBit()) {
               int colorPrimaries = reader.readBits(8);
               int transferCharacteristics = reader.readBits(8);
               reader.skipBits(8);
               colorSpace = H264Tables.colorSpaceFromPrimaries(colorPrimaries);
               colorTransfer = H264Tables.colorTransferFromCharacteristics(transferCharacteristics);
            } else {
               colorTransfer = -1;
            }
         } else {
            colorRange = -1;
            colorTransfer = -1;
         }

         if (reader.readBit()) {
            reader.readUnsignedExpGolombCodedInt();
            reader.readUnsignedExpGolombCodedInt();
         }

         reader.skipBit();
         // field_seq_flag: each picture is a field, so the frame height doubles.
         picHeightInLumaSamples = reader.readBit() ? picHeightInLumaSamples * 2 : picHeightInLumaSamples;
      } else {
         colorTransfer = -1;
         colorRange = -1;
      }

      return new VideoSps(generalProfileSpace, generalTierFlag, generalProfileIdc, generalProfileCompatibilityFlags,
              bitDepthLumaMinus8, bitDepthChromaMinus8, generalConstraintIndicatorFlags, generalLevelIdc,
              picWidthInLumaSamples, picHeightInLumaSamples, pixelWidthHeightRatio, colorSpace, colorRange, colorTransfer);
   }

   /**
    * Reads an H.264 SPS from nal[offset, nalLimit), starting after the one-byte NAL header, and
    * returns profile, level, id, cropped frame size, aspect ratio, bit depths, frame and
    * picture-order-count fields and color fields. As in parseH265SpsNal, bits are read as stored,
    * so escape bytes must already be removed.
    */
   public static AvcConfig parseAvcConfig(int offset, int nalLimit, byte[] nal) {
      BitReader reader = new BitReader(offset + 1, nalLimit, nal);
      int profileIdc = reader.readBits(8);
      int constraintsFlagsAndReservedZero2Bits = reader.readBits(8);
      int levelIdc = reader.readBits(8);
      int seqParameterSetId = reader.readUnsignedExpGolombCodedInt();
      int chromaFormatIdc;
      int bitDepthLumaMinus8;
      int bitDepthChromaMinus8;
      boolean separateColorPlaneFlag;
      // Only the listed profile_idc values carry chroma format and bit-depth fields; all others
      // default to chroma 1 and 0 for both bit-depth offsets.
      if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44
              && profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128 && profileIdc != 138) {
         chromaFormatIdc = 1;
         bitDepthLumaMinus8 = 0;
         bitDepthChromaMinus8 = 0;
         separateColorPlaneFlag = false;
      } else {
         chromaFormatIdc = reader.readUnsignedExpGolombCodedInt();
         separateColorPlaneFlag = chromaFormatIdc == 3 ? reader.readBit() : false;
         bitDepthLumaMinus8 = reader.readUnsignedExpGolombCodedInt();
         bitDepthChromaMinus8 = reader.readUnsignedExpGolombCodedInt();
         reader.skipBit();
         if (reader.readBit()) {
            // Scaling lists are skipped.
            int listCount = chromaFormatIdc != 3 ? 8 : 12;
            for (int i = 0; i < listCount; i++) {
               if (reader.readBit()) {
                  int scalingListSize = i < 6 ? 16 : 64;
                  int nextScale = 8;
                  int lastScale = 8;
                  for (int j = 0; j < scalingListSize; j++) {
                     if (nextScale != 0) {
                        nextScale = (reader.readSignedExpGolombCodedInt() + lastScale + 256) % 256;
                     }

                     if (nextScale != 0) {
                        lastScale = nextScale;
                     }
                  }
               }
            }
         }
      }

      int frameNumLength = reader.readUnsignedExpGolombCodedInt() + 4;
      int picOrderCntType = reader.readUnsignedExpGolombCodedInt();
      int maxPicOrderCntLsb;
      boolean deltaPicOrderAlwaysZeroFlag;
      if (picOrderCntType == 0) {
         maxPicOrderCntLsb = reader.readUnsignedExpGolombCodedInt() + 4;
         deltaPicOrderAlwaysZeroFlag = false;
      } else if (picOrderCntType == 1) {
         deltaPicOrderAlwaysZeroFlag = reader.readBit();
         reader.readSignedExpGolombCodedInt();
         reader.readSignedExpGolombCodedInt();
         long numRefFramesInPicOrderCntCycle = reader.readUnsignedExpGolombCodedInt();
         // Type 1 reads one value per reference frame in the cycle and drops them; type 2 has no
         // extra fields and keeps both results at their defaults.
         for (int i = 0; i < numRefFramesInPicOrderCntCycle; i++) {
            reader.readUnsignedExpGolombCodedInt();
         }

         maxPicOrderCntLsb = 0;
      } else {
         maxPicOrderCntLsb = 0;
         deltaPicOrderAlwaysZeroFlag = false;
      }

      reader.readUnsignedExpGolombCodedInt();
      reader.skipBit();
      // Sizes start in 16-pixel macroblocks; with frameMbsOnlyFlag 0 each map unit is two
      // macroblocks high, so the height doubles.
      int picWidthInMbs = reader.readUnsignedExpGolombCodedInt() + 1;
      int picHeightInMapUnits = reader.readUnsignedExpGolombCodedInt() + 1;
      int cropUnitX = 1;
      int frameMbsOnlyFlag = reader.readBit() ? 1 : 0;
      int cropUnitY = 2 - frameMbsOnlyFlag;
      int frameHeightInMbs = picHeightInMapUnits * cropUnitY;
      if (frameMbsOnlyFlag == 0) {
         reader.skipBit();
      }

      reader.skipBit();
      int frameWidth = picWidthInMbs * 16;
      int frameHeight = frameHeightInMbs * 16;
      boolean frameCroppingFlag = reader.readBit();
      int colorRange = 2;
      // Crop offsets are scaled by crop units: X is 2 unless chroma is 0 or 3, and Y is 2 -
      // frameMbsOnlyFlag, doubled for chroma 1. Example: 120 x 68 macroblocks give 1920 x 1088,
      // and a bottom offset of 4 with chroma 1 and frame-only coding crops that to 1080.
      if (frameCroppingFlag) {
         int frameCropLeftOffset = reader.readUnsignedExpGolombCodedInt();
         int frameCropRightOffset = reader.readUnsignedExpGolombCodedInt();
         int frameCropTopOffset = reader.readUnsignedExpGolombCodedInt();
         int frameCropBottomOffset = reader.readUnsignedExpGolombCodedInt();
         if (chromaFormatIdc != 0) {
            if (chromaFormatIdc != 3) {
               cropUnitX = 2;
            }

            cropUnitY *= chromaFormatIdc == 1 ? 2 : 1;
         }

         frameWidth -= (frameCropLeftOffset + frameCropRightOffset) * cropUnitX;
         frameHeight -= (frameCropTopOffset + frameCropBottomOffset) * cropUnitY;
      }

      boolean vuiParametersPresentFlag = reader.readBit();
      float pixelWidthHeightRatio = 1.0F;
      int colorTransfer;
      int colorSpace;
      // The VUI is read with the same steps as in parseH265SpsNal, but here colorSpace is set to
      // -1 on each path without a color description.
      if (vuiParametersPresentFlag) {
         if (reader.readBit()) {
            int aspectRatioIdc = reader.readBits(8);
            if (aspectRatioIdc == 255) {
               int sarWidth = reader.readBits(16);
               int sarHeight = reader.readBits(16);
               if (sarWidth != 0 && sarHeight != 0) {
                  pixelWidthHeightRatio = (float) sarWidth / sarHeight;
               }
            } else if (aspectRatioIdc < 17) {
               pixelWidthHeightRatio = PIXEL_WIDTH_HEIGHT_RATIO_BY_ASPECT_RATIO_IDC[aspectRatioIdc];
            } else {
               ExceptionUtil.warn("Unexpected aspect_ratio_idc value: ", aspectRatioIdc);
            }
         }

         if (reader.readBit()) {
            reader.skipBit();
         }

         if (reader.readBit()) {
            reader.skipBits(3);
            if (reader.readBit()) {
               colorRange = 1;
            }

            if (reader.readBit()) {
               int colorPrimaries = reader.readBits(8);
               int transferCharacteristics = reader.readBits(8);
               reader.skipBits(8);
               colorSpace = H264Tables.colorSpaceFromPrimaries(colorPrimaries);
               colorTransfer = H264Tables.colorTransferFromCharacteristics(transferCharacteristics);
            } else {
               colorSpace = -1;
               colorTransfer = -1;
            }
         } else {
            colorSpace = -1;
            colorRange = -1;
            colorTransfer = -1;
         }
      } else {
         colorSpace = -1;
         colorRange = -1;
         colorTransfer = -1;
      }

      return new AvcConfig(profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc, seqParameterSetId, frameWidth,
              frameHeight, pixelWidthHeightRatio, bitDepthLumaMinus8, bitDepthChromaMinus8, separateColorPlaneFlag,
              frameMbsOnlyFlag != 0, frameNumLength, picOrderCntType, maxPicOrderCntLsb, deltaPicOrderAlwaysZeroFlag,
              colorSpace, colorRange, colorTransfer);
   }

   /**
    * Returns the display name and size of uri, with a null name or -1 size for each column that is
    * missing or null. It never returns null: no cursor, no row or any Throwable yields (null, -1).
    */
   public static Pair<String, Long> queryFileMeta(Context context, Uri uri) {
      Object result;
      try {
         Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
         if (cursor == null) {
            result = null;
         } else {
            try {
               if (!cursor.moveToFirst()) {
                  result = null;
               } else {
                  int nameIndex = cursor.getColumnIndex("_display_name");
                  int sizeIndex = cursor.getColumnIndex("_size");
                  String name = nameIndex >= 0 && !cursor.isNull(nameIndex) ? cursor.getString(nameIndex) : null;
                  Long size = sizeIndex >= 0 && !cursor.isNull(sizeIndex) ? cursor.getLong(sizeIndex) : -1L;
                  result = new Pair<String, Long>(name, size);
               }
            } catch (Throwable e) {
               // The cursor is closed on both paths, by closeAndSuppress before rethrowing and by
               // close() after a normal read; the rethrow is caught below and becomes the default
               // pair.
               TextUtils2.closeAndSuppress(cursor, e);
               throw e;
            }

            cursor.close();
         }
      } catch (Throwable e) {
         result = new Failure(e);
      }

      @SuppressWarnings("unchecked")
      Pair<String, Long> meta = (Pair<String, Long>) (result instanceof Failure ? null : result);
      if (meta == null) {
         Long size = -1L;
         meta = new Pair<String, Long>(null, size);
      }

      return meta;
   }

   /**
    * Builds one MediaItem2 per URI, in input order; a URI that fails anywhere still gets a
    * placeholder with an empty path, size -1 and isVideo false, which resolveMediaEntries treats
    * as having no local path.
    */
   public static ArrayList<MediaItem2> toMediaRefs(Context context, MediaFileHelper fileHelper, List<Uri> uris) {
      ArrayList<MediaItem2> refs = new ArrayList<>(ListUtils4.collectionSizeOrDefault(uris));
      for (Uri uri : uris) {
         Object result;
         try {
            String type = context.getContentResolver().getType(uri);
            // A missing MIME type becomes "", so the item counts as an image with a jpg extension.
            if (type == null) {
               type = "";
            }

            boolean isVideo = StringUtils2.startsWith(type, "video/", false);
            Pair<String, Long> meta = queryFileMeta(context, uri);
            String displayName = (String) meta.first;
            long size = ((Number) meta.second).longValue();
            // A name or a size alone counts as a stable id. The copy name then hashes name|size
            // instead of the URI, so the same file picked through different URIs maps to one gp_
            // file; a null name hashes as "null|2048" for a size of 2048.
            boolean hasStableId = displayName != null || size >= 0L;
            String extension = isVideo ? extensionForMimeType(type) : "jpg";
            int stableHash = hasStableId ? (displayName + "|" + size).hashCode() : uri.hashCode();
            // An existing MediaStore file with the same name and size is preferred over any copy
            // path.
            String path = findMediaStorePath(context, displayName, size);
            if (path == null) {
               path = new File(context.getFilesDir(), "gp_" + stableHash + "." + extension).getAbsolutePath();
            }

            result = new MediaItem2(uri, displayName, size, isVideo, Objects.requireNonNull(path), hasStableId);
         } catch (Throwable e) {
            result = new Failure(e);
         }

         if (Results.exceptionOrNull(result) != null) {
            result = new MediaItem2(uri, null, -1L, false, "", false);
         }

         refs.add((MediaItem2) result);
      }

      return refs;
   }

   // Looks up an existing file in MediaStore with the same display name and size.
   public static String findMediaStorePath(Context context, String displayName, long size) {
      String path = null;
      // Without a non-empty name and a positive size no query runs and null is returned.
      if (displayName != null && displayName.length() != 0 && size > 0L) {
         Object result;
         try {
            Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{"_data"}, "_display_name = ? AND _size = ?",
                    new String[]{displayName, String.valueOf(size)}, null);
            if (cursor == null) {
               result = null;
            } else {
               String match = null;
               try {
                  int columnIndex = cursor.getColumnIndex("_data");
                  if (columnIndex >= 0) {
                     while (cursor.moveToNext()) {
                        String candidate = cursor.getString(columnIndex);
                        if (candidate == null) {
                           continue;
                        }

                        File file = new File(candidate);
                        // The file must still exist with the same length on disk; the first such
                        // row wins and later rows are not read.
                        if (file.exists() && file.length() == size) {
                           match = candidate;
                           break;
                        }
                     }
                  }
               } catch (Throwable e) {
                  TextUtils2.closeAndSuppress(cursor, e);
                  throw e;
               }

               cursor.close();
               result = match;
            }
         } catch (Throwable e) {
            result = new Failure(e);
         }

         // A failed query is treated like no match.
         if (!(result instanceof Failure)) {
            path = (String) result;
         }
      }

      return path;
   }

   // Removes emulation prevention bytes (0x000003 -> 0x0000) in place and returns the new length.
   public static int removeEmulationPreventionBytes(int limit, byte[] data) {
      int unescapedLength;
      // The whole method holds LOCK because the escape positions live in the shared static array.
      synchronized (LOCK) {
         int position = 0;
         int escapeCount = 0;
         while (position < limit) {
            while (true) {
               if (position < limit - 2) {
                  if (data[position] != 0 || data[position + 1] != 0 || data[position + 2] != 3) {
                     position++;
                     continue;
                  }
               } else {
                  position = limit;
               }

               if (position < limit) {
                  int[] positions = scratchEscapePositions;
                  if (positions.length <= escapeCount) {
                     positions = Arrays.copyOf(positions, positions.length * 2);
                     scratchEscapePositions = positions;
                  }

                  positions[escapeCount] = position;
                  escapeCount++;
                  // Skipping all three bytes keeps the 03 out of the next match, so 00 00 03 00 00
                  // 03 yields two escapes.
                  position += 3;
               }

               break;
            }
         }

         // Each escape shortens the data by one byte. The copy pass moves the bytes before each
         // escape down, writes 00 00 for it and skips its three input bytes. Example: 00 00 03 01
         // with limit 4 becomes 00 00 01 and 3 is returned; bytes past the new length keep their
         // old values.
         unescapedLength = limit - escapeCount;
         int writePosition = 0;
         int readPosition = 0;
         for (int i = 0; i < escapeCount; i++) {
            int bytesToCopy = scratchEscapePositions[i] - readPosition;
            System.arraycopy(data, readPosition, data, writePosition, bytesToCopy);
            int zeroPosition = writePosition + bytesToCopy;
            data[zeroPosition] = 0;
            writePosition = zeroPosition + 2;
            data[zeroPosition + 1] = 0;
            readPosition += bytesToCopy + 3;
         }

         System.arraycopy(data, readPosition, data, writePosition, unescapedLength - writePosition);
      }

      return unescapedLength;
   }

   /**
    * Maps a video MIME type to a file extension: both 3GPP types give 3gp, and any other type,
    * including "", gives mp4. A null type would throw NullPointerException from the String switch.
    */
   public static String extensionForMimeType(String mimeType) {
      switch (mimeType) {
         case "video/3gpp":
            return "3gp";
         case "video/mp2t":
            return "ts";
         case "video/webm":
            return "webm";
         case "video/quicktime":
            return "mov";
         case "video/3gpp2":
            return "3gp";
         case "video/m4v":
            return "m4v";
         case "video/x-matroska":
            return "mkv";
         default:
            break;
      }

      return "mp4";
   }

   /**
    * Passes for 0 <= index < size. A negative index throws with a "must not be negative" message,
    * a non-negative index with a negative size goes to Logger2.fail and returns, and otherwise
    * index 5 with size 3 gives "index (5) must be less than size (3)".
    */
   public static void checkElementIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }

      String message;
      if (index >= 0) {
         if (size < 0) {
            Logger2.fail(ExceptionUtil.message(size, "negative size: "));
            return;
         }

         message = Formatter.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
      } else {
         message = Formatter.lenientFormat("%s (%s) must not be negative", "index", index);
      }

      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Passes when 0 <= start <= end <= size. A start outside [0, size] is reported first, then an
    * end outside it, and only then end < start; e.g. start 4, end 2, size 5 gives "end index (2)
    * must not be less than start index (4)".
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               message = Formatter.lenientFormat("end index (%s) must not be less than start index (%s)",
                       Integer.valueOf(end), Integer.valueOf(start));
            } else {
               message = badPositionIndex(end, size, "end index");
            }
         } else {
            message = badPositionIndex(start, size, "start index");
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Builds the message for an index outside [0, size]; with a negative size it goes to
    * Logger2.fail and returns null.
    */
   public static String badPositionIndex(int index, int size, String desc) {
      if (index < 0) {
         return Formatter.lenientFormat("%s (%s) must not be negative", desc, index);
      }

      if (size >= 0) {
         return Formatter.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
      }

      Logger2.fail(ExceptionUtil.message(size, "negative size: "));
      return null;
   }
}
