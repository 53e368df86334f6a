package app.core;

/** A Compose MutableState under the name the screens cast remembered states to (see ComposeState). */
public interface MutableValue extends c45 {
}
