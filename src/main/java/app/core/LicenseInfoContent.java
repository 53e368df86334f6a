/*
 * Draws the active-licence card as a composable lambda: a header with icon, title and licence key,
 * a column of labelled details, a hint box shown only for trial licences, and two full-width
 * buttons wired to the change and refresh callbacks. invoke either skips via V() or emits nested
 * layout nodes in a fixed order, each opened with f0() and closed with p(true). Details come from
 * the ActivationInfo (customer id, days remaining, expiry time, licence type) and the
 * LicenseUiState (device id, MAC); a detail row whose source value is null is left out. Colours
 * come from LicenseScreenKt constants and the accentColor passed in.
 */
package app.core;

import com.cyritix.player.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LicenseInfoContent implements px2 {
    public final ActionHandler $contentColor;
    public final LicenseUiState $deviceInfo;
    /**
     * Shown as given under the title, in accentColor at text size 14.
     */
    public final String $licenseKey;
    public final ActivationInfo $license;
    public final Callback $onChangeLicense;
    public final Callback $onRefreshLicense;
    /**
     * Packed colour used for the icon tint, the licence key text and, at alpha 0.15, the icon
     * background.
     */
    public final long $accentColor;
    /**
     * Drawn at size 28 inside the 48 header box, tinted with accentColor.
     */
    public final be3 $icon;

    public LicenseInfoContent(final ActivationInfo license,
                              final Callback onChangeLicense,
                              final ActionHandler contentColor,
                              final Callback onRefreshLicense,
                              final long accentColor,
                              final be3 icon,
                              final String licenseKey,
                              final LicenseUiState deviceInfo) {
        this.$license = license;
        this.$onChangeLicense = onChangeLicense;
        this.$contentColor = contentColor;
        this.$onRefreshLicense = onRefreshLicense;
        this.$accentColor = accentColor;
        this.$icon = icon;
        this.$licenseKey = licenseKey;
        this.$deviceInfo = deviceInfo;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final UiComposer composer = p21.of(p0);
        // Skips emission only when the low two bits of p1 equal 2 and composer.E() is true; any
        // other combination emits the whole card again.
        if ((((Number) p1).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            float f = 24;
            qv4 bias = qv4.v;
            tv4 modifier = androidx.compose.foundation.layout.a.l(bias, f);
            g30 horizontalAlignment = x33.J;
            kr verticalArrangement = mr.c;
            yx0 d = wx0.a(verticalArrangement, horizontalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.T);
            dp5 compositionLocalMap = composer.l();
            tv4 scope = cj8.N1(composer, modifier);
            d21.c.getClass();
            m31 constructor = c21.b;
            // Every node here follows the same sequence: f0(), then k(constructor) when composer.S
            // is true or p0() otherwise, then kv6.m for the measure policy, the local map and the
            // modifier, with qh1.w for the compound hash.
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            v composer2 = c21.e;
            kv6.m(d, composer, composer2);
            v localMap = c21.d;
            kv6.m(compositionLocalMap, composer, localMap);
            v modifier2 = c21.f;
            // The compound hash is written only when composer.S is true or when the stored value
            // P() differs from the current one.
            if (composer.S || !gk3.e(composer.P(), compoundKeyHash)) {
                qh1.w(compoundKeyHash, composer, compoundKeyHash, modifier2);
            }
            v set = c21.c;
            kv6.m(scope, composer, set);
            h30 verticalAlignment = x33.G;
            // Header row holding the icon box, a 12 gap and the title column, arranged with mr.e
            // and aligned with x33.G.
            zu6 d2 = yu6.a(mr.e, verticalAlignment, composer, 54);
            int compoundKeyHash2 = Long.hashCode(composer.T);
            dp5 persistentCompositionLocalMap2 = composer.l();
            tv4 modifier3 = cj8.N1(composer, bias);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            kv6.m(d2, composer, composer2);
            kv6.m(persistentCompositionLocalMap2, composer, localMap);
            if (composer.S || !gk3.e(composer.P(), compoundKeyHash2)) {
                qh1.w(compoundKeyHash2, composer, compoundKeyHash2, modifier2);
            }
            kv6.m(modifier3, composer, set);
            tv4 k = androidx.compose.foundation.layout.c.k(bias, 48);
            float f2 = 12;
            tv4 clipped = cj8.s1(k, ru6.a(f2));
            long accentColor = this.$accentColor;
            // The accent at alpha 0.15 fills the 48 box after it is clipped with the shape
            // ru6.a(12).
            long iconBackgroundColor = fx0.b(0.15F, accentColor);
            r93 rectangleShape = m29.g;
            tv4 iconBackground = androidx.compose.foundation.a.b(clipped, iconBackgroundColor, rectangleShape);
            ck4 d3 = e60.d(x33.A, false);
            int compoundKeyHash3 = Long.hashCode(composer.T);
            dp5 persistentCompositionLocalMap3 = composer.l();
            tv4 modifier4 = cj8.N1(composer, iconBackground);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            kv6.m(d3, composer, composer2);
            kv6.m(persistentCompositionLocalMap3, composer, localMap);
            if (composer.S || !gk3.e(composer.P(), compoundKeyHash3)) {
                qh1.w(compoundKeyHash3, composer, compoundKeyHash3, modifier2);
            }
            kv6.m(modifier4, composer, set);
            tv4 h = androidx.compose.foundation.layout.c.k(bias, 28);
            wc3.a($icon, null, h, accentColor, composer, 432, 0);
            // Closes the icon box; the title column and the header row are closed by the pair of
            // p(true) calls after the key text.
            composer.p(true);
            nw6.a(composer, androidx.compose.foundation.layout.c.o(bias, f2));
            g30 other = x33.I;
            yx0 d4 = wx0.a(verticalArrangement, other, composer, 0);
            int compoundKeyHash4 = Long.hashCode(composer.T);
            dp5 titleLocalMap = composer.l();
            tv4 cache1 = cj8.N1(composer, bias);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            kv6.m(d4, composer, composer2);
            kv6.m(titleLocalMap, composer, localMap);
            if (composer.S || !gk3.e(composer.P(), compoundKeyHash4)) {
                qh1.w(compoundKeyHash4, composer, compoundKeyHash4, modifier2);
            }
            kv6.m(cache1, composer, set);
            String activeLabel = fb7.n(R.string.license_active, composer);
            long titleSize = rx6.u(22);
            tt2 titleWeight = tt2.A;
            long successColor = LicenseScreenKt.successColor;
            // Title is the license_active string in successColor at size 22 with weight tt2.A; the
            // key line below uses accentColor at size 14.
            e78.b(activeLabel, null, successColor, titleSize, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            long subtitleSize = rx6.u(14);
            tt2 subtitleWeight = tt2.y;
            e78.b($licenseKey, null, accentColor, subtitleSize, null, subtitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.p(true);
            composer.p(true);
            float f3 = 20;
            nw6.a(composer, androidx.compose.foundation.layout.c.f(bias, f3));
            tv4 h3 = androidx.compose.foundation.layout.c.d(bias, 1.0F);
            float f4 = 8;
            // Detail rows stack with 8 spacing across the full width; each LabeledValue receives
            // colors, the contentColor handler passed in.
            yx0 d5 = wx0.a(mr.h(f4), other, composer, 6);
            int compoundKeyHash5 = Long.hashCode(composer.T);
            dp5 detailsLocalMap = composer.l();
            tv4 cache2 = cj8.N1(composer, h3);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            kv6.m(d5, composer, composer2);
            kv6.m(detailsLocalMap, composer, localMap);
            if (composer.S || !gk3.e(composer.P(), compoundKeyHash5)) {
                qh1.w(compoundKeyHash5, composer, compoundKeyHash5, modifier2);
            }
            kv6.m(cache2, composer, set);
            ActivationInfo info = $license;
            String customerId = info.customerId;
            LicenseType tier = info.licenseType;
            // Each optional row sits in a b0 group with a fixed key that is closed by p(false)
            // even when nothing is emitted, so the group layout is the same whether the value is
            // null or not.
            composer.b0(-70292611);
            ActionHandler colors = this.$contentColor;
            if (customerId != null) {
                String customerIdLabel = fb7.n(R.string.license_customer_id, composer);
                long highlightColor = LicenseScreenKt.highlightColor;
                LicenseScreenKt.LabeledValue(customerIdLabel, customerId, new fx0(highlightColor), colors, composer, 384, 0);
            }
            composer.p(false);
            // Starts as the expires-today text, which is kept when days is zero or negative.
            String validityText = fb7.n(R.string.license_expires_today, composer);
            String oneDayText = fb7.n(R.string.license_one_day_remaining, composer);
            String lifetimeText = fb7.n(R.string.license_lifetime, composer);
            Number daysRemaining = info.daysRemaining;
            composer.b0(-70270267);
            // With a null daysRemaining the whole validity row is omitted, not shown as expired.
            if (daysRemaining != null) {
                int days = daysRemaining.intValue();
                composer.b0(-70269247);
                // Text by days: 1 gives the one-day string; above 365 gives the lifetime string
                // unless the type is LOGIN; any other positive count, such as 30 or 400 for LOGIN,
                // is formatted into license_days_remaining.
                if (days > 0) {
                    if (days == 1) {
                        validityText = oneDayText;
                    } else if (days > 365 && tier != LicenseType.LOGIN) {
                        validityText = lifetimeText;
                    } else {
                        validityText = fb7.o(R.string.license_days_remaining, new Object[]{days}, composer);
                    }
                }
                composer.p(false);
                // Colour the validity by how close the licence is to expiring
                long validityColor = days <= 0 ? LicenseScreenKt.criticalColor : days <= 3 ? LicenseScreenKt.criticalColor : days <= 7 ? LicenseScreenKt.warningColor : successColor;
                // Colour thresholds: 3 or fewer days, negatives included, give criticalColor, 4 to
                // 7 give warningColor, 8 and up give successColor; for example 5 days shows the
                // count in warningColor.
                LicenseScreenKt.LabeledValue(fb7.n(R.string.license_validity, composer), validityText, new fx0(validityColor), colors, composer, 0, 0);
            }
            composer.p(false);
            Number expiresAt = info.expiryDate;
            composer.b0(-70238695);
            if (expiresAt != null) {
                long timeMillis = expiresAt.longValue();
                // expiryDate is passed to Date as epoch milliseconds; the pattern prints an
                // abbreviated month, a two-digit day and a four-digit year in the device's default
                // locale.
                DateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                String expiresLabel = fb7.n(R.string.license_expires_on, composer);
                String formattedDate = simpleDateFormat.format(new Date(timeMillis));
                gk3.v(formattedDate, "format(...)");
                LicenseScreenKt.LabeledValue(expiresLabel, formattedDate, null, colors, composer, 0, 4);
            }
            composer.p(false);
            String deviceIdLabel = fb7.n(R.string.license_device_id, composer);
            LicenseUiState device = $deviceInfo;
            // An id longer than 16 characters gets "..." appended to the value cw7.C0 returns for
            // 16 and the id; an id of exactly 16 characters gets no suffix.
            LicenseScreenKt.LabeledValue(deviceIdLabel, cw7.C0(16, device.deviceId).concat(device.deviceId.length() > 16 ? "..." : ""), null, colors, composer, 0, 4);
            String mac = device.macAddress;
            composer.b0(-70213501);
            // The MAC row appears only when macAddress is non-null.
            if (mac != null) {
                LicenseScreenKt.LabeledValue(fb7.n(R.string.settings_mac_address, composer), mac, null, colors, composer, 0, 4);
            }
            composer.p(false);
            // Status always shows the fixed validated string in successColor; no field of the
            // licence is read for it.
            LicenseScreenKt.LabeledValue(fb7.n(R.string.license_status, composer), fb7.n(R.string.license_validated, composer), new fx0(successColor), colors, composer, 384, 0);
            // Closes the detail column before the trial hint, so the hint is not spaced by the 8
            // arrangement.
            composer.p(true);
            composer.b0(-465791748);
            // Only TRIAL gets the hint: a full-width box clipped with ru6.a(8), highlightColor at
            // alpha 0.1 as background, an ii3.A layer with 1 and the colour at alpha 0.3, and 12
            // inner spacing, holding an 18 icon and size 12 text.
            if (tier == LicenseType.TRIAL) {
                nw6.a(composer, androidx.compose.foundation.layout.c.f(bias, 16));
                tv4 hintClip = cj8.s1(androidx.compose.foundation.layout.c.d(bias, 1.0F), ru6.a(f4));
                long highlightColor = LicenseScreenKt.highlightColor;
                tv4 hintModifier = androidx.compose.foundation.layout.a.l(ii3.A(androidx.compose.foundation.a.b(hintClip,
                        fx0.b(0.1F, highlightColor), rectangleShape), 1, fx0.b(0.3F, highlightColor), ru6.a(f4)), f2);
                ck4 boxMeasurePolicy = e60.d(x33.w, false);
                int compoundKeyHash6 = Long.hashCode(composer.T);
                dp5 hintLocalMap = composer.l();
                tv4 modifier5 = cj8.N1(composer, hintModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                kv6.m(boxMeasurePolicy, composer, composer2);
                kv6.m(hintLocalMap, composer, localMap);
                if (composer.S || !gk3.e(composer.P(), compoundKeyHash6)) {
                    qh1.w(compoundKeyHash6, composer, compoundKeyHash6, modifier2);
                }
                kv6.m(modifier5, composer, set);
                zu6 columnMeasurePolicy2 = yu6.a(mr.a, verticalAlignment, composer, 48);
                int compoundKeyHash7 = Long.hashCode(composer.T);
                dp5 persistentCompositionLocalMap5 = composer.l();
                tv4 modifier6 = cj8.N1(composer, bias);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                kv6.m(columnMeasurePolicy2, composer, composer2);
                kv6.m(persistentCompositionLocalMap5, composer, localMap);
                if (composer.S || !gk3.e(composer.P(), compoundKeyHash7)) {
                    qh1.w(compoundKeyHash7, composer, compoundKeyHash7, modifier2);
                }
                kv6.m(modifier6, composer, set);
                wc3.a(gz6.j(), null, androidx.compose.foundation.layout.c.k(bias, 18), highlightColor, composer, 3504, 0);
                nw6.a(composer, androidx.compose.foundation.layout.c.o(bias, f4));
                e78.b(fb7.n(R.string.license_upgrade_hint, composer), null, highlightColor, rx6.u(12), null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3456, 0, 131058);
                // Closes the hint row and then the hint box, matching their two f0() calls.
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            nw6.a(composer, androidx.compose.foundation.layout.c.f(bias, f3));
            String changeLabel = fb7.n(R.string.license_change_license, composer);
            UiModifier k1 = androidx.compose.foundation.layout.c.d(bias, 1.0F);
            // Both buttons span the full width and receive colors; they differ in the callback and
            // the fifth argument, true for change and false for refresh.
            LicenseScreenKt.LicenseOptionButton(changeLabel, $onChangeLicense, k1, false, true, false, null, null, colors, composer, 24960, 232);
            // ql0.k receives bias, 12 and the refresh string id, and its result becomes the
            // refresh button label.
            String refreshLabel = ql0.k(bias, f2, composer, R.string.license_refresh_license, composer);
            UiModifier k12 = androidx.compose.foundation.layout.c.d(bias, 1.0F);
            LicenseScreenKt.LicenseOptionButton(refreshLabel, this.$onRefreshLicense, k12, false, false, false, null, null, colors, composer, 24960, 232);
            // Closes the outer column; each f0() in this method is matched by one p(true), leaving
            // node nesting as it was when invoke began.
            composer.p(true);
        }
        // zl8.a is returned on both the skipped and the emitting path.
        return zl8.a;
    }
}
