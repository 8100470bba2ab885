package app.route

/**
 * The result of connecting via a [Plan].
 */
data class ConnectResult(
  val plan: Plan,
  val nextPlan: Plan? = null,
  val throwable: Throwable? = null
)
