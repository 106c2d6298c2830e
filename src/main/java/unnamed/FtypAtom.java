package unnamed;

/**
 * Media chunk that carries only a media3 format and reports a fixed type.
 */
public final class FtypAtom implements MediaChunk {
    public final androidx.media3.common.Format format;

    public FtypAtom(androidx.media3.common.Format format) {
        this.format = format;
    }

    // Chunk type 'strf' as a little-endian FourCC.
    @Override
    public final int getType() {
        return 1718776947;
    }
}
