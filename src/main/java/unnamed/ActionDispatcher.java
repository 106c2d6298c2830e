/*
 * Routes UI callbacks from many screens through one ClickHandler. Each instance pairs a target
 * object with a mode byte, and invoke casts the target to the type that mode expects and runs that
 * mode's action. Most branches react to a button or row click by logging an analytics event,
 * setting a dialog flag, running a stored callback or dismissing, and then return Unit.INSTANCE.
 * Modes 1, 6 and 10 return a computed value instead. Modes 18 and 19 share a folder-selection
 * swap, then either launch a picker intent or reload the media grid.
 */
package unnamed;

import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.canhub.cropper.CropImageActivity;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.ads.listapp.EcoListAppExKt;
import com.obrinex.ads.model.response.AppAds;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Folder;
import com.jalnorex.slideshow.data.model.ImageSelectAI;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;
import com.jalnorex.slideshow.features.paywall.paywall_seven.PaywallSevenActivity;
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ActionDispatcher implements ClickHandler {
    /**
     * Picks the branch in invoke: 0 through 28 each have a case, and any other value, including
     * negatives, falls to the default image-row branch.
     */
    public final byte mode;
    /**
     * Receiver of the action; its runtime type must match what the chosen mode casts it to, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            // ctaClicked is set before dismiss(), so the flag is already true while the dialog is
            // being dismissed.
            case 0:
                ((UsageDialog) target).ctaClicked = true;
                Analytics.logEvent("DlgUsage_CTA_Clicked");
                ((UsageDialog) target).dismiss();
                return Unit.INSTANCE;
            case 1:
                // Identity, not equals, is tested, so a collection that holds itself prints a
                // marker instead of recursing into its own toString.
                if (arg == ((kotlin.collections.AbstractCollection) target)) {
                    return "(this Collection)";
                }
                return String.valueOf(arg);
            case 2:
                // loadingView may be null, and then the click does nothing.
                View loadingView = ((BaseActivity) target).loadingView;
                if (loadingView != null) {
                    ViewAnimHelper.hide(loadingView);
                }
                return Unit.INSTANCE;
            case 3:
                ((AiFeatureDialog) target).dismiss();
                return Unit.INSTANCE;
            // processing is set before dismiss(); case 11 checks the same flag and refuses further
            // submits once it is true.
            case 4:
                ((AiDialog) target).processing = true;
                Analytics.logEvent("AIError3_Retry_Clicked");
                ((AiDialog) target).dismiss();
                return Unit.INSTANCE;
            // The dialog is dismissed first and the callback runs afterwards; case 13 uses the
            // reverse order.
            case 5:
                ((AppDialog) target).dismiss();
                ((LazyProvider2) ((AppDialog) target).callback).invoke();
                return Unit.INSTANCE;
            case 6:
                // arg must be an Integer position into the adapter's items; the lookup goes
                // through ListUtils2.getOrNull and its result is returned unchanged.
                return ListUtils2.getOrNull((Integer) arg, (List) ((FolderAdapter) target).items);
            case 7:
                // Only the retry callback runs here; this branch does not dismiss the dialog.
                Analytics.logEvent("Crop_FailedDlg_Retry_Clicked");
                ((RetryAction) ((AppDialog) target).callback).invoke();
                return Unit.INSTANCE;
            case 8:
                ((CropImageActivity) target).setResultCancel();
                return Unit.INSTANCE;
            case 9:
                Analytics.logEvent("DownloadDlg_Close_Clicked");
                // closeListener is optional: when it is null the click only logs the event, and
                // the dialog is not dismissed here either way.
                Function0 dismissAction = ((DownloadDialog) target).closeListener;
                if (dismissAction != null) {
                    dismissAction.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                // arg must be the loaded AppAds, and whatever onAppAdsLoaded returns becomes the
                // result of invoke.
                return EcoListAppExKt.onAppAdsLoaded((EcoListAppActivity) target, (AppAds) arg);
            case 11:
                Unit unit = Unit.INSTANCE;
                AiDialog aiDialog = (AiDialog) target;
                // processing allows only one submit. Once it is true, every later click returns
                // at once.
                if (!aiDialog.processing) {
                    // Normalises the typed code, for example "  abc12 " is trimmed to "abc12" and
                    // uppercased to "ABC12"; a null text leaves code null, which becomes "" below.
                    Editable text = ((CouponInputBinding) aiDialog.getBinding()).couponEdit.getText();
                    String code = null;
                    String rawText;
                    String trimmed;
                    if (text != null && (rawText = text.toString()) != null && (trimmed = StringUtils.trim(rawText).toString()) != null) {
                        // Locale.ROOT keeps the uppercase result the same on every device,
                        // whatever the user's language.
                        Locale locale = Locale.ROOT;
                        String upperCase = trimmed.toUpperCase(locale);
                        code = upperCase;
                    }
                    if (code == null) {
                        code = "";
                    }
                    // An empty code shows the error with a null message and leaves processing
                    // false, so the user can correct the input and submit again.
                    if (code.length() == 0) {
                        ((AiDialog) target).showErrorMessage(null);
                        return unit;
                    }
                    // Hides the keyboard using the coupon field's window token before the dialog
                    // switches into its busy state.
                    Object systemService = ((AiDialog) target).activity.getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(((CouponInputBinding) ((AiDialog) target).getBinding()).couponEdit.getWindowToken(), 0);
                    ((AiDialog) target).processing = true;
                    ((CouponInputBinding) ((AiDialog) target).getBinding()).applyButton.setText("");
                    // The busy state clears the button label, shows this progress view (visibility
                    // 0 is View.VISIBLE) and disables the input; then closeAction receives the
                    // normalised code.
                    View progressView = ((CouponInputBinding) ((AiDialog) target).getBinding()).applyProgress;
                    progressView.setVisibility(0);
                    ((CouponInputBinding) ((AiDialog) target).getBinding()).couponEdit.setEnabled(false);
                    ((DialogCallback) ((AiDialog) target).closeAction).invoke(code);
                    return unit;
                }
                return unit;
            case 12:
                // Hides the warning banner held in the edit-video binding.
                View relativeLayout = ((EditVideoBinding) target).warningLayout;
                ViewAnimHelper.hide(relativeLayout);
                return Unit.INSTANCE;
            // The callback runs while the dialog is still showing, and dismiss() follows it.
            case 13:
                ((ButtonAction) ((AppDialog) target).callback).invoke();
                ((AppDialog) target).dismiss();
                return Unit.INSTANCE;
            case 14:
                // arg must be a non-null Boolean; the purchased flag is written to prefs before
                // the activity check, so it is saved even when no listener is called.
                boolean purchased = ((Boolean) arg).booleanValue();
                ((BillingManager) target).prefs.putBoolean("PREFS_PURCHASED", purchased);
                Activity activity = ((BillingManager) target).activity;
                // The listener is only notified while the activity is neither destroyed nor
                // finishing, and its first argument is always true.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    ((BillingManager) target).listener.onPurchaseResult(true, purchased);
                }
                return Unit.INSTANCE;
            // Sets processing, runs the add-photo action, logs the click and then dismisses, in
            // that order.
            case 15:
                ((AiDialog) target).processing = true;
                ((VideoAIAddPhotoAction) ((AiDialog) target).closeAction).invoke();
                Analytics.logEvent("InvalidRatioDlg_OK_Clicked");
                ((AiDialog) target).dismiss();
                return Unit.INSTANCE;
            case 16:
                // Only a RecyclerAdapter host reacts; a null adapter or one of another type makes
                // the click do nothing.
                RecyclerView.Adapter<?> bindingAdapter = ((HeaderViewHolder) target).getBindingAdapter();
                Object recyclerAdapter = bindingAdapter instanceof RecyclerAdapter ? (RecyclerAdapter) bindingAdapter : null;
                if (recyclerAdapter != null) {
                    Function0 supplier = ((RecyclerAdapter) recyclerAdapter).clickListener;
                    if (supplier != null) {
                        supplier.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                // The category click reaches the adapter's onItemClick with the holder's absolute
                // position boxed as an Integer; any other adapter type or a null handler skips it.
                RecyclerView.Adapter<?> categoryBindingAdapter = ((CategoryAIStudioViewHolder) target).getBindingAdapter();
                Object categoryAdapter = categoryBindingAdapter instanceof CategoryAdapter ? (CategoryAdapter) categoryBindingAdapter : null;
                if (categoryAdapter != null) {
                    ClickHandler clickHandler = ((CategoryAdapter) categoryAdapter).onItemClick;
                    if (clickHandler != null) {
                        clickHandler.invoke(Integer.valueOf(((CategoryAIStudioViewHolder) target).getAbsoluteAdapterPosition()));
                    }
                }
                return Unit.INSTANCE;
            case 18:
                FolderListAdapter folderListAdapter = ((FolderViewHolder) target).viewModel;
                int absoluteAdapterPosition = ((FolderViewHolder) target).getAbsoluteAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound, and
                // such a click is ignored.
                Integer position = absoluteAdapterPosition != -1 ? absoluteAdapterPosition : null;
                if (position != null) {
                    int clickedIndex = position.intValue();
                    Analytics.logEvent("OptLibrary_Folder_Clicked");
                    // Moves the selection, for example from 2 to 5: folder 2 is deselected and row
                    // 2 refreshed, selectedPosition becomes 5, and folder 5 is selected and
                    // refreshed. Clicking the row that is already selected skips the swap but
                    // still continues below.
                    int previousIndex = folderListAdapter.selectedPosition;
                    ArrayList folders = (ArrayList) folderListAdapter.items;
                    if (clickedIndex != previousIndex) {
                        // When no folder exists at previousIndex the lookup yields null and only
                        // the new row is marked.
                        Folder previousFolder = (Folder) ListUtils2.getOrNull(previousIndex, folders);
                        if (previousFolder != null) {
                            previousFolder.setSelected(false);
                            folderListAdapter.notifyItemChanged(folderListAdapter.selectedPosition);
                        }
                        folderListAdapter.selectedPosition = clickedIndex;
                        ((Folder) folders.get(clickedIndex)).setSelected(true);
                        folderListAdapter.notifyItemChanged(folderListAdapter.selectedPosition);
                    }
                    LibrarySelectImageAIActivity librarySelectImageAIActivity = folderListAdapter.imageActivity;
                    Folder clickedFolder = (Folder) folders.get(clickedIndex);
                    // The activity's view state is reset before either branch runs, including for
                    // the picker entry.
                    LibrarySelectImageAIHelper.resetViewState(librarySelectImageAIActivity);
                    String folderPath = clickedFolder.getFolderPath();
                    // The sentinel path "__google_photos__" marks a picker entry, not a folder on
                    // the device.
                    if (Equality.areEqual(folderPath, "__google_photos__")) {
                        // Google Photos entry opens the Photos app picker instead of a local folder
                        try {
                            // A selectionLimit of 1 asks for a single image; any other limit adds
                            // the ALLOW_MULTIPLE extra.
                            boolean allowMultiple = librarySelectImageAIActivity.selectionLimit != 1;
                            Intent intent = new Intent("android.intent.action.GET_CONTENT");
                            intent.setType("image/*");
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setPackage("com.google.android.apps.photos");
                            if (allowMultiple) {
                                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            }
                            // Every throwable from building or launching the intent is swallowed,
                            // so a failed launch leaves the screen as it was without a message.
                            librarySelectImageAIActivity.pickerLauncher.launch(intent);
                        } catch (Throwable ignored) {
                        }
                    } else {
                        // Running jobs are cancelled and the image grid is shown before the folder
                        // checks below.
                        LibrarySelectImageAIHelper.cancelJobs(librarySelectImageAIActivity);
                        RecyclerView recyclerView = ((LibrarySelectBinding) librarySelectImageAIActivity.getBinding()).rvImages;
                        ViewAnimHelper.setVisible(recyclerView);
                        // With a folder already open, the click stops here when either name is
                        // null or both names match; for example a second click on "Camera" while
                        // "Camera" is shown does not reload. The first pick skips these checks.
                        if (librarySelectImageAIActivity.currentFolder != null) {
                            if (clickedFolder.getFolderName() == null) {
                                return Unit.INSTANCE;
                            }
                            Folder shownFolder = librarySelectImageAIActivity.currentFolder;
                            if ((shownFolder != null ? shownFolder.getFolderName() : null) == null) {
                                return Unit.INSTANCE;
                            }
                            Folder activeFolder = librarySelectImageAIActivity.currentFolder;
                            if (Equality.areEqual(activeFolder != null ? activeFolder.getFolderName() : null, clickedFolder.getFolderName())) {
                                return Unit.INSTANCE;
                            }
                        }
                        // currentFolder is updated before loading starts, so the next click is
                        // compared against this folder.
                        librarySelectImageAIActivity.currentFolder = clickedFolder;
                        LottieAnimationView lottieAnimationView = ((LibrarySelectBinding) librarySelectImageAIActivity.getBinding()).loadingAnim;
                        ViewAnimHelper.setVisible(lottieAnimationView);
                        // Empties the grid and marks its loading unfinished while the Lottie
                        // animation is shown.
                        LibrarySelectAdapter imageListAdapter = librarySelectImageAIActivity.getAdapter();
                        imageListAdapter.items.clear();
                        imageListAdapter.loadFinished = false;
                        librarySelectImageAIActivity.getAdapter().notifyDataSetChanged();
                        // When media cannot be loaded the method returns here, leaving the grid
                        // empty and the loading animation visible.
                        if (!librarySelectImageAIActivity.canLoadMedia()) {
                            return Unit.INSTANCE;
                        }
                        String selectedPath = clickedFolder.getFolderPath();
                        // Jobs are cancelled again right before loadJob is replaced, so the
                        // earlier loader is stopped before its reference is lost.
                        LibrarySelectImageAIHelper.cancelJobs(librarySelectImageAIActivity);
                        librarySelectImageAIActivity.loadJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(librarySelectImageAIActivity), Defaults3.DEFAULT_CONFIG, new FolderImageLoader(selectedPath, librarySelectImageAIActivity, null), 2);
                        // Joins the folder label string, a space and the folder name to form the
                        // header text.
                        String folderTitle = BundleUtils.concat(librarySelectImageAIActivity.getString(R.string.folder), " ", clickedFolder.getFolderName());
                        // Picks the header: a non-empty name other than "All" shows folderTitle; a
                        // name matching "All" shows the all_image string; an empty or null name
                        // clears the text. For example "All" fails the first test and has length
                        // 3, so all_image is shown.
                        if (clickedFolder.getFolderName() != null && clickedFolder.getFolderName().length() != 0 && !StringUtils2.textEquals(clickedFolder.getFolderName(), "All")) {
                            ((LibrarySelectBinding) librarySelectImageAIActivity.getBinding()).tvFolderName.setText(folderTitle);
                        } else if (clickedFolder.getFolderName() != null) {
                            String folderName = clickedFolder.getFolderName();
                            if (folderName.length() != 0) {
                                ((LibrarySelectBinding) librarySelectImageAIActivity.getBinding()).tvFolderName.setText(librarySelectImageAIActivity.getResources().getString(R.string.all_image));
                            } else {
                                ((LibrarySelectBinding) librarySelectImageAIActivity.getBinding()).tvFolderName.setText("");
                            }
                        } else {
                            ((LibrarySelectBinding) librarySelectImageAIActivity.getBinding()).tvFolderName.setText("");
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                // Same selection swap as mode 18, but for the library screen: it calls
                // onFolderPicked, and its picker accepts both images and videos.
                FolderListAdapterLib folderListAdapterLib = ((FolderViewHolder2) target).folderModel;
                int libraryPosition = ((FolderViewHolder2) target).getAbsoluteAdapterPosition();
                Integer libraryIndex = libraryPosition != -1 ? libraryPosition : null;
                if (libraryIndex != null) {
                    int pickedIndex = libraryIndex.intValue();
                    Analytics.logEvent("OptLibrary_Folder_Clicked");
                    int lastIndex = folderListAdapterLib.selectedPosition;
                    ArrayList libraryFolders = (ArrayList) folderListAdapterLib.items;
                    if (pickedIndex != lastIndex) {
                        Folder lastFolder = (Folder) ListUtils2.getOrNull(lastIndex, libraryFolders);
                        if (lastFolder != null) {
                            lastFolder.setSelected(false);
                            folderListAdapterLib.notifyItemChanged(folderListAdapterLib.selectedPosition);
                        }
                        folderListAdapterLib.selectedPosition = pickedIndex;
                        ((Folder) libraryFolders.get(pickedIndex)).setSelected(true);
                        folderListAdapterLib.notifyItemChanged(folderListAdapterLib.selectedPosition);
                    }
                    LibraryActivity libraryActivity = folderListAdapterLib.libraryActivity;
                    Folder pickedFolder = (Folder) libraryFolders.get(pickedIndex);
                    libraryActivity.onFolderPicked();
                    String pickedPath = pickedFolder.getFolderPath();
                    if (Equality.areEqual(pickedPath, "__google_photos__")) {
                        // Google Photos entry opens the Photos app picker for images and videos
                        try {
                            Intent mediaIntent = new Intent("android.intent.action.GET_CONTENT");
                            mediaIntent.setType("*/*");
                            mediaIntent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                            mediaIntent.addCategory("android.intent.category.OPENABLE");
                            mediaIntent.setPackage("com.google.android.apps.photos");
                            mediaIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            libraryActivity.pickerLauncher.launch(mediaIntent);
                        } catch (Throwable ignored) {
                        }
                    } else {
                        RecyclerView folderList = ((MediaPickerBinding) libraryActivity.getBinding()).rcvListImage;
                        ViewAnimHelper.setVisible(folderList);
                        // The reload path is skipped only when no folder is open yet, the picked
                        // name matches "All" and allImages is already loaded; then the folder is
                        // just recorded and the header set to the all_media string.
                        if (libraryActivity.currentFolder != null || !StringUtils2.textEquals(pickedFolder.getFolderName(), "All") || libraryActivity.allImages == null) {
                            // prepareReload runs before the same-folder check, so it runs even
                            // when that check returns early.
                            MediaUtil.prepareReload(libraryActivity);
                            // With a folder already open, a null name on either side or a matching
                            // name ends the click with no reload.
                            if (libraryActivity.currentFolder != null) {
                                if (pickedFolder.getFolderName() == null) {
                                    return Unit.INSTANCE;
                                }
                                Folder openFolder = libraryActivity.currentFolder;
                                if ((openFolder != null ? openFolder.getFolderName() : null) == null) {
                                    return Unit.INSTANCE;
                                }
                                Folder previousLibraryFolder = libraryActivity.currentFolder;
                                if (Equality.areEqual(previousLibraryFolder.getFolderName(), pickedFolder.getFolderName())) {
                                    return Unit.INSTANCE;
                                }
                            }
                            libraryActivity.currentFolder = pickedFolder;
                            // isLoaded is cleared before startLoading so the screen treats the new
                            // folder as not yet loaded.
                            libraryActivity.isLoaded = false;
                            libraryActivity.startLoading();
                            LibraryAdapter mediaAdapter = libraryActivity.getLibraryAdapter();
                            ArrayList mediaItems = (ArrayList) mediaAdapter.items;
                            // The adapter is cleared and refreshed only when it holds items, which
                            // avoids a redundant full refresh of an empty list.
                            if (!mediaItems.isEmpty()) {
                                mediaItems.clear();
                                mediaAdapter.loadFinished = false;
                                mediaAdapter.notifyDataSetChanged();
                            }
                            // The next step for the picked folder is deferred by 250 ms through
                            // SwitchAction mode 10.
                            ViewAnimHelper.runDelayed(250L, new SwitchAction(libraryActivity, pickedFolder, (byte) 10));
                        } else {
                            libraryActivity.currentFolder = pickedFolder;
                            ((MediaPickerBinding) libraryActivity.getBinding()).txtFolderName.setText(libraryActivity.getString(R.string.all_media));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 20:
                // arg is the clicked FolderItem; selectedIndex comes from indexOf, which matches
                // the first element equal to it.
                FolderItem folderItem = (FolderItem) arg;
                FolderAdapter folderAdapter = (FolderAdapter) target;
                ArrayList itemList = (ArrayList) folderAdapter.items;
                folderAdapter.selectedIndex = itemList.indexOf(folderItem);
                // Every item still flagged as selected is cleared and its row refreshed, so more
                // than one stale selection is handled, then the chosen row is marked and
                // refreshed.
                Iterator it = itemList.iterator();
                while (it.hasNext()) {
                    FolderItem otherItem = (FolderItem) it.next();
                    if (otherItem.selected) {
                        otherItem.selected = false;
                        folderAdapter.notifyItemChanged(itemList.indexOf(otherItem));
                    }
                }
                ((FolderItem) itemList.get(folderAdapter.selectedIndex)).selected = true;
                folderAdapter.notifyItemChanged(folderAdapter.selectedIndex);
                ((DialogActionHandler) folderAdapter.onSelect).invoke(folderItem.value);
                return Unit.INSTANCE;
            case 21:
                ((PermissionAction) target).invoke();
                return Unit.INSTANCE;
            case 22:
                ((Function0) ((AppDialog) target).callback).invoke();
                Analytics.logEvent("PaywallErrorDlg_OK_Clicked");
                return Unit.INSTANCE;
            case 23:
                Analytics.logEvent("AIMaintenanceDlg_OK_Clicked");
                ((MaintenanceDialog) target).callback.invoke();
                return Unit.INSTANCE;
            case 24:
                ((PermissionDialog) target).isDismissedByUser = true;
                ((PermissionDialog) target).callback.invoke();
                return Unit.INSTANCE;
            case 25:
                // Acts only while the holder is bound and its row is not already the owner's
                // selected index, so tapping the selected row again does nothing.
                if (((MusicViewHolder) target).getAdapterPosition() != -1 && ((MusicViewHolder) target).owner.selectedIndex != ((MusicViewHolder) target).selectedPosition) {
                    ((MusicViewHolder) target).owner.selectItem(((MusicViewHolder) target).selectedPosition);
                    MusicController controller = ((MusicViewHolder) target).owner.playbackState;
                    controller.activity.getAnalytics();
                    Analytics.logEvent("EditScr_Music_Silent_Clicked");
                    // The audio path and offset are cleared before the reload, so the player picks
                    // up the empty track.
                    controller.activity.getMusicState().audioPath = "";
                    controller.activity.getMusicState().musicOffset = 0;
                    controller.activity.getPlayer().reload();
                }
                return Unit.INSTANCE;
            case 26:
                PaywallSevenActivity paywallSevenActivity = (PaywallSevenActivity) target;
                // When the CTA text equals the retry string, the click queries product details
                // again instead of starting a purchase.
                if (Equality.areEqual(((TextView) paywallSevenActivity.purchaseView()).getText().toString(), paywallSevenActivity.getString(R.string.retry))) {
                    paywallSevenActivity.getIapUtils().queryProductDetails();
                } else {
                    String productId = paywallSevenActivity.selectedProductId;
                    // Without a network connection the purchase is not started and a short toast
                    // (duration 0 is LENGTH_SHORT) appears instead.
                    if (ConnectivityUtils.isNetworkAvailable(paywallSevenActivity.getPurchaseHelper().context)) {
                        paywallSevenActivity.getAnalytics();
                        String paywallCount = ListUtils.stringOf(paywallSevenActivity.countList);
                        String fromScreen = paywallSevenActivity.from;
                        // Both analytics events carry the product id, the paywall count converted
                        // to a string and the source screen.
                        Bundle bundle = BundleUtils.bundleOf("package_name", productId, "paywall_count", paywallCount);
                        bundle.putString("from_screen", fromScreen);
                        Analytics.sendEvent(new AnalyticsEvent2(bundle, "Paywall7_CTA_Clicked"));
                        paywallSevenActivity.getAnalytics();
                        Analytics.sendEvent(EventFactory.createEvent(productId, ListUtils.stringOf(paywallSevenActivity.countList), paywallSevenActivity.from));
                        // The loading view is made visible before buy() is called, and the
                        // purchase result goes to DispatchLambda mode 29 together with the product
                        // id.
                        View loadingRoot = paywallSevenActivity.loadingView();
                        ViewAnimHelper.setVisible(loadingRoot);
                        paywallSevenActivity.getIapUtils().buy(productId, new DispatchLambda(paywallSevenActivity, productId, (byte) 29));
                    } else {
                        Toast.makeText(paywallSevenActivity, paywallSevenActivity.getString(R.string.no_internet), 0).show();
                    }
                }
                return Unit.INSTANCE;
            case 27:
                // Mirrors mode 26 for the sixth paywall, with its own binding, event name, billing
                // helper and ActionHandler3 mode 0 result callback.
                PaywallSixActivity paywallSixActivity = (PaywallSixActivity) target;
                if (Equality.areEqual(((ActivityPaywallSixBinding) paywallSixActivity.getBinding()).ctaText.getText().toString(), paywallSixActivity.getString(R.string.retry))) {
                    paywallSixActivity.reloadProducts();
                } else {
                    String productId = paywallSixActivity.selectedProductId;
                    if (ConnectivityUtils.isNetworkAvailable(paywallSixActivity.getAppContainer().context)) {
                        paywallSixActivity.getAnalytics();
                        String paywallCount = ListUtils.stringOf(paywallSixActivity.paywallCount);
                        String fromScreen = paywallSixActivity.fromScreen;
                        Bundle bundle = BundleUtils.bundleOf("package_name", productId, "paywall_count", paywallCount);
                        bundle.putString("from_screen", fromScreen);
                        Analytics.sendEvent(new AnalyticsEvent2(bundle, "Paywall6_CTA_Clicked"));
                        paywallSixActivity.getAnalytics();
                        Analytics.sendEvent(EventFactory.createEvent(productId, ListUtils.stringOf(paywallSixActivity.paywallCount), paywallSixActivity.fromScreen));
                        ConstraintLayout loadingRoot = ((ActivityPaywallSixBinding) paywallSixActivity.getBinding()).loadingLayout.root;
                        ViewAnimHelper.setVisible(loadingRoot);
                        paywallSixActivity.getBilling().buy(productId, new ActionHandler3(paywallSixActivity, productId, (byte) 0));
                    } else {
                        Toast.makeText(paywallSixActivity, paywallSixActivity.getString(R.string.no_internet), 0).show();
                    }
                }
                return Unit.INSTANCE;
            // Unlike case 24, this branch logs the allow click and dismisses the dialog after the
            // callback.
            case 28:
                ((PermissionDialog) target).isDismissedByUser = true;
                Analytics.logEvent("StoragePerDlg_Allow_Clicked");
                ((PermissionDialog) target).callback.invoke();
                ((PermissionDialog) target).dismiss();
                return Unit.INSTANCE;
            default:
                // Any mode without a case lands here, and the target must then be an
                // ImageViewHolder.
                Analytics.logEvent("LibraryScr_Xphoto_Clicked");
                int adapterPosition = ((ImageViewHolder) target).getAdapterPosition();
                ImageAdapter imageAdapter = ((ImageViewHolder) target).adapter;
                // The position must be bound and inside the images list before its path is read;
                // the path is then posted to the host's content view through SwitchRunnable mode
                // 5, and a null host skips that step.
                if (adapterPosition != -1 && adapterPosition < imageAdapter.images.size()) {
                    String path = ((ImageSelectAI) imageAdapter.images.get(adapterPosition)).getPath();
                    BaseActivity baseActivity = imageAdapter.host;
                    if (baseActivity != null) {
                        ((LibrarySelectBinding) baseActivity.getBinding()).contentView.post(new SwitchRunnable(path, baseActivity, (byte) 5));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
