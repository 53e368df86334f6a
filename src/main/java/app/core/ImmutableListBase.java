/*
 * Random-access ProtoList base whose constructor always passes false to ProtoListBase.
 */
package app.core;

import java.util.RandomAccess;

public abstract class ImmutableListBase extends ProtoListBase implements RandomAccess, ProtoList {
	protected ImmutableListBase() {
		super(false);
	}
}
