/*
 * A suspending function of one Boolean whose branch is fixed by kind at construction; in both
 * branches the flag picks the number handed on: shift when false, owner.h().b() when true.
 */
package app.coroutine

/** Reads from [owner] for the given flag; [kind] selects what is read. */
class RetryStep(
    val owner: j0_2,
    val shift: Int,
    val kind: Int,
) : suspend (Boolean) -> Any? {

    override suspend fun invoke(flag: Boolean): Any? {
        return when (kind) {
            WORKER_WITHOUT_RETRY -> {
                val retrier: j0_2 = owner
                val retry = flag
                val result: s1_2 = try {
                    j0_2.g(retrier, retry)
                } catch (cause: Throwable) {
                    // This is computed only on failure, so owner.h() is not read when j0_2.g
                    // returns normally or when retry is false.
                    val minDelay = if (!retry) shift else retrier.h().b()
                    h1_2(minDelay, cause)
                }
                result to retry
            }
            else -> {
                val retrier = owner
                val retry = flag
                val cause = retrier.i()
                // A null cause gives a hash of 0, for example c_2(0, shift, null) when the flag is
                // false.
                c_2(
                    cause?.hashCode() ?: 0,
                    if (!retry) shift else retrier.h().b(),
                    cause,
                )
            }
        }
    }

    companion object {
        private const val WORKER_WITHOUT_RETRY = 0
    }
}
