package app.core;

import com.android.billingclient.api.ProductDetails;

/**
 * One subscription plan as Google Play offers it: the plan fields the licence screen lists
 * (PlanItem) with the Play product details and the offer token that a purchase launches
 * (BranchingLambda 20). BillingManager publishes these in its product flow.
 */
public final class PurchaseProduct extends PlanItem {
    public final ProductDetails productDetails;
    public final String offerToken;

    public PurchaseProduct(ProductDetails productDetails, String offerToken, String title, String description, String price, String billingPeriod, String highlightFlag) {
        super(productDetails.getProductId(), title, description, price, billingPeriod, highlightFlag);
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }
}
