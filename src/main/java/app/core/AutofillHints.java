/*
 * Loading this class calls toContentType once for each autofill hint name, in the order listed.
 * Only the result for "password" is kept, in PASSWORD; the other results are dropped.
 */
package app.core;

public final class AutofillHints {
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * Assigned in the static block, which runs after INSTANCE is created, since static
     * initializers run in textual order.
     */
    public static final SetHolder PASSWORD;

    static {
        // These calls keep whatever side effects toContentType has even though their results are
        // discarded, so removing them can change behavior.
        AppUtils.toContentType("username");
        PASSWORD = AppUtils.toContentType("password");
        AppUtils.toContentType("emailAddress");
        AppUtils.toContentType("newUsername");
        AppUtils.toContentType("newPassword");
        AppUtils.toContentType("postalAddress");
        AppUtils.toContentType("postalCode");
        AppUtils.toContentType("creditCardNumber");
        AppUtils.toContentType("creditCardSecurityCode");
        AppUtils.toContentType("creditCardExpirationDate");
        AppUtils.toContentType("creditCardExpirationMonth");
        AppUtils.toContentType("creditCardExpirationYear");
        AppUtils.toContentType("creditCardExpirationDay");
        AppUtils.toContentType("addressCountry");
        AppUtils.toContentType("addressRegion");
        AppUtils.toContentType("addressLocality");
        AppUtils.toContentType("streetAddress");
        AppUtils.toContentType("extendedAddress");
        AppUtils.toContentType("extendedPostalCode");
        AppUtils.toContentType("personName");
        AppUtils.toContentType("personGivenName");
        AppUtils.toContentType("personFamilyName");
        AppUtils.toContentType("personMiddleName");
        AppUtils.toContentType("personMiddleInitial");
        AppUtils.toContentType("personNamePrefix");
        AppUtils.toContentType("personNameSuffix");
        AppUtils.toContentType("phoneNumber");
        AppUtils.toContentType("phoneNumberDevice");
        AppUtils.toContentType("phoneCountryCode");
        AppUtils.toContentType("phoneNational");
        AppUtils.toContentType("gender");
        AppUtils.toContentType("birthDateFull");
        AppUtils.toContentType("birthDateDay");
        AppUtils.toContentType("birthDateMonth");
        AppUtils.toContentType("birthDateYear");
        AppUtils.toContentType("smsOTPCode");
    }
}
