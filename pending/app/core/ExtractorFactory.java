package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core.bz8;
import app.core.fg8;
import app.core.gk3;
import app.core.gu2;
import app.core.jp1;
import app.core.ju5;
import app.core.m53;
import app.core.pa;
import app.core.ts1;

public final class ExtractorFactory implements m53 {
    public final Cea608TrackFactory cache;

    public ExtractorFactory(int flags, long value) {
        long resolvedValue = (flags & 4) != 0 ? 0L : value;
        this.cache = new Cea608TrackFactory(new ts1(41), resolvedValue);
    }

    @Override
    public final EventRouter e(Uri uri, gu2 format, List muxedFormats, TimestampSyncer timestampAdjuster, Map responseHeaders, jp1 drmData, ju5 playerId) {
        gk3.w(uri, "uri");
        gk3.w(format, "format");
        String str = format.n;
        gk3.w(timestampAdjuster, "timestampAdjuster");
        gk3.w(responseHeaders, "responseHeaders");
        gk3.w(playerId, "playerId");
        uri.toString();
        String path = uri.getPath();
        if (path == null) {
            path = "";
        } else {
            path = path.toLowerCase(Locale.ROOT);
            gk3.v(path, "toLowerCase(...)");
        }
        if (StringUtils2.endsWith(path, "", false) || StringUtils2.endsWith(path, "", false) || gk3.e(str, "")) {
            return new EventRouter(new bz8(format.d, timestampAdjuster, ReaderFactory.DEFAULT_FLAGS, false), format, timestampAdjuster);
        } else if (StringUtils2.endsWith(path, "", false) || StringUtils2.endsWith(path, "", false) || (str != null && StringUtils2.startsWith(str, "audio/", false) && !StringUtils.contains(str, "video", false))) {
            return new EventRouter(StringUtils2.endsWith(path, "", false) || gk3.e(str, "audio/aac") ? new pa(0) : StringUtils2.endsWith(path, "", false) || gk3.e(str, "audio/ac3") ? new Ac3StreamParser() : new fg8(2, 0, new ArrangementSpec(14), timestampAdjuster, this.cache), format, timestampAdjuster);
        } else {
            return new EventRouter(new fg8(2, 0, new ArrangementSpec(14), timestampAdjuster, this.cache), format, timestampAdjuster);
        }
    }
}
