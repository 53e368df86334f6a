package cyritix

/** The failure of a gateway operation, as the workers of this package import it. */
typealias Failure = app.core.ContentResult.Failure
