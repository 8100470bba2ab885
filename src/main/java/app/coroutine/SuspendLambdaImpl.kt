/*
 * Runs one of many unrelated suspend bodies chosen by the integer case. These cover storage
 * updates, message draining, session setup, remote settings parsing, preference edits, cursor
 * blinking, input sessions and popup tracking. Each call to invoke first builds a fresh instance
 * through create, which for some cases replaces p0 with the call argument, and then runs
 * invokeSuspend on that copy, so the receiving instance's own fields stay unchanged. Most bodies
 * cast p0 and p1 to the types they expect and return Unit. A captured value of the wrong type
 * makes the cast throw ClassCastException.
 */
package app.coroutine

import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier

import actor.MessageActor

import androidx.compose.ui.R

import animation.FrameState

import callbacks.CallbackLambda

import cms.CmsBlockCollector
import cms.CmsBlockViewModel

import com.seldetra.core.android.cms.cmsPages.GeolocationState

import frames.FrameLambda

import gesturecallbacks.GestureCallback

import gestures.GestureDetector

import gesturestate.GestureState

import interaction.EndInteraction
import interaction.InteractionSink
import interaction.StartInteraction

import java.util.Objects

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import listeners.BackgroundListener

import livedata.LiveDataBlockRunner

import observers.StateObservers

import org.json.JSONException
import org.json.JSONObject

import platform.FramePolicy
import platform.InputRequest
import platform.InputSessionHost
import platform.LifecycleObserving
import platform.ViewCompositions
import platform.ViewEventSink

import pointer.CancellationLambda
import pointer.PointerScope

import popup.FrameTick
import popup.PopupView

import preferences.PreferenceKey
import preferences.PreferenceValues

import prefs.PreferenceEdits

import registry.SubscriberRegistry

import runtime.CompositionRunner
import runtime.FrameClocks
import runtime.MutableValueState

import sessions.PublishSessionLambda
import sessions.RepositoryLambda
import sessions.SessionChangeReason
import sessions.SessionData
import sessions.SessionPublisher
import sessions.SessionRepository
import sessions.SessionsInitializer

import settings.RemoteSettings
import settings.SettingsConfig

import statesource.StateSource

import storage.EditLambda
import storage.JavaPreferenceStorage

import subscribers.SessionsSubscriber

import textfield.ChangeHandler
import textfield.CursorBlink
import textfield.FieldOwner
import textfield.FieldState

import textinput.ActiveSession

import updates.UpdateReceiver

/**
 * Several suspend lambdas grouped into one class; [case] selects the body that runs.
 * [p0] and [p1] hold the captured values, and some bodies take [p0] from the lambda argument.
 */
class SuspendLambdaImpl(
    private val case: Int,
    private var p0: Any?,
    private val p1: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Copies this lambda for one call. Cases 0, 3, 5, 6, 9, 14 and 20, and every case above 28,
     * take the call argument as p0. Case 4 sets p0 to null, and the rest keep the captured p0. Any
     * case above 28 becomes 29, which the else branch of invokeSuspend handles.
     */
    private fun create(value: Any?): SuspendLambdaImpl =
        when (case) {
            0 -> SuspendLambdaImpl(0, value, p1)
            1 -> SuspendLambdaImpl(1, p0, p1)
            2 -> SuspendLambdaImpl(2, p0, p1)
            3 -> SuspendLambdaImpl(3, value, p1)
            4 -> SuspendLambdaImpl(4, null, p1)
            5 -> SuspendLambdaImpl(5, value, p1)
            6 -> SuspendLambdaImpl(6, value, p1)
            7 -> SuspendLambdaImpl(7, p0, p1)
            8 -> SuspendLambdaImpl(8, p0, p1)
            9 -> SuspendLambdaImpl(9, value, p1)
            10 -> SuspendLambdaImpl(10, p0, p1)
            11 -> SuspendLambdaImpl(11, p0, p1)
            12 -> SuspendLambdaImpl(12, p0, p1)
            13 -> SuspendLambdaImpl(13, p0, p1)
            14 -> SuspendLambdaImpl(14, value, p1)
            15 -> SuspendLambdaImpl(15, p0, p1)
            16 -> SuspendLambdaImpl(16, p0, p1)
            17 -> SuspendLambdaImpl(17, p0, p1)
            18 -> SuspendLambdaImpl(18, p0, p1)
            19 -> SuspendLambdaImpl(19, p0, p1)
            20 -> SuspendLambdaImpl(20, value, p1)
            21 -> SuspendLambdaImpl(21, p0, p1)
            22 -> SuspendLambdaImpl(22, p0, p1)
            23 -> SuspendLambdaImpl(23, p0, p1)
            24 -> SuspendLambdaImpl(24, p0, p1)
            25 -> SuspendLambdaImpl(25, p0, p1)
            26 -> SuspendLambdaImpl(26, p0, p1)
            27 -> SuspendLambdaImpl(27, p0, p1)
            28 -> SuspendLambdaImpl(28, p0, p1)
            else -> SuspendLambdaImpl(29, value, p1)
        }

    /**
     * The body never runs on this instance directly, so a p0 taken from one call's argument is
     * never seen by a later call.
     */
    override suspend fun invoke(value: Any?): Any? {
        return create(value).invokeSuspend()
    }

    /**
     * The value of the chosen branch is the lambda's result. Branches ending in Unit report no
     * value, while 2, 8, 15, 16, 19 and 28 return the value of their last expression.
     */
    private suspend fun invokeSuspend(): Any? {
        return when (case) {
            0 -> {
                // Here p0 is the call argument; it is passed with the captured list, and the
                // routine's result is ignored.
                androidx.room.q0.a(p1 as List<Any?>, p0 as MigrationApi)
                Unit
            }

            1 -> {
                val update = p1 as UpdateMessage
                val store = p0 as DataStoreCore

                // Picks the write path from the cached state. A loaded DataState goes straight to
                // the transform-and-write under the coordinator's lock, and a FinalState rethrows
                // its stored error.
                when (val state = store.stateCache.currentState()) {
                    is DataState ->
                        store.coordinator().lock(
                            TransformAndWriteLambda(store, update.callerContext, update.transform, null),
                        )

                    is ReadFailure, is Uninitialized -> {
                        if (state !== update.lastState) {
                            throw (state as ReadFailure).error
                        }
                        // The stored data is read and initialized again before the write is
                        // queued, so the transform runs against freshly loaded state.
                        DataStoreCore.readAndInit(store)
                        store.coordinator().lock(
                            TransformAndWriteLambda(store, update.callerContext, update.transform, null),
                        )
                    }

                    is FinalState -> throw state.error

                    is InvalidState -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                    )
                }
            }

            2 -> {
                // p1 must be a loaded DataState, and the function receives only its value.
                val function = p0 as suspend (Any?) -> Any?
                val data = (p1 as DataState).value
                function.invoke(data)
            }

            3 -> {
                val update = p0 as UpdateMessage
                val store = p1 as DataStoreCore
                // The message handled here is the call argument, and the store is the captured p1.
                DataStoreCore.handleUpdate(store, update)
                Unit
            }

            4 -> {
                val actor = p1 as MessageActor
                // The actor must have at least one pending message when this body starts; check
                // throws IllegalStateException otherwise.
                check((actor.remainingMessages as AtomicCounter).count.get() > 0)
                // Consumes queued messages until none remain.
                do {
                    (actor.scope as CoroutineScope).coroutineContext.ensureActive()
                    // Each pass checks that the scope is still active, takes one message from the
                    // channel and hands it to the consume lambda. receive suspends until a message
                    // arrives. The loop ends when the decremented count reaches zero, so a
                    // starting count of 3 handles three messages.
                    val consumeMessage = actor.consumeMessage as SuspendLambdaImpl
                    val message = (actor.messageQueue as Channel<*>).receive()
                    consumeMessage.invoke(message)
                } while ((actor.remainingMessages as AtomicCounter).count.decrementAndGet() != 0)
                Unit
            }

            5 -> {
                val runner = p1 as LiveDataBlockRunner
                val scope = p0 as CoroutineScope
                // The scope object combines the runner's live data with the caller's coroutine
                // context. onDone is called only after the block returns normally, so an exception
                // from the block skips it.
                val liveDataScope =
                    androidx.lifecycle.n0_2(runner.liveData as androidx.lifecycle.h_2, scope.coroutineContext)
                (runner.block as suspend (Any?) -> Any?).invoke(liveDataScope)
                (runner.onDone as DoneCallback).invoke()
                Unit
            }

            6 -> {
                val liveDataScope = p0 as androidx.lifecycle.m0_2
                val flow = p1 as Flow<*>
                // Forwards every item of the captured flow to the scope taken from the call
                // argument, and suspends until the flow completes.
                flow.collect(CollectorImpl(1, liveDataScope))
                Unit
            }

            7 -> {
                val liveDataScope = p1 as androidx.lifecycle.n0_2
                liveDataScope.a.m()
                liveDataScope.a.j(p0)
                Unit
            }

            8 -> {
                val target = (p0 as androidx.lifecycle.n0_2).a
                target.n(p1 as androidx.lifecycle.l0_2)
            }

            9 -> {
                val scope = p0 as CoroutineScope
                val function = p1 as suspend (Any?) -> Any?
                function.invoke(scope)
                Unit
            }

            10 -> {
                val onFinished = p1 as Function0<*>
                // onFinished runs in finally, so it is called whether the routine completes,
                // throws or is cancelled.
                try {
                    androidx.room.i1_2.b(p0 as androidx.room.i1_2)
                } finally {
                    onFinished.invoke()
                }
                Unit
            }

            11 -> {
                val scope = p0 as PointerScope
                val state = p1 as GestureState
                // Suspends while gestures are detected in the pointer scope and reported through a
                // callback tied to the captured gesture state.
                GestureDetector.detect(scope, GestureCallback(state, 1))
                Unit
            }

            12 -> {
                val initializer = p0 as SessionsInitializer
                val settings = initializer.settings

                // Listening starts only if at least one registered subscriber has data collection
                // enabled. With no subscribers, or all of them disabled, it logs and returns
                // before the settings are refreshed.
                val subscribers = SubscriberRegistry.registeredSubscribers()

                if (!subscribers.values.any { (it as SessionsSubscriber).dataCollection.isEnabled() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return Unit
                }
                // The settings are refreshed before sessionsEnabled is read, so the decision uses
                // the newest values.
                settings.updateSettings()

                // Local overrides win over remote settings, and when neither sets a value,
                // sessions are on. For example, local null and remote false gives false, while
                // both null gives true.
                val enabled =
                    settings.localOverrides.sessionsEnabled()
                        ?: settings.remoteSettings.sessionsEnabled()
                        ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = initializer.app
                    val listener = BackgroundListener(3)
                    // The app is checked before the background listener joins its lifecycle
                    // listeners.
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(listener)
                }
                Unit
            }

            13 -> {
                val sessionData = p1 as SessionData
                val repository = p0 as SessionRepository

                try {
                    // Any exception from updating the stored session data is caught here and leads
                    // to the local fallback below instead of propagating.
                    repository.store.updateData(RepositoryLambda(repository, null, 1))
                } catch (error: Exception) {
                    error.message
                    // Falls back to a locally generated session when the stored one cannot be updated.
                    if (repository.shouldStartNewSession(sessionData)) {
                        // The new details are generated from the previous ones. The copy holding
                        // them replaces the in-memory sessionData before it is published.
                        val sessionDetails = repository.generator.generateNewSession(sessionData.details)
                        repository.sessionData = sessionData.copy(sessionDetails, null)
                        val publisher = repository.publisher as SessionPublisher
                        // Publishing is launched on the publisher's background context and not
                        // awaited, so subscribers are notified with reason FALLBACK without
                        // waiting for it.
                        CoroutineScope(publisher.backgroundContext).launch(
                            block = PublishSessionLambda(publisher, sessionDetails, null),
                        )
                        SessionRepository.notifySubscribers(
                            repository,
                            sessionDetails.sessionId,
                            SessionChangeReason.FALLBACK,
                        )
                    }
                }
                Unit
            }

            14 -> {
                val remoteSettings = p1 as RemoteSettings
                val fetched = p0 as JSONObject
                Objects.toString(fetched)

                var remoteSessionsEnabled: Boolean? = null
                var remoteSamplingRate: Double? = null
                var remoteSessionTimeout: Int? = null
                var remoteCacheDuration: Int? = null

                // Each setting stays null unless app_quality holds its key, so a missing key means
                // no remote value. Only cache_duration falls back, to DEFAULT_CACHE_DURATION.
                if (fetched.has("app_quality")) {
                    val appQuality: JSONObject = fetched.get("app_quality") as JSONObject

                    // A JSONException while reading the keys is logged, and values read before it
                    // are kept.
                    try {
                        if (appQuality.has("sessions_enabled")) {
                            remoteSessionsEnabled = appQuality.get("sessions_enabled") as Boolean?
                        }

                        if (appQuality.has("sampling_rate")) {
                            remoteSamplingRate = appQuality.get("sampling_rate") as Double?
                        }

                        if (appQuality.has("session_timeout_seconds")) {
                            remoteSessionTimeout = appQuality.get("session_timeout_seconds") as Int?
                        }

                        if (appQuality.has("cache_duration")) {
                            remoteCacheDuration = appQuality.get("cache_duration") as Int?
                        }
                    } catch (e: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }

                // The fetch time is taken after parsing, in epoch milliseconds, and stored with
                // the configs.
                val fetchTime =
                    remoteSettings.clock
                        .now()
                        .epochMillis
                val remoteConfigs =
                    SettingsConfig(
                        remoteSessionsEnabled,
                        remoteSamplingRate,
                        remoteSessionTimeout,
                        remoteCacheDuration ?: RemoteSettings.DEFAULT_CACHE_DURATION,
                        fetchTime,
                    )

                // The cache receives the whole config, including nulls for the settings the
                // response lacked.
                remoteSettings.cache.updateConfigs(remoteConfigs)
                Unit
            }

            15 -> {
                val storage = p0 as JavaPreferenceStorage
                val editing = storage.editing
                // The editing flag makes a nested edit on the same thread fail at once with
                // IllegalStateException instead of deadlocking, as the message explains.
                if (editing.get() == true) {
                    throw IllegalStateException(
                        "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ",
                    )
                }
                editing.set(true)
                try {
                    // The preferences returned by the edit become this branch's result.
                    PreferenceEdits.edit(
                        storage.dataStore,
                        EditLambda(p1 as Function1<*, *>, null),
                    ) as PreferenceValues
                } finally {
                    // The flag is cleared in finally, so an exception from the edit does not block
                    // later edits.
                    editing.set(false)
                }
            }

            16 -> {
                val data = (p0 as JavaPreferenceStorage).dataStore.data
                // Only the first emitted preferences are read. If the store emits nothing or the
                // key is absent, the result is -1L.
                val preferences = data.firstOrNull() as PreferenceValues?
                if (preferences != null) preferences.get(p1 as PreferenceKey) ?: -1L else -1L
            }

            17 -> {
                // Waits for one frame before subscribing to the field's changes. If changes()
                // returns null, nothing is collected and the branch ends.
                val frameState = FrameState(10)
                FrameClocks.frameClock(coroutineContext).awaitFrame(FrameLambda(frameState, 1))
                val changes = (p0 as FieldState).changes()
                if (changes != null) {
                    changes.collect(CollectorImpl(3, p1 as ChangeHandler))
                }
                Unit
            }

            18 -> {
                val blink = p1 as CursorBlink
                // A previous job passed in p0 is cancelled and joined first, so it has finished
                // before this body starts updating alpha.
                val latch = p0 as Job?
                if (latch != null) {
                    latch.cancel()
                    latch.join()
                }
                try {
                    // The cursor is shown at full alpha at once. Without animation it stays
                    // visible until the coroutine is cancelled.
                    blink.alpha.update(1.0f)
                    if (!blink.animate) {
                        awaitCancellation()
                    }
                    // Alpha toggles every 500 ms, a full blink cycle of one second, until
                    // cancellation.
                    while (true) {
                        delay(500L)
                        blink.alpha.update(0.0f)
                        delay(500L)
                        blink.alpha.update(1.0f)
                    }
                } finally {
                    // On cancellation the cursor ends hidden at alpha 0.
                    blink.alpha.update(0.0f)
                }
            }

            19 -> {
                // Returns whatever observe yields for the field owner and the captured lifecycle
                // value.
                LifecycleObserving.observe(p0 as FieldOwner, p1 as androidx.lifecycle.w0_2)
            }

            20 -> {
                val request = p0 as InputRequest
                val host = p1 as InputSessionHost

                // This body never resumes normally. The session stays active until the coroutine
                // is cancelled, and then the handler built from the request and host runs.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = host.session
                    val token = session.token
                    // The token is activated before it is published as the current active session.
                    token.activate()
                    session.current.set(ActiveSession(session, token))
                    continuation.invokeOnCancellation(CancellationLambda(5, request, host))
                }
            }

            21 -> {
                val runner = p0 as CompositionRunner
                val view = p1 as View
                try {
                    // Suspends until the runner's state satisfies the predicate, and cancellation
                    // also reaches the finally block.
                    runner.state.first(SuspendPredicate(2, 5, null))
                } finally {
                    // The view's composition context tag is cleared only if it still points to
                    // this runner, so a context set later by another runner is left in place.
                    if (ViewCompositions.compositionContext(view) === runner) {
                        view.setTag(
                            R.id.androidx_compose_ui_view_composition_context,
                            null,
                        )
                    }
                }
                Unit
            }

            22 -> {
                val flow = p0 as SharedFlow<*>
                // Every event of the shared flow is forwarded to the sink. Collecting a SharedFlow
                // does not complete, so this runs until cancelled.
                flow.collect(CollectorImpl(4, p1 as ViewEventSink))
            }

            23 -> {
                val locationState = p0 as MutableValueState
                // Returns at once if the location state is false or a request was already made.
                // The shared flag limits the request to one per process.
                if (!(locationState.value as Boolean) || GeolocationState.hasRequestedLocation) {
                    return Unit
                }
                // After waiting 1.6 seconds, the state is read again, so a value that turned false
                // during the delay skips the request and leaves the flag unset.
                delay(1600L)
                if (locationState.value as Boolean) {
                    (p1 as Function0<*>).invoke()
                    GeolocationState.hasRequestedLocation = true
                }
                Unit
            }

            24 -> {
                val source = p0 as StateSource
                // Observes the source with a callback that passes updates to the receiver in p1.
                StateObservers.observe(
                    source,
                    CallbackLambda(10, p1 as UpdateReceiver),
                )
                Unit
            }

            25 -> {
                val viewModel = p0 as CmsBlockViewModel
                // p1 is the block identifier. Each block emitted by the repository goes to the
                // view model's collector until the flow completes.
                val cmsBlockByIdentifier = viewModel.repository.getCMSBlockByIdentifier(p1 as String)
                cmsBlockByIdentifier.collect(CmsBlockCollector(viewModel))
                Unit
            }

            // Emits the captured start interaction to the sink; case 27 does the same for the end
            // interaction.
            26 -> {
                (p0 as InteractionSink)
                    .emit(p1 as StartInteraction)
                Unit
            }

            27 -> {
                (p0 as InteractionSink)
                    .emit(p1 as EndInteraction)
                Unit
            }

            28 -> {
                // A null classifier makes this branch return null without calling the function.
                val classifier = p0 as TextClassifier? ?: return null
                val function = p1 as suspend (Any?) -> Any?
                function.invoke(classifier)
            }

            else -> {
                // Repeats once per frame for as long as the scope stays active.
                val scope = p0 as CoroutineScope

                // On every frame, repositions the popup if its owner view moved on screen.
                while (scope.isActive) {
                    // A frame policy in the context is not supported here.
                    if (coroutineContext[FramePolicy.KEY] != null) {
                        throw ClassCastException()
                    }
                    FrameClocks.frameClock(coroutineContext).awaitFrame(FrameTick.INSTANCE)
                    val popup = p1 as PopupView
                    val location = popup.locationBuffer
                    // A detached popup skips the position check, but the loop keeps waiting for
                    // frames.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    // The previous screen position is saved before the buffer is refilled in
                    // place. The popup moves only when x or y changed; for example, going from
                    // (10, 40) to (10, 52) calls updatePosition, while (10, 40) again does not.
                    val oldX = location[0]
                    val oldY = location[1]

                    popup.anchorView.getLocationOnScreen(location)

                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
            }
        }
    }
}
