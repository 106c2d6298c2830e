package unnamed;

import kotlin.Unit;

/**
 * 0 a library grid cell's tap. The OK buttons of the AI dialogs: 3 the request-in-progress notice, 6 the sensitive-content
 * notice, 7 the generation error. Each logs its click and closes the dialog without the close
 * event; the dialog's close action still runs.
 */
public final class UiEventHandler implements ClickHandler {
    public final Object target;
    public final byte action;

    public UiEventHandler(Object target, byte action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public Object invoke(Object view) {
        switch (action) {
            case 0: {
                // A library grid cell: its item is picked or dropped (DispatchLambda 15).
                LibraryImageViewHolder holder = (LibraryImageViewHolder) target;
                int position = holder.getAbsoluteAdapterPosition();
                if (position != -1) {
                    Object image = holder.listener.items.get(holder.listener.getRealPosition(position));
                    new DispatchLambda(holder, image, (byte) 15).invoke(view);
                }
                break;
            }
            case 3:
                okClicked((AiDialog) target, "AIRequestDlg_Ok_Clicked");
                break;
            case 6:
                okClicked((AiDialog) target, "AIError1_Ok_Clicked");
                break;
            case 7:
                okClicked((AiDialog) target, "AIErrorDlg_Ok_Clicked");
                break;
            default:
                throw new IllegalArgumentException("No UI event " + action);
        }
        return Unit.INSTANCE;
    }

    private static void okClicked(AiDialog dialog, String event) {
        Analytics.logEvent(event);
        dialog.processing = true;
        dialog.dismiss();
    }
}
