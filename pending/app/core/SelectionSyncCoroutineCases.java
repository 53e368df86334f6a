package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/*
 * Kinds 0 to 2 of SelectionSyncCoroutine (the source form's selected index, the channel screen's page
 * of the selected channel, the cleared search text), moved here from SelectionSyncCoroutine.java: no
 * caller builds them, and they read SourceFormState, ChannelScreenKt.gradientBrush and
 * ConfigMapper.resolveIndex, which the build does not declare. This file stays out of the build
 * (pending/).
 */
final class SelectionSyncCoroutineCases {
    public Object invokeSuspend(int kind, List list, StateHolder stateHolder2, StateHolder stateHolder, Object result) {
        switch (kind) {
            case 0:
                // A failed resume rethrows here before any state is touched.
                ResultKt.throwOnFailure(result);
                // Example: items [a, b, c] with sourceId c selects 2. An id not in the list gives
                // -1, which becomes 0, the first entry.
                int indexOf = list.indexOf(((SourceFormState) stateHolder2.getValue()).sourceId);
                if (indexOf < 0) {
                    indexOf = 0;
                }
                stateHolder.setValue(indexOf);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                Object brush = ChannelScreenKt.gradientBrush;
                Channel value = (Channel) stateHolder2.getValue();
                String id = value != null ? value.id : null;
                // -1 means no match. A null selected channel or a null id leaves the target
                // unchanged.
                int i2 = -1;
                if (id != null) {
                    int i3 = 0;
                    for (Channel channel : (List<Channel>) list) {
                        if (Intrinsics.areEqual(channel.id, id)) {
                            i2 = i3;
                            break;
                        }
                        i3++;
                    }
                }
                // Pages hold 15 channels each.
                if (i2 >= 0) {
                    // Index 31 lands on page 2, and indexes 0 to 14 land on page 0.
                    stateHolder.setValue(Integer.valueOf(i2 / 15));
                    break;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                if (!StringUtils.isBlank((String) stateHolder2.getValue())) {
                    stateHolder2.setValue("");
                    stateHolder.setValue(ConfigMapper.resolveIndex("", 15, list));
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
