/*
 * Static helpers of several kinds: preloading an interstitial ad for the video-extract screen,
 * keeping a bounded priority queue of scored candidates, joining words into a shingle string, and
 * modular exponentiation and polynomial hashing of words under modulus 1073807359.
 */
package unnamed;

import com.obrinex.libads.multi.MultiInterstitialAd;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;

import java.util.PriorityQueue;

public abstract class TextHashUtils {
    public static final NoOpMarker byteAdapter;

    static {
        byteAdapter = new NoOpMarker(((byte)11));
    }

    public static final void preloadInterstitial(ListVideoExtractActivity activity) {
        // Does nothing for purchased users. Otherwise it refreshes the offline flag, creates the
        // ad and stores it on the activity on first use, and calls loadAd only if the ad is not
        // yet loaded.
        if(!activity.prefs.getBoolean("PREFS_PURCHASED")) {
            activity.isOffline = !ConnectivityUtils.isConnected(activity.contextHolder.context);
            MultiInterstitialAd ad = activity.interstitialAd;
            if(ad == null) {
                ad = new MultiInterstitialAd(activity);
                ad.setUnitId("", "", "", "");
                ad.setPlacement("INTER_EXTRACT_VIDEO");
                ad.setListener(new AdListenerImpl(activity, ad, ((byte)2)));
                activity.interstitialAd = ad;
            }

            if(!ad.isLoaded()) {
                MultiInterstitialAd currentAd = activity.interstitialAd;
                if(currentAd != null) {
                    currentAd.loadAd();
                }
            }
        }
    }

    public static void offerBoundedCandidate(int v, long v1, String s, int v2, PriorityQueue priorityQueue) {
        ScoredCandidate candidate = new ScoredCandidate(v2, v1, s);
        // Adds the candidate when the queue size differs from v, or when the head's score and hash
        // are both no greater than the new candidate's. Duplicates, as judged by contains, are
        // skipped. If adding pushes the size past v, the head is polled, so the size stays at most
        // v once it reaches v.
        if(priorityQueue.size() != v || ((ScoredCandidate)priorityQueue.peek()).score <= v2 && ((ScoredCandidate)priorityQueue.peek()).hash <= v1) {
            if(!priorityQueue.contains(candidate)) {
                priorityQueue.add(candidate);
                if(priorityQueue.size() > v) {
                    priorityQueue.poll();
                }
            }
        }
    }

    public static String buildShingle(String[] words, int start, int length) {
        // Logs and returns "" when fewer than start+length words exist; with 5 words, start 3 and
        // length 3 need 6, so this case fails.
        if(words.length < start + length) {
            AdLog.logError("Unable to construct shingle");
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Joins words start through last with single spaces and appends the last word without a
        // trailing space; [a,b,c,d] with start 1 and length 2 gives "b c".
        int last = start + length - 1;
        for(; start < last; ++start) {
            stringBuilder.append(words[start]);
            stringBuilder.append(' ');
        }

        stringBuilder.append(words[last]);
        return stringBuilder.toString();
    }

    public static long modPow(int v, long v1) {
        // Recursive square-and-multiply: squares the base mod the modulus, halves the exponent,
        // and multiplies once more for an odd exponent. Exponent 5 recurses to 2 and then 1. The
        // exponent must be at least 1, because 0 halves to 0 again. Products of two values below
        // the modulus fit in a long.
        if(v == 1) {
            return v1;
        }

        long v2 = v1 * v1 % 1073807359L;
        long v3 = TextHashUtils.modPow(v >> 1, v2) % 1073807359L;
        return (v & 1) == 0 ? v3 : v3 * v1 % 1073807359L;
    }

    public static long polynomialHash(int v, String[] words) {
        // Horner-style hash of the first v words: each step multiplies the running value by
        // 16785407 and adds the word's hash plus 0x7FFFFFFF, all mod 1073807359. v must be at
        // least 1, and words must hold at least v entries.
        long v1 = (WordHasher.hash(words[0]) + 0x7FFFFFFFL) % 1073807359L;
        for(int v2 = 1; v2 < v; ++v2) {
            v1 = (v1 * 16785407L % 1073807359L + (WordHasher.hash(words[v2]) + 0x7FFFFFFFL) % 1073807359L) % 1073807359L;
        }

        return v1;
    }
}
