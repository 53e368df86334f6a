/*
 * Declares the backend's HTTP endpoints as suspend functions for Retrofit to implement, with each
 * relative path resolved against the base URL of the Retrofit instance that creates it. Every call
 * except the license challenge sends a request object as the body. The challenge call is a GET
 * that carries the device key id as a query parameter. Several request and response types are
 * reached through import aliases, so the names used here differ from the declared classes.
 */
package app.core

import app.core.DirectTrialRequest as TrialStartRequest
import app.core.OdmVerifyRequest as OdmLicenseVerifyRequest
import app.core.RegisterMemberResponse as MemberRegisterResponse
import app.core.RegisterSubscriptionRequest as SubscriptionRegisterRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method returns the raw Retrofit Response wrapping an ApiResponse. A non-2xx status
 * therefore comes back as a value the caller must check with isSuccessful, while network failures
 * are still thrown from the suspend call.
 */
interface BackendApi {
    /**
     * Register device
     */
    @POST("api/device/register")
    suspend fun registerDevice(@Body request: DeviceRegisterRequest): Response<ApiResponse<Any>>

    /**
     * Start trial
     */
    @POST("api/trial/start")
    suspend fun startTrial(@Body request: TrialStartRequest): Response<ApiResponse<LicenseResponse>>

    /**
     * Verify ODM license
     */
    @POST("api/license/odm/verify")
    suspend fun verifyOdmLicense(
        @Body request: OdmLicenseVerifyRequest
    ): Response<ApiResponse<LicenseResponse>>

    /**
     * Verify license
     */
    @POST("api/license/verify")
    suspend fun verifyLicense(
        @Body request: LicenseVerifyRequest
    ): Response<ApiResponse<LicenseResponse>>

    /**
     * Get license challenge for a device key
     */
    @GET("api/license/challenge")
    suspend fun getLicenseChallenge(@Query("deviceKeyId") deviceKeyId: String): Response<ApiResponse<LicenseChallenge>>

    /**
     * Register subscription
     */
    @POST("api/subscription/register")
    suspend fun registerSubscription(@Body request: SubscriptionRegisterRequest): Response<ApiResponse<SubscriptionRegisterResponse>>

    /**
     * Activate Enigma2 box
     */
    @POST("api/license/activate-enigma2")
    suspend fun activateEnigma2(
        @Body request: Enigma2ActivateRequest
    ): Response<ApiResponse<LicenseResponse>>

    /**
     * Register a new member
     */
    @POST("api/member/register")
    suspend fun registerMember(@Body request: MemberRegisterRequest): Response<ApiResponse<MemberRegisterResponse>>

    /**
     * Member login
     */
    @POST("api/member/login")
    suspend fun loginMember(@Body request: MemberLoginRequest): Response<ApiResponse<MemberLoginResponse>>
}
