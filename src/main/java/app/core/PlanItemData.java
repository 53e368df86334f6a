package app.core;

/**
 * One subscription plan as the licence screen shows it: product id, title, description, the
 * formatted price, the ISO-8601 billing period ("P1M") and the highlight flag ("Y" marks the best
 * plan). PlanItem is the same thing.
 */
public class PlanItemData {
    public final String productId;
    public final String title;
    public final String description;
    public final String price;
    public final String billingPeriod;
    public final String highlightFlag;

    public PlanItemData(String productId, String title, String description, String price, String billingPeriod, String highlightFlag) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.price = price;
        this.billingPeriod = billingPeriod;
        this.highlightFlag = highlightFlag;
    }
}
