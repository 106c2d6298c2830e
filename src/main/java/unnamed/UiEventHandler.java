package unnamed;

import kotlin.Unit;

/**
 * 0 a library grid cell's tap. Every other action is the merged click callback's (Callback2): the
 * AI dialogs' OK buttons (3, 6, 7), the text input's close (11), the video rename (17).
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
            default:
                return new Callback2(target, action).invoke(view);
        }
        return Unit.INSTANCE;
    }
}
