package app.core;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Compose's MutableInteractionSource under its obfuscated name: a real interaction source that
 * hands on to the one it holds (MutableInteractionSource()).
 */
public class c35 implements MutableInteractionSource, p21.Real {
    public final MutableInteractionSource source;

    public c35() {
        this.source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
    }

    @Override
    public Object real() {
        return source;
    }

    @Override
    public Object emit(Interaction interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return source.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return source.tryEmit(interaction);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<Interaction> getInteractions() {
        return source.getInteractions();
    }
}
