package unnamed;

/** The support chat screen's connection and error states. */
public interface SupportView {
    void updateSendState();

    void dismissPopup();

    void showOfflineState();

    void showErrorState();
}
