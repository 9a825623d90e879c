/*
 * Runs one of many deferred actions through a single Runnable. The constructor stores a target, an
 * integer kind and an argument, and run() casts both objects to the types that kind expects before
 * calling the matching routine. Most kinds pass their values straight to a static method of an SDK
 * class. A few kinds hold their own logic: billing queries, custom app event upload, dialog cancel
 * wiring, the saved ringtone screen, install pings, access token refresh, event batching and kit
 * detection. Many of these branches check ErrorHandler.isBlocked first and send any Throwable to
 * ErrorHandler.handleThrowable, so those failures stay inside run().
 */
package app.tasks

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.impl.p9
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.o_2
import com.applovin.impl.sdk.s_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.A_2
import com.facebook.q_2
import com.facebook.x_2
import com.facebook.y_2
import com.ironsource.af
import com.ironsource.bm
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.sylarel.name.ringtone.mp3cutter.R
import com.sylarel.name.ringtone.mp3cutter.SavedRingtones
import com.unity3d.ironsourceads.rewarded.RewardedAd
import conversion.EventConverter
import crashguard.ErrorHandler
import fonts.FontCallback
import helpers.SdkHelper
import logging.LoggerSupport
import remote.EventForwarder
import remote.EventType
import remote.RemoteEventService
import tracking.ActivityType
import tracking.GraphPayloads
import tracking.SessionTracker
import app.ringtone.ui.DialogCancelListener
import app.ringtone.ui.NativeAdManager
import app.ringtone.ui.RingtoneListController
import java.util.Arrays
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONException

/**
 * The caller must pair kind with a target and an argument of the types that branch casts to. A
 * mismatch throws ClassCastException when run() executes, not at construction. Any kind outside
 * 0..28 falls through to the final branch.
 */
class ActionRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 queries details again for the items the wrapper tracks, and passes on the
                // runnable it was given.
                val wrapper = target as BillingClientWrapper
                val queryPurchaseHistoryRunnable = argument as Runnable
                if (!ErrorHandler.isBlocked(BillingClientWrapper::class.java)) {
                    try {
                        val items = wrapper.trackedItems
                        // The query gets a new ArrayList copy of trackedItems, so it works on a
                        // snapshot rather than on the wrapper's live collection.
                        wrapper.queryDetails(ArrayList(items), queryPurchaseHistoryRunnable)
                    } catch (e: Throwable) {
                        ErrorHandler.handleThrowable(e, BillingClientWrapper::class.java)
                    }
                }
            }
            1 -> {
                // Kind 1 turns one app event into a list and sends it as CUSTOM_APP_EVENTS for the
                // application id in target.
                val applicationId = target as String
                val event = argument as com.facebook.appevents.e_2
                if (!ErrorHandler.isBlocked(EventForwarder::class.java)) {
                    try {
                        val list = EventConverter.toEventList(event)
                        // The guards are nested. A send failure is charged to RemoteEventService
                        // and a conversion failure to EventForwarder. If RemoteEventService is
                        // blocked, the converted list is dropped without being sent.
                        if (!ErrorHandler.isBlocked(RemoteEventService::class.java)) {
                            try {
                                RemoteEventService.instance.sendEvents(EventType.CUSTOM_APP_EVENTS, applicationId, list)
                            } catch (e: Throwable) {
                                ErrorHandler.handleThrowable(e, RemoteEventService::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        ErrorHandler.handleThrowable(e, EventForwarder::class.java)
                    }
                }
            }
            // Kind 2 hands the Typeface in argument to the callback in target.
            2 -> (target as FontCallback).onFontRetrieved(argument as Typeface)
            // Kind 3 and the other one-line kinds below pass target and argument unchanged to a
            // static method. Nothing is done to the values before the call.
            3 -> LevelPlayNativeAd.e(target as LevelPlayNativeAd, argument as IronSourceError)
            4 -> {
                // Kind 4 acts only when NativeAdManager holds a dialog that is currently showing.
                // The dialog is made cancelable and given a DialogCancelListener built from the
                // intent and activity. Otherwise nothing happens.
                val dialog = NativeAdManager.dialog
                if (dialog != null && dialog.isShowing) {
                    NativeAdManager.dialog!!.setCancelable(true)
                    NativeAdManager.dialog!!.setOnCancelListener(null)
                    // The intent is cast to Intent?, so a null target is accepted and passed on to
                    // the listener.
                    val intent = target as Intent?
                    val activity = argument as Activity
                    NativeAdManager.dialog!!.setOnCancelListener(DialogCancelListener(intent, activity))
                }
            }
            5 -> {
                // Kind 5 rebuilds the saved ringtone screen on the given activity. It wraps the
                // list in a RingtoneListController and shows it in a vertical LinearLayoutManager.
                val activity = target as SavedRingtones
                // setContentView must run before findViewById. Without it, recyclerView_mp3 is not
                // in the view hierarchy and the !! below throws.
                activity.setContentView(R.layout.activity_ringtone)
                val ringtones = argument as ArrayList<*>
                activity.adapter = RingtoneListController(activity, ringtones)
                val view = activity.findViewById<RecyclerView>(R.id.recyclerView_mp3)!!
                view.layoutManager = LinearLayoutManager(activity)
                view.adapter = activity.adapter
                activity.addAdToLayout()
                // isLoading is cleared only after the adapter and the ad are both in place.
                activity.isLoading = false
            }
            // Kinds 6 to 8 use the same target class and differ only in the argument type they
            // pass.
            6 -> com.applovin.impl.adview.a_2.o(target as com.applovin.impl.adview.a_2, argument as AppLovinAd)
            7 -> com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2, argument as MotionEvent)
            8 -> com.applovin.impl.adview.a_2.u(target as com.applovin.impl.adview.a_2, argument as WebView)
            9 -> AppLovinAdServiceImpl.c(target as AppLovinAdServiceImpl, argument as p9)
            10 -> NativeCrashReporter.a(target as NativeCrashReporter, argument as com.applovin.impl.sdk.e_2.b_2)
            11 -> com.applovin.impl.sdk.i_2.d(target as com.applovin.impl.sdk.i_2, argument as Activity)
            12 -> com.applovin.impl.sdk.i_2.a(target as com.applovin.impl.sdk.i_2, argument as String)
            13 -> com.applovin.impl.sdk.j_2.o(target as com.applovin.impl.sdk.j_2, argument as AppLovinSdkInitializationConfiguration)
            14 -> com.applovin.impl.sdk.k_2.a(target as com.applovin.impl.sdk.k_2, argument as AppLovinBidTokenCollectionListener)
            15 -> com.applovin.impl.sdk.l_2.a(target as com.applovin.impl.sdk.l_2, argument as AppLovinBidTokenCollectionListener)
            16 -> com.applovin.impl.sdk.nativeAd.b_2.e(target as com.applovin.impl.sdk.nativeAd.b_2, argument as AppLovinNativeAdImpl)
            17 -> o_2.b(target as o_2, argument as Long)
            18 -> s_2.e(target as s_2, argument as List<*>)
            19 -> s_2.c(target as s_2, argument as String)
            20 -> s_2.d(target as s_2, argument as GetTopicsRequest)
            21 -> ImageViewUtils.b(target as ImageView, argument as Bitmap)
            22 -> AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, argument as AppLovinAd)
            23 -> {
                // Publishes the install event once per application id.
                val context = target as Context
                val applicationId = argument as String
                // This same object serves both as the block key and as the owner charged with any
                // Throwable.
                val sdk = com.facebook.m_2.a
                if (!ErrorHandler.isBlocked(sdk)) {
                    try {
                        val identifiers = com.facebook.appevents.g.l(context)
                        // The last ping time for each application id is kept in these preferences
                        // under the key ping plus the id. A stored value of 0 means no ping has
                        // been recorded.
                        val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE)
                        val pingKey = "ping$applicationId"
                        val lastPing = sharedPreferences.getLong(pingKey, 0)
                        val payload = try {
                            // A JSONException from building the payload is rethrown wrapped with a
                            // message, and one of the handlers below then catches it.
                            GraphPayloads.build(ActivityType.MOBILE_INSTALL_EVENT, identifiers, AppIdProvider.getId(context), com.facebook.m_2.e(context), context)
                        } catch (e: JSONException) {
                            throw com.facebook.i_2("An error occurred while publishing install.", e)
                        }
                        // The graph path is the application id followed by /activities; for
                        // example, id 123 gives 123/activities.
                        val graphPath = java.lang.String.format("%s/activities", *Arrays.copyOf(arrayOf(applicationId), 1))
                        val request = SdkHelper.newPostRequest(null, graphPath, payload, null)
                        // Because && short-circuits, request.c() is evaluated only when lastPing
                        // is 0. The time is stored only when its c field is also null. Once a time
                        // is stored, later runs for the same id skip both the call and the write.
                        if (lastPing == 0L && request.c().c == null) {
                            val editor = sharedPreferences.edit()
                            editor.putLong(pingKey, System.currentTimeMillis())
                            editor.apply()
                            LoggerSupport.log(A_2.APP_EVENTS, "com.facebook.m", "MOBILE_APP_INSTALL has been logged")
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        ErrorHandler.handleThrowable(e, sdk)
                    }
                }
            }
            24 -> {
                // Kind 24 first calls each callback with its paired value. It then goes through
                // each entry in requests.d and may build a refreshed access token from it.
                val callbacks = target as java.util.ArrayList<android.util.Pair<q_2, y_2>>
                val requests = argument as x_2
                callbacks.forEach { pair ->
                    pair.first.a(pair.second)
                }
                (requests.d as java.util.ArrayList<com.facebook.d_2>).forEach { refresh ->
                    val token = refresh.b
                    val refreshResult = refresh.a
                    val permissionsCallSucceeded = refresh.c
                    var permissions = refresh.d
                    var declinedPermissions = refresh.e
                    var expiredPermissions = refresh.f
                    val owner = refresh.g
                    val refreshing = owner.d
                    var accessToken = refreshResult.c as String?
                    val expiresAt = refreshResult.a
                    val dataAccessExpiration = refreshResult.e as Long?
                    var graphDomain = refreshResult.d as String?
                    try {
                        val helper = com.facebook.g.f
                        val current = helper.tokenManager().c
                        if (current != null) {
                            val currentToken = helper.tokenManager().c
                            // The refresh applies only if a current token exists whose j is the
                            // same reference as the old token's j. In addition, at least one of
                            // these must hold: the permissions call succeeded, a new access token
                            // string came back, or refreshResult.a is nonzero.
                            if (currentToken?.j === token.j && (permissionsCallSucceeded.get() || accessToken != null || expiresAt != 0)) {
                                var expires = token.a
                                // Choosing the expiry: an absolute value in seconds in
                                // refreshResult.a wins. Otherwise the relative seconds in
                                // refreshResult.b are added to now. If both are 0, the old expiry
                                // stays. For example, a = 0 and b = 3600 give now plus one hour.
                                if (refreshResult.a != 0) {
                                    val millis = refreshResult.a * 1000L
                                    expires = Date(millis)
                                } else if (refreshResult.b != 0) {
                                    val time = Date().time
                                    val expiresIn = refreshResult.b
                                    expires = Date(time + expiresIn * 1000L)
                                }
                                // Each field the refresh did not return falls back to the old
                                // token's value. This covers the access token, the graph domain
                                // and, when the permissions call failed, all three permission
                                // sets.
                                if (accessToken == null) {
                                    accessToken = token.f
                                }
                                val applicationId = token.i
                                val userId = token.j
                                if (!permissionsCallSucceeded.get()) {
                                    permissions = token.b
                                }
                                if (!permissionsCallSucceeded.get()) {
                                    declinedPermissions = token.c
                                }
                                if (!permissionsCallSucceeded.get()) {
                                    expiredPermissions = token.d
                                }
                                val source = token.g
                                val date = Date()
                                // dataAccessExpiration is in seconds, so it is multiplied by 1000
                                // to build the Date. A null value keeps the old token's value.
                                val dataAccessExpirationTime = if (dataAccessExpiration != null) Date(dataAccessExpiration * 1000L) else token.k
                                if (graphDomain == null) {
                                    graphDomain = token.l
                                }
                                val refreshedToken = com.facebook.a_2(accessToken, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expires, date, dataAccessExpirationTime, graphDomain)
                                helper.tokenManager().c(refreshedToken, true)
                            }
                        }
                    } finally {
                        // This finally block clears the owner's refreshing flag for every entry,
                        // whether or not a token was written. If an exception escapes, it still
                        // clears the flag, but the remaining entries are skipped and the exception
                        // leaves run().
                        refreshing.set(false)
                    }
                }
            }
            25 -> {
                // Kind 25 adds one event to the accumulator for its key, then decides whether to
                // flush now or schedule a flush.
                val accessTokenAppId = target as com.facebook.appevents.b_2
                val appEvent = argument as com.facebook.appevents.e_2
                if (!ErrorHandler.isBlocked(com.facebook.appevents.h_2::class.java)) {
                    try {
                        val collection = com.facebook.appevents.h_2.a
                        // The lock on the shared collection keeps concurrent adds and the count
                        // read from interleaving within the collection.
                        synchronized(collection) {
                            val accumulator = collection.getOrCreateAccumulator(accessTokenAppId)
                            accumulator?.a(appEvent)
                        }
                        // If flush behavior is not EXPLICIT_ONLY and more than 100 events are
                        // held, a flush runs right away with EVENT_THRESHOLD; 101 events trigger
                        // it and 100 do not. Otherwise a flush is scheduled 15 seconds out, but
                        // only if none is pending in c.
                        if (LoggerSupport.flushBehavior() != com.facebook.appevents.j_2.EXPLICIT_ONLY && com.facebook.appevents.h_2.a.getTotalEventCount() > 100) {
                            com.facebook.appevents.h_2.d(com.facebook.appevents.o_2.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.h_2.c == null) {
                            com.facebook.appevents.h_2.c = com.facebook.appevents.h_2.b.schedule(com.facebook.appevents.h_2.d, 15, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        ErrorHandler.handleThrowable(e, com.facebook.appevents.h_2::class.java)
                    }
                }
            }
            26 -> {
                val accessTokenAppId = target as com.facebook.appevents.b_2
                val appEvents = argument as com.facebook.appevents.s_2
                if (!ErrorHandler.isBlocked(com.facebook.appevents.h_2::class.java)) {
                    try {
                        // Kind 26 hands the key and its batch of events to i_2.t. Any failure is
                        // charged to h_2, as in kind 25.
                        com.facebook.appevents.i_2.t(accessTokenAppId, appEvents)
                    } catch (e: Throwable) {
                        ErrorHandler.handleThrowable(e, com.facebook.appevents.h_2::class.java)
                    }
                }
            }
            27 -> {
                // Records which SDK kits are on the classpath as a bitmask.
                val context = target as Context
                // Kind 27 probes a fixed list of class names. Each class found sets its key in the
                // bundle to 1 and sets the bit at its index.
                val logger = argument as com.facebook.appevents.k_2
                val bundle = Bundle()
                val classNames = arrayOf("com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService")
                val keys = arrayOf("core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included")
                var index = 0
                var bitmask = 0
                // The loop covers indices 0 to 10. The check next > 10 stops after index 10, so
                // all 11 pairs are checked.
                while (true) {
                    val next = index + 1
                    val className = classNames[index]
                    val key = keys[index]
                    try {
                        // A ClassNotFoundException leaves that key out of the bundle and its bit
                        // at zero. For example, if only Core (index 0) and BillingClient (index 9)
                        // are found, the bitmask is 1 + 512 = 513.
                        Class.forName(className)
                        bundle.putInt(key, 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                    }
                    if (next > 10) break
                    index = next
                }
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // The new bitmask is stored and logged only when it differs from the stored one,
                // which defaults to 0. So if no kits are found on a first run, nothing is written
                // or logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                    if (!ErrorHandler.isBlocked(logger)) {
                        try {
                            // The logged event carries the bundle of found kits and the current
                            // session id.
                            logger.e("fb_sdk_initialize", null, bundle, true, SessionTracker.currentSessionId())
                        } catch (e: Throwable) {
                            ErrorHandler.handleThrowable(e, logger)
                        }
                    }
                }
            }
            // Kind 28 and the final fallback branch pass their values to static methods of the
            // ironSource classes.
            28 -> af.b(target as af, argument as IronSourceError)
            else -> bm.b(target as bm, argument as RewardedAd)
        }
    }
}
