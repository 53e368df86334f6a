/*
 * One-argument callback bound to a SeriesDetailView that forwards a click to the owner's handler
 * chosen by mode. Mode 0 passes a CastMember to onCastClick, and any other mode passes a
 * SeriesInfo2 to onRelatedSeriesClick. The handler field is read at call time, so a null handler
 * makes the click a no-op. UnitValue.UNIT is returned either way, and a null argument fails the
 * notNullParam check before any handler is read.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SeriesCallbackHandler implements Function1<Object, Object>, ex2 {
    public final int mode;
    public final SeriesDetailView owner;

    public SeriesCallbackHandler(SeriesDetailView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (mode) {
            case 0: {
                CastMember cast = (CastMember) object;
                Checks.notNullParam(cast, "cast");
                Function1 onCastClick = owner.onCastClick;
                if (onCastClick != null) {
                    onCastClick.invoke(cast);
                }

                return UnitValue.UNIT;
            }
            default: {
                SeriesInfo2 series = (SeriesInfo2) object;
                Checks.notNullParam(series, "series");
                Function1 onRelatedSeriesClick = owner.onRelatedSeriesClick;
                if (onRelatedSeriesClick != null) {
                    onRelatedSeriesClick.invoke(series);
                }

                return UnitValue.UNIT;
            }
        }
    }
}
