/*
 * Abstract item base that passes null to the BaseItem constructor.
 */
package app.core;

public abstract class BaseScreenItem extends BaseItem implements ItemMarker {
    public static final int STABILITY = 0;

    protected BaseScreenItem() {
        super(null);
    }
}
