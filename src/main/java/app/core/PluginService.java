package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** What a plugin serves of its source. */
public interface PluginService extends ProviderService {
    /** All categories of the source. */
    ArrayList getCategories();

    /** The live items of a category (VodDto). */
    Collection getItems(String categoryId);

    /** The movies of a category (VodDetailsDto). */
    List getVodItems(String categoryId);

    /** The series of a category (VodDetailsDto). */
    List getSeriesItems(String categoryId);

    /** The episodes of a series (PluginEpisode). */
    List getEpisodes(String seriesId);

    /** The details of one movie, or null. */
    VodDetailsDto getVodDetails(String id);

    /** The programmes of a channel between two instants in epoch milliseconds (EpgDto), or null. */
    List queryEpg(long from, long to, String channelId);
}
