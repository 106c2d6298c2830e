/*
 * Runs one of three short coroutine bodies against a folder-selection activity, chosen by a
 * variant byte fixed at construction. create copies the variant and activity into a fresh instance
 * bound to the given continuation. invoke calls create and then invokeSuspend on that copy
 * directly, so a run never suspends, and it returns Unit unless the body throws. Variant 0 reads
 * the activity's folder load job, folder adapter and view binding, then shows either the empty
 * state or the folder list with one folder selected.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.slideshow.data.model.Folder;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One class holds three coroutine bodies chosen by variant. 0 refreshes the folder list UI; 1 and
 * 2 both only refresh the Next button (updateButtonState).
 */
public final class LibrarySelectImageAISuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Chooses the body. Only 0 has its own case; 1 and any other value reach the default branches,
	 * which run the same button refresh.
	 */
	public final byte variant;
	/**
	 * The activity whose job, adapter and views the body reads. It is passed on unchanged to every
	 * copy made by create.
	 */
	public final LibrarySelectImageAIActivity activity;

	/**
	 * Arity 2 given to SuspendLambda matches the (scope, continuation) shape of invoke; completion
	 * is the continuation that receives the body's outcome.
	 */
	public LibrarySelectImageAISuspendLambda(LibrarySelectImageAIActivity activity, Continuation completion, byte variant) {
		super(2, completion);
		this.variant = variant;
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		byte variant = this.variant;
		LibrarySelectImageAIActivity activity = this.activity;
		switch (variant) {

			case 0:
				// Every branch keeps the variant it started with, so a copy runs the same body as
				// the lambda it came from.
				return (Continuation )(new LibrarySelectImageAISuspendLambda(activity, completion, (byte)0));
			case 1:
				return (Continuation )(new LibrarySelectImageAISuspendLambda(activity, completion, (byte)1));
			default:
				return (Continuation )(new LibrarySelectImageAISuspendLambda(activity, completion, (byte)2));
		}
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		switch(variant) {
			case 0:
				((LibrarySelectImageAISuspendLambda)this.create(scope, (Continuation)completion)).invokeSuspend(unit);
				return unit;
			case 1:
				((LibrarySelectImageAISuspendLambda)this.create(scope, (Continuation)completion)).invokeSuspend(unit);
				return unit;
			default:
				((LibrarySelectImageAISuspendLambda)this.create(scope, (Continuation)completion)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		byte variant = this.variant;
		LibrarySelectImageAIActivity activity = this.activity;
		switch(variant) {
			case 0:
				// Each branch hands the resumed result to ResultUtils.throwIfError before it
				// touches the activity.
				ResultUtils.throwIfError(result);
				Job folderJob = activity.folderLoadJob;
				// Nothing happens unless the folder load job exists and is still active and the
				// activity reports itself alive, so a run after cancellation or teardown leaves
				// the views as they are.
				if (folderJob != null && folderJob.isActive() && activity.isActivityAlive()) {
					// An empty folder list switches to the empty state: the light plus view is
					// made invisible, the plain plus view visible, and the select bar and loading
					// animation are hidden.
					if (((ArrayList) activity.folderAdapter().items).isEmpty()) {
						LibrarySelectBinding binding = (LibrarySelectBinding) activity.getBinding();
						LinearLayoutCompat llViewPlusLight = binding.llViewPlusLight;
						ViewAnimHelper.setInvisible(llViewPlusLight);
						LinearLayoutCompat llViewPlus = binding.llViewPlus;
						ViewAnimHelper.setVisible(llViewPlus);
						ConstraintLayout llSelect = binding.llSelect;
						ViewAnimHelper.hide(llSelect);
						LottieAnimationView lottieSetup = binding.loadingAnim;
						ViewAnimHelper.hide(lottieSetup);
					} else {
						FolderListAdapter folderAdapter = activity.folderAdapter();
						ArrayList items = (ArrayList) folderAdapter.items;
						int selectedIndex = folderAdapter.selectedPosition;
						Folder selectedFolder;
						// The current selection is kept only when the stored position is set,
						// getOrNull finds a folder there, and that folder is still flagged
						// selected. Example: position 2 over folders named Recent, all, Camera,
						// with Camera unflagged, falls through to the search, which stops at index
						// 1 because the name check ignores case.
						if (selectedIndex == -1 || (selectedFolder = (Folder) ListUtils2.getOrNull(selectedIndex, items)) == null || !selectedFolder.isSelected()) {
							// No valid selection: take the "All" folder, else the first named folder, else the first item
							int targetIndex = -1;
							int index = 0;
							Iterator iterator = items.iterator();
							while (iterator.hasNext()) {
								String folderName = ((Folder) iterator.next()).getFolderName();
								if (folderName != null && folderName.equalsIgnoreCase("All")) {
									targetIndex = index;
									break;
								}
								index++;
							}
							if (targetIndex == -1) {
								index = 0;
								Iterator namedIterator = items.iterator();
								while (namedIterator.hasNext()) {
									if (((Folder) namedIterator.next()).getFolderName() != null) {
										targetIndex = index;
										break;
									}
									index++;
								}
							}
							// Reached only when no folder has a name at all. The list is not empty
							// in this branch, so index 0 exists.
							if (targetIndex == -1) {
								targetIndex = 0;
							}
							// The position is stored before the folder is flagged, and
							// notifyItemChanged redraws just that row; no other row is notified
							// here.
							folderAdapter.selectedPosition = targetIndex;
							Folder folder = (Folder) ListUtils2.getOrNull(targetIndex, items);
							if (folder != null) {
								folder.setSelected(true);
								folderAdapter.notifyItemChanged(folderAdapter.selectedPosition);
							}
						}
						// Whichever selection path ran, the folder list is then shown and the plus
						// view hidden.
						LibrarySelectBinding binding = (LibrarySelectBinding) activity.getBinding();
						RecyclerView rvFolderList = binding.rvFolder;
						ViewAnimHelper.setVisible(rvFolderList);
						LinearLayoutCompat llViewPlus = binding.llViewPlus;
						ViewAnimHelper.hide(llViewPlus);
					}
				}
				return Unit.INSTANCE;
			case 1:
				ResultUtils.throwIfError(result);
				// Variants 1 and 2 do identical work; only the variant byte tells them apart.
				LibrarySelectImageAIHelper.updateButtonState(activity);
				return Unit.INSTANCE;

			default:
				ResultUtils.throwIfError(result);
				LibrarySelectImageAIHelper.updateButtonState(activity);
				return Unit.INSTANCE;
		}
	}
}
