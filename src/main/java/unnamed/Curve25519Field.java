/*
 * Contains two unrelated groups of static helpers. The first group is screen logic for
 * PaywallSixActivity: it restores the chosen effect, starts loading coroutines, hides the preview
 * and builds a DetailsState from names and paths. These helpers read and write the activity's
 * effectPath, musicPath and loadingJob. The second group is arithmetic modulo 2^255 − 19 on
 * numbers held as ten long limbs, alternately 26 and 25 bits wide. Data flows in through unpack,
 * through add, subtract, multiply and square, and back out through pack. multiply and square build
 * 19 raw coefficients and hand them to reduce, which folds them and calls carry.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.tasks.Task;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.music.Music;
import com.jalnorex.slideshow.data.model.music.MusicPlayAble;
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;
import com.jalnorex.slideshow.data.model.Transition;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Curve25519Field {
    /**
     * Byte where each limb starts inside the 32-byte encoding. Together with bitShifts this gives
     * the limb's bit position: limb 1 starts at 3*8+2 = 26, and limb 2 at 6*8+3 = 51.
     */
    public static final int[] byteOffsets = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    public static final int[] bitShifts = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * These are 2^26 − 1 and 2^25 − 1, indexed by limb parity (i & 1), so even limbs keep 26 bits
     * and odd limbs keep 25.
     */
    public static final int[] limbMasks = {67108863, 33554431};
    public static final int[] limbBits = {26, 25};

    /**
     * A path ending in .json goes to the view model to be loaded, with the effect image hidden.
     * Any other path is drawn straight into the effect image. The loading flag and callback are
     * reset whether or not a path exists.
     */
    public static final void restoreState(PaywallSixActivity activity) {
        String effectPath = activity.effectPath;
        if (effectPath != null) {
            if (StringUtils2.endsWith(CharSequences.trim(effectPath).toString(), ".json", false)) {
                AppCompatImageView effectImage = ((PaywallSixBinding) activity.getBinding()).effectImage;
                ViewVisibility.gone(effectImage);
                activity.getViewModel().loadEffect(activity.effectPath);
            } else {
                AppCompatImageView effectImage = ((PaywallSixBinding) activity.getBinding()).effectImage;
                ViewVisibility.visible(effectImage);
                ImageLoader.load(effectPath, ((PaywallSixBinding) activity.getBinding()).effectImage);
            }
        }
        activity.getViewModel().loadingStarted = false;
        activity.getViewModel().onEffectLoaded = new ActivityCallback(activity, (byte) 3);
        CoroutineLauncher.launch(LifecycleScopes.of(activity), null, new ActivityLaunchBlock(activity, null, (byte) 8), 3);
        // Any earlier loading job is cancelled before a new one replaces it, so two loaders never
        // write to the activity at the same time.
        Job job = activity.loadingJob;
        if (job != null) {
            job.cancel(null);
        }
        activity.loadingJob = CoroutineLauncher.launch(LifecycleScopes.of(activity), null, new ActivityJobBlock(activity, null, (byte) 1), 3);
    }

    /**
     * Does nothing unless the preview is visible. Otherwise it hides the preview and releases its
     * drawable.
     */
    public static final void clearPreview(PaywallSixActivity activity) {
        if (((PaywallSixBinding) activity.getBinding()).previewImage.getVisibility() == View.VISIBLE) {
            ViewVisibility.gone(((PaywallSixBinding) activity.getBinding()).previewImage);
            ((PaywallSixBinding) activity.getBinding()).previewImage.setImageDrawable(null);
        }
    }

    /**
     * Resolves a transition and an effect by case-aware name match, falling back to the built-in
     * defaults, and resolves a music entry by exact path match. When musicId equals the activity's
     * selected music, the chosen effect and music paths are written back to the activity.
     * musicsPath, musicId and the music list must be non-null; the frame is always the "None"
     * default.
     */
    public static final DetailsState buildSelection(PaywallSixActivity activity, String musicId, String framePath, String musicsPath, String idTransition, String idEffect, String idFrame) {
        Transition defaultTransition = new Transition(R.drawable.ic_shuffle, 1, "Shuffle_1", "SHUFFLE_2", false);
        Effect defaultEffect = new Effect("effect_single_16", ExceptionFactory.concat(activity.getStorage().getRootDir(), "/effect_single_16.json"), true, false);
        Frame defaultFrame = new Frame("None", "", false, false);

        ArrayList transitionList = activity.transitionList;

        Transition selectedTransition = defaultTransition;
        if (transitionList != null) {
            for (Object element : transitionList) {
                // An empty id breaks out at once, so the default transition is kept even if the
                // list holds a match.
                if (idTransition.equals(""))
                    break;

                Transition transition = (Transition) element;
                if (StringUtils2.sameText(transition.getName(), idTransition)) {
                    selectedTransition = transition;
                    break;
                }
            }
        }

        ArrayList effectList = activity.effectList;
        Effect selectedEffect = defaultEffect;
        if (effectList != null) {
            for (Object element : effectList) {
                // An empty id keeps the default effect, the same way as for transitions.
                if (idEffect.equals("")) {
                    break;
                }

                Effect effect = (Effect) element;
                if (StringUtils2.sameText(effect.getName(), idEffect)) {
                    selectedEffect = effect;
                    break;
                }
            }
        }

        ArrayList musicList = activity.musicList;
        Music selectedMusic = null;
        // If no path matches, selectedMusic stays null and musicPath is left untouched below.
        for (Object element : musicList) {
            if (musicsPath.equals(((MusicPlayAble) (Music) element).getPath())) {
                selectedMusic = (Music) element;
                break;
            }
        }

        boolean isPreview = musicId.equals(activity.selectedMusicId);

        if (isPreview) {
            String effectPath = selectedEffect.getPath();
            if (effectPath != null)
                activity.effectPath = effectPath;

            if (selectedMusic != null) {
                String musicPath = ((MusicPlayAble) selectedMusic).getPath();
                // A null music path is stored as the empty string, so the activity field never
                // becomes null from here.
                if (musicPath != null)
                    activity.musicPath = musicPath;
                else
                    activity.musicPath = "";
            }
        }

        return new DetailsState(musicId, framePath, 0, musicsPath, selectedTransition, selectedEffect, defaultFrame, isPreview, false);
    }

    /**
     * Returns at once without blocking. The result holds the task, and the callback registered on
     * DirectExecutor fills in completion details later.
     */
    public static TaskStatusInfo awaitTask(final Task<?> task) {
        final TaskStatusInfo result = new TaskStatusInfo();
        result.task = task;
        TaskCompleteCallback listener = new TaskCompleteCallback(result, (byte) 5);
        task.addOnCompleteListener(DirectExecutor.INSTANCE, listener);
        return result;
    }

    /**
     * Adds limb by limb with no carry, so sums can exceed 26 or 25 bits. result may be the same
     * array as either input, because each index is read before it is written.
     */
    public static void add(long[] result, long[] left, long[] right) {
        for (int i = 0; i < 10; ++i) {
            result[i] = left[i] + right[i];
        }
    }

    /**
     * Subtracts limb by limb with no borrow, so limbs can turn negative. pack later moves such
     * borrows upward.
     */
    public static void subtract(long[] result, long[] left, long[] right) {
        for (int i = 0; i < 10; ++i) {
            result[i] = left[i] - right[i];
        }
    }

    /**
     * Takes up to 19 coefficients, where index k carries the weight of limb k mod 10 times 2^255
     * when k ≥ 10. It writes ten carried limbs to output. A 19-element input is modified in place,
     * while shorter ones are first copied into a zero-padded array.
     */
    public static void reduce(long[] input, long[] output) {
        long x;
        int length = input.length;
        long[] limbs;
        if (length != 19) {
            limbs = new long[19];
            System.arraycopy(input, 0, limbs, 0, length);
        } else limbs = input;

        // fold each upper limb into the lower one, multiplied by 19
        x = limbs[8];
        // x + 16y + 2y + y equals x + 19y. This works because 2^255 ≡ 19 modulo 2^255 − 19.
        limbs[8] = x + (limbs[18] << 4);
        limbs[8] += limbs[18] + limbs[18];
        limbs[8] += limbs[18];
        x = limbs[7];
        limbs[7] = x + (limbs[17] << 4);
        limbs[7] += limbs[17] + limbs[17];
        limbs[7] += limbs[17];
        x = limbs[6];
        limbs[6] = x + (limbs[16] << 4);
        limbs[6] += limbs[16] + limbs[16];
        limbs[6] += limbs[16];
        x = limbs[5];
        limbs[5] = x + (limbs[15] << 4);
        limbs[5] += limbs[15] + limbs[15];
        limbs[5] += limbs[15];
        x = limbs[4];
        limbs[4] = x + (limbs[14] << 4);
        limbs[4] += limbs[14] + limbs[14];
        limbs[4] += limbs[14];
        x = limbs[3];
        limbs[3] = x + (limbs[13] << 4);
        limbs[3] += limbs[13] + limbs[13];
        limbs[3] += limbs[13];
        x = limbs[2];
        limbs[2] = x + (limbs[12] << 4);
        limbs[2] += limbs[12] + limbs[12];
        limbs[2] += limbs[12];
        x = limbs[1];
        limbs[1] = x + (limbs[11] << 4);
        limbs[1] += limbs[11] + limbs[11];
        limbs[1] += limbs[11];
        x = limbs[0];
        limbs[0] = x + (limbs[10] << 4);
        limbs[0] += limbs[10] + limbs[10];
        limbs[0] += limbs[10];

        // Folding can push limbs well past their width, so carrying is needed before the low ten
        // limbs are copied out.
        carry(limbs);
        System.arraycopy(limbs, 0, output, 0, 10);
    }

    /**
     * Brings limbs 0 to 9 back near their 26/25-bit widths. The array needs at least 11 entries,
     * because limb 9's carry lands in index 10.
     */
    public static void carry(long[] limbs) {
        // Index 10 is cleared so that it collects only the carry out of limb 9. reduce has already
        // folded its old value.
        limbs[10] = 0L;

        long x;
        for (int i = 0; i < 10; ++i) {
            x = limbs[i];
            // Division truncates toward zero, so a limb keeps its sign. 100000000 becomes 32891136
            // with 1 carried, while −70000000 becomes −2891136 with −1 carried.
            long quotient = x / 67108864L;
            limbs[i] = x - (quotient << 26);
            limbs[i + 1] += quotient;
            x = limbs[i + 1];
            quotient = x / 33554432L;
            limbs[i + 1] = x - (quotient << 25);
            limbs[i + 2] += quotient;
            ++i;
        }

        // The carry out of limb 9 has weight 2^255, so it is folded into limb 0 times 19. One more
        // carry then moves limb 0's overflow into limb 1, which may end slightly above 25 bits.
        x = limbs[0];
        limbs[0] = x + (limbs[10] << 4);
        limbs[0] += limbs[10] + limbs[10];
        limbs[0] += limbs[10];
        limbs[10] = 0L;
        long overflow = limbs[0] / 67108864L;
        limbs[0] -= overflow << 26;
        limbs[1] += overflow;
    }

    /**
     * Coefficient k sums left[i]*right[j] over i+j = k. Limb 1 sits at bit 26, so limb1*limb1 has
     * weight 2^52 but lands at coefficient 2, which has weight 2^51, and so must be doubled.
     */
    public static void multiply(long[] result, long[] left, long[] right) {
        // odd-by-odd limb products are doubled because of the alternating 26/25-bit limb sizes
        reduce(new long[]{
                left[0] * right[0],
                left[1] * right[0] + left[0] * right[1],
                left[1] * right[1] * 2L + left[0] * right[2] + left[2] * right[0],
                left[1] * right[2] + left[2] * right[1] + left[0] * right[3] + left[3] * right[0],
                (left[1] * right[3] + left[3] * right[1]) * 2L + left[2] * right[2] + left[0] * right[4] + left[4] * right[0],
                left[2] * right[3] + left[3] * right[2] + left[1] * right[4] + left[4] * right[1] + left[0] * right[5] + left[5] * right[0],
                (left[3] * right[3] + left[1] * right[5] + left[5] * right[1]) * 2L + left[2] * right[4] + left[4] * right[2] + left[0] * right[6] + left[6] * right[0],
                left[3] * right[4] + left[4] * right[3] + left[2] * right[5] + left[5] * right[2] + left[1] * right[6] + left[6] * right[1] + left[0] * right[7] + left[7] * right[0],
                (left[3] * right[5] + left[5] * right[3] + left[1] * right[7] + left[7] * right[1]) * 2L + left[4] * right[4] + left[2] * right[6] + left[6] * right[2] + left[0] * right[8] + left[8] * right[0],
                left[4] * right[5] + left[5] * right[4] + left[3] * right[6] + left[6] * right[3] + left[2] * right[7] + left[7] * right[2] + left[1] * right[8] + left[8] * right[1] + left[0] * right[9] + left[9] * right[0],
                (left[5] * right[5] + left[3] * right[7] + left[7] * right[3] + left[1] * right[9] + left[9] * right[1]) * 2L + left[4] * right[6] + left[6] * right[4] + left[2] * right[8] + left[8] * right[2],
                left[5] * right[6] + left[6] * right[5] + left[4] * right[7] + left[7] * right[4] + left[3] * right[8] + left[8] * right[3] + left[2] * right[9] + left[9] * right[2],
                (left[5] * right[7] + left[7] * right[5] + left[3] * right[9] + left[9] * right[3]) * 2L + left[6] * right[6] + left[4] * right[8] + left[8] * right[4],
                left[6] * right[7] + left[7] * right[6] + left[5] * right[8] + left[8] * right[5] + left[4] * right[9] + left[9] * right[4],
                (left[7] * right[7] + left[5] * right[9] + left[9] * right[5]) * 2L + left[6] * right[8] + left[8] * right[6],
                left[7] * right[8] + left[8] * right[7] + left[6] * right[9] + left[9] * right[6],
                (left[7] * right[9] + left[9] * right[7]) * 2L + left[8] * right[8],
                left[8] * right[9] + left[9] * right[8],
                left[9] * right[9] * 2L}, result);
    }

    /**
     * Same coefficient layout as multiply, with equal cross terms merged. For example
     * input[1]*4*input[3] is 2 for the pair (1,3)/(3,1) times 2 for the odd-by-odd shift.
     */
    public static void square(long[] result, long[] input) {
        reduce(new long[]{
                input[0] * input[0],
                input[0] * 2L * input[1],
                (input[0] * input[2] + input[1] * input[1]) * 2L,
                (input[0] * input[3] + input[1] * input[2]) * 2L,
                input[2] * input[2] + input[1] * 4L * input[3] + input[0] * 2L * input[4],
                (input[2] * input[3] + input[1] * input[4] + input[0] * input[5]) * 2L,
                (input[3] * input[3] + input[2] * input[4] + input[0] * input[6] + input[1] * 2L * input[5]) * 2L,
                (input[3] * input[4] + input[2] * input[5] + input[1] * input[6] + input[0] * input[7]) * 2L,
                (input[3] * input[5] + input[1] * input[7]) * 4L + (input[2] * input[6] + input[0] * input[8]) * 2L + input[4] * input[4],
                (input[4] * input[5] + input[3] * input[6] + input[2] * input[7] + input[1] * input[8] + input[0] * input[9]) * 2L,
                (input[1] * input[9] + input[3] * input[7]) * 4L + (input[5] * input[5] + input[4] * input[6] + input[2] * input[8]) * 2L,
                (input[5] * input[6] + input[4] * input[7] + input[3] * input[8] + input[2] * input[9]) * 2L,
                (input[3] * input[9] + input[5] * input[7]) * 4L + input[4] * input[8] * 2L + input[6] * input[6],
                (input[6] * input[7] + input[5] * input[8] + input[4] * input[9]) * 2L,
                (input[7] * input[7] + input[6] * input[8] + input[5] * 2L * input[9]) * 2L,
                (input[6] * input[9] + input[7] * input[8]) * 2L,
                input[7] * 4L * input[9] + input[8] * input[8],
                input[8] * 2L * input[9],
                input[9] * 2L * input[9]}, result);
    }

    /**
     * Reads each limb as a little-endian 32-bit word at its byte offset, shifts it down and masks
     * it. Limb 9 takes bits 230 to 254, so the top bit of byte 31 is ignored. bytes needs at least
     * 32 entries.
     */
    public static long[] unpack(byte[] bytes) {
        long[] limbs = new long[10];

        for (int i = 0; i < 10; ++i) {
            int offset = byteOffsets[i];
            limbs[i] = ((255L & (long) bytes[offset]) | (255L & (long) bytes[offset + 1]) << 8 | (255L & (long) bytes[offset + 2]) << 16 | (255L & (long) bytes[offset + 3]) << 24) >> bitShifts[i] & limbMasks[i & 1];
        }

        return limbs;
    }

    /**
     * Produces the canonical 32-byte little-endian encoding of a limb array of any sign. It first
     * clears negative limbs, then carries twice, subtracts the prime if the value is still at
     * least 2^255 − 19, and finally packs the bits. The input array is not changed.
     */
    public static byte[] pack(long[] input) {
        long[] limbs = Arrays.copyOf(input, 10);

        // move negative values upward so that every limb becomes non-negative
        for (int pass = 0; pass < 2; ++pass) {
            for (int j = 0; j < 9; ) {
                long value = limbs[j];
                int bits = limbBits[j & 1];
                // For a negative value (value >> 31) & value keeps the value, and for a
                // non-negative one it gives 0. For −5 with 26 bits, −5 >> 26 is −1, so borrow is
                // 1, the limb becomes 67108859 and the next limb drops by 1.
                int borrow = -(int) ((value >> 31 & value) >> bits);
                limbs[j] = value + (borrow << bits);
                j++;
                limbs[j] -= (long) borrow;
            }

            long top = limbs[9];
            int borrow = -(int) ((top >> 31 & top) >> 25);
            limbs[9] = top + (borrow << 25);
            // A borrow out of limb 9 has weight 2^255, so it is charged to limb 0 as 19 times the
            // borrow.
            limbs[0] -= borrow * 19L;
        }

        long first = limbs[0];
        // Limb 0 can go negative again from the 19-fold charge, so it is fixed once more into limb
        // 1.
        int borrow = -(int) ((first >> 31 & first) >> 26);
        limbs[0] = first + (borrow << 26);
        limbs[1] -= (long) borrow;

        // All limbs are now non-negative. Masking each one and passing its high bits upward leaves
        // every limb within its width, and limb 9's overflow re-enters limb 0 times 19.
        for (int pass = 0; pass < 2; ++pass) {
            for (int j = 0; j < 9; ) {
                long value = limbs[j];
                int parity = j & 1;
                int bits = limbBits[parity];
                limbs[j] = limbMasks[parity] & value;
                j++;
                limbs[j] += (long) (int) (value >> bits);
            }

            long top = limbs[9];
            limbs[9] = top & 0x1ffffffL;
            limbs[0] = (int) (top >> 25) * 19L + limbs[0];
        }

        // constant-time check whether the value is at least the field prime
        int mask = ~((int) limbs[0] - 67108845 >> 31);
        for (int j = 1; j < 10; ++j) {
            // equal is all ones exactly when the limb equals its full mask. The shift cascade and
            // the final doubling fold all 32 bits into bit 31, and the arithmetic shift then
            // spreads that bit into 0 or −1.
            int equal = ~((int) limbs[j] ^ limbMasks[j & 1]);
            equal &= equal << 16;
            equal &= equal << 8;
            equal &= equal << 4;
            equal &= equal << 2;
            mask &= (equal & equal + equal) >> 31;
        }

        // When mask is all ones this subtracts the prime limb by limb (2^26 − 19, then full
        // masks). This leaves a value in [0, 2^255 − 19) without a data-dependent branch.
        limbs[0] -= (long) (0x3ffffed & mask);
        long oddMask = 0x1ffffff & mask;
        limbs[1] -= oddMask;
        for (int j = 2; j < 10; j += 2) {
            limbs[j] -= (long) (0x3ffffff & mask);
            limbs[j + 1] -= oddMask;
        }

        // Each limb is moved up to its bit position inside its starting byte. For example limb 1
        // shifts by 2 to begin at bit 26.
        for (int j = 0; j < 10; ++j) {
            limbs[j] <<= bitShifts[j];
        }

        byte[] bytes = new byte[32];

        for (int j = 0; j < 10; ++j) {
            int offset = byteOffsets[j];
            long value = limbs[j];
            // OR rather than assignment is needed because neighbouring limbs share bytes. Byte 3
            // holds the top bits of limb 0 and the low bits of limb 1.
            bytes[offset] = (byte) (bytes[offset] | value & 0xffL);
            bytes[offset + 1] = (byte) (bytes[offset + 1] | value >> 8 & 0xffL);
            bytes[offset + 2] = (byte) (bytes[offset + 2] | value >> 16 & 0xffL);
            bytes[offset + 3] = (byte) (bytes[offset + 3] | value >> 24 & 0xffL);
        }

        return bytes;
    }
}
