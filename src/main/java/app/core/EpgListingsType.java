package app.core;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/** The Gson type of a short-EPG reply: {"epg_listings": [ {"title": .., "start": .., ..}, .. ]}. */
public final class EpgListingsType {
    public final Type type = new TypeToken<Map<String, List<Map<String, Object>>>>() {
    }.getType();
}
