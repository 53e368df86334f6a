package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The transaction of CyriTixDao.runInTransaction: inserts (or replaces) each channel row of the list. */
public final class InsertChannelsBlock implements Function1<Continuation<? super Unit>, Object> {
    public final CyriTixDao dao;
    public final List channels;
    public final int kind;

    public InsertChannelsBlock(CyriTixDao dao, List channels, int kind) {
        this.dao = dao;
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        for (Object channel : this.channels) {
            this.dao.channelInsertAdapter.h(channel);
        }
        return Unit.INSTANCE;
    }
}
