/*
 * Splits an incoming byte stream into chunks and writes each chunk's bytes to disk as they arrive.
 * Bytes go first through the ChunkReader until a full chunk header is parsed, and the resulting
 * ChunkData picks the target. An inline chunk, or any chunk not handled as a streamed kind 0
 * chunk, goes header first into a file handed out by FileStore. An incomplete kind 0 chunk is
 * streamed to a path inside the output directory. The fields remaining, offset, currentChunk and
 * currentStream carry progress between write calls, so one chunk may be split across any number of
 * calls.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class AssetPackOutputStream extends OutputStream {
    /**
     * Supplies target files through nextFile() and counts them in fileCount; it serves every chunk
     * that is not a streamed kind 0 chunk.
     */
    public final FileStore storage;

    public final File directory;

    /**
     * A single reader serves the whole stream and is called only when remaining and offset are
     * both zero.
     */
    public final ChunkReader chunkReader = new ChunkReader();

    /**
     * Body bytes still expected for the current non-inline chunk; zero together with offset zero
     * means a new header must be read.
     */
    public long remaining;
    public FileOutputStream currentStream;
    /**
     * Write position inside the file of an inline chunk, starting right after its header; distinct
     * from the offset parameter of write, which indexes the caller's array.
     */
    public long offset;
    public ChunkData currentChunk;

    public AssetPackOutputStream(File file, FileStore fileStore) {
        this.directory = file;
        this.storage = fileStore;
    }

    /**
     * Resolves an entry path against the output directory and rejects it when its canonical form
     * falls outside that directory, as with .. segments. The separator is appended so that a
     * directory /out does not accept /outside/x as inside it.
     */
    private File resolveInDirectory(String path) throws IOException {
        File file = new File(this.directory, path);
        String base = this.directory.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!file.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Entry path is outside the output directory: " + path);
        }
        return file;
    }

    @Override // java.io.OutputStream
    public final void write(int value) throws IOException {
        write(new byte[]{(byte) value}, 0, 1);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // Each pass consumes some bytes, either header bytes through the reader or body bytes for
        // the current chunk, until the caller's range is used up.
        while (length > 0) {
            // A new chunk header is read once the previous chunk has been fully written
            if (remaining == 0 && this.offset == 0) {
                int read = chunkReader.read(bytes, offset, length);
                // A result of -1 stops the loop, leaving the rest of this call's bytes unwritten.
                if (read == -1) {
                    break;
                }
                offset += read;
                length -= read;
                // The header just parsed becomes currentChunk and selects one of the three set-up
                // paths below.
                ChunkData chunkData = chunkReader.nextChunk();
                currentChunk = chunkData;
                if (chunkData.inline) {
                    this.remaining = 0;
                    FileStore fileStore = this.storage;
                    byte[] header = chunkData.data;
                    int headerLength = header.length;
                    // fileCount is raised before nextFile() is called; later body writes for this
                    // chunk call nextFile() again without raising it.
                    fileStore.fileCount++;
                    File nextFile = fileStore.nextFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(nextFile);
                    try {
                        fileOutputStream.write(header, 0, headerLength);
                        fileOutputStream.close();
                        // Body bytes of the inline chunk are placed after the header, so the write
                        // position starts at the header length.
                        this.offset = currentChunk.data.length;
                    } catch (Throwable error) {
                        try {
                            fileOutputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                } else if (chunkData.kind() == 0 && !currentChunk.isComplete()) {
                    this.storage.storeChunk(this.currentChunk.data);
                    File file = resolveInDirectory(this.currentChunk.path);
                    File parentFile = file.getParentFile();
                    parentFile.mkdirs();
                    // Example: a size of 100 means the next 100 body bytes go to this stream,
                    // which is closed once they have been written.
                    this.remaining = this.currentChunk.size;
                    this.currentStream = new FileOutputStream(file);
                } else {
                    byte[] header = this.currentChunk.data;
                    FileStore fileStore = this.storage;
                    int headerLength = header.length;

                    fileStore.fileCount++;
                    File nextFile = fileStore.nextFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(nextFile);
                    try {
                        fileOutputStream.write(header, 0, headerLength);
                        fileOutputStream.close();
                        this.remaining = this.currentChunk.size;
                    } catch (Throwable error) {
                        try {
                            fileOutputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                }
            }

            // A complete chunk takes no body bytes.
            if (!this.currentChunk.isComplete()) {
                ChunkData chunk = this.currentChunk;

                int write;
                if (chunk.inline) {
                    FileStore fileStore = this.storage;
                    long position = this.offset;
                    File nextFile = fileStore.nextFile();
                    RandomAccessFile randomAccessFile = new RandomAccessFile(nextFile, "rw");
                    try {
                        randomAccessFile.seek(position);
                        // Inline bodies take every byte left in the call, with no limit from
                        // remaining.
                        randomAccessFile.write(bytes, offset, length);
                        randomAccessFile.close();
                        this.offset += (long) length;
                        write = length;
                    } catch (Throwable error) {
                        try {
                            randomAccessFile.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                } else {
                    byte toStream = 0;
                    if (chunk.kind() == 0) {
                        toStream = 1;
                    }

                    if (toStream != 0) {
                        long left = this.remaining;
                        // Only up to remaining bytes belong to this chunk; e.g. remaining 5 and
                        // length 8 writes 5 and closes the stream, and with offset still zero the
                        // next pass reads a new header from the last 3 bytes.
                        write = (int) Math.min(length, left);
                        this.currentStream.write(bytes, offset, write);
                        long stillLeft = this.remaining - ((long) write);
                        this.remaining = stillLeft;
                        if (stillLeft == 0) {
                            this.currentStream.close();
                        }
                    } else {
                        int headerLength = this.currentChunk.data.length;
                        // Position is the header length plus the body bytes already written; e.g.
                        // header 10, size 100, remaining 40 gives 70.
                        long position = headerLength + this.currentChunk.size - this.remaining;

                        long requested = (long) length;
                        long left = this.remaining;

                        FileStore fileStore = this.storage;
                        long seekPosition = position;
                        File nextFile = fileStore.nextFile();
                        RandomAccessFile randomAccessFile = new RandomAccessFile(nextFile, "rw");
                        try {
                            randomAccessFile.seek(seekPosition);
                            randomAccessFile.write(bytes, offset, (int) Math.min(requested, left));
                            randomAccessFile.close();
                            write = (int) Math.min(requested, left);
                            left -= (long) write;
                            this.remaining = left;
                        } catch (Throwable error) {
                            try {
                                randomAccessFile.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                    }
                }

                // Moves past the bytes written so the next pass starts on the rest of the caller's
                // range.
                length -= write;
                offset += write;
            }
        }
    }

    /** Closes the stream of a kind 0 chunk that was cut off before its last byte. */
    @Override // java.io.OutputStream
    public final void close() throws IOException {
        if (this.currentStream != null) {
            this.currentStream.close();
        }
    }
}
