package app.core;

/** A subscription plan (see PlanItemData). */
public class PlanItem extends PlanItemData {
    public PlanItem(String productId, String title, String description, String price, String billingPeriod, String highlightFlag) {
        super(productId, title, description, price, billingPeriod, highlightFlag);
    }
}
