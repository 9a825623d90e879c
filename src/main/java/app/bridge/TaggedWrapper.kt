/*
 * Bundles many unrelated adapter roles into one class: each constructor records an integer kind
 * and fills delegate with the object that role works on. Only toString reads kind, so every other
 * method depends on delegate already holding the type it casts to. Roles include a ContentInfo
 * builder and view, window-insets handling for a CoordinatorLayout, delayed menu hover dispatch,
 * profile installer result logging, interstitial ad reload on failure, an app set ID task
 * fallback, a oneway binder call, a ViewModel lookup and a synchronized map of per-app event
 * accumulators. Calling a method that does not match the constructor used fails with a
 * ClassCastException at its cast.
 */
package app.bridge

import app.tasks.AppIdProvider
import O.ContentInfoBuilder
import O.ContentInfoCompat
import O.ContentInfoData
import O.InsetsCompat
import O.InsetsControllerCompat
import O.WindowInsetsCompat
import O.WindowInsetsListener
import T.ContentInfoApi25
import T0.AppSetIdException
import U0.ParcelableValue
import W0.ServiceBinder
import W0.ServiceClient
import b0.EditTextContentDelegate
import b0.TextViewContentDelegate
import app.appset.AppSetIdClient
import e0.CreationExtrasEmpty
import binder.BinderHolder
import i0.CompletionListener
import k.MenuItemImpl
import k.DispatchRunnable
import k.QueueEntry
import k.PendingItemQueue
import k.MenuBuilder
import k.MenuCallback
import k.MenuItemEntry
import k.MenuPresenterCallback
import l.MenuHoverListener
import l.ActionMenuController
import app.ringtone.ui.TrackerHelper
import B1.ContentInfoHelper
import C0.ViewModelProviderImpl
import app.focus.FocusRunnable
import crashguard.ErrorHandler

import android.app.Dialog
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.widget.EditText
import android.widget.TextView

import androidx.core.util.Preconditions
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.profileinstaller.ProfileInstallReceiver

import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.facebook.appevents.AccessTokenAppIdPair
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

import java.io.Serializable
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Multi-purpose wrapper: [kind] selects the role, [delegate] holds the wrapped object.
 */
class TaggedWrapper : WindowInsetsListener, LevelPlayInterstitialListener, ContentInfoBuilder, ContentInfoData,
    com.google.android.gms.common.api.internal.h_2, com.facebook.s_2, AdViewParentApi, Continuation<Any?, Any?>,
    CompletionListener, MenuHoverListener, MenuPresenterCallback, MenuCallback {

    /**
     * Role tag set by the constructors; toString is its only reader, where 6 marks a wrapped
     * ContentInfo.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Object the current role works on; each method casts it to its own expected type, so it must
     * match the constructor that built this wrapper.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Sets only the kind and leaves delegate null; the flag argument is not used.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(context: Context) {
        kind = 20
        delegate = com.facebook.appevents.k_2(context, null)
    }

    /**
     * The accumulator methods below cast delegate to HashMap, so only a wrapper built with kind 19
     * can serve them; any other kind gets a ConcurrentHashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
                delegate = HashMap<Any?, Any?>()
            }
            else -> {
                delegate = ConcurrentHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * checkNotNull throws with the given message before any delegate is created if the view is
     * null.
     */
    constructor(view: TextView) {
        kind = 16
        Preconditions.checkNotNull(view, "textView cannot be null")
        delegate = TextViewContentDelegate(view)
    }

    constructor(view: EditText) {
        kind = 15
        Preconditions.checkNotNull(view, "editText cannot be null")
        delegate = EditTextContentDelegate(view)
    }

    /**
     * Builds the provider that getViewModel uses, with empty creation extras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?) {
        kind = 14
        val extras = CreationExtrasEmpty.instance
        delegate = ViewModelProviderImpl(store, factory, extras)
    }

    /**
     * Starts a platform ContentInfo.Builder for the clip and source; applyExtras, setFlags,
     * setLinkUri and build all cast delegate back to that builder.
     */
    constructor(clip: ClipData, source: Int) {
        kind = 5
        delegate = ContentInfoHelper.createBuilder(clip, source)
    }

    constructor(controller: WindowInsetsController) {
        kind = 8
        val insetsControllerCompat = InsetsControllerCompat(null, 7)
        insetsControllerCompat.controller = controller
        delegate = insetsControllerCompat
    }

    /**
     * On API 30 and newer the view goes into an InsetsControllerCompat; older releases get a
     * nested wrapper built through the (delegate, kind) constructor, so the inner one has kind 7
     * and holds the view.
     */
    constructor(view: View) {
        kind = 8
        delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsControllerCompat = InsetsControllerCompat(view, 7)
            insetsControllerCompat.view = view
            insetsControllerCompat
        } else {
            TaggedWrapper(view, 7)
        }
    }

    /**
     * API 25 and newer use ContentInfoApi25; older releases fall back to a ViewModelProviderImpl
     * built from the same three values.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, linkUri: Uri?) {
        kind = 10
        delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ContentInfoApi25(
                uri,
                clipDescription,
                linkUri
            )
        } else {
            ViewModelProviderImpl(
                uri,
                clipDescription,
                linkUri
            )
        }
    }

    /**
     * Kind 6 wraps an existing ContentInfo; getClip2, getFlags2, getSource2, getContentInfo and
     * toString all read it.
     */
    constructor(contentInfo: ContentInfo) {
        kind = 6
        delegate = contentInfo
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Appends one name=value pair with only the value URL-encoded as UTF-8, so delegate must be an
     * ArrayList of strings; for example q("a", "x y") adds "a=x+y".
     */
    override fun q(paramName: String, value: String) {
        val format: String = String.format(Locale.US, "%s=%s", paramName, URLEncoder.encode(
            value,
            "UTF-8"
        ))
        (delegate as ArrayList<String>).add(format)
    }

    override fun applyExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(delegate as ContentInfo.Builder, extras)
    }

    /**
     * Builds the platform ContentInfo and returns it inside ContentInfoCompat through a kind-6
     * wrapper, which is the kind toString recognises.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(
            TaggedWrapper((delegate as ContentInfo.Builder).build()))
    }

    /**
     * Removes callbacks posted with this menu as their token, the same token scheduleDispatch
     * uses, so a pending delayed dispatch for this menu is cancelled.
     */
    override fun cancelDispatch(paramMenuBuilder: MenuBuilder?, paramMenuItem: MenuItemEntry?) {
        val queueEntryHolder: PendingItemQueue = delegate as PendingItemQueue
        queueEntryHolder.handler.removeCallbacksAndMessages(paramMenuBuilder)
    }

    override fun dispatchMenuItemSelected(paramMenuBuilder: MenuBuilder?, paramMenuItem: MenuItem?): Boolean {
        return false
    }

    /**
     * For a MenuItemImpl the root menu is closed first with close(false); visibility is then
     * forwarded to the controller's callback only if one is set.
     */
    override fun dispatchVisibility(paramMenuBuilder: MenuBuilder?, paramBoolean: Boolean) {
        if (paramMenuBuilder is MenuItemImpl)
            paramMenuBuilder.parentMenu.getRootMenu().close(false)
        val menuPresenter: MenuPresenterCallback? = (delegate as ActionMenuController).callback
        if (menuPresenter != null)
            menuPresenter.dispatchVisibility(paramMenuBuilder, paramBoolean)
    }

    /**
     * Returns at once when delegate is null. A view in edit mode or acting as a text editor takes
     * focus itself; otherwise the current focus in its root view is used, falling back to the
     * root's android.R.id.content view.
     */
    fun focusFirstView() {
        val view: View = delegate as View? ?: return
        var target: View?
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            target = view.getRootView().findFocus()
        } else {
            view.requestFocus()
            target = view
        }
        if (target == null)
            target = view.getRootView().findViewById<View>(android.R.id.content)
        // The FocusRunnable is posted only when the chosen target's window has focus, so nothing
        // happens for a window in the background.
        if (target != null && target.hasWindowFocus())
            target.post(FocusRunnable(target, 9))
    }

    override fun getClip2(): ClipData {
        return (delegate as ContentInfo).clip
    }

    override fun getContentInfo(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun getFlags2(): Int {
        return (delegate as ContentInfo).flags
    }

    override fun getSource2(): Int {
        return (delegate as ContentInfo).source
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the result code to a name for logging; codes not listed, such as 9, log an empty
     * string.
     */
    override fun logInstallResult(resultCode: Int, exception: Serializable?) {
        val str: String
        when (resultCode) {
            1 -> {
                str = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                str = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                str = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                str = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                str = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                str = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
                str = ""
            }
        }
        // Codes 6, 7 and 8 are logged as errors together with the exception, every other code at
        // debug level; the code is then passed to the receiver in delegate in every case.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, exception as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun onAdClicked(paramAdInfo: AdInfo) {
    }

    override fun onAdClosed(paramAdInfo: AdInfo) {
    }

    /**
     * Clears the loading flag and schedules a reload whose delay grows with each failure:
     * retryCount is incremented before the multiply, so the first failure passes 10000, the second
     * 20000, and so on.
     */
    override fun onAdLoadFailed(error: IronSourceError) {
        Log.d("full_loader_log", "failed " + error.errorMessage)
        val trackerHelper: TrackerHelper = delegate as TrackerHelper
        trackerHelper.loading = false
        TrackerHelper.scheduleReload(trackerHelper, ++trackerHelper.retryCount * 10000)
    }

    override fun onAdOpened(paramAdInfo: AdInfo) {
    }

    /**
     * Only clears the loading flag; retryCount is not reset here.
     */
    override fun onAdReady(paramAdInfo: AdInfo) {
        (delegate as TrackerHelper).loading = false
        Log.d("full_loader_log", "ad ready" + paramAdInfo.getAdNetwork())
    }

    override fun onAdShowFailed(paramIronSourceError: IronSourceError, paramAdInfo: AdInfo) {
    }

    override fun onAdShowSucceeded(paramAdInfo: AdInfo) {
    }

    /**
     * willNotDraw is set only when there is no top inset and no background, so the layout still
     * draws when something must be painted under the top system bar. The insets are always
     * returned unchanged after a relayout request.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val coordinatorLayout: CoordinatorLayout = delegate as CoordinatorLayout
        val hasTopInset: Boolean = insets.getSystemWindowInsetTop() > 0
        coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null)
        val impl: InsetsCompat = insets.impl
        if (!impl.isConsumed()) {
            val childCount: Int = coordinatorLayout.getChildCount()
            // Behaviors pass the insets on unchanged; the walk only stops once they are consumed
            for (i in 0 until childCount) {
                val childView: View = coordinatorLayout.getChildAt(i)
                if (childView.fitsSystemWindows && (childView.getLayoutParams() as CoordinatorLayout.LayoutParams).behavior != null && impl.isConsumed()) {
                    break
                }
            }
        }
        coordinatorLayout.requestLayout()
        return insets
    }

    /**
     * Forwards the configuration change to the AdView in delegate through AdView's access$001
     * method.
     */
    override fun onConfigurationChanged(paramConfiguration: Configuration) {
        AdView.`access$001`(delegate as AdView, paramConfiguration)
    }

    override fun onMenuModeChange(paramMenuBuilder: MenuBuilder?) {
    }

    /**
     * Clears every pending callback, then searches the entries for the one whose menu is this
     * menu; when none matches nothing is posted.
     */
    override fun scheduleDispatch(paramMenuBuilder: MenuBuilder?, paramMenuItem: MenuItemEntry?) {
        val queueEntryHolder: PendingItemQueue = delegate as PendingItemQueue
        queueEntryHolder.handler.removeCallbacksAndMessages(null)
        val entries: ArrayList<*> = queueEntryHolder.entries
        val size: Int = entries.size
        var j: Int = 0
        while (true) {
            if (j >= size) {
                j = -1
                break
            }
            if (paramMenuBuilder === (entries.get(j) as QueueEntry).menu) {
                break
            }
            j++
        }
        if (j == -1)
            return
        // The entry after the match is handed on, or null when the match is last: with three
        // entries and a match at index 1 the runnable gets entry 2, with a match at index 2 it
        // gets null.
        j++
        val queueEntry: QueueEntry? = if (j < entries.size) entries.get(j) as QueueEntry else null
        val dispatchRunnable = DispatchRunnable(this, queueEntry, paramMenuItem, paramMenuBuilder)
        // Posted 200 ms ahead with the menu as token, which is what lets cancelDispatch remove it.
        val dispatchTime: Long = SystemClock.uptimeMillis() + 200L
        queueEntryHolder.handler.postAtTime(dispatchRunnable, paramMenuBuilder, dispatchTime)
    }

    /**
     * Returns false for the controller's own menu; other menus must be MenuItemImpl, and the
     * answer comes from the callback, or false when none is set.
     */
    override fun shouldSelect(paramMenuBuilder: MenuBuilder): Boolean {
        val menuPresenterHolder: ActionMenuController = delegate as ActionMenuController
        if (paramMenuBuilder === menuPresenterHolder.menu) {
            return false
        }
        (paramMenuBuilder as MenuItemImpl).item
        val menuPresenter: MenuPresenterCallback? = menuPresenterHolder.callback
        return if (menuPresenter != null) menuPresenter.shouldSelect(paramMenuBuilder) else false
    }

    /**
     * Only failed, non-cancelled tasks carrying an AppSetIdException are rewritten; successes,
     * cancellations and other exceptions return the original task.
     */
    override fun then(paramTask: Task<Any?>): Any? {
        var task: Task<*> = paramTask
        if (!paramTask.isSuccessful && !paramTask.isCanceled) {
            val exception: Exception? = paramTask.exception
            if (exception is AppSetIdException) {
                val statusCode: Int = exception.status.statusCode
                // Statuses 43001, 43002, 43003 and 17 retry through the fallback client's
                // getAppSetIdInfo; 43000 and 15 become tasks failing with readable messages; any
                // other status keeps the original failed task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = Tasks.forException<Any?>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    } else if (statusCode == 15) {
                        task = Tasks.forException<Any?>(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    task = ((delegate as AppSetIdClient).fallback as AppSetIdClient).getAppSetIdInfo()
                }
            }
        }
        return task
    }

    override fun toString(): String {
        return when (kind) {
            6 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Writes the interface token, then a presence marker: 0 when delegate is null, or 1 followed
     * by the parcelable's data, so the receiving side can tell the two apart.
     */
    override fun p(paramClient: Any?, paramCompletionSource: Any?) {
        val serviceClient: com.google.android.gms.common.internal.a_2 = paramClient as ServiceClient
        val source = paramCompletionSource as TaskCompletionSource<Any?>
        val binderHolder: BinderHolder = serviceClient.q() as ServiceBinder
        val parcel: Parcel = Parcel.obtain()
        parcel.writeInterfaceToken(binderHolder.descriptor)
        val parcelableValue: ParcelableValue? = delegate as ParcelableValue?
        if (parcelableValue == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcelableValue.writeToParcel(parcel, 0)
        }
        try {
            // FLAG_ONEWAY: there is no reply parcel and transact does not wait for the
            // remote side.
            binderHolder.remote.transact(1, parcel, null, android.os.IBinder.FLAG_ONEWAY)
        } finally {
            // The parcel is recycled even when transact throws.
            parcel.recycle()
        }
        // The completion source gets a null result only after transact returns; an exception from
        // transact leaves it unset.
        source.setResult(null)
    }

    /**
     * Each class maps to one key, the DefaultKey prefix joined with its qualified name, so
     * repeated calls for the same class ask the provider for the same entry; local and anonymous
     * classes have no qualified name and are rejected.
     */
    fun getViewModel(modelClass: Class<*>): ViewModel {
        val kClass = modelClass.kotlin
        val name: String = kClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key: String = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
        return (delegate as ViewModelProviderImpl).getViewModel(kClass, key)
    }

    /**
     * The returned key set is a view backed by the map, so later changes show through it outside
     * this lock.
     */
    @Synchronized
    fun getStateKeys(): MutableSet<*> {
        return (delegate as HashMap<*, *>).keys
    }

    /**
     * Appends the persisted events for each key to that key's accumulator, creating accumulators
     * as needed; keys for which none can be created are skipped along with their events.
     */
    @Synchronized
    fun flushEvents(paramPersistedEvents: com.facebook.appevents.r_2) {
        var entrySet: Set<Map.Entry<*, *>>? = null
        if (!ErrorHandler.isBlocked(paramPersistedEvents)) {
            try {
                entrySet = paramPersistedEvents.a.entries as Set<Map.Entry<*, *>>
            } catch (th: Throwable) {
                ErrorHandler.handleThrowable(th, paramPersistedEvents)
            }
        }
        for (entry in entrySet!!) {
            val accumulator: com.facebook.appevents.s_2? = getOrCreateAccumulator(entry.key as AccessTokenAppIdPair)
            if (accumulator != null) {
                for (event in entry.value as List<*>) {
                    accumulator.a(event as com.facebook.appevents.e_2)
                }
            }
        }
    }

    @Synchronized
    fun getAccumulator(accessTokenAppIdPair: AccessTokenAppIdPair): com.facebook.appevents.s_2? {
        return (delegate as HashMap<AccessTokenAppIdPair, com.facebook.appevents.s_2>).get(accessTokenAppIdPair)
    }

    /**
     * A missing accumulator is created only when identifiers can be read from the current context;
     * if they cannot, null is returned and nothing is stored.
     */
    @Synchronized
    fun getOrCreateAccumulator(paramAccessTokenAppIdPair: AccessTokenAppIdPair): com.facebook.appevents.s_2? {
        val stateMap = delegate as HashMap<AccessTokenAppIdPair, com.facebook.appevents.s_2>
        var state: com.facebook.appevents.s_2? = stateMap.get(paramAccessTokenAppIdPair)
        if (state == null) {
            val context: Context = com.facebook.m_2.a()
            val identifiers: com.facebook.internal.c_2? = com.facebook.appevents.g.l(context)
            if (identifiers != null)
                state = com.facebook.appevents.s_2(identifiers, AppIdProvider.getAnonymousAppDeviceGuid(context))
        }
        if (state == null)
            return null

        // A found or newly created accumulator is put back under the same key, so later lookups
        // return the same object.
        stateMap.put(paramAccessTokenAppIdPair, state)
        return state
    }

    /**
     * Sums c() over every stored accumulator; an empty map gives 0.
     */
    @Synchronized
    fun getTotalEventCount(): Int {
        var total: Int = 0
        for (state in (delegate as HashMap<*, *>).values) {
            total += (state as com.facebook.appevents.s_2).c()
        }
        return total
    }

    /**
     * Does nothing when no dialog is held; otherwise sets the message on a fixed view id inside
     * the dialog.
     */
    fun setDialogMessage(message: String?) {
        val dialog: Dialog? = delegate as Dialog?
        if (dialog != null) {
            val textView: TextView = dialog.findViewById<View>(2131362421) as TextView
            textView.setText(message)
        }
    }

    /**
     * Both setters write into the builder started by the clip constructor, so they must run before
     * build.
     */
    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun setLinkUri(linkUri: Uri?) {
        ContentInfoHelper.setLinkUri(delegate as ContentInfo.Builder, linkUri)
    }
}
