package app.core;

import android.app.Activity;
import android.text.TextUtils;


import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.core.a40;
import app.core.bc9;
import app.core.c45;
import app.core.d65;
import app.core.ex2;
import app.core.gk3;
import app.core.gr;
import app.core.k06;
import app.core.kc5;
import app.core.lc9;
import app.core.ns2;
import app.core.o30;
import app.core.ql0;
import app.core.rz;
import app.core.st7;
import app.core.tq5;
import app.core.uq5;
import app.core.uu;
import app.core.v30;
import app.core.x46;
import app.core.zl8;

/**
 * One function object whose behavior is picked by branch. first and second hold the values
 * captured for that branch. Each case casts them and the argument to its own types, so a
 * mismatched pair fails with ClassCastException. Any branch outside 0 to 28 runs the default case.
 */
public final class BranchingLambda implements ex2 {
    public final int branch;
    public final Object first;
    public final Object second;

    public BranchingLambda(int i, Object obj, Object obj2) {
        this.branch = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 5:
                ChannelListViewModel channelListViewModel3 = (ChannelListViewModel) this.first;
                ChannelListView channelListView = (ChannelListView) this.second;
                Channel channel2 = (Channel) obj;
                gk3.w(channel2, "channel");
                if (channel2.isLocked) {
                    channelListViewModel3.requestUnlock(channel2);
                } else if (channelListViewModel3.selectChannel(channel2)) {
                    channelListView.onChannelSelected();
                }
                return zl8.a;
            case 7:
                c45 stateHolder2 = (c45) this.first;
                c45 stateHolder3 = (c45) this.second;
                ns2 valueChange = (ns2) obj;
                gk3.w(valueChange, "it");
                stateHolder2.setValue(valueChange.b());
                // The second holder is reset to -1 only when the new value is true. A false value
                // leaves it unchanged.
                if (valueChange.b()) {
                    stateHolder3.setValue(-1);
                }
                return zl8.a;
            case 20:
                Activity activity = (Activity) this.first;
                ActivationViewModel activationViewModel = (ActivationViewModel) this.second;
                PurchaseProduct purchaseProduct = (PurchaseProduct) obj;
                gk3.w(purchaseProduct, "product");
                // A null activity does nothing and leaves both states untouched.
                if (activity != null) {
                    st7 uiState = activationViewModel.uiState;
                    // When billing is unavailable, only the ui message is set and the purchase
                    // state is left alone.
                    if (!((LicenseUiState) uiState.getValue()).billingAvailable) {
                        // Retry until the state update is applied atomically.
                        while (true) {
                            Object value = uiState.getValue();
                            if (uiState.i(value, LicenseUiState.copy((LicenseUiState) value, false, null, null, "Billing not available. Please try again.", null, null, null, false, false, null, null, false, null, false, false, false, 131063))) {
                                break;
                            }
                        }
                    } else {
                        BillingManager billingManager = activationViewModel.billingManager;
                        st7 purchaseState = billingManager.purchaseState;
                        o30 billingClient = billingManager.billingClient;
                        // A null billing client skips straight to the generic failure message
                        // below, and no purchase error is recorded.
                        if (billingClient != null) {
                            if (!billingClient.b()) {
                                purchaseState.k(null, new PurchaseError("Billing not ready"));
                            } else {
                                // Loading is published before the flow parameters are built, so an
                                // exception thrown below leaves the purchase state at loading.
                                purchaseState.k(null, PurchaseLoading.INSTANCE);
                                k06 paramsBuilder = new k06(3, false);
                                x46 productDetails = purchaseProduct.productDetails;
                                paramsBuilder.w = productDetails;
                                if (productDetails.a() != null) {
                                    String offerId = productDetails.a().a;
                                    if (offerId != null) {
                                        paramsBuilder.x = offerId;
                                    }
                                }
                                String offerToken = purchaseProduct.offerToken;
                                if (TextUtils.isEmpty(offerToken)) {
                                    throw new IllegalArgumentException("offerToken can not be empty");
                                }
                                // The offer token replaces any offer id set just above, so only
                                // the token reaches the parameters. An empty or null token throws
                                // instead.
                                paramsBuilder.x = offerToken;
                                x46 builtDetails = (x46) paramsBuilder.w;
                                if (builtDetails == null) {
                                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                }
                                ArrayList offerDetails = builtDetails.j;
                                List productParamsList = rz.Q(new v30(paramsBuilder));
                                ArrayList productParams = new ArrayList(productParamsList);
                                boolean isEmpty = productParams.isEmpty();
                                if (isEmpty) {
                                    throw new IllegalArgumentException("Details of the products must be provided.");
                                }
                                productParams.forEach(new bc9());
                                uu flowParams = new uu();
                                flowParams.v = !isEmpty && !((v30) productParams.get(0)).a.b.optString("packageName").isEmpty();
                                boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                                boolean noExternalTransactionId = TextUtils.isEmpty(null);
                                if (hasOldPurchase && !noExternalTransactionId) {
                                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                }
                                flowParams.w = new gr(2);
                                flowParams.y = new ArrayList();
                                flowParams.x = lc9.r(productParams);
                                a40 billingResult = billingClient.c(activity, flowParams);
                                gk3.v(billingResult, "launchBillingFlow(...)");
                                // Only a result code of 0 returns here. Any other code records the
                                // error text and then falls through to the ui failure message.
                                if (billingResult.a == 0) {
                                    return zl8.a;
                                }
                                purchaseState.k(null, new PurchaseError(ql0.g("Failed to launch purchase: ", billingResult.b)));
                            }
                        }
                        // This is reached for a null client, a client that is not ready, or a
                        // failed launch, so the ui message is set in addition to any purchase
                        // error. It uses the same compare-and-set retry as above.
                        while (true) {
                            Object value = uiState.getValue();
                            if (uiState.i(value, LicenseUiState.copy((LicenseUiState) value, false, null, null, "Failed to start purchase flow", null, null, null, false, false, null, null, false, null, false, false, false, 131063))) {
                                break;
                            }
                        }
                    }
                }
                return zl8.a;
            case 28:
                d65 navController = (d65) this.first;
                String playerMovieId = (String) this.second;
                gk3.w((String) obj, "it");
                try {
                    // The id is percent-encoded so characters such as '/' cannot split the route.
                    // For example, "a/b c" becomes "a%2Fb+c".
                    d65.p(navController, ql0.h("player/", URLEncoder.encode(playerMovieId, StandardCharsets.UTF_8.toString()), "/movie"), null, 6);
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
                return zl8.a;
            case 0: case 1: case 2: case 3: case 4: case 6: case 8: case 9: case 10: case 11: case 12:
            case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 21: case 22: case 23:
            case 24: case 25: case 26: case 27:
                // Built by no caller (callers make 5, 7, 20, 28 and 29); the bodies stand in
                // BranchingLambdaCases.java (pending/).
                throw new IllegalStateException("BranchingLambda " + this.branch + " is built by no caller");
            default:
                kc5 pagerLayout = (kc5) this.first;
                uq5 placeableSize2 = (uq5) this.second;
                tq5 placementScope2 = (tq5) obj;
                int x = placementScope2.g0(pagerLayout.J);
                int y = placementScope2.g0(pagerLayout.K);
                // L picks tq5.k over tq5.h, and both receive the same x and y.
                if (pagerLayout.L) {
                    tq5.k(placementScope2, placeableSize2, x, y);
                    return zl8.a;
                }
                tq5.h(placementScope2, placeableSize2, x, y);
                return zl8.a;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
