/*
 * One function object stands for several unrelated callbacks, chosen by branch. first and second
 * hold that callback's captured values, and their types depend on branch. The channel callbacks
 * unlock or select a channel, and a focus callback mirrors focus into state holders. The purchase
 * callback starts a billing flow and reports failures through state flows. Two callbacks pass on
 * or navigate to a movie id, and one registers a preference listener for a disposable effect.
 * Branches without a body throw.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;

import kotlinx.coroutines.flow.MutableStateFlow;


import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.cyritix.player.MainActivity;

import app.core.c45;
import app.core.ex2;
import app.core.gk3;
import app.core.ql0;
import app.core.zl8;
import com.cyritix.feature.livechannels.list.LiveChannelsFragment;

public final class BranchingLambda implements ex2, UnaryFunction {
    /**
     * Decides which case of invoke runs. A value with no body, or one outside all cases, makes
     * invoke throw IllegalStateException.
     */
    public final int branch;
    /**
     * Cast to the branch's types on each call, so a mismatched pair fails with ClassCastException
     * at invoke time, not at construction.
     */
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
            // A locked channel goes to the unlock request instead of being played. An unlocked one
            // is wrapped in a ChannelListSuspendAction and handed to kk4.y together with the
            // result of nj9.q for the view model.
            case 4:
                ChannelListViewModel channelListViewModel2 = (ChannelListViewModel) this.first;
                c45 stateHolder = (c45) this.second;
                Channel channel = (Channel) obj;
                gk3.w(channel, "channel");
                if (channel.isLocked) {
                    channelListViewModel2.requestUnlock(channel);
                } else {
                    kk4.y(nj9.q(channelListViewModel2), null, null, new ChannelListSuspendAction(channelListViewModel2, channel, null, 4), 3);
                }
                // Runs on both paths, so the holder is reset to false whether or not the channel
                // was locked.
                stateHolder.setValue(Boolean.FALSE);
                return zl8.a;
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
                // The real FocusState of onFocusChanged.
                FocusState valueChange = (FocusState) obj;
                gk3.w(valueChange, "it");
                // The first holder follows every focus change. The second is set to -1 only when
                // focus is gained and keeps its value when focus is lost.
                stateHolder2.setValue(valueChange.isFocused());
                if (valueChange.isFocused()) {
                    stateHolder3.setValue(-1);
                }
                return zl8.a;
            case 20:
                Activity activity = (Activity) this.first;
                ActivationViewModel activationViewModel = (ActivationViewModel) this.second;
                PurchaseProduct purchaseProduct = (PurchaseProduct) obj;
                gk3.w(purchaseProduct, "product");
                // With no activity nothing happens, and the call still returns normally.
                if (activity != null) {
                    MutableStateFlow uiState = activationViewModel.uiState;
                    // Without a billing connection no flow is attempted, and the current state is
                    // replaced by a copy carrying a retry message.
                    if (!((LicenseUiState) uiState.getValue()).billingConnected) {
                        // Retry until the state update is applied atomically.
                        while (true) {
                            Object value = uiState.getValue();
                            if (uiState.compareAndSet(value, LicenseUiState.copy((LicenseUiState) value, false, null, null, "Billing not available. Please try again.", null, null, null, false, false, null, null, false, null, false, false, false, 131063))) {
                                break;
                            }
                        }
                    } else {
                        BillingManager billingManager = activationViewModel.billingManager;
                        MutableStateFlow purchaseState = billingManager.getPurchaseState();
                        BillingClient billingClient = billingManager.getBillingClient();
                        // A null client skips straight to the shared failure update below. A
                        // client that is not ready first records a PurchaseError, then also falls
                        // through to that update.
                        if (billingClient != null) {
                            if (!billingClient.isReady()) {
                                purchaseState.setValue(new PurchaseError("Billing not ready"));
                            } else {
                                // Pending is published before any parameter is built, so an empty
                                // offer token ends the call with IllegalArgumentException while
                                // purchaseState reads pending.
                                purchaseState.setValue(PurchasePending.INSTANCE);
                                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                ProductDetails productDetails = purchaseProduct.productDetails;
                                // The builder takes the product's one-time offer (if any) with the
                                // details.
                                paramsBuilder.setProductDetails(productDetails);
                                String offerToken = purchaseProduct.offerToken;
                                if (TextUtils.isEmpty(offerToken)) {
                                    throw new IllegalArgumentException("offerToken can not be empty");
                                }
                                paramsBuilder.setOfferToken(offerToken);
                                // build() throws "ProductDetails is required for constructing
                                // ProductDetailsParams." without details; the flow parameters throw
                                // "Details of the products must be provided." for an empty list.
                                List productParams = new ArrayList(Collections.singletonList(paramsBuilder.build()));
                                // The list holds exactly one entry, so the flow covers a single
                                // product.
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParams).build();
                                BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParams);
                                gk3.v(billingResult, "launchBillingFlow(...)");
                                // Response code 0 is the billing library's OK, the only result
                                // that returns early. Any other code records a PurchaseError with
                                // the debug message and then reaches the shared failure update.
                                if (billingResult.getResponseCode() == 0) {
                                    return zl8.a;
                                }
                                purchaseState.setValue(new PurchaseError(ql0.g("Failed to launch purchase: ", billingResult.getDebugMessage())));
                            }
                        }
                        // Reached after a null client, a client that is not ready, or a failed
                        // launch, so each of these leaves the same message in uiState.
                        // compareAndSet is retried until no concurrent update intervenes.
                        while (true) {
                            Object value = uiState.getValue();
                            if (uiState.compareAndSet(value, LicenseUiState.copy((LicenseUiState) value, false, null, null, "Failed to start purchase flow", null, null, null, false, false, null, null, false, null, false, false, false, 131063))) {
                                break;
                            }
                        }
                    }
                }
                return zl8.a;
            case 22:
                LiveChannelsFragment liveChannelsFragment = (LiveChannelsFragment) this.first;
                ChannelListView channelListView2 = (ChannelListView) this.second;
                Channel channel4 = (Channel) obj;
                gk3.w(channel4, "channel");
                // Unlike the view model case, a locked channel here is ignored with no unlock
                // request. onChannelSelected runs only if the selection succeeds.
                if (!channel4.isLocked && liveChannelsFragment.getViewModel().selectChannel(channel4)) {
                    channelListView2.onChannelSelected();
                }
                return zl8.a;
            case 26:
                ex2 callback2 = (ex2) this.first;
                Movie movie = (Movie) this.second;
                gk3.w((Movie) obj, "it");
                // The id comes from the captured movie, not the argument. A null movie and a null
                // id both become an empty string, so the callback always receives a non-null
                // String.
                String movieKey = movie != null ? movie.id : null;
                if (movieKey == null) {
                    movieKey = "";
                }
                callback2.invoke(movieKey);
                return zl8.a;
            case 28:
                NavigationController navController = (NavigationController) this.first;
                String playerMovieId = (String) this.second;
                // The route uses the captured id, not the argument.
                gk3.w((String) obj, "it");
                try {
                    // URLEncoder makes the id safe as one path segment, so "a b/c" becomes
                    // "a+b%2Fc". The encoded id is passed to ql0.h between "player/" and "/movie".
                    NavigationController.navigate$default(navController, ql0.h("player/", URLEncoder.encode(playerMovieId, StandardCharsets.UTF_8.toString()), "/movie"), null, 6);
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this handler is not
                    // expected to run. If it does, the exception is passed on unchecked.
                    throw rethrow(e);
                }
                return zl8.a;
            case 24:
                MainActivity mainActivity = (MainActivity) this.first;
                MutableFloatState lazyReader = (MutableFloatState) this.second;
                gk3.w((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Mode 0 is Context.MODE_PRIVATE. The "settings_prefs" file is looked up each time
                // this branch runs.
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("settings_prefs", 0);
                PrefsChangeListener preferenceListener = new PrefsChangeListener(sharedPreferences, lazyReader);
                sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
                // A new listener is registered on every run of this branch. It and its preferences
                // are both handed to the returned ActionDisposable, created with tag 13.
                return new ActionDisposable(13, sharedPreferences, preferenceListener);
            case 0: case 1: case 2: case 3: case 6: case 8: case 9: case 10: case 11: case 12:
            case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 21: case 23:
            case 25: case 27:
                // Callers make 5, 7, 20, 24 and 28; 29 only PagerLayout, which nothing builds.
                // The bodies stand in BranchingLambdaCases.java (pending/).
                throw new IllegalStateException("BranchingLambda " + this.branch + " is built by no caller");
            default:
                // Any branch value below 0 or above 28 ends here.
                throw new IllegalStateException();
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast checks nothing,
        // so the original checked exception propagates as is. The RuntimeException return type
        // lets callers write throw rethrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
