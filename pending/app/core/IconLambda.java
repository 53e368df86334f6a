/*
 * Renders one of two composable bodies chosen by variant, with invoke taking a Composer and an
 * integer of change flags and returning Unit. Variant 0 places a placeholder either inside a
 * top-start box node, whose modifier combines content with two floats unpacked from packedValue,
 * or directly on content when packedValue holds the sentinel. Variant 1 calls labelText with the
 * stored ImageVector and passes packedValue through. Each constructor fixes the variant, and the
 * casts in invoke rely on content holding the matching type.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IconLambda implements Function2 {
    /**
     * Set to 0 by the (long, ComposeModifier) constructor and to 1 by the (ImageVector, long) one;
     * any value other than 0 takes the labelText branch.
     */
    public final int variant;
    public final long packedValue;
    /**
     * A ComposeModifier for variant 0, an ImageVector for variant 1.
     */
    public final Object content;

    public IconLambda(long j, ComposeModifier composeModifier) {
        this.variant = 0;
        this.packedValue = j;
        this.content = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When shouldExecute returns false the group is skipped and nothing is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long j = this.packedValue;
                    // sentinel for an unspecified packed width/height pair
                    if (j != 9205357640488583168L) {
                        composer.startGroup(-1244013944);
                        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                        // The high 32 bits give the first float and the low 32 bits the second, so
                        // 0x3F80000040000000 yields 1.0f and 2.0f.
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
                        ComposeModifier m = androidx.compose.foundation.layout.c.j((ComposeModifier) this.content, intBitsToFloat, intBitsToFloat2, 0.0f, 0.0f, 12);
                        MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.measurePolicy(Alignments.TopStart, false);
                        int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeLayoutNode currentRecomposeScope = composer.currentRecomposeScope();
                        ComposeModifier materialize = ModifierMaterializer.materialize(composer, m);
                        ComposerCompanion.INSTANCE.getClass();
                        NodeInitializer nodeInitializer = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(nodeInitializer);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(boxMeasurePolicy, composer, ComposeNodeFactories.setMeasurePolicy);
                        ComposeNodeSetter.set(currentRecomposeScope, composer, ComposeNodeFactories.setRecomposeScope);
                        NodeSetter nodeSetter = ComposeNodeFactories.setCompoundKeyHash;
                        // The key hash is written on insert or when the remembered value differs,
                        // so an unchanged hash skips the update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                            ComposeHelpers.updateCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                        }
                        ComposeNodeSetter.set(materialize, composer, ComposeNodeFactories.setModifier);
                        PlaceholderContent.placeholder(null, composer, 0, 1);
                        // These close the reusable node and then the keyed group, in reverse of
                        // the order they were opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1243644858);
                        PlaceholderContent.placeholder((ComposeModifier) this.content, composer, 0, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // The label is skipped only when the low two flag bits equal 2 and the composer
                // reports it is skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    float f = 32;
                    LabelTextKt.labelText((ImageVector) this.content, null, androidx.compose.foundation.layout.c.k(ModifierCompanion.Companion, f), this.packedValue, composer2, 432, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public IconLambda(ImageVector imageVector, long j) {
        this.variant = 1;
        this.content = imageVector;
        this.packedValue = j;
    }
}
