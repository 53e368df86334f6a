#!/usr/bin/env python3
# Stand-in for the outside IPTV providers (M3U playlist, Xtream Codes panel, Stalker portal,
# Enigma2 receiver) and for the app backend's metadata service (https://api.mediaapp.example/).
# It is not part of the app: it runs on this machine, answers from stubs/data.json and the
# request, and refuses every licence, trial, subscription and member call.
# Start: python3 stubs/server.py [--port 8899] [--data stubs/data.json] [--stream-port 8001]
import argparse
import base64
import hashlib
import json
import math
import os
import re
import secrets
import struct
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit
from xml.sax.saxutils import escape

DATA_PATH = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
PORT = 8899
_data = {"mtime": None, "value": None}
_lock = threading.Lock()
SESSIONS = {}      # Stalker token -> {"mac": ..., "created": ...}
ACTIVE = {}        # Xtream username -> {stream key: last request time}
ZAPPED = {"ref": None}


def data():
    """The data file, re-read whenever it changes on disk."""
    with _lock:
        mtime = os.path.getmtime(DATA_PATH)
        if _data["mtime"] != mtime:
            with open(DATA_PATH, encoding="utf-8") as f:
                _data["value"] = json.load(f)
            _data["mtime"] = mtime
        return _data["value"]


def local_time(ts, fmt="%Y-%m-%d %H:%M:%S"):
    return time.strftime(fmt, time.localtime(ts))


def find(items, key, value):
    return next((i for i in items if str(i.get(key)) == str(value)), None)


def by_category(items, category):
    if category in (None, "", "*", "0", "all"):
        return list(items)
    return [i for i in items if str(i["category"]) == str(category)]


# ---------------------------------------------------------------- programme guide

def schedule(ch, start=None, end=None):
    """Programmes of a channel: its titles in turn, one per slot, aligned to the slot length."""
    d, now = data(), int(time.time())
    epg = d.get("epg", {})
    start = now - int(epg.get("hours_back", 1)) * 3600 if start is None else int(start)
    end = now + int(epg.get("hours_ahead", 8)) * 3600 if end is None else int(end)
    slot = max(5, int(ch.get("slot_minutes", 30))) * 60
    titles = ch.get("programmes") or [ch["name"]]
    out, t = [], (start // slot) * slot
    while t < end:
        n = t // slot
        title = titles[n % len(titles)]
        out.append({"id": int(ch["id"]) * 100000 + n % 100000, "start": t, "stop": t + slot, "title": title,
                    "desc": "%s on %s, %s to %s." % (title, ch["name"], local_time(t, "%H:%M"),
                                                     local_time(t + slot, "%H:%M"))})
        t += slot
    return out


def upcoming(ch, limit):
    now = time.time()
    progs = [p for p in schedule(ch) if p["stop"] > now]
    return progs[:limit] if limit > 0 else progs


# ---------------------------------------------------------------- media and images, made here

def png(key, w=96, h=96):
    """A solid-colour PNG whose colour follows the requested name."""
    rgb = hashlib.md5(key.encode()).digest()[:3]
    rgb = bytes(64 + b // 2 for b in rgb)
    raw = b"".join(b"\x00" + rgb * w for _ in range(h))

    def chunk(tag, body):
        return struct.pack(">I", len(body)) + tag + body + struct.pack(">I", zlib.crc32(tag + body) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def wav(item_id, seconds=3, rate=8000):
    """A short mono tone; its pitch follows the item id."""
    freq = 300 + (int(item_id) % 12) * 40
    samples = b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * freq * i / rate)))
                       for i in range(seconds * rate))
    return struct.pack("<4sI4s4sIHHIIHH4sI", b"RIFF", 36 + len(samples), b"WAVE", b"fmt ", 16, 1, 1, rate,
                       rate * 2, 2, 16, b"data", len(samples)) + samples


def crc32_mpeg(buf):
    crc = 0xFFFFFFFF
    for b in buf:
        crc ^= b << 24
        for _ in range(8):
            crc = ((crc << 1) ^ 0x04C11DB7 if crc & 0x80000000 else crc << 1) & 0xFFFFFFFF
    return crc


def psi(pid, section):
    section += struct.pack(">I", crc32_mpeg(section))
    return (bytes([0x47, 0x40 | pid >> 8, pid & 0xFF, 0x10, 0x00]) + section).ljust(188, b"\xff")


def ts_packets(pid, pes, cc, pcr):
    out, pos, first = [], 0, True
    while pos < len(pes):
        body = None
        if first and pcr is not None:
            body = bytes([0x50, (pcr >> 25) & 0xFF, (pcr >> 17) & 0xFF, (pcr >> 9) & 0xFF, (pcr >> 1) & 0xFF,
                          ((pcr & 1) << 7) | 0x7E, 0])
        room = 184 - (1 + len(body) if body else 0)
        n = min(room, len(pes) - pos)
        if body:
            af = bytes([len(body) + room - n]) + body + b"\xff" * (room - n)
        elif n < 184:
            stuff = 184 - n
            af = bytes([stuff - 1]) + (b"\x00" + b"\xff" * (stuff - 2) if stuff > 1 else b"")
        else:
            af = b""
        out.append(bytes([0x47, (0x40 if first else 0) | pid >> 8, pid & 0xFF, (0x30 if af else 0x10) | cc])
                   + af + pes[pos:pos + n])
        cc, pos, first = (cc + 1) & 15, pos + n, False
    return out, cc


def mpeg_ts(seconds=4, languages=(), subtitles=None):
    """An MPEG-TS of MPEG-1 Layer III audio of silent frames (48 kHz mono, 128 kbit/s): one stream, or one per
    ISO 639-2 language (its language descriptor), and a DVB subtitle stream in the language `subtitles` if given."""
    frame = b"\xff\xfb\x94\xc0" + bytes(380)
    pat = bytes([0x00, 0xB0, 13, 0, 1, 0xC1, 0, 0, 0, 1, 0xF0, 0x00])
    pids = [(0x101 + i, lang) for i, lang in enumerate(languages or [None])]
    streams = b"".join(bytes([0x03, 0xE0 | pid >> 8, pid & 0xFF, 0xF0, 6 if lang else 0])
                       + (b"\x0a\x04" + lang.encode() + b"\x00" if lang else b"") for pid, lang in pids)
    if subtitles:  # subtitling descriptor: language, type 0x10 (normal), composition and ancillary page 1
        sub = 0x101 + len(pids)
        streams += bytes([0x06, 0xE0 | sub >> 8, sub & 0xFF, 0xF0, 10, 0x59, 8]) + subtitles.encode() + bytes([0x10, 0, 1, 0, 1])
    body = bytes([0, 1, 0xC1, 0, 0, 0xE1, 0x01, 0xF0, 0]) + streams
    shown = -1
    pmt = bytes([0x02, 0xB0, len(body) + 4]) + body
    out, cc, per_pes = [psi(0, pat), psi(0x1000, pmt)], {}, 8
    frames = int(seconds * 48000 / 1152)
    for i in range(0, frames, per_pes):
        payload = frame * min(per_pes, frames - i)
        pts = 126000 + i * 1152 * 90000 // 48000
        header = bytes([0x21 | ((pts >> 29) & 0x0E), (pts >> 22) & 0xFF, ((pts >> 14) & 0xFE) | 1,
                        (pts >> 7) & 0xFF, ((pts << 1) & 0xFE) | 1])
        pes = b"\x00\x00\x01\xc0" + struct.pack(">H", 8 + len(payload)) + b"\x80\x80\x05" + header + payload
        for pid, _ in pids:
            packets, cc[pid] = ts_packets(pid, pes, cc.get(pid, 0), pts - 9000 if pid == 0x101 else None)
            out += packets
        if subtitles and i * 1152 // 48000 > shown:  # a subtitle display set each second
            shown = i * 1152 // 48000
            pes = b"\x00\x00\x01\xbd" + struct.pack(">H", 8 + len(dvb_subtitle(shown))) + b"\x84\x80\x05" + header + dvb_subtitle(shown)
            packets, cc[sub] = ts_packets(sub, pes, cc.get(sub, 0), None)
            out += packets
    return b"".join(out)


def dvb_subtitle(version):
    """A DVB subtitle display set on page 1: region 0 (400x40 near the bottom) filled with the default 4-bit colour 7."""
    def segment(kind, body):
        return bytes([0x0F, kind, 0, 1]) + struct.pack(">H", len(body)) + body
    page = bytes([10, (version & 15) << 4 | 2 << 2, 0, 0]) + struct.pack(">HH", 160, 480)
    region = bytes([0, (version & 15) << 4 | 8]) + struct.pack(">HH", 400, 40) + bytes([2 << 5 | 2 << 2, 0, 0, 7 << 4])
    return b"\x20\x00" + segment(0x10, page) + segment(0x11, region) + b"\xff"


TS = mpeg_ts()
_wavs = {}


def media_for(kind, item_id):
    if kind == "live":
        return TS, "video/mp2t"
    film = find(data()["movies"], "id", item_id) if kind == "movie" else None
    if film and film.get("audio_languages"):  # a film with several audio tracks (and subtitles): MPEG-TS
        key = "ts/%s" % item_id
        if key not in _wavs:
            _wavs[key] = mpeg_ts(60, film["audio_languages"], film.get("subtitle_language"))
        return _wavs[key], "video/mp2t"
    if item_id not in _wavs:
        _wavs[item_id] = wav(item_id)
    return _wavs[item_id], "audio/wav"


# ---------------------------------------------------------------- lookups shared by the protocols

def episodes(s):
    """(season, episode number, title, episode id) of a series; the id is series*10000 + season*100 + number."""
    for season in s.get("seasons", []):
        for n, title in enumerate(season["episodes"], 1):
            yield season["season"], n, title, int(s["id"]) * 10000 + int(season["season"]) * 100 + n


def find_episode(ep_id):
    for s in data()["series"]:
        for season, n, title, eid in episodes(s):
            if str(eid) == str(ep_id):
                return s, season, n, title
    return None


def account(user, password):
    return next((a for a in data()["accounts"] if a["username"] == user and a["password"] == password), None)


def active_cons(user):
    now = time.time()
    return sum(1 for t in ACTIVE.get(user, {}).values() if now - t < 60)


def b64json(obj):
    return base64.b64encode(json.dumps(obj, separators=(",", ":")).encode()).decode()


# ---------------------------------------------------------------- Xtream Codes

def xtream_user_info(acc):
    now = int(time.time())
    exp = now + int(acc.get("expires_in_days", 30)) * 86400
    return {"username": acc["username"], "password": acc["password"], "message": "", "auth": 1,
            "status": "Active" if exp > now else "Expired", "exp_date": str(exp),
            "is_trial": "1" if acc.get("trial") else "0", "active_cons": str(active_cons(acc["username"])),
            "created_at": str(now - 365 * 86400), "max_connections": str(acc.get("max_connections", 1)),
            "allowed_output_formats": ["ts"]}


def xtream_live(ch, host):
    return {"num": ch["num"], "name": ch["name"], "stream_type": "live", "stream_id": ch["id"],
            "stream_icon": "http://%s/img/channel/%s.png" % (host, ch["id"]), "epg_channel_id": ch["epg_id"],
            "added": str(int(time.time()) - 86400), "category_id": str(ch["category"]), "custom_sid": "",
            "tv_archive": 0, "direct_source": "", "tv_archive_duration": 0}


def xtream_vod(m, num, host):
    icon = "http://%s/img/movie/%s.png" % (host, m["id"])
    return {"num": num, "name": m["name"], "title": m["name"], "year": str(m["year"]), "stream_type": "movie",
            "stream_id": m["id"], "stream_icon": icon, "cover": icon, "rating": m["rating"],
            "rating_5based": round(m["rating"] / 2, 2), "added": str(int(time.time()) - m.get("added_days_ago", 0) * 86400),
            "category_id": str(m["category"]), "container_extension": m.get("ext", "mp4"), "custom_sid": "",
            "direct_source": "", "genre": m.get("genre"), "cast": m.get("cast"), "plot": m.get("plot"),
            "country": m.get("country"), "youtube_trailer": ""}


def xtream_series_info(s, num, host):
    cover = "http://%s/img/series/%s.png" % (host, s["id"])
    return {"num": num, "name": s["name"], "series_id": s["id"], "cover": cover, "plot": s.get("plot"),
            "cast": s.get("cast"), "director": s.get("director"), "genre": s.get("genre"),
            "releaseDate": "%s-01-01" % s["year"], "last_modified": str(int(time.time()) - s.get("added_days_ago", 0) * 86400),
            "rating": str(s["rating"]), "rating_5based": round(s["rating"] / 2, 2),
            "backdrop_path": ["http://%s/img/backdrop/%s.png" % (host, s["id"])], "youtube_trailer": "",
            "episode_run_time": str(s.get("episode_minutes", 45)), "category_id": str(s["category"])}


def xtream_epg_entry(ch, p):
    return {"id": str(p["id"]), "epg_id": ch["epg_id"], "title": p["title"], "lang": "en",
            "start": local_time(p["start"]), "end": local_time(p["stop"]), "description": p["desc"],
            "channel_id": ch["epg_id"], "start_timestamp": str(p["start"]), "stop_timestamp": str(p["stop"])}


def player_api(q, host):
    d = data()
    acc = account(q.get("username", ""), q.get("password", ""))
    if not acc:
        return 401, {"user_info": {"auth": 0, "message": "Invalid username or password"}}
    action = q.get("action", "")
    cat = q.get("category_id")
    if action == "":
        now = int(time.time())
        info = xtream_user_info(acc)
        return 200, {"user_info": info, "active_cons": info["active_cons"],
                     "server_info": {"url": host.split(":")[0], "port": str(PORT), "https_port": "",
                                     "server_protocol": "http", "rtmp_port": "", "timezone": time.strftime("%Z"),
                                     "timestamp_now": now, "time_now": local_time(now)}}
    cats = {"get_live_categories": "live_categories", "get_vod_categories": "vod_categories",
            "get_series_categories": "series_categories"}
    if action in cats:
        return 200, [{"category_id": str(c["id"]), "category_name": c["name"], "parent_id": 0} for c in d[cats[action]]]
    if action in ("get_live_streams", "get_streams"):
        return 200, [xtream_live(c, host) for c in by_category(d["channels"], cat)]
    if action == "get_vod_streams":
        return 200, [xtream_vod(m, i, host) for i, m in enumerate(by_category(d["movies"], cat), 1)]
    if action == "get_series":
        return 200, [xtream_series_info(s, i, host) for i, s in enumerate(by_category(d["series"], cat), 1)]
    if action == "get_vod_info":
        m = find(d["movies"], "id", q.get("vod_id"))
        if not m:
            return 404, {"error": "VOD not found"}
        icon = "http://%s/img/movie/%s.png" % (host, m["id"])
        secs = int(m.get("duration_secs", 0))
        return 200, {"info": {"tmdb_id": str(m.get("tmdb_id", "")), "name": m["name"], "o_name": m["name"],
                              "cover_big": icon, "movie_image": icon, "releasedate": "%s-01-01" % m["year"],
                              "youtube_trailer": "", "director": m.get("director"), "actors": m.get("cast"),
                              "cast": m.get("cast"), "description": m.get("plot"), "plot": m.get("plot"),
                              "age": "", "country": m.get("country"), "genre": m.get("genre"),
                              "backdrop_path": ["http://%s/img/backdrop/%s.png" % (host, m["id"])],
                              "duration_secs": secs, "duration": "%02d:%02d:%02d" % (secs // 3600, secs // 60 % 60, secs % 60),
                              "rating": str(m["rating"]), "rating_5based": round(m["rating"] / 2, 2), "bitrate": 128},
                     "movie_data": {"stream_id": m["id"], "name": m["name"], "added": str(int(time.time())),
                                    "category_id": str(m["category"]), "container_extension": m.get("ext", "mp4"),
                                    "custom_sid": "", "direct_source": ""}}
    if action == "get_series_info":
        s = find(d["series"], "id", q.get("series_id"))
        if not s:
            return 404, {"error": "Series not found"}
        eps, seasons = {}, []
        for season in s.get("seasons", []):
            seasons.append({"season_number": season["season"], "name": "Season %s" % season["season"],
                            "episode_count": len(season["episodes"]), "air_date": "%s-01-01" % (s["year"] + season["season"] - 1),
                            "cover": "http://%s/img/season/%s_%s.png" % (host, s["id"], season["season"])})
        for season, n, title, eid in episodes(s):
            eps.setdefault(str(season), []).append({
                "id": str(eid), "episode_num": n, "title": title, "container_extension": s.get("ext", "mp4"),
                "season": season, "custom_sid": "", "added": str(int(time.time())), "direct_source": "",
                "info": {"tmdb_id": int(s.get("tmdb_id", 0)) * 100 + season * 10 + n,
                         "releasedate": "%s-01-%02d" % (s["year"] + season - 1, n),
                         "plot": "%s, season %s, episode %s: %s." % (s["name"], season, n, title),
                         "duration_secs": s.get("episode_minutes", 45) * 60,
                         "duration": "00:%02d:00" % s.get("episode_minutes", 45),
                         "movie_image": "http://%s/img/episode/%s.png" % (host, eid), "bitrate": 128,
                         "rating": str(s["rating"])}})
        return 200, {"seasons": seasons, "info": {k: v for k, v in xtream_series_info(s, 1, host).items()
                                                   if k not in ("num", "series_id")}, "episodes": eps}
    if action == "get_short_epg":
        ch = find(d["channels"], "id", q.get("stream_id"))
        if not ch:
            return 200, {"epg_listings": []}
        return 200, {"epg_listings": [xtream_epg_entry(ch, p) for p in upcoming(ch, int(q.get("limit") or 4))]}
    return 400, {"error": "Unknown action: %s" % action}


def xmltv(host):
    out = ['<?xml version="1.0" encoding="UTF-8"?>', '<tv generator-info-name="stand-in">']
    channels = data()["channels"]
    for ch in channels:
        out.append('  <channel id="%s"><display-name>%s</display-name><icon src="http://%s/img/channel/%s.png"/></channel>'
                   % (escape(ch["epg_id"], {'"': "&quot;"}), escape(ch["name"]), host, ch["id"]))
    fmt = lambda t: time.strftime("%Y%m%d%H%M%S +0000", time.gmtime(t))
    for ch in channels:
        for p in schedule(ch):
            out.append('  <programme start="%s" stop="%s" channel="%s"><title>%s</title><desc>%s</desc>'
                       '<category>%s</category></programme>'
                       % (fmt(p["start"]), fmt(p["stop"]), escape(ch["epg_id"], {'"': "&quot;"}), escape(p["title"]),
                          escape(p["desc"]), escape(category_name("live_categories", ch["category"]))))
    out.append("</tv>")
    return "\n".join(out) + "\n"


def category_name(kind, cid):
    c = find(data()[kind], "id", cid)
    return c["name"] if c else ""


def m3u(acc, host):
    u, p = quote(acc["username"]), quote(acc["password"])
    lines = ['#EXTM3U url-tvg="http://%s/xmltv.php?username=%s&password=%s"' % (host, u, p)]
    attr = lambda s: str(s).replace('"', "'")
    for ch in data()["channels"]:
        lines.append('#EXTINF:-1 tvg-id="%s" tvg-name="%s" tvg-logo="http://%s/img/channel/%s.png" group-title="%s" '
                     'tvg-chno="%s",%s' % (attr(ch["epg_id"]), attr(ch["name"]), host, ch["id"],
                                          attr(category_name("live_categories", ch["category"])), ch["num"], ch["name"]))
        lines.append("http://%s/live/%s/%s/%s.ts" % (host, u, p, ch["id"]))
    for m in data()["movies"]:
        lines.append('#EXTINF:%s tvg-name="%s" tvg-logo="http://%s/img/movie/%s.png" group-title="%s",%s'
                     % (m.get("duration_secs", -1), attr(m["name"]), host, m["id"],
                        attr(category_name("vod_categories", m["category"])), m["name"]))
        lines.append("http://%s/movie/%s/%s/%s.%s" % (host, u, p, m["id"], m.get("ext", "mp4")))
    return "\n".join(lines) + "\n"


# ---------------------------------------------------------------- Stalker portal

def stalker_time(p, ch_id):
    return {"id": str(p["id"]), "ch_id": str(ch_id), "time": local_time(p["start"]), "time_to": local_time(p["stop"]),
            "duration": p["stop"] - p["start"], "name": p["title"], "descr": p["desc"], "real_id": str(p["id"]),
            "start_timestamp": p["start"], "stop_timestamp": p["stop"], "t_time": local_time(p["start"], "%H:%M"),
            "t_time_to": local_time(p["stop"], "%H:%M")}


def stalker_channel(ch, host):
    now = time.time()
    cur = next((p["title"] for p in schedule(ch) if p["start"] <= now < p["stop"]), "")
    return {"id": str(ch["id"]), "number": str(ch["num"]), "name": ch["name"], "cmd": "ffmpeg http://localhost/ch/%s_" % ch["id"],
            "tv_genre_id": str(ch["category"]), "logo": "/img/channel/%s.png" % ch["id"], "xmltv_id": ch["epg_id"],
            "use_http_tmp_link": 1, "use_load_balancing": 0, "censored": 0, "fav": 0, "lock": 0, "hd": 1,
            "archive": 0, "archive_duration": 0, "added": local_time(now - 86400), "cur_playing": cur, "epg": []}


def stalker_vod(item, is_series):
    kind = "series" if is_series else "movie"
    cmd = b64json({"series_id": item["id"], "type": "series"}) if is_series else "/media/%s.mpg" % item["id"]
    secs = item.get("duration_secs", item.get("episode_minutes", 45) * 60)
    return {"id": str(item["id"]), "name": item["name"], "o_name": item["name"], "cmd": cmd,
            "category_id": str(item["category"]), "screenshot_uri": "/img/%s/%s.png" % (kind, item["id"]),
            "description": item.get("plot"), "actors": item.get("cast"), "director": item.get("director"),
            "year": str(item["year"]), "genres_str": item.get("genre"), "rating_imdb": str(item["rating"]),
            "rating_kinopoisk": "", "rating_count": "", "age": "", "country": item.get("country"),
            "time": str(secs // 60), "added": local_time(time.time() - item.get("added_days_ago", 0) * 86400),
            "censored": 0, "fav": 0, "hd": 1, "for_sd_stb": 0, "is_series": 1 if is_series else 0}


def page(items, q, default_size):
    size = int(q.get("page_items") or default_size)
    p = max(1, int(q.get("p") or 1))
    return {"total_items": len(items), "max_page_items": size, "selected_item": 0, "cur_page": p,
            "data": items[(p - 1) * size:p * size]}


def stalker_token(headers, q):
    raw = headers.get("Authorization", "") or q.get("token", "")
    while raw.startswith("Bearer"):
        raw = raw[6:].strip()
    return raw if raw in SESSIONS else None


def request_mac(headers, q):
    cookie = headers.get("Cookie", "")
    m = re.search(r"(?:^|;\s*)mac=([^;]+)", cookie)
    mac = unquote(m.group(1)) if m else (headers.get("SN") or q.get("sn") or q.get("mac") or "")
    return mac.strip().upper()


def resolve_vod_cmd(cmd, series_param):
    """Works out (kind, item id) from a create_link cmd: /media/<id>.mpg, /media/<series>:<season>.mpg or Base64 JSON."""
    d = data()
    cmd = cmd.strip()
    for prefix in ("ffmpeg ", "ffrt "):
        if cmd.startswith(prefix):
            cmd = cmd[len(prefix):].strip()
    ep = int(series_param) if str(series_param or "").isdigit() else 0
    info = None
    try:
        info = json.loads(base64.b64decode(cmd.replace(" ", "+")).decode())
    except Exception:
        pass
    if isinstance(info, dict) and "series_id" in info:
        sid, season = info["series_id"], int(info.get("season_num", 1))
        ep = int(info.get("episode_num", ep or 1))
    else:
        m = re.search(r"/media/(?:file_)?([^/.]+)\.mpg", cmd) or re.search(r"/(?:movie|vod)/([^/.?]+)", cmd)
        if not m:
            return None
        key = m.group(1)
        if ":" in key:
            sid, season = key.split(":", 1)
            season = int(season) if season.isdigit() else 1
        elif find(d["movies"], "id", key) and not ep:
            return "movie", key
        else:
            sid, season = key, 1
        ep = ep or 1
    s = find(d["series"], "id", sid)
    if not s:
        return ("movie", sid) if find(d["movies"], "id", sid) else None
    eid = next((e for se, n, t, e in episodes(s) if se == season and n == ep), None)
    return ("episode", eid) if eid else None


def portal(q, headers, host):
    d, st = data(), data().get("stalker", {})
    kind, action = q.get("type", ""), q.get("action", "")
    macs = [m.upper() for m in st.get("macs", [])]
    mac = request_mac(headers, q)
    if action == "handshake":
        if mac and macs and mac not in macs:
            return 200, {"js": {"token": "", "random": "", "error": "MAC address not registered"}}
        token = q.get("token") or secrets.token_hex(16).upper()
        SESSIONS[token] = {"mac": mac, "created": time.time()}
        return 200, {"js": {"token": token, "random": hashlib.sha1(token.encode()).hexdigest()}}
    token = stalker_token(headers, q)
    if action == "do_auth":
        ok = token is not None or (mac and mac in macs)
        return 200, {"js": {"status": "OK" if ok else "error", "msg": "Authorized" if ok else "Authorization failed",
                            **({"token": token} if token else {})}}
    if token is None:
        return 401, {"js": {"error": "Authorization failed: handshake first and send its token"}}
    mac = SESSIONS[token]["mac"] or (macs[0] if macs else "")
    expiry = local_time(time.time() + int(st.get("expires_in_days", 30)) * 86400)
    if action == "get_profile":
        return 200, {"js": {"id": str(zlib.crc32(mac.encode()) % 100000), "name": "Stand-in subscriber", "mac": mac,
                            "status": 0, "phone": "", "fname": "Stand-in subscriber", "stb_type": "MAG250",
                            "tariff_plan": st.get("tariff_plan", ""), "tariff_expired": expiry, "token": token}}
    if action == "get_main_info":
        return 200, {"js": {"mac": mac, "phone": "", "fname": "Stand-in subscriber", "stb_type": "MAG250",
                            "tariff_plan": st.get("tariff_plan", ""), "tariff_expired": expiry,
                            "account_balance": st.get("account_balance", "0.00")}}
    size = int(st.get("page_items", 14))
    if kind == "itv":
        if action == "get_genres":
            cats = [{"id": "*", "title": "All", "alias": "All channels", "number": "0", "censored": 0}]
            return 200, {"js": cats + [{"id": str(c["id"]), "title": c["name"], "alias": c["name"].lower(),
                                        "number": str(i), "censored": 0, "active_sub": True, "modified": ""}
                                       for i, c in enumerate(d["live_categories"], 1)]}
        if action in ("get_all_channels", "get_ordered_list"):
            chans = by_category(d["channels"], q.get("genre"))
            if q.get("search"):
                chans = [c for c in chans if q["search"].lower() in c["name"].lower()]
            chans.sort(key=(lambda c: c["name"].lower()) if q.get("sortby") == "name" else (lambda c: c["num"]))
            items = [stalker_channel(c, host) for c in chans]
            if action == "get_all_channels" and "p" not in q:
                return 200, {"js": {"total_items": len(items), "max_page_items": len(items), "selected_item": 0,
                                    "cur_page": 1, "data": items}}
            return 200, {"js": page(items, q, size)}
        if action == "create_link":
            m = re.search(r"/ch/(\d+)", q.get("cmd", ""))
            ch = find(d["channels"], "id", m.group(1)) if m else None
            if not ch:
                return 200, {"js": {"cmd": "", "error": "nothing_to_play"}}
            return 200, {"js": {"id": str(ch["id"]), "cmd": "ffmpeg http://%s/play/live/%s.ts?play_token=%s"
                                % (host, ch["id"], token), "error": ""}}
        if action == "get_short_epg":
            ch = find(d["channels"], "id", q.get("ch_id"))
            limit = int(q.get("size") or q.get("count") or q.get("limit") or 4)
            return 200, {"js": [stalker_time(p, ch["id"]) for p in upcoming(ch, limit)] if ch else []}
        if action == "get_epg_info":
            now = int(time.time())
            end = now + int(q.get("period") or 3) * 3600
            one = q.get("ch_id") or q.get("external_id")
            if one:
                ch = find(d["channels"], "id", one) or find(d["channels"], "epg_id", one)
                return 200, {"js": {"data": [stalker_time(p, ch["id"]) for p in schedule(ch, now, end)] if ch else []}}
            return 200, {"js": {"data": {str(c["id"]): [stalker_time(p, c["id"]) for p in schedule(c, now, end)]
                                         for c in d["channels"]}}}
    if kind in ("vod", "series"):
        is_series = kind == "series"
        items_all = d["series"] if is_series else d["movies"]
        cat_key = "series_categories" if is_series else "vod_categories"
        if action in ("get_categories", "get_genres"):
            return 200, {"js": [{"id": "*", "title": "All", "alias": "*", "censored": 0}]
                         + [{"id": str(c["id"]), "title": c["name"], "alias": c["name"].lower(), "censored": 0}
                            for c in d[cat_key]]}
        if action == "get_ordered_list" and is_series and q.get("movie_id"):
            mid = q["movie_id"].split(":")[0]
            s = find(d["series"], "id", mid) or next((x for x in d["series"] if x["name"].lower() == mid.lower()), None)
            if not s:
                return 200, {"js": page([], q, size)}
            season_q = q.get("season_id") or (q["movie_id"].split(":")[1] if ":" in q["movie_id"] else "")
            if season_q:
                season_no = int(season_q.split(":")[-1]) if season_q.split(":")[-1].isdigit() else 1
                items = [{"id": "%s:%s:%s" % (s["id"], se, n), "series_number": str(n), "name": "Episode %s: %s" % (n, t),
                          "cmd": b64json({"series_id": s["id"], "season_num": se, "episode_num": n, "type": "series"}),
                          "time": str(s.get("episode_minutes", 45)), "description": "%s, season %s, episode %s." % (s["name"], se, n),
                          "screenshot_uri": "/img/episode/%s.png" % e}
                         for se, n, t, e in episodes(s) if se == season_no]
            else:
                items = []
                for season in s.get("seasons", []):
                    no, info = season["season"], b64json({"series_id": s["id"], "season_num": season["season"], "type": "series"})
                    items.append({"id": "%s:%s" % (s["id"], no), "name": "Season %s" % no, "o_name": "Season %s" % no,
                                  "season_number": str(no), "episode_count": len(season["episodes"]),
                                  "series": [str(n) for n in range(1, len(season["episodes"]) + 1)],
                                  "cmd": info, "info": info, "screenshot_uri": "/img/season/%s_%s.png" % (s["id"], no)})
            return 200, {"js": page(items, q, size)}
        if action == "get_ordered_list":
            items = by_category(items_all, q.get("category"))
            if q.get("search"):
                items = [i for i in items if q["search"].lower() in i["name"].lower()]
            sort = q.get("sortby", "added")
            items.sort(key={"name": lambda i: i["name"].lower(), "rating": lambda i: -i["rating"]}.get(
                sort, lambda i: i.get("added_days_ago", 0)))
            return 200, {"js": page([stalker_vod(i, is_series) for i in items], q, size)}
        if action == "create_link":
            found = resolve_vod_cmd(q.get("cmd", ""), q.get("series"))
            if not found:
                return 200, {"js": {"cmd": "", "error": "nothing_to_play"}}
            what, item_id = found
            return 200, {"js": {"id": str(item_id), "cmd": "ffmpeg http://%s/play/%s/%s.mp4?play_token=%s"
                                % (host, what, item_id, token), "error": ""}}
    return 200, {"js": {"error": "Unknown request type=%s action=%s" % (kind, action)}}


# ---------------------------------------------------------------- Enigma2 receiver

def bouquet_ref(c):
    slug = re.sub(r"[^a-z0-9]+", "_", c["name"].lower()).strip("_")
    return '1:7:1:0:0:0:0:0:0:0:FROM BOUQUET "userbouquet.%s.tv" ORDER BY bouquet' % slug


def service_ref(ch):
    return "1:0:1:%X:1:1:C00000:0:0:0:" % int(ch["id"])


def xml_list(tag, items):
    return "".join("<%s>%s</%s>" % (tag, "".join("<%s>%s</%s>" % (k, escape(str(v)), k) for k, v in i), tag) for i in items)


def e2_event(ch, p, with_ref):
    fields = [("e2eventid", p["id"]), ("e2eventstart", p["start"]), ("e2eventduration", p["stop"] - p["start"]),
              ("e2eventcurrenttime", int(time.time())), ("e2eventtitle", p["title"]),
              ("e2eventdescription", p["title"]), ("e2eventdescriptionextended", p["desc"])]
    if with_ref:
        fields += [("e2eventservicereference", service_ref(ch)), ("e2eventservicename", ch["name"])]
    return fields


def enigma2(path, q, host):
    d = data()
    channels = d["channels"]
    by_ref = {service_ref(c): c for c in channels}
    if path == "web/about":
        cur = by_ref.get(ZAPPED["ref"])
        items = [[("e2enigmaversion", "stand-in"), ("e2imageversion", "1.0"), ("e2webifversion", "1.0"),
                  ("e2model", d.get("enigma2", {}).get("model", "Stand-in receiver")), ("e2httpport", PORT),
                  ("e2httpsport", ""), ("e2timezone", time.strftime("%Z")),
                  ("e2servicename", cur["name"] if cur else ""), ("e2servicereference", ZAPPED["ref"] or "")]]
        return "<e2abouts>%s</e2abouts>" % xml_list("e2about", items)
    if path == "web/getservices":
        sref = q.get("sRef")
        if not sref:
            items = [[("e2servicereference", bouquet_ref(c)), ("e2servicename", c["name"])] for c in d["live_categories"]]
        else:
            cat = next((c for c in d["live_categories"] if bouquet_ref(c) == sref), None)
            items = []
            if cat:
                items.append([("e2servicereference", "1:64:%d:0:0:0:0:0:0:0::%s" % (int(cat["id"]), cat["name"])),
                              ("e2servicename", "--- %s ---" % cat["name"]), ("e2ismarker", 1)])
                items += [[("e2servicereference", service_ref(c)), ("e2servicename", c["name"]),
                           ("e2picon", "/picon/%s.png" % service_ref(c).strip(":").replace(":", "_")),
                           ("e2provider", "Stand-in"), ("e2ismarker", 0)] for c in by_category(channels, cat["id"])]
        return "<e2servicelist>%s</e2servicelist>" % xml_list("e2service", items)
    if path == "web/epgservice":
        ch = by_ref.get(q.get("sRef", ""))
        events = [e2_event(ch, p, True) for p in schedule(ch)] if ch else []
        return "<e2eventlist>%s</e2eventlist>" % xml_list("e2event", events)
    if path == "web/epgmulti":
        cat = next((c for c in d["live_categories"] if bouquet_ref(c) == q.get("bRef")), None)
        start = int(q.get("time") or time.time())
        end = int(q.get("endtime") or start + 86400)
        events = [e2_event(ch, p, True) for ch in (by_category(channels, cat["id"]) if cat else [])
                  for p in schedule(ch, start, end) if p["stop"] > start]
        return "<e2eventlist>%s</e2eventlist>" % xml_list("e2event", events)
    if path == "web/zap":
        ch = by_ref.get(q.get("sRef", ""))
        if ch:
            ZAPPED["ref"] = service_ref(ch)
        text = "Active service is now '%s'" % ch["name"] if ch else "Service not found: %s" % q.get("sRef", "")
        return "<e2simplexmlresult>%s</e2simplexmlresult>" % "".join(
            "<%s>%s</%s>" % (k, escape(v), k) for k, v in (("e2state", "True" if ch else "False"), ("e2statetext", text)))
    return None


# ---------------------------------------------------------------- app backend (metadata; licence refusals)

REFUSALS = [("api/license", "LICENSE_INVALID", "No licence can be issued or verified by this stand-in."),
            ("api/trial", "TRIAL_NOT_AVAILABLE", "Trials are not available from this stand-in."),
            ("api/subscription", "SUBSCRIPTION_INVALID", "Subscriptions cannot be registered with this stand-in."),
            ("api/member", "MEMBER_NOT_ALLOWED", "Member accounts are not available from this stand-in."),
            ("api/device", "DEVICE_NOT_REGISTERED", "Devices cannot be registered with this stand-in."),
            ("translat", "LICENSE_REQUIRED", "Translation needs a valid licence, which this stand-in never grants.")]


def envelope(ok, payload=None, error=None, message=None):
    return {"success": ok, "data": payload, "error": error, "message": message,
            "timestamp": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime())}


def genres(text):
    return [{"id": zlib.crc32(g.strip().encode()) % 100000, "name": g.strip()} for g in (text or "").split(",") if g.strip()]


def credits(item):
    cast = [{"id": zlib.crc32(n.strip().encode()) % 1000000, "name": n.strip(), "character": "", "order": i,
             "profileUrl": None} for i, n in enumerate((item.get("cast") or "").split(",")) if n.strip()]
    crew = [{"id": zlib.crc32(item["director"].encode()) % 1000000, "name": item["director"], "job": "Director",
             "department": "Directing"}] if item.get("director") else []
    return {"cast": cast, "crew": crew}


def meta_common(item, host, kind):
    return {"tmdbId": item.get("tmdb_id"), "imdbId": item.get("imdb_id"), "originalLanguage": item.get("language"),
            "overview": item.get("plot"), "tagline": None, "posterUrl": "http://%s/img/%s/%s.png" % (host, kind, item["id"]),
            "backdropUrl": "http://%s/img/backdrop/%s.png" % (host, item["id"]), "voteAverage": item.get("rating"),
            "voteCount": 100 + int(item["id"]), "popularity": round(item.get("rating", 0) * 3.3, 1),
            "genres": genres(item.get("genre")), "productionCompanies": [],
            "productionCountries": [{"iso_3166_1": "", "name": item["country"]}] if item.get("country") else [],
            "spokenLanguages": [], "homepage": None, "isAdult": False, "director": item.get("director"),
            "topCast": item.get("cast"), "credits": credits(item), "trailerKey": None, "trailerUrl": None,
            "videos": [], "keywords": [], "recommendations": [], "fromCache": False,
            "lastUpdated": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime())}


def movie_dto(m, host):
    return dict(meta_common(m, host, "movie"), title=m["name"], originalTitle=m["name"],
                releaseDate="%s-01-01" % m["year"], releaseYear=m["year"], status="Released",
                runtime=int(m.get("duration_secs", 0)) // 60, budget=None, revenue=None, belongsToCollection=None,
                similarMovies=[])


def series_dto(s, host):
    eps = list(episodes(s))
    last_season, last_no, last_title, last_id = eps[-1] if eps else (0, 0, "", 0)
    return dict(meta_common(s, host, "series"), name=s["name"], originalName=s["name"],
                firstAirDate="%s-01-01" % s["year"], lastAirDate="%s-01-01" % (s["year"] + len(s.get("seasons", [])) - 1),
                firstAirYear=s["year"], status=s.get("status", "Ended"), type="Scripted",
                numberOfSeasons=len(s.get("seasons", [])), numberOfEpisodes=len(eps),
                episodeRunTime=[s.get("episode_minutes", 45)], inProduction=s.get("status") == "Returning Series",
                networks=[], createdBy=[], creators=s.get("director"), originCountry=[],
                seasons=[{"seasonNumber": x["season"], "name": "Season %s" % x["season"],
                          "episodeCount": len(x["episodes"])} for x in s.get("seasons", [])],
                lastEpisodeToAir={"id": last_id, "name": last_title, "overview": None, "airDate": None,
                                  "seasonNumber": last_season, "episodeNumber": last_no,
                                  "runtime": s.get("episode_minutes", 45), "stillUrl": None, "voteAverage": s.get("rating")}
                if eps else None,
                nextEpisodeToAir=None, similarSeries=[], externalIds={"imdbId": s.get("imdb_id"), "tmdbId": s.get("tmdb_id")})


def backend(method, path, q, host):
    for marker, code, text in REFUSALS:
        if marker in path:
            return 403, envelope(False, None, code, text)
    m = re.match(r"api/(movies?|series)/(?:(tmdb)/)?([^/]+)$", path)
    if not m or method != "GET":
        return None
    kind, by_tmdb, ident = m.group(1), m.group(2), unquote(m.group(3))
    items = data()["series"] if kind == "series" else data()["movies"]
    if by_tmdb:
        hits = [i for i in items if str(i.get("tmdb_id")) == ident]
    else:
        keys = {ident.lower(), q.get("imdb_id", "").lower()} - {""}
        hits = [i for i in items if {str(i.get("tmdb_id")), str(i.get("imdb_id", "")).lower(), i["name"].lower()} & keys]
        if q.get("year"):
            hits = [i for i in hits if str(i["year"]) == q["year"]]
    if not hits:
        return 404, envelope(False, None, "NOT_FOUND", "No %s matches '%s'." % (kind, ident))
    return 200, envelope(True, series_dto(hits[0], host) if kind == "series" else movie_dto(hits[0], host))


# ---------------------------------------------------------------- HTTP

class Handler(BaseHTTPRequestHandler):
    server_version = "StandIn/1.0"
    protocol_version = "HTTP/1.1"

    def host(self):
        return self.headers.get("Host") or "127.0.0.1:%d" % PORT

    def send(self, status, body, ctype, extra=None):
        if isinstance(body, str):
            body = body.encode("utf-8")
        rng = re.match(r"bytes=(\d*)-(\d*)$", self.headers.get("Range", "")) if ctype.startswith(("audio", "video")) else None
        if rng and status == 200 and (rng.group(1) or rng.group(2)):
            a = int(rng.group(1)) if rng.group(1) else max(0, len(body) - int(rng.group(2)))
            b = int(rng.group(2)) if rng.group(1) and rng.group(2) else len(body) - 1
            extra = dict(extra or {}, **{"Content-Range": "bytes %d-%d/%d" % (a, b, len(body))})
            status, body = 206, body[a:b + 1]
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        if ctype.startswith(("audio", "video")):
            self.send_header("Accept-Ranges", "bytes")
        for k, v in (extra or {}).items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def json(self, status, obj):
        self.send(status, json.dumps(obj, ensure_ascii=False), "application/json; charset=utf-8")

    def do_HEAD(self):
        self.do_GET()

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        if length:
            self.rfile.read(length)
        self.route("POST")

    def do_GET(self):
        self.route("GET")

    def route(self, method):
        try:
            url = urlsplit(self.path)
            path = unquote(url.path).lstrip("/")
            q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
            if self.server.server_port != PORT:
                return self.enigma2_stream(path)
            if path == "player_api.php":
                return self.json(*player_api(q, self.host()))
            if path in ("xmltv.php", "get.php"):
                acc = account(q.get("username", ""), q.get("password", ""))
                if not acc:
                    return self.send(401, "Invalid username or password\n", "text/plain")
                if path == "xmltv.php":
                    return self.send(200, xmltv(self.host()), "application/xml; charset=utf-8")
                return self.send(200, m3u(acc, self.host()), "audio/x-mpegurl; charset=utf-8")
            if path.endswith("portal.php") or path.endswith("load.php"):
                return self.json(*portal(q, self.headers, self.host()))
            if path.startswith("web/"):
                return self.enigma2_web(path, q)
            if re.match(r"(img|picon)/.+\.png$", path):
                w, h = (120, 180) if re.match(r"img/(movie|series|season)/", path) else (96, 96)
                return self.send(200, png(path, w, h), "image/png")
            m = re.match(r"(live|movie|series)/([^/]+)/([^/]+)/(\d+)\.\w+$", path)
            if m:
                return self.xtream_stream(*m.groups())
            m = re.match(r"play/(live|movie|episode)/(\d+)\.\w+$", path)
            if m:
                return self.stalker_stream(m.group(1), m.group(2), q)
            if path.startswith("api/"):
                answer = backend(method, path, q, self.host())
                if answer:
                    return self.json(*answer)
            self.json(404, {"error": "Not found: /%s" % path})
        except Exception as e:  # keep the stand-in answering; report what broke
            self.json(500, {"error": "%s: %s" % (type(e).__name__, e)})

    def xtream_stream(self, kind, user, password, item_id):
        acc = account(user, password)
        if not acc:
            return self.send(401, "Invalid username or password\n", "text/plain")
        if int(acc.get("expires_in_days", 30)) < 0:
            return self.send(403, "Account expired\n", "text/plain")
        d = data()
        ok = {"live": lambda: find(d["channels"], "id", item_id), "movie": lambda: find(d["movies"], "id", item_id),
              "series": lambda: find_episode(item_id)}[kind]()
        if not ok:
            return self.send(404, "No such stream\n", "text/plain")
        ACTIVE.setdefault(user, {})["%s/%s" % (kind, item_id)] = time.time()
        self.send(200, *media_for(kind, item_id))

    def stalker_stream(self, kind, item_id, q):
        if q.get("play_token") not in SESSIONS:
            return self.send(403, "Invalid play token\n", "text/plain")
        d = data()
        ok = {"live": lambda: find(d["channels"], "id", item_id), "movie": lambda: find(d["movies"], "id", item_id),
              "episode": lambda: find_episode(item_id)}[kind]()
        if not ok:
            return self.send(404, "No such stream\n", "text/plain")
        self.send(200, *media_for(kind, item_id))

    def enigma2_auth_ok(self):
        e2 = data().get("enigma2", {})
        if not e2.get("username"):
            return True
        expected = base64.b64encode(("%s:%s" % (e2["username"], e2.get("password", ""))).encode()).decode()
        return self.headers.get("Authorization", "") == "Basic " + expected

    def enigma2_web(self, path, q):
        if not self.enigma2_auth_ok():
            return self.send(401, "Unauthorized\n", "text/plain", {"WWW-Authenticate": 'Basic realm="Enigma2"'})
        xml = enigma2(path, q, self.host())
        if xml is None:
            return self.send(404, "<e2simplexmlresult><e2state>False</e2state></e2simplexmlresult>", "application/xml")
        self.send(200, '<?xml version="1.0" encoding="UTF-8"?>\n' + xml + "\n", "application/xml; charset=utf-8")

    def enigma2_stream(self, path):
        ch = next((c for c in data()["channels"] if service_ref(c) == path), None)
        if not ch:
            return self.send(404, "No such service\n", "text/plain")
        self.send(200, *media_for("live", ch["id"]))


def main():
    global PORT, DATA_PATH
    ap = argparse.ArgumentParser(description="Stand-in IPTV providers and app backend (see file header).")
    ap.add_argument("--port", type=int, default=int(os.environ.get("STUB_PORT", 8899)))
    ap.add_argument("--data", default=DATA_PATH)
    ap.add_argument("--stream-port", type=int, default=None,
                    help="Enigma2 stream port (the client always uses 8001); 0 turns it off")
    args = ap.parse_args()
    PORT, DATA_PATH = args.port, os.path.abspath(args.data)
    stream_port = args.stream_port if args.stream_port is not None else int(data().get("enigma2", {}).get("stream_port", 8001))
    servers = [ThreadingHTTPServer(("127.0.0.1", PORT), Handler)]
    if stream_port:
        try:
            servers.append(ThreadingHTTPServer(("127.0.0.1", stream_port), Handler))
        except OSError as e:
            print("Enigma2 stream port %d not available (%s); streams off" % (stream_port, e), file=sys.stderr)
    for s in servers[1:]:
        threading.Thread(target=s.serve_forever, daemon=True).start()
    print("Stand-in IPTV providers and backend on http://127.0.0.1:%d/ (data %s)%s" % (
        PORT, DATA_PATH, ", Enigma2 streams on :%d" % stream_port if len(servers) > 1 else ""), flush=True)
    try:
        servers[0].serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
