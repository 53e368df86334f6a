package app.core;

/**
 * The element type of sl.p88's slots (a coroutine's thread-context elements, kept beside their
 * saved values): kotlinx's ThreadContextElement under the name the copy uses.
 */
public interface SlotNode extends kotlinx.coroutines.ThreadContextElement {
}
