/*
 * ValueHolder wraps one target object and implements several unrelated interfaces, and each method
 * that uses the target casts it to the type that method needs. So which methods work depends on
 * what was passed to the constructor, and a mismatched call fails with ClassCastException. The
 * methods cover consent parsing, scanner setup, capture options, barcode fields, zoom limits,
 * crash handling, analytics sessions, listener registration and grid prefetching. The session
 * methods work as a group: checkAppForeground and endSessionIfTimedOut both call startSession, and
 * they coordinate through the sessionTimedOut and lastActivity prefs.
 */
package app.route

import analytics.AnalyticsService
import analytics.Consent
import analytics.ConsentStatus
import analytics.SessionTracker

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.net.ConnectivityManager
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair

import barcode.BarcodeSource
import barcode.BuiltOptions
import barcode.ClientType
import barcode.ScannerOptions
import barcode.ThreadGuard

import builders.OptionsBuilder

import callbacks.PrefetchCallback

import camera.ScannerSetup
import camera.ZoomControl

import characteristics.CameraProperties

import com.bugsnag.android.i0_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.j1_2
import com.google.android.gms.internal.measurement.w0_2
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.tasks.Task

import components.SetupProvider

import crash.CrashHandler
import crash.HandleCrashTask
import crash.TaskAwait

import events.MeasurementListener

import functions.Action
import functions.Mapper
import functions.Receiver

import grid.GridInfo
import grid.GridState

import interop.CaptureOptions

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

import kotlin.jvm.internal.a0_2

import measure.PackedConstraints

import mode.ClientMode

import options.Config
import options.MutableOptions
import options.OptionPriority

import setup.SetupResult

import signal.Completion

import snapshot.Snapshots

import source.ConfigSource

import state.ValueState

import work.TaskStep

class ValueHolder : ConfigSource, Mapper, Action, ZoomControl, BarcodeSource, SetupProvider {
    /**
     * The only state. Methods cast it on each call rather than storing typed fields, so the holder
     * must be built with the target type its caller's methods expect.
     */
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * The nullable cast means target becomes null, not a failure, if the system returns no
     * ConnectivityManager.
     */
    constructor(contentResolver: Context) {
        target = contentResolver.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    /**
     * Picks an empty container by code: 5 gives MutableOptions, 6 an ArrayDeque and 12 a
     * CopyOnWriteArrayList. Any other code falls back to a LinkedHashSet instead of failing.
     */
    constructor(type:Int){
        target = when(type){
            5->{
                MutableOptions.create()
            }
            6->{
                ArrayDeque<Any>()
            }
            12->{
                CopyOnWriteArrayList<Any>()
            }
            else->LinkedHashSet<Any>()
        }
    }

    companion object {
        /** Wraps the consent status for a one-character code, or UNINITIALIZED otherwise. */
        @JvmStatic
        fun fromString(value: String?): ValueHolder {
            // isEmpty is checked first, so value!! cannot throw on null. For example, "x" goes to
            // Consent.statusOf('x'), while null, "" or "ab" give UNINITIALIZED.
            val status =
                if (!TextUtils.isEmpty(value) && value!!.length <= 1) Consent.statusOf(value[0]) else ConsentStatus.UNINITIALIZED
            return ValueHolder(status)
        }
    }

    /**
     * Builds a new ScannerSetup on every read, choosing the client type from ClientMode and
     * wrapping the ScannerOptions target through OptionsBuilder; the result carries 0 as its
     * second value.
     */
    override val config: SetupResult
        get() {
            val builder =
                ScannerSetup()
            val threadType =
                if (ClientMode.isThick()) ClientType.TYPE_THICK else ClientType.TYPE_THIN
            val androidConfig = target as ScannerOptions
            builder.clientType = threadType
            val builder1 = OptionsBuilder()
            builder1.options = androidConfig
            builder.options = BuiltOptions(builder1)
            return SetupResult(builder, 0)
        }

    /**
     * The camera2 key is converted to an option key and inserted at REQUIRED priority; the target
     * must be a MutableOptions, such as the one made by the type-5 constructor.
     */
    fun setRequestValue(key: CaptureRequest.Key<*>, value: Any?) {
        val key2 = CaptureOptions.createOptionKey(key)
        val priority = OptionPriority.REQUIRED
        (target as MutableOptions).insertOption(key2, priority, value)
    }

    /**
     * The barcode accessors return fields of the target as they are, with no copying or null
     * substitution.
     */
    override fun rawValue(): String? {
        return (target as zzu).c
    }

    override fun cornerPoints(): Array<Point>? {
        return (target as zzu).g
    }

    override fun minZoom(): Float {
        return 1f
    }

    override fun valueType(): Int {
        return (target as zzu).e
    }

    override fun getFormat(): Int {
        return (target as zzu).a
    }

    /**
     * r ends as the smallest x, l as the largest x, b as the smallest y and t as the largest y.
     * For points (10,20), (30,5) and (15,40), this gives Rect(10, 5, 30, 40). A null array gives
     * null.
     */
    override fun bounds(): Rect? {
        val points: Array<Point>? = (target as zzu).g

        if (points != null) {
            var r = Int.MAX_VALUE
            var l = Int.MIN_VALUE
            var t = Int.MIN_VALUE
            var b = Int.MAX_VALUE

            for (i in points.indices) {
                val point = points[i]
                r = Math.min(r, point.x)
                l = Math.max(l, point.x)
                b = Math.min(b, point.y)
                t = Math.max(t, point.y)
            }

            return Rect(r, b, l, t)
        }
        return null
    }

    /**
     * Clamps the camera's digital zoom so it never drops below minZoom's 1: null gives 1.0, 0.5
     * gives 1.0 and 4.0 stays 4.0.
     */
    override fun maxZoom(): Float {
        val y = target as CameraProperties
        val result = y.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        val f = result
        if (f == null) return 1.0f
        if (f < 1.0f) {
            return 1.0f
        }
        return f
    }

    override fun onCaptureResult(result: TotalCaptureResult) {}

    override fun addRequestOptions(builder: ValueHolder) {}

    override fun resetZoom() {}

    override fun currentConfig(): Config {
        throw NullPointerException()
    }

    /**
     * Class.cast returns o unchanged when it is null or an instance of the target class, and
     * throws ClassCastException otherwise.
     */
    override fun apply(o: Any?): Any? {
        return (target as Class<*>).cast(o)
    }

    /**
     * Signals Completion.VALUE to the Receiver target each time the action runs.
     */
    override fun run() {
        (target as Receiver).accept(Completion.VALUE)
    }

    fun handleUncaughtException(settings: i0_2, thread: Thread, e: Throwable) {
        val handler = target as CrashHandler
        // Locking the handler makes concurrent uncaught exceptions run this block one at a time.
        synchronized(handler) {
            Objects.toString(e)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            ThreadGuard.check()
            // The crash time is taken before queuing, so the task gets the moment of handling, not
            // the moment it runs.
            val currentTimeMillis = System.currentTimeMillis()
            val queue = handler.workers.common
            val crashTask = HandleCrashTask(handler, currentTimeMillis, e, thread, settings)
            val task: Task<*>
            // The new tail is computed from the old one under queue.lock, so two callers cannot
            // both chain onto the same tail and lose a task.
            synchronized(queue.lock) {
                queue.tail = queue.tail.g(queue.executor, TaskStep(0, crashTask))
                task = queue.tail
            }
            // Blocks until the queued crash task finishes. A timeout and any other failure are
            // logged separately, and nothing is rethrown to the crashing thread.
            try {
                TaskAwait.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    /**
     * Acts only when the session has expired: it marks the session timed out, and starts a new one
     * at once only if the process importance is 100 (IMPORTANCE_FOREGROUND). In the background the
     * flag stays set, so the next endSessionIfTimedOut starts the session.
     */
    fun checkAppForeground() {
        val tracker = target as SessionTracker
        tracker.checkOnWorker()
        val service = tracker.service as AnalyticsService
        val prefs = service.prefs
        AnalyticsService.checkPrefs(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val prefs2 = service.prefs
            AnalyticsService.checkPrefs(prefs2)
            prefs2.sessionTimedOut.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val logger = service.logger
                AnalyticsService.checkLogger(logger)
                logger.info.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun endSessionIfTimedOut(timestamp: Long) {
        val tracker = target as SessionTracker
        tracker.checkOnWorker()
        tracker.checkReady()
        val service = tracker.service as AnalyticsService
        val prefs = service.prefs
        AnalyticsService.checkPrefs(prefs)
        // Expiry is checked against the prefs before lastActivity is overwritten with timestamp
        // below.
        if (prefs.isSessionExpired(timestamp)) {
            AnalyticsService.checkPrefs(prefs)
            prefs.sessionTimedOut.set(true)
            service.sessionManager().endSession()
        }

        AnalyticsService.checkPrefs(prefs)
        prefs.lastActivity.set(timestamp)

        // The flag may be set here or earlier by checkAppForeground; startSession clears it.
        if (prefs.sessionTimedOut.get()) {
            startSession(timestamp)
        }
    }


    /**
     * Returns early when the service is disabled, leaving lastActivity and the timeout flag
     * untouched.
     */
    fun startSession(timestamp: Long) {
        val tracker = target as SessionTracker
        tracker.checkOnWorker()
        val service = tracker.service as AnalyticsService
        if (!service.isEnabled()) return

        val prefs = service.prefs
        AnalyticsService.checkPrefs(prefs)
        prefs.lastActivity.set(timestamp)

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = service.logger
        AnalyticsService.checkLogger(logger)
        logger.info.logValue(elapsedRealtime, "Session started, time")
        // The session id is the timestamp in whole seconds, for example 123456789 ms gives 123456.
        val seconds = timestamp / 1000L

        val events = service.events
        AnalyticsService.checkEvents(events)
        events.setUserProperty(timestamp, seconds, "auto", "_sid")

        AnalyticsService.checkPrefs(prefs)
        prefs.sessionId.set(seconds)
        prefs.sessionTimedOut.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", seconds)
        AnalyticsService.checkEvents(events)
        events.logEvent(timestamp, bundle, "auto", "_s")
        // The _ssr event is logged only when sessionExtra is non-empty, and it carries that value
        // under _ffr.
        val extra = prefs.sessionExtra.get()
        if (!TextUtils.isEmpty(extra)) {
            val bundle1 = Bundle()
            bundle1.putString("_ffr", extra)
            AnalyticsService.checkEvents(events)
            events.logEvent(timestamp, bundle1, "auto", "_ssr")
        }
    }


    fun registerListener(eventListener: MeasurementListener) {
        val j1Var = target as j1_2
        val listeners = j1Var.c
        val wrapper: g1_2

        // Duplicates are found by equals against the first element of each stored Pair under the
        // list's lock. A repeat is logged and ignored, so each listener gets one wrapper.
        synchronized(listeners) {
            for (i in 0 until listeners.size) {
                if (eventListener == (listeners[i] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            wrapper = g1_2(eventListener)
            listeners.add(Pair(eventListener, wrapper))
        }

        // Direct registration is tried only when f is set. The listed exception types fall through
        // to the retry below, as the warning says, and any other exception is rethrown.
        if (j1Var.f != null) {
            try {
                j1Var.f.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                    else -> throw e
                }
            }
        }

        // Reached when f is null or direct registration failed with one of the listed exceptions.
        j1Var.a(w0_2(j1Var, wrapper, 4))
    }

    fun loadItems(listenerId: Int): ArrayList<Any?> {
        val out = ArrayList<Any?>()
        val support = target as GridState
        val oldSnapshot = Snapshots.current()
        val function1 = if (oldSnapshot != null) oldSnapshot.readObserver() else null
        // Reads below are made without snapshot observation. The finally block restores the
        // previous snapshot and read observer even if scheduling throws.
        val prev = Snapshots.enterNonObservable(oldSnapshot)
        try {
            // Uses cachedInfo when useCachedInfo is set, otherwise the value in infoState; if
            // neither holds info, an empty list is returned.
            val scope = (if (support.useCachedInfo) support.cachedInfo else (support.infoState as ValueState).value as GridInfo?) ?: return out
            val counter = a0_2(0)
            counter.a = 1
            // Each entry is an (index, PackedConstraints) pair. Every pair is scheduled with the
            // prefetcher, and the handles are returned in the same order. The same counter is
            // shared by every PrefetchCallback.
            val localState = scope.prefetchItems.invoke(listenerId) as List<*>
            for (id in localState) {
                val pair = id as kotlin.Pair<*, *>
                val state = support.prefetcher.schedule(
                    (pair.first as Number).toInt(),
                    (pair.second as PackedConstraints).value,
                    false,
                    PrefetchCallback(null, counter, localState, listenerId, scope)
                )
                out.add(state)
            }
        } finally {
            Snapshots.exitNonObservable(oldSnapshot, prev, function1)
        }
        return out
    }

}
