package unnamed;

/** The coupon dialog's apply callback (AiDialog variant 1): it gets the entered code. */
public interface DialogCallback extends ClickHandler {
}
