/*
 * Holds two separate CommandBuffer instances, each made fresh per holder.
 */
package app.core;

public final class DualStateHolder extends ComposableLambdaFactory {
    public final CommandBuffer primaryState = new CommandBuffer();
    public final CommandBuffer secondaryState = new CommandBuffer();
}
