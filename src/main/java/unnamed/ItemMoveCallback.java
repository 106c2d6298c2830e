/*
 * Keeps an image list in step with drag-to-reorder gestures on three screens. onMove casts the
 * held activity to the screen named by kind and records the from and to adapter positions on that
 * activity. It then walks the dragged item to the target with adjacent swaps, renumbers positions
 * from 1, tells the RecyclerView adapter of the move and logs a hold event. If kind does not match
 * the activity's real class, the cast in onMove throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.data.model.ImageSelectAI;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;
import com.jalnorex.slideshow.features.order.PhotoOrderAdapter;
import com.jalnorex.slideshow.features.order.ReorderImageActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

// Drag-to-reorder callback shared by the library, AI selection and reorder screens; kind picks the screen.
public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    /**
     * Its runtime class must match kind: LibraryActivity for 0, LibrarySelectImageAIActivity for
     * 1, and ReorderImageActivity for any other value.
     */
    public final FragmentActivity activity;
    public final byte kind;

    /**
     * Nothing is checked here, so a wrong pairing of activity and kind only shows up on the first
     * drag.
     */
    public ItemMoveCallback(FragmentActivity activityHolder, byte kind) {
        this.kind = kind;
        this.activity = activityHolder;
    }
    private void clearHolder(RecyclerView.ViewHolder viewHolder) {

    }

    /** Every item drags in any direction; none swipes. */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0);
    }

    /**
     * Swipe flags are 0 in getMovementFlags, so ItemTouchHelper never calls this.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Returns true after each handled move, and false only when the library screen has no selected
     * list. The positions are stored on the activity first, so the activity and notifyItemMoved
     * see the same indices.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        switch (this.kind) {
            case 0:
                LibraryActivity libraryActivity = (LibraryActivity) this.activity;
                libraryActivity.fromPosition = viewHolder.getAdapterPosition();
                int adapterPosition = target.getAdapterPosition();
                libraryActivity.toPosition = adapterPosition;
                ArrayList<Image> selectedImages = libraryActivity.selectedImages;
                // The positions are already recorded, but nothing is swapped. Returning false
                // tells ItemTouchHelper the move was refused.
                if (selectedImages == null) {
                    return false;
                }
                int moved = 0;
                // Moving down goes one adjacent swap at a time, so items between the ends keep
                // their order. For example, from 1 to 4 swaps (1,2), (2,3), (3,4): the item lands
                // at 4 and items 2 to 4 shift up by one.
                if (libraryActivity.fromPosition < adapterPosition) {
                    int from = libraryActivity.fromPosition;
                    if (from < adapterPosition) {
                        while (true) {
                            int nextIndex = from + 1;
                            Collections.swap(selectedImages, from, nextIndex);
                            if (nextIndex == adapterPosition) {
                                break;
                            }
                            from = nextIndex;
                        }
                    }
                } else {
                    int from = libraryActivity.fromPosition;
                    // Moving up stops one above the target. For example, from 4 to 1 gives last 2
                    // and swaps (4,3), (3,2), (2,1). When from equals to, last is from+1, so no
                    // swap runs.
                    int last = adapterPosition + 1;
                    if (last <= from) {
                        while (true) {
                            Collections.swap(selectedImages, from, from - 1);
                            if (from == last) {
                                break;
                            }
                            from--;
                        }
                    }
                }
                // Renumbers every image in list order starting at 1, so the first item gets 1 and
                // the last gets the list size.
                Iterator<Image> iterator = selectedImages.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int position = index + 1;
                    // index only goes negative if the int count wraps past Integer.MAX_VALUE.
                    if (index < 0) {
                        // The helper throws on index overflow.
                        ListOf.throwIndexOverflow();
                        throw null;
                    }
                    ((Image) item).setPosition(position);
                    index = position;
                }
                // The activity hears of the new order before the adapter animates the move.
                libraryActivity.onSelectedImagesChanged();
                RecyclerView.Adapter adapter = ((MediaPickerBinding) libraryActivity.getBinding()).rcvSelectedImage.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemMoved(libraryActivity.fromPosition, libraryActivity.toPosition);
                }
                libraryActivity.getEventLogger();
                // Logged only after a successful move, not when the list is null.
                Analytics.logEvent("LibraryScr_HoldPhoto_Clicked");
                moved = 1;
                return moved != 0;
            case 1:
                LibrarySelectImageAIActivity selectActivity = (LibrarySelectImageAIActivity) this.activity;
                ArrayList<ImageSelectAI> aiImages = selectActivity.selectedImages;
                // Uses absolute adapter positions, unlike the other two screens, which use
                // getAdapterPosition.
                selectActivity.fromPosition = viewHolder.getAbsoluteAdapterPosition();
                int absoluteAdapterPosition = target.getAbsoluteAdapterPosition();
                selectActivity.toPosition = absoluteAdapterPosition;
                int fromIndex = selectActivity.fromPosition;
                // Same swap walk as the library screen, but with no null check on the list. Both
                // branches renumber from 1 afterwards: count is bumped before setPosition, so
                // index 0 gets 1.
                if (fromIndex < absoluteAdapterPosition) {
                    if (fromIndex < absoluteAdapterPosition) {
                        while (true) {
                            int nextIndex = fromIndex + 1;
                            Collections.swap(aiImages, fromIndex, nextIndex);
                            if (nextIndex == absoluteAdapterPosition) {
                                break;
                            }
                            fromIndex = nextIndex;
                        }
                    }
                    int size = aiImages.size();
                    int count = 0;
                    while (count < size) {
                        ImageSelectAI imageSelectAI = aiImages.get(count);
                        count++;
                        imageSelectAI.setPosition(count);
                    }
                } else {
                    int last = absoluteAdapterPosition + 1;
                    if (last <= fromIndex) {
                        while (true) {
                            Collections.swap(aiImages, fromIndex, fromIndex - 1);
                            if (fromIndex == last) {
                                break;
                            }
                            fromIndex--;
                        }
                    }
                    int size = aiImages.size();
                    int count = 0;
                    while (count < size) {
                        ImageSelectAI imageSelectAI = aiImages.get(count);
                        count++;
                        imageSelectAI.setPosition(count);
                    }
                }
                // The selected adapter gets the reordered list before notifyItemMoved runs on the
                // binding's rcvSelectedImage adapter.
                selectActivity.getSelectedAdapter().setData(aiImages);
                RecyclerView.Adapter aiAdapter = ((LibrarySelectBinding) selectActivity.getBinding()).rcvSelectedImage.getAdapter();
                if (aiAdapter != null) {
                    aiAdapter.notifyItemMoved(selectActivity.fromPosition, selectActivity.toPosition);
                }
                selectActivity.getEventLogger();
                Analytics.logEvent("LibraryScr_HoldPhoto_Clicked");
                return true;
            default:
                ReorderImageActivity reorderActivity = (ReorderImageActivity) this.activity;
                reorderActivity.eventLogger.getClass();
                // On this screen the event is logged before the positions are read, so it fires on
                // every onMove call.
                Analytics.logEvent("ReOrderScr_HoldPhoto_Clicked");
                reorderActivity.fromPosition = viewHolder.getAdapterPosition();
                reorderActivity.toPosition = target.getAdapterPosition();
                int current = reorderActivity.fromPosition;
                int to = reorderActivity.toPosition;
                // Each pass rereads toPosition and moves one step. updatePositions runs once, when
                // current reaches the target; if from equals to, the else loop calls it at once
                // without swapping.
                if (current < to) {
                    while (true) {
                        int toPosition = reorderActivity.toPosition;
                        ArrayList<Image> images = reorderActivity.images;
                        if (current >= toPosition) {
                            ReorderImageActivity.updatePositions(images);
                            break;
                        }
                        int nextIndex = current + 1;
                        Collections.swap(images, current, nextIndex);
                        current = nextIndex;
                    }
                } else {
                    while (true) {
                        int toPosition = reorderActivity.toPosition;
                        ArrayList<Image> images = reorderActivity.images;
                        if (current <= toPosition) {
                            ReorderImageActivity.updatePositions(images);
                            break;
                        }
                        Collections.swap(images, current, current - 1);
                        current--;
                    }
                }
                // Syncs the adapter's own list. Each adapter item takes the position of the
                // activity image with an equal path, and each match gets notifyItemChanged, so
                // duplicate paths notify more than once. The adapter list is then replaced
                // wholesale by the activity's order.
                PhotoOrderAdapter imageAdapter = reorderActivity.imageAdapter;
                if (imageAdapter != null) {
                    ArrayList items = (ArrayList) imageAdapter.images;
                    ArrayList<Image> images = reorderActivity.images;
                    // Skipped when the activity list is null or the adapter list is empty; the
                    // move is still reported below.
                    if (images != null && !items.isEmpty()) {
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            Image image = (Image) items.get(i);
                            Iterator<Image> imageIterator = images.iterator();
                            while (imageIterator.hasNext()) {
                                Image other = imageIterator.next();
                                if (Equality.areEqual(image.getPath(), other.getPath())) {
                                    image.setPosition(other.getPosition());
                                    imageAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                        items.clear();
                        items.addAll(images);
                    }
                }
                ReorderImageBinding binding = reorderActivity.binding;
                RecyclerView.Adapter listAdapter = binding.rcvImage.getAdapter();
                // Reports the move using the positions stored at the start of this case.
                listAdapter.notifyItemMoved(reorderActivity.fromPosition, reorderActivity.toPosition);
                return true;
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // No screen reacts to a selection change.
    }
}
