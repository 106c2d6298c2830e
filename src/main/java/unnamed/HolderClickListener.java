package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Click on a chat row's button. Kind 1 writes an e-mail to support. */
public final class HolderClickListener implements View.OnClickListener {
    public final BotMessageHolder holder;
    public final byte kind;

    public HolderClickListener(BotMessageHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null));
        context.startActivity(Intent.createChooser(intent, "Send email...").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
