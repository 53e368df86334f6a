package app.core;

/** Composable content the Java composables call with their composer (a ComposableLambda). */
public interface ComposableBlock {
    Object invoke(p21 composer, int changed);
}
