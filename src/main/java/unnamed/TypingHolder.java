package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Chat row of the typing indicator: three dots that bounce one after another. */
public final class TypingHolder extends RecyclerView.ViewHolder {
    public final ThreeChildBinding binding;

    public TypingHolder(ThreeChildBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public static void animateDot(View dot, long delay) {
        dot.animate().translationY(-8f).setStartDelay(delay).setDuration(300L)
                .withEndAction(() -> dot.animate().translationY(0f).setStartDelay(0L).setDuration(300L).start())
                .start();
    }
}
