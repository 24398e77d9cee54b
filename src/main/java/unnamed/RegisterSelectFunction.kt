package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the timeout clause's register function: completes the select at once for a
 * non-positive timeout, otherwise schedules the timeout on the context's delay.
 */
object RegisterSelectFunction :
  FunctionReferenceImpl(
    3,
    ir::class.java,
    "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0,
  ),
  (Any?, Any?, Any?) -> Any?
{
  @Suppress("INVISIBLE_MEMBER")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val timeout = p1 as ir
    val select = p2 as SelectInstance<*>
    val timeMillis = timeout.a
    // A zero or negative timeout completes the select with Unit right away, and nothing is
    // scheduled.
    if (timeMillis <= 0L) {
      select.d(Unit)
    } else {
      val action = gr(select, timeout)
      // This cast throws ClassCastException for any SelectInstance that is not a
      // SelectImplementation.
      select as SelectImplementation<*>
      val context = select.context
      select.c(oc.c(context).g(timeMillis, action, context))
    }
    return Unit
  }
}
