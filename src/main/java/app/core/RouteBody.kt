package app.core

import io.ktor.server.application.ApplicationCall
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A Ktor route body (suspend PipelineContext<Unit, ApplicationCall>.(Unit) -> Unit) written as a
 * class, the form the Java routing tables (SettingsLambda 7) build with `new Handler(..., null)`.
 */
abstract class RouteBody : Function3<PipelineContext<Unit, ApplicationCall>, Unit, Continuation<Unit>, Any?> {
    abstract suspend fun route(pipeline: PipelineContext<Unit, ApplicationCall>)

    override fun invoke(pipeline: PipelineContext<Unit, ApplicationCall>, subject: Unit, completion: Continuation<Unit>): Any? =
        (suspend { route(pipeline) }).startCoroutineUninterceptedOrReturn(completion)
}
