package app.core;

/** The navigation options builder under the name RouteAction and NavGraphLambda2 use (see o65). */
public final class NavGraphBuilder2 extends o65 {
}
