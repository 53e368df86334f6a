package app.core;

/**
 * Compose's node setter under this name: see NodeSetter.
 */
public class NodeUpdate extends NodeSetter {
    protected NodeUpdate(kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> setter) {
        super(setter);
    }
}
