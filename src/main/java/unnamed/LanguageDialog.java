/*
 * Offers a fixed list of 22 languages and keeps the choice under PREFS_LANGUAGE_CODE. The
 * constructor builds the list, sizes and styles the window and loads the saved code, while
 * bindViewData marks one entry selected and feeds the list to a FolderAdapter. DialogActionHandler
 * objects tagged 0, 1 and 2 are wired to the cancel button, the OK button and the adapter.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class LanguageDialog extends BaseDialog {
    public final OnLanguageSelectedListener binding;
    public final ArrayList languages;
    public FolderAdapter languageAdapter;
    public String selectedCode;

    public LanguageDialog(Context context, OnLanguageSelectedListener onSelectLangListener) {
        super(context);
        this.binding = onSelectLangListener;
        // Each entry pairs a name written in its own language with the code that is saved and
        // matched.
        ArrayList<FolderItem> arrayList = new ArrayList<>();
        arrayList.add(new FolderItem("English", "en"));
        arrayList.add(new FolderItem("Français", "fr"));
        arrayList.add(new FolderItem("Português", "pt"));
        arrayList.add(new FolderItem("Español", "es"));
        arrayList.add(new FolderItem("Deutsch", "de"));
        arrayList.add(new FolderItem("हिन्दी", "hi"));
        arrayList.add(new FolderItem("日本語", "ja"));
        arrayList.add(new FolderItem("한국어", "ko"));
        arrayList.add(new FolderItem("اللغة العربية", "ar"));
        arrayList.add(new FolderItem("فارسی", "fa"));
        arrayList.add(new FolderItem("Русский", "ru"));
        arrayList.add(new FolderItem("Oʻzbekcha", "uz"));
        arrayList.add(new FolderItem("Türkçe", "tr"));
        arrayList.add(new FolderItem("Tiếng Việt", "vi"));
        arrayList.add(new FolderItem("Filipino", "fil"));
        arrayList.add(new FolderItem("Indonesia", "in"));
        arrayList.add(new FolderItem("አማርኛ", "am"));
        arrayList.add(new FolderItem("Melayu", "ms"));
        arrayList.add(new FolderItem("Italiano", "it"));
        arrayList.add(new FolderItem("Magyar", "hu"));
        arrayList.add(new FolderItem("Čeština", "cs"));
        arrayList.add(new FolderItem("עברית", "he"));
        this.languages = arrayList;
        this.selectedCode = "en";

        // Apply the theme mode to the binding and request a rebind
        SlideshowBinding themedBinding = (SlideshowBinding) getBinding();
        themedBinding.setTheme(this.prefs.getThemeMode());
        Window window = getWindow();
        if (window != null) {
            // The width is 86% of the screen width and the height wraps its content.
            window.setLayout((getScreenWidth() * 86) / 100, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View banner = ((SlideshowBinding) getBinding()).banner;
        // 8 is View.GONE, so the banner takes no space in the layout.
        banner.setVisibility(8);
        // Replaces the en default with the saved code; an empty stored value is turned back into
        // en.
        this.selectedCode = this.prefs.readString("PREFS_LANGUAGE_CODE");
        if (this.selectedCode.equals("")) {
            this.selectedCode = "en";
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_language;
    }

    @Override
    public final void bindClickListeners() {
        AppCompatTextView btnCancel = ((SlideshowBinding) getBinding()).btnCancel;
        ViewAnimHelper.setClickListener(btnCancel, new DialogActionHandler(this, (byte) 0));

        AppCompatTextView btnOk = ((SlideshowBinding) getBinding()).btnOk;
        ViewAnimHelper.setClickListener(btnOk, new DialogActionHandler(this, (byte) 1));
    }

    @Override
    public final void bindViewData(androidx.databinding.ViewDataBinding aVar) {
        SlideshowBinding slideshowBinding = (SlideshowBinding) aVar;
        // Reads the stored code again rather than using selectedCode, so an empty stored value
        // reaches the device-language match below.
        String selectedLanguageCode = this.prefs.readString("PREFS_LANGUAGE_CODE");
        this.languageAdapter = new FolderAdapter(this.prefs, new DialogActionHandler(this, (byte) 2));
        if (selectedLanguageCode.equals("")) {
            // No saved choice: select the device language, or the first entry
            Iterator it = this.languages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    ((FolderItem) this.languages.get(0)).selected = true;
                    break;
                }
                FolderItem next = (FolderItem) it.next();
                if (Equality.areEqual(Locale.getDefault().getLanguage(), new Locale(next.value).getLanguage())) {
                    next.selected = true;
                    this.prefs.putString("PREFS_LANGUAGE_CODE", next.value);
                    break;
                }
            }
        } else {
            Iterator it2 = this.languages.iterator();
            // Starts at -1 so the first increment gives index 0, keeping i equal to the position
            // of the entry just tested.
            int i = -1;
            while (it2.hasNext()) {
                i++;
                if (selectedLanguageCode.equals(((FolderItem) it2.next()).value)) {
                    ((FolderItem) this.languages.get(i)).selected = true;
                    break;
                }
            }
            ((FolderItem) this.languages.get(i)).selected = true;
        }
        // Items are added before the adapter is attached to rvLanguage, and the insert notice
        // covers every entry from position 0.
        BaseAdapter baseAdapter = this.languageAdapter;
        if (baseAdapter != null) {
            ((ArrayList) baseAdapter.items).addAll(this.languages);
        }
        slideshowBinding.rvLanguage.setAdapter(this.languageAdapter);
        androidx.recyclerview.widget.RecyclerView.Adapter jVar = this.languageAdapter;
        if (jVar != null) {
            jVar.notifyItemRangeInserted(0, this.languages.size());
        }
    }

    @Override
    public final void show() {
        // new Handler() binds to the calling thread's looper, so the DelayedActionRunnable runs
        // there delayMillis later, while super.show() runs at once.
        new Handler().postDelayed(new DelayedActionRunnable(this, (byte) 14), delayMillis);
        super.show();
    }
}
