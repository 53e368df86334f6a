package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The plugin source's lookups of one category or item, run on the IO dispatcher: kind 0 the live
 * channels of a category, 2 its movies, 3 its series, 4 the episodes of a series, 1 (the
 * three-argument form) the details of a movie. Each answers ApiResult.Success or, for a plugin
 * that is not a PluginService or a failing call, ApiResult.Error.
 */
public final class SourceLookupTask extends SuspendLambda implements SuspendFunction2, px2 {
    public final String id;
    public final XtreamEpgSource source;
    public final int kind;

    public SourceLookupTask(String id, XtreamEpgSource source, Continuation continuation, int kind) {
        super(2, continuation);
        this.id = id;
        this.source = source;
        this.kind = kind;
    }

    public SourceLookupTask(XtreamEpgSource source, String id, Continuation continuation) {
        this(id, source, continuation, 1);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SourceLookupTask(this.id, this.source, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SourceLookupTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionUtils.throwOnFailure(obj);
        try {
            PluginService service = (PluginService) this.source.service;
            switch (this.kind) {
                case 0: {
                    ArrayList channels = new ArrayList();
                    Collection items = service.getItems(this.id);
                    if (items != null) {
                        for (Object item : items) {
                            channels.add(XtreamEpgSource.toVodItem(this.source, (VodDto) item));
                        }
                    }
                    return new ApiResult.Success(channels);
                }
                case 1: {
                    VodDetailsDto details = service.getVodDetails(this.id);
                    if (details == null) {
                        return new ApiResult.Error("Movie " + this.id + " not found", null);
                    }
                    return new ApiResult.Success(XtreamEpgSource.toVodDetails(this.source, details));
                }
                case 2: {
                    ArrayList movies = new ArrayList();
                    List items = service.getVodItems(this.id);
                    if (items != null) {
                        for (Object item : items) {
                            movies.add(XtreamEpgSource.toVodDetails(this.source, (VodDetailsDto) item));
                        }
                    }
                    return new ApiResult.Success(movies);
                }
                case 3: {
                    ArrayList series = new ArrayList();
                    List items = service.getSeriesItems(this.id);
                    if (items != null) {
                        for (Object item : items) {
                            series.add(toSeries((VodDetailsDto) item));
                        }
                    }
                    return new ApiResult.Success(series);
                }
                default: {
                    ArrayList episodes = new ArrayList();
                    List items = service.getEpisodes(this.id);
                    if (items != null) {
                        for (Object item : items) {
                            episodes.add(XtreamEpgSource.toSeriesItem(this.source, (PluginEpisode) item));
                        }
                    }
                    SeriesInfo2 series = SeriesFactory.create(this.id, this.id, this.id, this.source.sourceId, null, null, null, 64);
                    return new ApiResult.Success(new SeriesResult(series, episodes));
                }
            }
        } catch (Exception e) {
            return new ApiResult.Error(e.getMessage(), e);
        }
    }

    private SeriesInfo2 toSeries(VodDetailsDto item) {
        return SeriesFactory.create(item.id, item.id, item.name, this.source.sourceId, item.posterUrl, item.categoryId, item.plot, 64);
    }
}
