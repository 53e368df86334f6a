/*
 * Runs one of many unrelated zero-argument tasks chosen by kind, first casting target to the type
 * that branch expects, so a mismatched kind and target fails with ClassCastException. Some
 * branches return target itself, and others invoke target as another ProviderWrapper, so wrappers
 * can be chained. Branch 13 builds classpath roots: file: resource URLs become directory roots,
 * and jar manifest URLs become archive roots through zipEntryList. zipEntryList relies on
 * readCentralDirectory to find where the archive's entry table starts and how many entries it
 * holds. Any kind outside 0 to 28 falls to a final branch that updates a ViewHost.
 */
package app.core

import android.os.Trace
import com.cyritix.feature.profiles.ProfileDetailFragment
import com.cyritix.feature.profiles.ProfilePermissionsFragment
import com.cyritix.feature.profiles.ProfileSelectionFragment
import com.cyritix.feature.profiles.ProfilesFragment
import com.cyritix.feature.search.SearchFragment
import com.cyritix.feature.series.detail.SeriesDetailFragment
import com.cyritix.feature.series.list.SeriesFragment
import com.cyritix.feature.settings.SettingsFragment
import com.cyritix.feature.sources.SourcesFragment
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.jar.JarFile

// Runs one of several small providers, selected by [kind].
class ProviderWrapper(
    val target: Any,
    val kind: Int,
) : LambdaBase(0), Callback {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val retrieve = target as ProviderRetriever
            retrieve()
        }
        1 -> {
            val pm = target as PopupMenuMainScope
            val anchor = PopupMenuMainScope.anchorOf(pm)
            // Returns true only when the anchor exists, is attached and a popup content size is
            // known; && stops at the first false, so isAttached is never called on a null anchor.
            anchor != null && anchor.isAttached() &&
                pm.getPopupContentSize_bOM6tXw() != null
        }
        2 -> {
            val produceFile = target as FileProducer
            val file = produceFile()
            // A file whose extension is not preferences_pb throws IllegalStateException with the
            // message below, and only a file that passes is made absolute and converted.
            check(FileNames.extensionOf(file) == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            val absoluteFile = file.absoluteFile
            PathSupport.fromFile(absoluteFile)
        }
        // Kinds 3, 5, 7, 9, 16, 18, 20, 22 and 25 return target itself after the cast, while kinds
        // 4, 6, 8, 10, 17, 19, 21, 23 and 26 invoke target as another ProviderWrapper, so a chain
        // resolves to its innermost wrapper's result.
        3 -> target as ProfileDetailFragment
        4 -> {
            val retrieve = target as ProviderWrapper
            retrieve()
        }
        5 -> target as ProfilePermissionsFragment
        6 -> {
            val retrieve = target as ProviderWrapper
            retrieve()
        }
        7 -> target as ProfileSelectionFragment
        8 -> {
            val retrieve = target as ProviderWrapper
            retrieve()
        }
        9 -> target as ProfilesFragment
        10 -> {
            val retrieve = target as ProviderWrapper
            retrieve()
        }
        11 -> {
            val provider = target as CertificateSession
            // !! throws NullPointerException when certificates is null, and any loaded item that
            // is not an X509Certificate makes the map throw ClassCastException.
            val certificates = provider.certificates!!
            certificates.load().map { it as X509Certificate }
        }
        12 -> {
            val state = target as PositionDispatcher
            // The pending request is cleared before dispatching, so a new request set during
            // dispatch survives instead of being wiped afterwards.
            state.pendingRequest = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                state.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        13 -> {
            val fs = target as ClasspathFileSystem
            val loader = fs.loader
            val systemFileSystem = fs.systemFileSystem
            // Only file: URLs from the empty-name lookup become directory roots; every other
            // protocol is dropped by mapNotNull.
            val resources = loader.getResources("")
            val roots = Collections.list(resources)
                .mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        RootEntry(systemFileSystem, PathSupport.fromFile(File(url.toURI())))
                    }
                }

            // Manifest URLs locate archives on the classpath; zipEntryList returns null for any
            // that is not a jar:file: URL, and those are dropped.
            val manifests = loader.getResources(JarFile.MANIFEST_NAME)
            val folders = Collections.list(manifests)
                .mapNotNull { zipEntryList(it, systemFileSystem) }

            // Archive roots come before directory roots in the returned list.
            folders + roots
        }
        14 -> {
            val holder = target as StateHolder
            holder.value
        }
        15 -> {
            val provider = target as TransformHolder
            (provider.transform as UnaryCallback).invoke(DefaultArgument.INSTANCE)
        }
        16 -> target as SearchFragment
        17 -> {
            val retrieve = target as ProviderWrapper
            retrieve()
        }
        18 -> target as SeriesDetailFragment
        19 -> {
            val retrieve = target as ProviderWrapper
            retrieve()
        }
        20 -> target as SeriesFragment
        21 -> {
            val retrieve = target as ProviderWrapper
            retrieve()
        }
        22 -> target as SettingsFragment
        23 -> {
            val retrieve = target as ProviderWrapper
            retrieve()
        }
        24 -> {
            val notifier = target as KeyedLookup
            val key = notifier.key()
            (notifier.store as KeyValueStore).lookup(key)
        }
        25 -> target as SourcesFragment
        26 -> {
            val retrieve = target as ProviderWrapper
            retrieve()
        }
        27 -> {
            val adapter = target as ItemAdapter
            AdapterSupport.resolve(adapter.source)
        }
        28 -> {
            val host = target as LayoutHost
            val layoutState = host.requireLayoutState()

            val layoutNode = layoutState.layoutNode
            val semanticsNode = layoutNode.semanticsNode()
            val semanticsId = ((semanticsNode as SemanticsHolder).config as SemanticsConfig).id
            // Nothing is marked or invalidated unless the current semantics id differs from
            // lastSemanticsId.
            if (layoutState.lastSemanticsId != semanticsId) {
                // Mark every entry stored in the slot table as dirty.
                val entries = layoutState.trackedNodes
                val values = entries.values
                val metadata = entries.metadata
                // Each metadata long covers a group of 8 slots; lastIndex is the last group
                // scanned, so the final long is never read, and a metadata size below 2 skips the
                // scan entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group failing this mask test is skipped whole without visiting its
                        // slots.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for groups before lastIndex and 7 for lastIndex: with
                            // lastIndex 1, group 0 gives (-1).inv() = 0, ushr 31 = 0, count 8;
                            // group 1 gives (0).inv() = -1, ushr 31 = 1, count 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // The low byte of slots describes the current slot; a value below
                                // 128 flags the entry at index group * 8 + slot as dirty, and the
                                // shift then brings the next slot's byte down.
                                if ((slots and 0xffL) < 128L) {
                                    (values[(group shl 3) + slot] as TrackedEntry).dirty = true
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has a count below 8, so this ends the scan after
                            // it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // A node with alternateRoot is invalidated through invalidateAlternate, gated by
                // its layout delegate's flag; any other node goes through invalidate, gated by
                // isInvalidated, so an already invalidated node is left as is.
                if (layoutNode.alternateRoot != null) {
                    if (!layoutNode.layoutDelegate.invalidated) {
                        TreeNode.invalidateAlternate(layoutNode, false, 7)
                    }
                } else if (!layoutNode.isInvalidated()) {
                    TreeNode.invalidate(layoutNode, false, 7)
                }
            }
            Unit
        }
        else -> {
            // Every kind not matched above lands here.
            val host = target as ViewHost
            host.update(ContentFactory.create(host.content, null, 3))
        }
    }

    // Opens the archive behind a "jar:file:...!" manifest URL and indexes its entries.
    private fun zipEntryList(
        url: URL,
        systemFileSystem: BaseFileSystem,
    ): RootEntry? {
        val text = url.toString()
        if (!StringChecks.startsWith(text, "jar:file:", false)) {
            return null
        }
        // The search for '!' starts at index 6, past the jar: prefix; a URL without one is not
        // handled.
        val separator = StringSearch.find(text, 6, "!")
        if (separator == -1) {
            return null
        }
        // Dropping the four-character jar: prefix leaves the archive URI, e.g.
        // jar:file:/a/lib.jar!/META-INF/MANIFEST.MF gives file:/a/lib.jar.
        val archivePath = PathSupport.fromFile(File(URI.create(text.substring(4, separator))))
        val handle = systemFileSystem.openReadOnly(archivePath)
        // If any step below throws, the handle is closed, a close error is attached as suppressed
        // to the first error, and the first error is rethrown.
        val archive = try {
            val header = readCentralDirectory(handle)
            val entries = ArrayList<ZipEntryRecord>()
            val source = SourceBuffers.buffer(handle.source(header.directoryOffset))
            try {
                for (i in 0L until header.entryCount) {
                    val entry = ZipSupport.readEntry(source)
                    // A local header at or past the central directory offset cannot belong to an
                    // entry, so the whole archive is rejected.
                    if (entry.headerOffset >= header.directoryOffset) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // Entries rejected by isKept stay out of the index.
                    if (PathSupport.isKept(entry.path)) {
                        entries += entry
                    }
                }
            } catch (t: Throwable) {
                try {
                    source.close()
                } catch (closeError: Throwable) {
                    AppHelpers.addSuppressed(t, closeError)
                }
                throw t
            }
            source.close()
            ArchiveFileSystem(archivePath, systemFileSystem, ZipSupport.buildIndex(entries))
        } catch (t: Throwable) {
            try {
                handle.close()
            } catch (closeError: Throwable) {
                AppHelpers.addSuppressed(t, closeError)
            }
            throw t
        }
        // A failure to close after a successful read is ignored.
        try {
            handle.close()
        } catch (ignored: Throwable) {
        }
        // The archive is mounted under ClasspathFileSystem.ROOT.
        return RootEntry(archive, ClasspathFileSystem.ROOT)
    }

    // Finds the end of central directory record, following a ZIP64 locator when one is present.
    private fun readCentralDirectory(handle: RandomAccessHandle): EndRecord {
        // The end record's fixed part is 22 bytes, so the scan starts 22 bytes before the end and
        // any smaller file is rejected.
        var scan = handle.size() - 22
        if (scan < 0L) {
            throw IOException("not a zip: size=${handle.size()}")
        }
        // The scan moves back one byte at a time but no more than 65536 bytes, enough to pass a
        // comment of up to 65535 bytes, and never before offset 0.
        val stop = maxOf(scan - 65536L, 0L)
        lateinit var record: EndRecord
        var commentLength = 0
        while (true) {
            val input = SourceBuffers.buffer(handle.source(scan))
            var found = false
            try {
                if (input.readIntLe() == 101010256) {
                    val diskNumber = input.readShortLe().toInt() and 0xffff
                    val directoryDisk = input.readShortLe().toInt() and 0xffff
                    val entryCount = (input.readShortLe().toInt() and 0xffff).toLong()
                    val totalEntryCount = (input.readShortLe().toInt() and 0xffff).toLong()
                    // Multi-disk archives are rejected: both entry counts must match and both disk
                    // numbers must be zero.
                    if (entryCount != totalEntryCount || diskNumber != 0 || directoryDisk != 0) {
                        throw IOException("unsupported zip: spanned")
                    }
                    // The offset is read as unsigned, so a value above Int.MAX_VALUE stays
                    // positive.
                    input.skip(4L)
                    val directoryOffset = input.readIntLe().toLong() and 0xffffffffL
                    commentLength = input.readShortLe().toInt() and 0xffff
                    record = EndRecord(commentLength, entryCount, directoryOffset)
                    input.readString(commentLength)
                    found = true
                }
            } finally {
                input.close()
            }
            if (found) {
                break
            }
            scan -= 1L
            if (scan < stop) {
                throw IOException("not a zip: end of central directory signature not found")
            }
        }

        // A ZIP64 locator would sit 20 bytes before the end record; when its signature matches,
        // the ZIP64 record replaces the classic one and only the comment length is kept.
        val locatorOffset = scan - 20
        if (locatorOffset > 0L) {
            val locator = SourceBuffers.buffer(handle.source(locatorOffset))
            try {
                if (locator.readIntLe() == 117853008) {
                    val directoryDisk = locator.readIntLe()
                    val directoryRecordOffset = locator.readLongLe()
                    // The locator's disk count must be 1 and its directory disk 0.
                    if (locator.readIntLe() != 1 || directoryDisk != 0) {
                        throw IOException("unsupported zip: spanned")
                    }
                    val directory = SourceBuffers.buffer(handle.source(directoryRecordOffset))
                    val zip64Record = try {
                        val signature = directory.readIntLe()
                        if (signature != 101075792) {
                            throw IOException(
                                "bad zip: expected ${ZipSupport.hex(101075792)} but was ${ZipSupport.hex(signature)}"
                            )
                        }
                        directory.skip(12L)
                        val diskNumber = directory.readIntLe()
                        val startDisk = directory.readIntLe()
                        val entryCount = directory.readLongLe()
                        if (entryCount != directory.readLongLe() || diskNumber != 0 || startDisk != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the 8-byte field between the entry counts and the directory
                        // offset.
                        directory.skip(8L)
                        val directoryOffset = directory.readLongLe()
                        EndRecord(commentLength, entryCount, directoryOffset)
                    } catch (t: Throwable) {
                        try {
                            directory.close()
                        } catch (closeError: Throwable) {
                            AppHelpers.addSuppressed(t, closeError)
                        }
                        throw t
                    }
                    directory.close()
                    record = zip64Record
                }
            } catch (t: Throwable) {
                try {
                    locator.close()
                } catch (closeError: Throwable) {
                    AppHelpers.addSuppressed(t, closeError)
                }
                throw t
            }
            locator.close()
        }
        return record
    }
}
