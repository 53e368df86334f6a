/*
 * Abstract BaseList that adds the RandomAccess marker and the IndexedCollection contract.
 */
package app.core;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends BaseList implements RandomAccess, IndexedCollection{
}
