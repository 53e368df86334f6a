package app.core

import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * The XMLTV guide reader: each `<programme channel start stop>` with its `<title>`, `<desc>` and
 * `<category>` becomes an [EpgProgram] of the XMLTV channel id (channelId and epgChannelId both),
 * handed to the sink as it is read, so a large guide is never held as one document.
 * Programmes without a title or a readable start are skipped; a missing stop means one hour.
 */
object XmltvParser {

    /** Reads the whole guide from [input]; returns how many programmes went to [sink]. */
    fun parse(input: InputStream, sink: ProgrammeGrouper): Int {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(input, null)
        var count = 0
        var channel: String? = null
        var start: Date? = null
        var stop: Date? = null
        var title: String? = null
        var desc: String? = null
        var category: String? = null
        var field: String? = null
        val text = StringBuilder()
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "programme" -> {
                        channel = parser.getAttributeValue(null, "channel")
                        start = parseTime(parser.getAttributeValue(null, "start"))
                        stop = parseTime(parser.getAttributeValue(null, "stop"))
                        title = null
                        desc = null
                        category = null
                    }
                    "title", "desc", "category" -> if (channel != null) {
                        field = parser.name
                        text.setLength(0)
                    }
                }
                XmlPullParser.TEXT -> if (field != null) text.append(parser.text)
                XmlPullParser.END_TAG -> when (parser.name) {
                    // The first element of each kind wins; XMLTV repeats them per language.
                    "title" -> if (field == "title") { if (title == null) title = text.toString().trim(); field = null }
                    "desc" -> if (field == "desc") { if (desc == null) desc = text.toString().trim(); field = null }
                    "category" -> if (field == "category") { if (category == null) category = text.toString().trim(); field = null }
                    "programme" -> {
                        val id = channel
                        val begin = start
                        val name = title
                        if (!id.isNullOrBlank() && begin != null && !name.isNullOrEmpty()) {
                            val end = stop ?: Date(begin.time + 3_600_000L)
                            sink(
                                EpgProgram(
                                    id + "_" + begin.time, id, id, name, desc?.ifEmpty { null }, begin, end,
                                    category?.ifEmpty { null }, null, null, emptyList<String>(), null, null, null,
                                    Date(), null, null, null
                                )
                            )
                            count++
                        }
                        channel = null
                    }
                }
            }
            parser.next()
        }
        return count
    }

    /**
     * An XMLTV time, "yyyyMMddHHmmss +hhmm"; without an offset the time is UTC. Shorter forms
     * (down to "yyyyMMddHHmm") are read as far as they go. Null when it does not parse.
     */
    fun parseTime(value: String?): Date? {
        val text = value?.trim() ?: return null
        val digits = text.takeWhile { it.isDigit() }
        if (digits.length < 12) return null
        val local = digits.take(14).padEnd(14, '0')
        val offset = text.substring(digits.length).trim()
        return try {
            if (offset.isEmpty()) {
                SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(local)
            } else {
                SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).parse("$local $offset")
            }
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * The sink of [XmltvParser.parse] that collects the programmes into [byChannel], one list per
 * XMLTV channel id. [kind] is the form its creator builds; 3 (grouping by channel) is the only one.
 */
class ProgrammeGrouper(private val byChannel: ConcurrentHashMap<Any, Any>, private val kind: Int) : (EpgProgram) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(program: EpgProgram) {
        (byChannel.getOrPut(program.epgChannelId) { ArrayList<EpgProgram>() } as MutableList<EpgProgram>).add(program)
    }
}
