/*
 * Keeps a size-bounded cache of files in one directory, backed by an append-only journal that
 * marks a key DIRTY when an edit starts, CLEAN with its length when committed, REMOVE when dropped
 * and READ when served. open restores the journal and replays it line by line, then processJournal
 * totals sizes and throws away unfinished edits. edit hands out one editor per key, completeEdit
 * commits or rolls it back, and get returns the clean files. State lives in lruEntries, size and
 * redundantOpCount; when size passes maxSize or the journal holds too many redundant lines,
 * cleanupRunnable is queued on the executor.
 */
package unnamed;

import android.os.StrictMode;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DiskLruCache implements Closeable {
    /**
     * Fixed in the constructor and compared with size, the sum of committed file lengths;
     * trimToSize evicts until size is at or under it.
     */
    public final int maxSize;
    public long size = 0L;

    public BufferedWriter journalWriter;
    /**
     * Access-ordered (third argument true), so every get or put moves the key to the end, and
     * iteration starts at the least recently used entry.
     */
    public final LinkedHashMap lruEntries = new LinkedHashMap(0, 0.75f, true);
    /**
     * Counts journal lines that no longer describe current state; journalRebuildRequired weighs it
     * against the entry count.
     */
    public int redundantOpCount;

    public final File directory;
    public final File journalFile;
    public final File journalFileTmp;
    public final File journalFileBackup;
    /**
     * Both are set to true; their 1/0 forms are written into and checked against the journal
     * header, and singleValuePerEntry also sets the value count per entry, so each loop over
     * values runs once, for index 0.
     */
    public final boolean ioVersion;
    public final boolean singleValuePerEntry;
    /**
     * Core size 0 and maximum 1 with an unbounded queue, so submitted work runs on at most one
     * thread, which ends after 60 idle seconds.
     */
    public final ThreadPoolExecutor executorService = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new CacheThreadFactory());
    public final CleanupRunnable cleanupRunnable = new CleanupRunnable(this, (byte) 0);
    public long successfulCleanCount = 0L;

    public DiskLruCache(File dir) {
        directory = dir;
        ioVersion = true;
        journalFile = new File(dir, "journal");
        journalFileTmp = new File(dir, "journal.tmp");
        journalFileBackup = new File(dir, "journal.bkp");
        singleValuePerEntry = true;
        maxSize = 262144000;
    }

    /**
     * Close errors still propagate; StrictMode is relaxed to permit unbuffered I/O for the call,
     * and the old policy comes back in finally even when close throws.
     */
    public static void closeQuietly(BufferedWriter bufferedWriter) throws IOException {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy newPolicy = new StrictMode.ThreadPolicy.Builder(oldPolicy).permitUnbufferedIo().build();
        StrictMode.setThreadPolicy(newPolicy);
        try {
            bufferedWriter.close();
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * A missing file is not an error; only an existing file that cannot be deleted throws, and the
     * exception has no message.
     */
    public static void deleteIfExists(File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException();
        }
    }

    public static void flushQuietly(BufferedWriter bufferedWriter) throws IOException {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy newPolicy = new StrictMode.ThreadPolicy.Builder(oldPolicy).permitUnbufferedIo().build();
        StrictMode.setThreadPolicy(newPolicy);
        try {
            bufferedWriter.flush();
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Resolves a leftover backup first: if journal exists, the backup is stale and is deleted;
     * otherwise the backup becomes journal, which covers a crash between the two renames in
     * rebuildJournal.
     */
    public static DiskLruCache open(File dir) throws IOException {
        File bkp = new File(dir, "journal.bkp");
        if (bkp.exists()) {
            File main = new File(dir, "journal");
            if (main.exists()) {
                bkp.delete();
            } else {
                renameFile(bkp, main, false);
            }
        }

        DiskLruCache cache = new DiskLruCache(dir);
        if (cache.journalFile.exists()) {
            try {
                cache.readJournal();
                cache.processJournal();
                return cache;
            } catch (IOException e) {
                System.out.println("DiskLruCache " + dir + " is corrupt: " + e.getMessage() + ", removing");
                cache.close();
                Util.deleteContents(cache.directory);
            }
        }

        dir.mkdirs();
        cache = new DiskLruCache(dir);
        cache.rebuildJournal();
        return cache;
    }

    public static void renameFile(File from, File to, boolean deleteDest) throws IOException {
        if (deleteDest) {
            deleteIfExists(to);
        }
        if (!from.renameTo(to)) {
            throw new IOException();
        }
    }

    /**
     * Only the entry's current editor may finish it; on success each dirty file replaces the clean
     * one and size moves by the change in length, so size 1000, old 100 and new 250 give 1150.
     */
    public final synchronized void completeEdit(Resource editor, boolean success) throws IOException {
        Entry entry = (Entry) editor.entry;
        if (entry.currentEdit != editor) {
            throw new IllegalStateException();
        }

        // A first commit must write every value: an unwritten index aborts and throws, while a
        // written index whose dirty file is gone aborts and returns without error.
        if (success && !entry.readable) {
            for (int i = 0; i < (singleValuePerEntry ? 1 : 0); i++) {
                if (!((boolean[]) editor.written)[i]) {
                    editor.abort();
                    throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                }
                if (!entry.dirtyFiles[i].exists()) {
                    editor.abort();
                    return;
                }
            }
        }

        for (int i = 0; i < (singleValuePerEntry ? 1 : 0); i++) {
            File dirty = entry.dirtyFiles[i];
            if (success) {
                if (dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    dirty.renameTo(clean);
                    long oldLen = entry.lengths[i];
                    long newLen = clean.length();
                    entry.lengths[i] = newLen;
                    size = size - oldLen + newLen;
                }
            } else {
                // A failed edit drops only its dirty file; the earlier clean file and length stay.
                deleteIfExists(dirty);
            }
        }

        redundantOpCount++;
        entry.currentEdit = null;
        // An entry that was readable stays readable even if this edit failed, so it is journaled
        // CLEAN again; a new entry whose first edit fails is removed and journaled REMOVE.
        if (entry.readable | success) {
            entry.readable = true;
            journalWriter.append("CLEAN");
            journalWriter.append(' ');
            journalWriter.append(entry.key);
            journalWriter.append(entry.getLengths());
            journalWriter.append('\n');
            if (success) {
                successfulCleanCount++;
            }
        } else {
            lruEntries.remove(entry.key);
            journalWriter.append("REMOVE");
            journalWriter.append(' ');
            journalWriter.append(entry.key);
            journalWriter.append('\n');
        }
        flushQuietly(journalWriter);

        if (size > maxSize || journalRebuildRequired()) {
            executorService.submit(cleanupRunnable);
        }
    }

    /**
     * A second close does nothing; a null journalWriter is also how edit and get detect a closed
     * cache.
     */
    @Override
    public final synchronized void close() throws IOException {
        if (journalWriter == null) {
            return;
        }
        // Loops over a copy, so changes to lruEntries during abort cannot break the iteration.
        for (Iterator it = new ArrayList(lruEntries.values()).iterator(); it.hasNext(); ) {
            Entry entry = (Entry) it.next();
            Resource resource = entry.currentEdit;
            if (resource != null) {
                resource.abort();
            }
        }
        // Trims before the writer closes, because trimToSize writes REMOVE lines through it.
        trimToSize();
        closeQuietly(journalWriter);
        journalWriter = null;
    }

    /**
     * Returns null instead of failing while another editor holds the key; a new key gets its entry
     * at once, but it is not readable until its first commit.
     */
    public final Resource edit(String key) throws IOException {
        synchronized (this) {
            Entry entry;
            if (journalWriter == null) {
                throw new IllegalStateException("cache is closed");
            }
            Entry existingEntry = (Entry) lruEntries.get(key);
            if (existingEntry == null) {
                entry = new Entry(this, key);
                lruEntries.put(key, entry);
            } else {
                if (existingEntry.currentEdit != null) {
                    return null;
                }
                entry = existingEntry;
            }
            Resource editor = new Resource(this, entry);
            entry.currentEdit = editor;
            // The DIRTY line is flushed before the editor is returned, so if the process dies
            // mid-edit, processJournal on the next open deletes the half-written files.
            journalWriter.append("DIRTY");
            journalWriter.append(' ');
            journalWriter.append(key);
            journalWriter.append('\n');
            flushQuietly(journalWriter);
            return editor;
        }
    }

    /**
     * Returns null for an unknown key, an entry never committed, or one whose clean file was
     * deleted outside the cache; the map lookup has already marked the key as recently used.
     */
    public final synchronized TypedDelegate get(String key) throws IOException {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
        Entry entry = (Entry) lruEntries.get(key);
        if (entry == null) {
            return null;
        }
        if (!entry.readable) {
            return null;
        }
        File[] files = entry.cleanFiles;
        for (File file : files) {
            if (!file.exists()) {
                return null;
            }
        }
        redundantOpCount++;
        // READ lines are appended without a flush and count as redundant, since they change no
        // state.
        journalWriter.append("READ");
        journalWriter.append(' ');
        journalWriter.append(key);
        journalWriter.append('\n');
        if (journalRebuildRequired()) {
            executorService.submit(cleanupRunnable);
        }
        return new TypedDelegate(entry.cleanFiles, (byte) 10);
    }

    /**
     * Both bounds must hold: 2000 redundant lines with 1500 entries trigger a rebuild, but 2000
     * with 2500 entries do not.
     */
    public final boolean journalRebuildRequired() {
        int i = redundantOpCount;
        return i >= 2000 && i >= lruEntries.size();
    }

    /**
     * Runs once after readJournal: size is summed from finished entries, while entries whose last
     * line was DIRTY lose both files and are dropped through the iterator.
     */
    public final void processJournal() throws IOException {
        deleteIfExists(journalFileTmp);
        Iterator i = lruEntries.values().iterator();
        while (i.hasNext()) {
            Entry entry = (Entry) i.next();
            Resource resource = entry.currentEdit;
            int valueCount = singleValuePerEntry ? 1 : 0;
            int i2 = 0;
            if (resource == null) {
                for (int t = 0; t < valueCount; t++) {
                    size += entry.lengths[t];
                }
            } else {
                entry.currentEdit = null;
                while (i2 < valueCount) {
                    deleteIfExists(entry.cleanFiles[i2]);
                    deleteIfExists(entry.dirtyFiles[i2]);
                    i2++;
                }
                i.remove();
            }
        }
    }

    public final void readJournal() throws IOException {
        File file = journalFile;
        LineReader reader = new LineReader(new FileInputStream(file), Util.UTF_8);
        try {
            String readLine = reader.readLine();
            String readLine2 = reader.readLine();
            String readLine3 = reader.readLine();
            String readLine4 = reader.readLine();
            String readLine5 = reader.readLine();
            // The header must be exactly the fixed string, "1", the two flags as 1 or 0, and an
            // empty line; any mismatch throws IOException, which open treats as corruption.
            if (!"libcore.io.DiskLruCache".equals(readLine) || !"1".equals(readLine2) || !Integer.toString(ioVersion ? 1 : 0).equals(readLine3) || !Integer.toString(singleValuePerEntry ? 1 : 0).equals(readLine4) || !"".equals(readLine5)) {
                throw new IOException("unexpected journal header: [" + readLine + ", " + readLine2 + ", " + readLine4 + ", " + readLine5 + "]");
            }
            int i = 0;
            try {
                // The loop ends only when readLine throws EOFException; lines beyond the surviving
                // entry count are redundant, so 10 lines with 4 entries left give 6.
                while (true) {
                    readJournalLine(reader.readLine());
                    i++;
                }
            } catch (EOFException unused) {
                redundantOpCount = i - lruEntries.size();
                if (reader.end == -1) {
                    rebuildJournal();
                } else {
                    journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), Util.UTF_8));
                }
            }
        } finally {
            // Checked errors from closing the reader are swallowed, so they never mask the outcome
            // of the read; runtime errors are rethrown.
            try {
                reader.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * Parses "OP key [lengths]" by where the spaces fall: 6 means REMOVE, 5 CLEAN or DIRTY, 4
     * READ. For "CLEAN abc 1024" the spaces are at 5 and 9, the key is "abc" and lengths[0]
     * becomes 1024. Malformed lines are logged and skipped rather than thrown, so they never mark
     * the cache corrupt.
     */
    public final void readJournalLine(String line) throws IOException {
        int firstSpace = line.indexOf(' ');
        if (firstSpace == -1) {
            Logger5.i("unexpected journal line: " + line);
            return;
        }
        int keyBegin = firstSpace + 1;
        int secondSpace = line.indexOf(' ', keyBegin);
        String key;
        if (secondSpace == -1) {
            key = line.substring(keyBegin);
            if (firstSpace == 6 && line.startsWith("REMOVE")) {
                lruEntries.remove(key);
                return;
            }
        } else {
            key = line.substring(keyBegin, secondSpace);
        }
        // Every operation except REMOVE creates the entry if it is absent, READ and unknown ones
        // included.
        Entry entry = (Entry) lruEntries.get(key);
        if (entry == null) {
            entry = new Entry(this, key);
            lruEntries.put(key, entry);
        }
        // A CLEAN line clears any earlier DIRTY for the key and marks it readable even when its
        // length fields have the wrong count or format; in that case the lengths keep their
        // previous values.
        if (secondSpace != -1 && firstSpace == 5 && line.startsWith("CLEAN")) {
            String[] fields = line.substring(secondSpace + 1).split(" ");
            entry.readable = true;
            entry.currentEdit = null;
            boolean validFields = fields.length == (entry.cache.singleValuePerEntry ? 1 : 0);
            if (!validFields) {
                Logs.warn(Arrays.toString(fields), "unexpected journal line: ");
                return;
            }
            try {
                for (int i = 0; i < fields.length; i++) {
                    entry.lengths[i] = Long.parseLong(fields[i]);
                }
                return;
            } catch (NumberFormatException e) {
                Logs.warn(Arrays.toString(fields), "unexpected journal line: ");
                return;
            }
        }
        // This editor only marks an unfinished edit, which processJournal later discards.
        if (secondSpace == -1 && firstSpace == 5 && line.startsWith("DIRTY")) {
            entry.currentEdit = new Resource(this, entry);
            return;
        }
        if (secondSpace == -1 && firstSpace == 4 && line.startsWith("READ")) {
            return;
        }
        Logger5.i("unexpected journal line: " + line);
    }

    public final synchronized void rebuildJournal() throws IOException {
        BufferedWriter bufferedWriter = journalWriter;
        if (bufferedWriter != null) {
            closeQuietly(bufferedWriter);
        }
        // Writes the new journal to journal.tmp, one DIRTY or CLEAN line per entry, so READ and
        // REMOVE history drops out.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFileTmp), Util.UTF_8));
        try {
            writer.write("libcore.io.DiskLruCache");
            writer.write("\n");
            writer.write("1");
            writer.write("\n");
            writer.write(Integer.toString(ioVersion ? 1 : 0));
            writer.write("\n");
            writer.write(Integer.toString(singleValuePerEntry ? 1 : 0));
            writer.write("\n");
            writer.write("\n");
            for (Entry entry : (Collection<Entry>) lruEntries.values()) {
                if (entry.currentEdit != null) {
                    writer.write("DIRTY " + entry.key + '\n');
                } else {
                    writer.write("CLEAN " + entry.key + entry.getLengths() + '\n');
                }
            }
        } finally {
            closeQuietly(writer);
        }
        // The old journal becomes the backup before tmp is renamed in, so a crash between the
        // renames leaves a backup that open restores.
        if (journalFile.exists()) {
            renameFile(journalFile, journalFileBackup, true);
        }
        renameFile(journalFileTmp, journalFile, false);
        journalFileBackup.delete();
        journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), Util.UTF_8));
    }

    /**
     * Evicts the head of the access-ordered map, the least recently used key, until size is at or
     * under maxSize; a clean file already gone counts as deleted, but one that cannot be deleted
     * throws IOException.
     */
    public final void trimToSize() throws IOException {
        while (this.size > this.maxSize) {
            String key = (String) ((Map.Entry<String, Entry>) this.lruEntries.entrySet().iterator().next()).getKey();
            synchronized (this) {
                if (this.journalWriter != null) {
                    Entry entry = (Entry) this.lruEntries.get(key);
                    if (entry != null && entry.currentEdit == null) {
                        for (int i = 0; i < (this.singleValuePerEntry ? 1 : 0); i++) {
                            File file = entry.cleanFiles[i];
                            if (!file.exists() || file.delete()) {
                                this.size -= entry.lengths[i];
                                entry.lengths[i] = 0L;
                            } else {
                                throw new IOException("failed to delete " + file);
                            }
                        }
                        this.redundantOpCount++;
                        this.journalWriter.append("REMOVE");
                        this.journalWriter.append(' ');
                        this.journalWriter.append(key);
                        this.journalWriter.append('\n');
                        this.lruEntries.remove(key);
                        if (journalRebuildRequired()) {
                            this.executorService.submit(this.cleanupRunnable);
                        }
                    }
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }
        }
    }

}
