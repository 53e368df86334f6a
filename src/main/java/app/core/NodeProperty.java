package app.core;

/**
 * Compose's node setter under this name: see NodeSetter.
 */
public class NodeProperty extends NodeUpdate {
    protected NodeProperty(kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> setter) {
        super(setter);
    }
}
