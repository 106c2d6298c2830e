/*
 * Runs one of three fragment actions chosen by the kind byte. Kind 0 returns the activity-scoped
 * AiStudioViewModel2. Any other kind except 1 rechecks connectivity. When online, it hides the
 * offline and retry layouts and reopens the current tab; when offline, it shows a PermissionDialog
 * wired to a kind-1 action. Kind 1 dismisses that dialog, then either opens system network
 * settings or, if the network is back, does the same online refresh.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction3 implements Function0 {
    public final AiStudioFragment fragment;
    public final byte kind;

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final AiStudioFragment fragment = this.fragment;
        Intent intent;
        switch (this.kind) {
            default:
                if (ConnectivityUtils.isConnected(fragment.getPermissionHelper().context)) {
                    AiStudioBinding binding = fragment.binding;
                    // getClass() acts as a null check, so a missing binding throws
                    // NullPointerException here rather than later.
                    binding.getClass();

                    RelativeLayout layout1 = binding.offlineLayout;
                    layout1.getClass();
                    ViewAnimHelper.hide(layout1);

                    binding = fragment.binding;
                    binding.getClass();

                    layout1 = binding.retryLayout;
                    layout1.getClass();
                    ViewAnimHelper.hide(layout1);

                    MusicListStateHelper.switchTab(fragment, fragment.tabIndex);
                } else if (fragment.isViewReady()) {
                    final PermissionDialog dialog = new PermissionDialog(Objects.requireNonNull(fragment.requireActivity()), new FragmentAction3(fragment, (byte) 1), (byte) 1);

                    final Dialog dialog1 = fragment.loadingDialog;
                    // A dialog is shown and stored only when none is stored or the stored one is
                    // hidden, so repeated offline checks do not stack dialogs.
                    if (dialog1 == null || !dialog1.isShowing()) {
                        dialog.show();
                        fragment.loadingDialog = dialog;
                    }
                }

                return unit;

            case 1:
                // The stored dialog is dismissed first, even if the network is still down.
                final Dialog dialog2 = fragment.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }

                if (!ConnectivityUtils.isConnected(fragment.getPermissionHelper().context)) {
                    Context context = fragment.requireActivity();
                    context.getClass();
                    try {
                        // API 29 and up open the internet connectivity panel; older releases open
                        // the Wi-Fi settings screen.
                        if (Build.VERSION.SDK_INT >= 29) {
                            intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                        } else {
                            intent = new Intent("android.settings.WIFI_SETTINGS");
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent, null);
                    } catch (Exception ex) {
                        intent = new Intent("android.settings.WIFI_SETTINGS");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent, null);
                    }
                } else {
                    AiStudioBinding binding = fragment.binding;
                    binding.getClass();

                    RelativeLayout layout1 = binding.offlineLayout;
                    layout1.getClass();
                    ViewAnimHelper.hide(layout1);

                    binding = fragment.binding;
                    binding.getClass();

                    layout1 = binding.retryLayout;
                    layout1.getClass();
                    ViewAnimHelper.hide(layout1);

                    MusicListStateHelper.switchTab(fragment, fragment.tabIndex);
                }

                return unit;

            case 0:
                // The view model is scoped to the hosting activity, so fragments of that activity
                // share one instance.
                return (new ViewModelProvider(Objects.requireNonNull(fragment.requireActivity())).get(AiStudioViewModel2.class));

        }
    }

    public FragmentAction3(final AiStudioFragment fragment, final byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
