/*
 * Drives the home fragment's "create for you" section. It decides when to refresh the memories
 * view model and when to show the bottom sheet, routes AI studio keys to a tab or a details
 * screen, and updates the list, its frame paths and the visibility of the section's views. Shared
 * state lives in HomeFragment fields (isFromStart, isPaused, isRendering, pendingAction, adapter,
 * loadingDialog) and in the view model's dialogVisibility, which most entry points test before
 * acting. The static CreateForYouBottomSheet.sShown flag limits the sheet to one showing.
 * readSeiMessages walks the messages of an SEI unit and passes matching payloads to
 * writeSeiPayloads, which copies their bytes to every track output.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class CreateForYouHelper {
    // Nothing reads this default handler, and no class of the tree is its own: it stands on the no-op click handler.
    public static final InlineActions defaultHelper = new InlineActions((byte) 2);

    /**
     * A user counts as pro once a monthly, yearly or lifetime purchase is stored.
     */
    public static final boolean isProUser(HomeFragment homeFragment) {
        // Only the single boolean stored under PREFS_PURCHASED is read; nothing else about a
        // purchase is checked here.
        return homeFragment.getPrefs().isEnabled("PREFS_PURCHASED");
    }

    /**
     * Opens no paywall itself: when every condition holds, it asks the view model to refresh its
     * data; otherwise it returns without effect.
     */
    public static final void maybeShowPaywall(HomeFragment homeFragment) {
        FragmentActivity activity;
        // Data is refreshed only for an active pro user, with no dialog showing, whose host
        // activity is an FragmentActivity.
        if (homeFragment.isScreenActive() && isProUser(homeFragment) && !Equality.areEqual(((MemoriesViewModel) homeFragment.getViewModel()).dialogVisibility.getValue(), Boolean.TRUE) && (activity = homeFragment.getActivity()) != null && (activity instanceof FragmentActivity)) {
            ((MemoriesViewModel) homeFragment.getViewModel()).refreshData();
        }
    }

    /**
     * Shows the sheet only when no dialog is visible, the fragment is flagged isFromStart, has at
     * least one item, is not paused and its screen is active.
     */
    public static final void maybeShowDialog(HomeFragment homeFragment) {
        if (!Equality.areEqual(((MemoriesViewModel) homeFragment.getViewModel()).dialogVisibility.getValue(), Boolean.TRUE) && homeFragment.isFromStart && (!homeFragment.createItems.isEmpty()) && !homeFragment.isPaused && homeFragment.isScreenActive()) {
            // Clearing isFromStart before showing means a later call does nothing until that flag
            // is set true again.
            homeFragment.isFromStart = false;
            showCreateForYouDialog(homeFragment);
        }
    }

    public static final void openAiStudio(HomeFragment homeFragment, String str) {
        // z is true only for the keys AI_VIDEO and AI_PHOTO; str must not be null, since equals is
        // called on it.
        boolean z = true;
        if (!str.equals("AI_VIDEO") && !str.equals("AI_PHOTO")) {
            z = false;
        }
        if (z) {
            boolean a = str.equals("AI_VIDEO");
            FragmentActivity requireActivity = homeFragment.requireActivity();
            // Only a NewMainActivity host can switch tabs; with any other host the method returns
            // without doing anything.
            NewMainActivity newMainActivity = requireActivity instanceof NewMainActivity ? (NewMainActivity) requireActivity : null;
            if (newMainActivity != null) {
                // AI_VIDEO selects tab 1 and AI_PHOTO selects tab 2.
                newMainActivity.openAiTab(a ? 1 : 2);
                return;
            }
            return;
        }
        // Any other key opens the details screen and then sets category 8 on the AI studio view
        // model.
        Intent intent = new Intent(homeFragment.requireContext(), VideoAIDetailsActivity.class);
        intent.putExtra("EXTRA_AI_STUDIO_ITEM", AiStudioItems.createItem(homeFragment.requireContext()));
        homeFragment.startActivity(intent);
        ((AiStudioViewModel2) homeFragment.aiStudioViewModelLazy.getValue()).setCategory(8);
    }

    public static final void showCreateForYouDialog(HomeFragment homeFragment) {
        // sShown is static, so once any call sets it, every later call from any fragment returns
        // here while it stays true.
        if (CreateForYouBottomSheet.sShown) {
            return;
        }
        CreateForYouBottomSheet.sShown = true;
        // The items are copied into an ArrayList because Bundle.putParcelableArrayList takes an
        // ArrayList, and they are stored under the key arg_items.
        ArrayList arrayList = new ArrayList(homeFragment.createItems);
        CreateForYouBottomSheet createForYouBottomSheet = new CreateForYouBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("arg_items", arrayList);
        createForYouBottomSheet.setArguments(bundle);
        // The sheet is kept in loadingDialog so the fragment holds a reference to the sheet it
        // showed.
        homeFragment.loadingDialog = createForYouBottomSheet;
        createForYouBottomSheet.show(homeFragment.getChildFragmentManager(), "CreateForYou");
    }

    /**
     * An empty list with no dialog visible clears the adapter and hides all four section views.
     * Any other case, including an empty list while a dialog is visible, shows the section. For
     * example, an empty list with dialogVisibility true still reaches setItems(list, true) and
     * leaves the recycler and container visible.
     */
    public static final void updateItems(final HomeFragment homeFragment, final List<CreateForYouItem> list) {
        boolean a = Equality.areEqual(((MemoriesViewModel) homeFragment.getViewModel()).dialogVisibility.getValue(), Boolean.TRUE);
        if (list.isEmpty() && !a) {
            CreateForYouAdapter folderAdapter = homeFragment.adapter;
            if (folderAdapter != null) {
                folderAdapter.setItems(EmptyList.INSTANCE, false);
            }
            LinearLayout linearLayout = homeFragment.binding.contentLayout;
            ViewAnimHelper.hide(linearLayout);
            RecyclerView recyclerView = homeFragment.binding.createForYouRecycler;
            ViewAnimHelper.hide(recyclerView);
            AppCompatTextView appCompatTextView = homeFragment.binding.viewAllCreateForYouText;
            ViewAnimHelper.hide(appCompatTextView);
            ConstraintLayout constraintLayout = homeFragment.binding.createForYouLayout;
            ViewAnimHelper.hide(constraintLayout);
            return;
        }
        // Cancelling and clearing pendingAction here means a job pending from earlier cannot
        // outlive the arrival of this list.
        Job job2 = homeFragment.pendingAction;
        if (job2 != null) {
            job2.cancel(null);
        }
        homeFragment.pendingAction = null;
        CreateForYouAdapter folderAdapter2 = homeFragment.adapter;
        if (folderAdapter2 != null) {
            Iterable<CreateForYouItem> iterable = list;
            // One frame path is made per item, in list order, so index i of framePaths matches
            // item i; the paths are assigned before setItems runs.
            ArrayList arrayList = new ArrayList(ListUtils4.collectionSizeOrDefault(iterable));
            for (CreateForYouItem createForYouItem : iterable) {
                Context requireContext = homeFragment.requireContext();
                arrayList.add(ThemeUtils.getFramePath(requireContext, createForYouItem));
            }
            folderAdapter2.framePaths = arrayList;
        }
        CreateForYouAdapter folderAdapter3 = homeFragment.adapter;
        if (folderAdapter3 != null) {
            folderAdapter3.setItems(list, a);
        }
        LinearLayout linearLayout2 = homeFragment.binding.contentLayout;
        ViewAnimHelper.hide(linearLayout2);
        RecyclerView recyclerView2 = homeFragment.binding.createForYouRecycler;
        ViewAnimHelper.setVisible(recyclerView2);
        // While a dialog is visible, the view-all text is made invisible rather than shown.
        if (a) {
            AppCompatTextView appCompatTextView2 = homeFragment.binding.viewAllCreateForYouText;
            ViewAnimHelper.setInvisible(appCompatTextView2);
        } else {
            AppCompatTextView appCompatTextView3 = homeFragment.binding.viewAllCreateForYouText;
            ViewAnimHelper.setVisible(appCompatTextView3);
        }
        ConstraintLayout constraintLayout2 = homeFragment.binding.createForYouLayout;
        ViewAnimHelper.setVisible(constraintLayout2);
        // isRendering is set before the pre-draw action is posted and is not cleared in this
        // method, so later calls never post a second action from here.
        if (!a && !homeFragment.isRendering && !list.isEmpty()) {
            homeFragment.isRendering = true;
            RecyclerView recyclerView3 = homeFragment.binding.createForYouRecycler;
            LayoutUtils.doOnPreDraw(recyclerView3, new DispatchRunnable2(recyclerView3, homeFragment, list));
        }
    }

    /**
     * Each pass reads one message header, handles the message, then jumps to its end. The loop
     * stops when one byte or none remains, so a final lone byte is never read.
     */
    public static void readSeiMessages(long j, ParsableByteArray byteReader, TrackOutput[] trackOutputSinkArr) {
        while (byteReader.bytesLeft() > 1) {
            // payload type and payload size are each a run of 0xFF bytes plus one final byte
            int i = 0;
            int i3;
            // For example, bytes FF FF 05 give 255 + 255 + 5 = 515; running out of bytes partway
            // through a value gives -1.
            do {
                if (byteReader.bytesLeft() == 0) {
                    i = -1;
                    break;
                }
                i3 = byteReader.readUnsignedByte();
                i += i3;
            } while (i3 == 255);
            int i2 = 0;
            int i4;
            do {
                if (byteReader.bytesLeft() == 0) {
                    i2 = -1;
                    break;
                }
                i4 = byteReader.readUnsignedByte();
                i2 += i4;
            } while (i4 == 255);
            // The end position is taken before any payload byte is read, so the setPosition below
            // lands on the next message whatever the inner code consumed.
            int i5 = byteReader.getPosition() + i2;
            // A missing size, or one larger than the bytes left, jumps to the limit and ends the
            // loop. A payload type of -1 is not checked separately and simply fails the type test.
            if (i2 == -1 || i2 > byteReader.bytesLeft()) {
                Log.w("CreateForYouHelper", "Skipping remainder of malformed SEI NAL unit.");
                i5 = byteReader.limit();
            } else if (i == 4 && i2 >= 8) {
                int I = byteReader.readUnsignedByte();
                int J = byteReader.readUnsignedShort();
                int b = J == 49 ? byteReader.readInt() : 0;
                int I2 = byteReader.readUnsignedByte();
                if (J == 47) {
                    byteReader.skipBytes(1);
                }
                boolean z = I == 181 && (J == 49 || J == 47) && I2 == 3;
                if (J == 49) {
                    z &= b == 1195456820;
                }
                if (z) {
                    // writeSeiPayloads reads from wherever these header reads left the reader.
                    writeSeiPayloads(j, byteReader, trackOutputSinkArr);
                }
            }
            byteReader.setPosition(i5);
        }
    }

    /**
     * Reads a flag byte; only when bit 0x40 is set does it skip one byte and copy (flag & 31) * 3
     * bytes. For example, flag 0x45 has bit 64 set and low bits 5, giving 15 bytes.
     */
    public static void writeSeiPayloads(long j, ParsableByteArray byteReader, TrackOutput[] trackOutputSinkArr) {
        int I = byteReader.readUnsignedByte();
        if ((I & 64) != 0) {
            byteReader.skipBytes(1);
            int i = (I & 31) * 3;
            int i2 = byteReader.getPosition();
            for (TrackOutput trackOutputSink : trackOutputSinkArr) {
                // Resetting to the same start for each output gives every track identical bytes;
                // with no outputs, nothing past the skipped byte is read.
                byteReader.setPosition(i2);
                trackOutputSink.sampleData(byteReader, i);
                // The timestamp must differ from -9223372036854775807; Assertions.checkState fails
                // otherwise, and this happens only after the bytes were already written.
                Assertions.checkState(j != -9223372036854775807L);
                // Each copy is recorded as one sample of i bytes at offset 0, with flag 1 and no
                // crypto data.
                trackOutputSink.sampleMetadata(j, 1, i, 0, null);
            }
        }
    }
}
