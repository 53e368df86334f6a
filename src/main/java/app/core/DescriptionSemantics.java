package app.core;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** The semantics of an icon with a description: contentDescription and the Image role (kind 2). */
public final class DescriptionSemantics implements UnaryFunction, ex2 {
    public final String description;
    public final int kind;

    public DescriptionSemantics(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, description);
        KotlinCalls.call(SemanticsPropertiesKt.class, "setRole-kuIjeqM", semantics, 5);
        return kotlin.Unit.INSTANCE;
    }
}
