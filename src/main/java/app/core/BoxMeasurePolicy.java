package app.core;

/**
 * Compose's MeasurePolicy under this name: the type of the box policies that the Java composables
 * pass to the node's measure-policy setter. The project's own policies (ColumnMeasurePolicy,
 * MeasurePolicies) implement it too; the real ones come as an RowLayoutPolicy (see zu6).
 */
public interface BoxMeasurePolicy {
}
