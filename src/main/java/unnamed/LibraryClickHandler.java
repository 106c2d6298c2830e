/*
 * Handles clicks for several library-screen views, with the kind byte choosing the action. Kind 0
 * is the main continue action, kind 1 only logs, kinds 2 and 3 open the media picker, and kinds 4
 * and 5 select the All and Video tabs. Any other kind selects the Photo tab. Each branch logs a
 * named analytics event first, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library.LibraryActivity;

import java.util.Collection;

public final class LibraryClickHandler implements ClickHandler {
   public final byte kind;
   public final LibraryActivity activity;

   public LibraryClickHandler(LibraryActivity var1, byte var2) {
      this.kind = var2;
      this.activity = var1;
   }

   @Override
   public Object invoke(Object var1) {
      byte var3 = this.kind;
      Unit var4 = Unit.INSTANCE;
      LibraryActivity var7 = this.activity;
      View var5 = (View)var1;
      // Although listed first, default still only catches kinds that match no numbered case.
      switch(var3) {
      default:
         var5.getClass();
         var7.getAnalytics();
         Analytics.logEvent("LibraryScr_PhotoTab_Clicked");
         LibraryTabs.selectTab(var7, MediaFilter.IMAGE);
         break;
      case 5:
         var5.getClass();
         var7.getAnalytics();
         Analytics.logEvent("LibraryScr_VideoTab_Clicked");
         LibraryTabs.selectTab(var7, MediaFilter.VIDEO);
         break;
      case 4:
         var5.getClass();
         var7.getAnalytics();
         Analytics.logEvent("LibraryScr_AllTab_Clicked");
         LibraryTabs.selectTab(var7, MediaFilter.ALL);
         break;
      case 3:
         var5.getClass();
         var7.getAnalytics();
         Analytics.logEvent("LibraryScr_NoPhoto_Select_Clicked");
         // Cases 2 and 3 make the same picker call and differ only in the event they log.
         var7.getMediaPicker().openPicker(var7, var7.getPickerOptions(), var7.pickerLauncher);
         break;
      case 2:
         var5.getClass();
         var7.getAnalytics();
         Analytics.logEvent("LibraryScr_LimitPhoto_Add_Clicked");
         var7.getMediaPicker().openPicker(var7, var7.getPickerOptions(), var7.pickerLauncher);
         break;
      case 1:
         var5.getClass();
         var7.getAnalytics();
         Analytics.logEvent("IAPdlg_Space_Clicked");
         break;
      case 0:
         int var2 = LibraryActivity.SCREEN_ID;
         var5.getClass();
         var7.getAnalytics();
         Analytics.logEvent("LibraryScr_BtnC4U_Clicked");
         Job var8 = var7.loadingJob;
         // Nothing more happens while a previous loading job is still active, so repeated taps
         // start no second dialog or job.
         if (var8 == null || true != var8.isActive()) {
            Collection var10 = var7.selectedImages;
            // With no selected images (null or empty), a loading dialog and a coroutine are
            // started. With a non-empty selection, autoNextDone is set and the editor opens at
            // once.
            if (var10 == null || var10.isEmpty()) {
               var7.selectedMedia.size();
               Job var9 = var7.loadJob;
               if (var9 != null) {
                  var9.isActive();
               }

               // The dialog receives openEditor as its action and two string resources to show.
               LoadingDialog var11 = new LoadingDialog(var7, var7::openEditor, ListOf.of(new Integer[]{R.string.adding_video_effects, R.string.almost_done}));
               var7.loadingDialog = var11;
               var11.show();
               var7.getAnalytics();
               Analytics.logEvent("LibraryScr_LoadingC4U_Show");
               // The job is kept in loadingJob so the activity check above sees it on later taps.
               var7.loadingJob = CoroutineBuilders.launch(LifecycleScopeHelper.getLifecycleScope(var7), null, new LibraryLoadCoroutine2(var7, var11, (Continuation)null), 3);
            } else {
               var7.autoNextDone = true;
               var7.openEditor();
            }
         }
      }

      return var4;
   }
}
