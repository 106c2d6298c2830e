package unnamed;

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
 * 2 both only call updateSelectionState.
 */
public final class LibrarySelectImageAISuspendLambda extends BaseSuspendLambda implements Function2 {
	public final byte variant;
	public final LibrarySelectImageAIActivity activity;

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
				ResultUtils.throwIfError(result);
				Job folderJob = activity.folderJob;
				// Changes nothing unless the folder job is still active and the UI is ready.
				if (folderJob != null && folderJob.isActive() && activity.isUiReady()) {
					// With no folders, shows the add prompt and hides the selection area and the
					// loading animation.
					if (((ArrayList) activity.getFolderAdapter().items).isEmpty()) {
						LibrarySelectBinding binding = (LibrarySelectBinding) activity.getBinding();
						LinearLayoutCompat llViewPlusLight = binding.llViewPlusLight;
						ViewAnimHelper.invisible(llViewPlusLight);
						LinearLayoutCompat llViewPlus = binding.llViewPlus;
						ViewAnimHelper.visible(llViewPlus);
						ConstraintLayout llSelect = binding.llSelect;
						ViewAnimHelper.gone(llSelect);
						LottieAnimationView lottieSetup = binding.lottieSetup;
						ViewAnimHelper.gone(lottieSetup);
					} else {
						FolderListAdapter folderAdapter = activity.getFolderAdapter();
						ArrayList items = (ArrayList) folderAdapter.items;
						int selectedIndex = folderAdapter.selectedIndex;
						Folder selectedFolder;
						// A selection is kept only when its index holds a folder that is marked
						// selected.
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
							if (targetIndex == -1) {
								targetIndex = 0;
							}
							// Index 0 always exists here, because this branch runs only for a
							// non-empty list.
							folderAdapter.selectedIndex = targetIndex;
							Folder folder = (Folder) ListUtils2.getOrNull(targetIndex, items);
							if (folder != null) {
								folder.setSelected(true);
								folderAdapter.notifyItemChanged(folderAdapter.selectedIndex);
							}
						}
						LibrarySelectBinding binding = (LibrarySelectBinding) activity.getBinding();
						RecyclerView rvFolderList = binding.rvFolderList;
						ViewAnimHelper.visible(rvFolderList);
						LinearLayoutCompat llViewPlus = binding.llViewPlus;
						ViewAnimHelper.gone(llViewPlus);
					}
				}
				return Unit.INSTANCE;
			case 1:
				ResultUtils.throwIfError(result);
				activity.updateSelectionState();
				return Unit.INSTANCE;

			default:
				ResultUtils.throwIfError(result);
				activity.updateSelectionState();
				return Unit.INSTANCE;
		}
	}
}
