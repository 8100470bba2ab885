/*
 * Runs one of several suspending jobs chosen by kind, casting self and aux to whatever that branch
 * needs. The jobs are: calling j0_2.g with the flag fixed to true, reading a file with a fallback,
 * starting a floating action mode on the view's thread and ending it afterwards, setting an item
 * on a holder while a call runs, swapping a source's element before collecting, checking an offset
 * against a position, and emitting a captured value. Kinds not listed in the companion go to the
 * connection branch.
 */
package app.coroutine

import android.os.Looper
import android.view.ActionMode
import com.google.android.libraries.places.internal.j3_2
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import u2.i2_2

/** The carried objects are narrowed by [kind]. */
class SuspendBlock(
    val self: Any?,
    val aux: Any?,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * Self is null here, so this suits branches that read only aux, such as WORKER_WITHOUT_RETRY
     * and READ_FILE.
     */
    constructor(aux: Any?, kind: Int) : this(null, aux, kind)

    /**
     * Stores state as self and block as aux, matching the casts in the SCRUB_BOUNDED_VALUE branch.
     */
    constructor(block: fr.c_2, state: o1.v_2) : this(state, block, SCRUB_BOUNDED_VALUE)

    override suspend fun invoke(): Any? {
        return when (kind) {
            // This matches RetryStep kind 0 invoked with true: the failure value always uses
            // retrier.h().b(), never a shift.
            WORKER_WITHOUT_RETRY -> {
                val retrier = aux as j0_2
                // Any failure of the read is reported together with the current version.
                val result: s1_2 = try {
                    j0_2.g(retrier, true)
                } catch (cause: Throwable) {
                    h1_2(retrier.h().b(), cause)
                }
                result to true
            }
            READ_FILE -> {
                val source = aux as l0_2
                try {
                    // The use block closes the stream even if the reader throws; exceptions other
                    // than FileNotFoundException leave this branch unchanged.
                    FileInputStream(source.a).use { stream -> source.b.b(stream) }
                } catch (missing: FileNotFoundException) {
                    val file = source.a
                    val reader = source.b
                    // Read again only if the file is there; otherwise fall back to the default.
                    if (file.exists()) {
                        try {
                            FileInputStream(source.a).use { stream -> reader.b(stream) }
                        } catch (cause: Exception) {
                            throw if (cause is FileNotFoundException) {
                                // A second FileNotFoundException is passed with the parent path to
                                // at.g_2.b, and the result of that call is thrown.
                                at.g_2.b(source.a.parent, cause)
                            } else {
                                cause
                            }
                        }
                    } else {
                        reader.a()
                    }
                }
            }
            RUN_ACTION -> {
                val holder = self as g2.g_2
                val tracker = holder.e
                val view = holder.a
                val signal = g2.f_2()
                val session = aux as i2.d_2
                var client = g2.e_2(
                    signal,
                    g2.b_2(holder, session, 0),
                    g2.b_2(holder, session, 1),
                    view,
                )

                val transform = holder.b
                // A null transform, or a transform that returns null, keeps the client built
                // above.
                if (transform != null) {
                    val replacement = transform.invoke(client)
                    if (replacement != null) {
                        client = replacement
                    }
                }

                // When the calling thread's looper differs from the view handler's looper, the
                // start is posted through a runnable cached in holder.i, so later calls reuse it.
                if (Looper.myLooper() != view.handler?.looper) {
                    val runner = holder.i
                        ?: androidx.fragment.app.c_2(holder, client, signal, 13)
                            .also { holder.i = it }
                    view.post(runner)
                } else {
                    val mode = view.startActionMode(g2.n_2(client), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    holder.h = mode
                }

                try {
                    // The finally block runs however signal.a.d() ends, including by exception or
                    // cancellation.
                    signal.a.d()
                } finally {
                    tracker.a()

                    if (Looper.myLooper() != view.handler?.looper) {
                        val terminator = holder.j ?: d0.d_2(8, holder).also { holder.j = it }
                        view.post(terminator)
                    } else {
                        holder.h?.finish()
                        // The posted terminator still reads the mode, so only this branch
                        // clears it.
                        holder.h = null
                    }

                    // This drops the start runnable if it is still queued, so it cannot run after
                    // teardown.
                    holder.i?.let { view.removeCallbacks(it) }
                }
                Unit
            }
            // The item stays set on the holder only while item.b.d() runs; the finally block
            // clears it even if that call throws.
            ATTACH_BINDING -> {
                val item = aux as i2.b_2
                val boundItem = (self as i2.c_2).c
                try {
                    (boundItem as i2_2).setValue(item)
                    item.b.d()
                } finally {
                    (boundItem as i2_2).setValue(null)
                }
                Unit
            }
            // If the replaced subscriber is an ma.l1_2 with its a flag set, element.a() is called
            // before collecting; the branch returns only when collection ends.
            WAIT_FOR_ACTIVE_ELEMENT -> {
                val observation = aux as ma.g1_2
                val source = self as na.a_2
                val element = observation.b
                val previousSubscriber = source.c
                source.c = element

                if (previousSubscriber is ma.l1_2 && previousSubscriber.a) {
                    element.a()
                }

                observation.a.collect(androidx.room.p_2(4, source, observation))
                Unit
            }
            SCRUB_BOUNDED_VALUE -> {
                val source = self as o1.v_2

                o1.m_2.e(
                    o1.r_2(source, 2),
                    w_2(aux as fr.c_2, null, source),
                )

                // Settle on the closest anchor once the offset is within half a pixel of it.
                val next = source.b().a(source.c())
                if (next != null) {
                    val position = source.b().c(next)
                    // For example, an offset of 10.3 against a position of 10.0 differs by 0.3 and
                    // is committed if source.a accepts next; 10.6 differs by 0.6 and changes
                    // nothing.
                    if (abs(source.c() - position) < 0.5f && source.a.invoke(next) as Boolean) {
                        (source.h as i2_2).setValue(next)
                        source.g(next)
                    }
                }
                Unit
            }
            PRODUCE_ERROR_FROM_COLLECTION -> {
                val owner = self as j3_2
                // The result of r2.h_2.g is discarded, and this branch returns Unit.
                r2.h_2.g(
                    r2.i_2(owner, 3),
                    po.c1_2(aux as fr.c_2, owner, null, 2),
                )
                Unit
            }
            EMIT_INTERCEPTED_VALUE -> {
                @Suppress("UNCHECKED_CAST")
                val reference = aux as Ref.ObjectRef<Any?>
                val current = reference.element
                // A reference that holds the sentinel tr.b_2.b emits null; any other value is
                // emitted as it is.
                val mapped = if (current === tr.b_2.b) null else current
                @Suppress("UNCHECKED_CAST")
                (self as sr.j<Any?>).emit(mapped)
                // The reference is cleared only after emit returns, so if emit throws it keeps its
                // value.
                reference.element = null
                Unit
            }
            else -> {
                // Any unlisted kind lands here, and the branch returns whatever useConnection
                // returns.
                val request = self as androidx.room.n0_2
                @Suppress("UNCHECKED_CAST")
                val action = aux as (Any?) -> Any?
                request.useConnection(false, ya.e_2(request, null, action, 0))
            }
        }
    }

    companion object {
        private const val WORKER_WITHOUT_RETRY = 0
        private const val READ_FILE = 1
        private const val RUN_ACTION = 2
        private const val ATTACH_BINDING = 3
        private const val WAIT_FOR_ACTIVE_ELEMENT = 4
        private const val SCRUB_BOUNDED_VALUE = 5
        private const val PRODUCE_ERROR_FROM_COLLECTION = 6
        private const val EMIT_INTERCEPTED_VALUE = 7
    }
}
