/*
 * Carries one of several HomeFragment actions as a Kotlin no-argument function, picked by mode
 * when invoke runs. Mode 0 returns a view model; every other mode acts on the fragment and returns
 * Unit. Those actions show or hide the AI template section, open the create screen, launch the
 * permission request, show the AI feature dialog, open a random create item's detail screen,
 * dismiss the maintenance dialog or start a new slideshow. Modes 0 and 6 call requireActivity or
 * requireContext, which throw when the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AITemplate;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.extension.RecyclerViewExKt$speedyRatioLayout$1;
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class FragmentAction2 implements Function0 {
   public final byte mode;
   public final HomeFragment fragment;

   public FragmentAction2(HomeFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      HomeFragment fragment = this.fragment;
      switch (mode) {
         case 0: {
            // The provider is scoped to the activity, so every fragment in that activity gets the
            // same AiStudioViewModel2 instance.
            return (new ViewModelProvider(Objects.requireNonNull(fragment.requireActivity()))).get(AiStudioViewModel2.class);
         }
         case 1: {
            // Does nothing until the fragment reports its view ready, since the binding is read
            // next.
            if (fragment.isViewReady()) {
               androidx.databinding.ViewDataBinding binding = fragment.binding;
               binding.getClass();
               HomeMenuBinding menuBinding = (HomeMenuBinding) binding;
               View themeLayout = menuBinding.themeLayout;
               AppCompatTextView comingSoonText = menuBinding.comingSoonText;
               ConstraintLayout aiTemplateLayout = menuBinding.aiTemplateLayout;
               AppCompatTextView viewAllText = menuBinding.viewAllText;
               String versionUi = ((MemoriesViewModel) fragment.getViewModel()).getPrefs().getString("main_version_ui");
               MemoriesViewModel viewModel = (MemoriesViewModel) fragment.getViewModel();
               // The section shows only for UI version "1" or "2", and only when the user has
               // purchased or the config turns on the main menu; otherwise it is hidden.
               if ((viewModel.getPrefs().getBoolean("PREFS_PURCHASED") || viewModel.getFeaturesAIConfig().is_show_menu_main()) && (versionUi.equals("1") || versionUi.equals("2"))) {
                  // With the menu flag on, "view all" shows; a purchased user without the flag
                  // sees the coming-soon label instead.
                  if (((MemoriesViewModel) fragment.getViewModel()).getFeaturesAIConfig().is_show_menu_main()) {
                     comingSoonText.getClass();
                     ViewAnimHelper.hide(comingSoonText);
                     viewAllText.getClass();
                     ViewAnimHelper.setVisible(viewAllText);
                  } else {
                     comingSoonText.getClass();
                     ViewAnimHelper.setVisible(comingSoonText);
                     viewAllText.getClass();
                     ViewAnimHelper.hide(viewAllText);
                  }

                  aiTemplateLayout.getClass();
                  ViewAnimHelper.setVisible(aiTemplateLayout);
                  themeLayout.getClass();
                  // 4 is View.INVISIBLE, so an invisible theme layout is passed to hide while a
                  // visible or gone one is left alone.
                  if (themeLayout.getVisibility() == 4) {
                     ViewAnimHelper.hide(themeLayout);
                  }

                  // Building the list and setting up the recycler run once, guarded by
                  // aiTemplatesLoaded; later invokes only redo the visibility steps above.
                  if (!fragment.aiTemplatesLoaded) {
                     ArrayList templates = new ArrayList();
                     templates.add(
                        new AITemplate("AI_VIDEO", "asset:///video/ai_kiss.mp4", Objects.requireNonNull(fragment.getString(R.string.ai_video)), R.drawable.img_ai_photo)
                     );
                     templates.add(
                        new AITemplate("AI_PHOTO", "asset:///video/ai_hug.mp4", Objects.requireNonNull(fragment.getString(R.string.ai_photo)), R.drawable.img_ai_photo)
                     );
                     templates.add(
                        new AITemplate("AI_ENHANCE", "asset:///video/ai_enhance.mp4", Objects.requireNonNull(fragment.getString(R.string.enhance)), R.drawable.img_ai_enhance)
                     );
                     TemplateTextAdapter adapter = fragment.templateAdapter;
                     // An existing adapter is reused and its click handler replaced; its items are
                     // filled only when empty, so the three templates never appear twice.
                     if (adapter == null) {
                        adapter = new TemplateTextAdapter(Objects.requireNonNull(fragment.requireActivity()));
                     }

                     ArrayList items = adapter.items;
                     adapter.onItemClick = new DialogListener(fragment, (byte) 4);
                     if (items.isEmpty()) {
                        items.addAll(templates);
                     }

                     fragment.templateAdapter = adapter;
                     RecyclerView recycler = menuBinding.templateRecycler;
                     recycler.setHasFixedSize(true);
                     // The layout manager and adapter are set only when absent, so an already
                     // configured recycler keeps its state.
                     if (recycler.getLayoutManager() == null) {
                        Context context = fragment.requireContext();
                        context.getClass();
                        recycler.setLayoutManager(new RecyclerViewExKt$speedyRatioLayout$1(context, 3.0F, 351.0F, 234.0F));
                     }

                     if (recycler.getAdapter() == null) {
                        recycler.setAdapter(fragment.templateAdapter);
                     }

                     fragment.aiTemplatesLoaded = true;
                  }
               } else {
                  aiTemplateLayout.getClass();
                  ViewAnimHelper.hide(aiTemplateLayout);
               }
            }

            return unit;
         }
         // Modes 2 and 3 run the same action.
         case 2: {
            fragment.openCreateScreen();
            return unit;
         }
         case 3: {
            fragment.openCreateScreen();
            return unit;
         }
         case 4: {
            // Asks for this device's media permissions; the launcher's callback takes the answer.
            fragment.permissionLauncher.launch(fragment.getPermissionHelper().permissionLauncher);
            return unit;
         }
         case 5: {
            // The dialog shows only while the view is ready and the fragment is not paused; a null
            // renderDialog is skipped.
            if (fragment.isViewReady() && !fragment.isPaused) {
               AiFeatureDialog dialog = fragment.renderDialog;
               if (dialog != null) {
                  dialog.showDialog();
               }
            }

            return unit;
         }
         case 6: {
            // Kotlin's random throws NoSuchElementException when createItems is empty.
            CreateForYouItem item = kotlin.collections.CollectionsKt.random(fragment.createItems, kotlin.random.Random.Default);
            int defaultIndex = CreateForYouDetailsActivity.DEFAULT_INDEX;
            Context context = fragment.requireContext();
            context.getClass();
            // A copy of the whole list goes into the intent together with the chosen item's id, so
            // the detail screen receives every item and knows which one to select.
            ArrayList items = new ArrayList((Collection)fragment.createItems);
            String id = item.getId();
            id.getClass();
            Intent intent = new Intent(context, CreateForYouDetailsActivity.class);
            intent.putParcelableArrayListExtra("extra_items", items);
            intent.putExtra("extra_selected_id", id);
            context.startActivity(intent);
            return unit;
         }
         case 7: {
            // Null when no maintenance dialog exists, and then nothing happens.
            MaintenanceDialog dialog = fragment.featureChecker;
            if (dialog != null) {
               dialog.dismiss();
            }

            return unit;
         }
         default:
            // Any unlisted mode (8: the invite dialog's create button) starts a new slideshow.
            fragment.onCreateSlideClicked(false);
            return unit;
      }
   }
}
