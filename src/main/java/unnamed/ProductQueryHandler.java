package unnamed;

import java.util.List;

/**
 * Hands the purchases that a query found to the waiting callback.
 */
public class ProductQueryHandler {
    public void handlePurchases(List purchases, ClickHandler callback) {
        callback.invoke(purchases);
    }
}
