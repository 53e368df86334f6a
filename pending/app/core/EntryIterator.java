/*
 * Walks a NodeList from header.next until it arrives back at header, which serves as an end
 * sentinel and is never returned. The iterator fails fast: it compares the list's modCount with a
 * snapshot taken at construction. Its own remove refreshes that snapshot.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator {
    public final int kind;
    public final NodeList list;
    public Node lastReturned;
    public Node next;
    public int expectedModCount;

    public EntryIterator(NodeList nodeList, int i) {
        this.kind = i;
        this.list = nodeList;
        // When header.next is header itself, the iterator starts out exhausted and hasNext is
        // false at once.
        this.next = nodeList.header.next;
        this.lastReturned = null;
        this.expectedModCount = nodeList.modCount;
    }

    public final Object nextValue() {
        return nextNode();
    }

    public final Node nextNode() {
        Node node = this.next;
        NodeList nodeList = this.list;
        if (node == nodeList.header) {
            throw new NoSuchElementException();
        }
        // This check runs after the end test, so an exhausted iterator throws
        // NoSuchElementException even if the list has since changed.
        if (nodeList.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.next = node.next;
        this.lastReturned = node;
        return node;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.list.header;
    }

    @Override
    public Object next() {
        // Kind 1 yields the node's value; any other kind yields the Node itself through nextValue.
        switch (this.kind) {
            case 1:
                return nextNode().value;
            default:
                return nextValue();
        }
    }

    @Override
    public final void remove() {
        Node node = this.lastReturned;
        // remove is allowed once per next call, because lastReturned is cleared afterwards and a
        // second call throws here.
        if (node == null) {
            throw new IllegalStateException();
        }
        NodeList nodeList = this.list;
        nodeList.removeNode(node, true);
        this.lastReturned = null;
        // Resyncing with the list's new modCount keeps this iterator's own removal from tripping
        // the concurrent-modification check.
        this.expectedModCount = nodeList.modCount;
    }
}
