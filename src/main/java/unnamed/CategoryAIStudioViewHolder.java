/*
 * Binds one AI-studio category item to its list row. The name is always shown. A selected item
 * gets the primary colour, the selected typeface and a visible indicator. An unselected item gets
 * the text colour, the cached regular Roboto font (or a fallback) and a hidden indicator. Every
 * bind also attaches a click listener to the row root.
 */
package unnamed;

import kotlin.Result.Failure;
import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CategoryAIStudio;

public final class CategoryAIStudioViewHolder extends ViewHolderBase {

    public CategoryAIStudioViewHolder(ViewDataBinding a) {
        super(a);
    }


    @Override
    public final void bind(Object binding) {
        // The item passed in must be a CategoryAIStudio; any other type throws ClassCastException.
        bindStudio((CategoryAIStudio) binding);
    }

    public final void bindStudio(CategoryAIStudio studio) {
        // The stored binding must be the item layout's binding type, because the views below are
        // read from it.
        ItemCategoryAiStudioBinding binding = (ItemCategoryAiStudioBinding) this.binding;


        binding.tvName.setText(studio.getName());

        if (studio.isSelected()) {
            binding.tvName.setTextColor(binding.tvName.getContext().getColor(R.color.primary_));
            TypefaceHelper.applySelectedTypeface(binding.tvName);
            ViewAnimHelper.setVisible(binding.viewIndicator);
        } else {
            binding.tvName.setTextColor(binding.tvName.getContext().getColor(R.color.text_0));
            AppCompatTextView textView = binding.tvName;
            Context context = textView.getContext();
            // Regular font is loaded once and cached; the fallback is used when loading fails
            Typeface typeface = FontCache.regularTypeface;
            if (typeface == null) {
                // Double-checked locking: the font is read again under the FontCache lock, so only
                // one thread loads it at a time.
                synchronized (FontCache.INSTANCE) {
                    typeface = FontCache.regularTypeface;
                    if (typeface == null) {
                        Object loaded;
                        try {
                            loaded = ResourcesCompat.getFont(context.getApplicationContext(), R.font.roboto_regular);
                        } catch (Throwable e) {
                            // Any error from loading the font is wrapped as a Failure rather than
                            // thrown, so binding continues.
                            loaded = new Failure(e);
                        }
                        // A failed load becomes null, and the fallback typeface is then used.
                        if (loaded instanceof Failure) {
                            loaded = null;
                        }
                        // A null result is stored too, so the cache stays empty and a later
                        // unselected bind tries to load the font again.
                        FontCache.regularTypeface = (Typeface) loaded;
                        Typeface loadedTypeface = (Typeface) loaded;
                        typeface = loadedTypeface == null ? FontCache.fallbackTypeface : loadedTypeface;
                    }
                }
            }
            textView.setTypeface(typeface);
            ViewAnimHelper.setInvisible(binding.viewIndicator);
        }

        // A new listener with dispatch code 17 is attached on every bind, replacing the one set by
        // the previous bind of this holder.
        ViewAnimHelper.setClickListener(binding.layoutRoot, new ActionDispatcher(this, (byte) 17));
    }
}
