/*
 * Runs one of several two-argument callbacks, chosen by the mode byte fixed at construction,
 * against a target object whose type depends on that mode. Modes 0 to 4 forward to screen objects:
 * they show an error, select and scroll to a list item, hand an item event on, or post progress
 * counts to the UI thread. Modes 5 and 6 search text from a start index for delimiter characters
 * or strings. They return a Pair of match index and match length, or null when nothing matches.
 * Any other mode lowers a prefetcher's readiness mark. Each case casts target without checking, so
 * mode and target must be paired correctly when the object is built.
 */
package unnamed;

import kotlin.ranges.IntRange;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.about_us.AboutUsActivity;
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity;
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Two-argument callback whose behaviour is selected by the mode.
 */
public final class DispatchLambda2 implements Function2 {
   /**
    * Picks the case in invoke: 0 to 6 have their own cases, and every other value falls to the
    * renderer case.
    */
   public final byte mode;
   /**
    * Cast per mode, for example to a char array in mode 5 and a List of strings in mode 6, so a
    * mismatched pairing fails with ClassCastException at invoke time.
    */
   public final Object target;

   /**
    * Target comes first and mode second, the reverse of the field order.
    */
   public DispatchLambda2(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Pair result = null;
      switch (this.mode) {
         case 0: {
            AboutUsActivity activity = (AboutUsActivity) this.target;
            String errText = (String) first;
            String desc = (String) second;
            // Errors arriving while the screen is not active are dropped.
            if (activity.isScreenActive()) {
               // A description mentioning "authorize" shows the generic something-went-wrong text
               // instead of errText; the dialog may not exist yet, hence the null checks.
               if (desc != null && StringUtils.contains(desc, "authorize", true)) {
                  AiDialog dialog = activity.aiDialog;
                  if (dialog != null) {
                     dialog.showErrorMessage(activity.getString(R.string.something_went_wrong));
                  }
               } else {
                  AiDialog dialog = activity.aiDialog;
                  if (dialog != null) {
                     dialog.showErrorMessage(errText);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            CreateForYouBottomSheet sheet = (CreateForYouBottomSheet) this.target;
            CreateForYouItem item = (CreateForYouItem) first;
            int pos = (Integer) second;
            // Selection is recorded in the view model before the item is shown and the list
            // scrolled, the same order as mode 2.
            sheet.getViewModel().selectPosition(pos);
            sheet.showItem(item);
            // Scrolling to pos keeps the chosen entry visible in the list.
            sheet.getBinding().recyclerView.scrollToPosition(pos);

            return Unit.INSTANCE;
         }
         case 2: {
            CreateForYouDetailsActivity activity = (CreateForYouDetailsActivity) this.target;
            CreateForYouItem item = (CreateForYouItem) first;
            int pos = (Integer) second;
            activity.getViewModel().selectPosition(pos);
            activity.showItem(item);
            ((CreateForYouDetailsBinding) activity.getBinding()).recyclerView.scrollToPosition(pos);

            return Unit.INSTANCE;
         }
         case 3:
            return EcoListAppActivity.handleItemEvent((EcoListAppActivity) this.target, (Integer) first, (Integer) second);
         case 4: {
            PickPhotoWidgetActivity activity = (PickPhotoWidgetActivity) this.target;
            int firstValue = (Integer) first;
            int secondValue = (Integer) second;
            // The count of photos readied so far and of all, on the progress view.
            activity.runOnUiThread(() -> {
               // runOnUiThread keeps the field writes and the view update on the main thread,
               // whatever thread invoked the callback.
               activity.processedCount = firstValue;
               activity.totalCount = secondValue;
               activity.updateProgressView();
            });
            return Unit.INSTANCE;
         }
         case 5: {
            char[] delimiters = (char[]) this.target;
            CharSequence text = (CharSequence) first;
            int startIndex = (Integer) second;
            // Every delimiter is a single character, so a hit always has length 1; for delimiters
            // ',' and ';' on "a;b" from 0 the result is Pair(1, 1).
            int index = StringUtils.indexOfAny(text, delimiters, startIndex, false);
            if (index >= 0) {
               // result stays null when no delimiter is found.
               result = new Pair(index, 1);
            }
            return result;
         }
         case 6: {
            // Finds the first of the given strings occurring at or after startIndex
            List delimitersList = (List) this.target;
            CharSequence text = (CharSequence) first;
            int startIndex = (Integer) second;
            Collection delimiters = (Collection) delimitersList;
            Pair match;
            search: {
               // With exactly one delimiter string a single indexOf call does the search; the
               // branch below extracts that sole element by get(0) for a List or through the
               // iterator otherwise.
               if (delimiters.size() == 1) {
                  Iterable iterable = (Iterable) delimiters;
                  Object single;
                  if (iterable instanceof List) {
                     List list = (List) iterable;
                     int size = list.size();
                     if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                     }
                     if (size != 1) {
                        Logger2.reportIllegalArgument("List has more than one element.");
                        return result;
                     }
                     single = list.get(0);
                  } else {
                     Iterator iterator = iterable.iterator();
                     if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                     }
                     single = iterator.next();
                     if (iterator.hasNext()) {
                        Logger2.reportIllegalArgument("Collection has more than one element.");
                        return result;
                     }
                  }

                  String delimiter = (String) single;
                  int index = StringUtils.indexOf(text, delimiter, startIndex, false, 4);
                  if (index >= 0) {
                     match = new Pair(index, delimiter);
                  } else {
                     match = null;
                  }
               } else {
                  // A negative start is clamped to 0, and positions run from startIndex up to and
                  // including text.length(), so an empty delimiter can match at the very end.
                  startIndex = startIndex < 0 ? 0 : startIndex;
                  IntRange indices = new IntRange(startIndex, text.length());
                  // Plain Strings use String.regionMatches, and other CharSequences go through
                  // StringUtils.regionMatchesImpl; both branches scan the same way.
                  boolean isString = text instanceof String;
                  int step = indices.getStep();
                  int last = indices.getLast();
                  if (isString) {
                     // The range step is 1, so the scan runs only when startIndex is at most
                     // text.length(); otherwise there is no match.
                     if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                           // At each position the delimiters are tried in iteration order and the
                           // first that matches wins, so ["ab", "abc"] on "abcd" gives "ab" at 0
                           // even though "abc" is longer.
                           Iterator iterator = delimiters.iterator();
                           Object found;
                           String candidate;
                           do {
                              if (!iterator.hasNext()) {
                                 found = null;
                                 break;
                              }
                              found = iterator.next();
                              candidate = (String) found;
                           } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                           String matched = (String) found;
                           if (matched != null) {
                              match = new Pair(startIndex, matched);
                              break search;
                           }
                           // Stops after the last position has been tried; the loop then falls out
                           // with no match.
                           if (startIndex == last) {
                              break;
                           }
                           startIndex += step;
                        }
                        match = null;
                     } else {
                        match = null;
                     }
                  } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                     // Same position-by-position scan as above for non-String text.
                     while (true) {
                        Iterator iterator = delimiters.iterator();
                        Object found;
                        String candidate;
                        do {
                           if (!iterator.hasNext()) {
                              found = null;
                              break;
                           }
                           found = iterator.next();
                           candidate = (String) found;
                        } while (!StringUtils.regionMatchesImpl(candidate, 0, text, startIndex, candidate.length(), false));
                        String matched = (String) found;
                        if (matched != null) {
                           match = new Pair(startIndex, matched);
                           break search;
                        }
                        if (startIndex == last) {
                           break;
                        }
                        startIndex += step;
                     }
                     match = null;
                  } else {
                     match = null;
                  }
               }
            }

            // Converts (index, delimiter) into (index, delimiter length); "::" found at 4 gives
            // Pair(4, 2).
            if (match != null) {
               Object start = match.getFirst();
               Integer length = ((String) match.getSecond()).length();
               result = new Pair(start, length);
            }
            return result;
         }
         default: {
            SlideshowRenderer renderer = (SlideshowRenderer) this.target;
            int frameMs = (Integer) first;
            int totalMs = (Integer) second;
            VideoFramePrefetcher pf = renderer.previewRenderer;
            if (pf != null) {
               // The clip index is derived from frameMs: 1,020,000 gives (1,020,000 − 1,000,000) /
               // 10,000 = 2.
               int clipIdx = (frameMs - 1_000_000) / 10_000;
               // Out-of-range indices are ignored, and the mark is only lowered, never raised:
               // readyUntil[2] = 5000 with totalMs 4000 becomes 3999.
               if (clipIdx >= 0 && clipIdx < pf.readyUntil.length && pf.readyUntil[clipIdx] >= totalMs) {
                  pf.readyUntil[clipIdx] = totalMs - 1;
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
