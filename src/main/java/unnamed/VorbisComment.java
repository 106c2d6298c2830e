package unnamed;

/** The comments of a Vorbis comment header ("KEY=value" each), as MediaUtils.readVorbisComments reads them. */
public final class VorbisComment {
    public final String[] comments;
    public final byte kind;

    public VorbisComment(String[] comments, byte kind) {
        this.comments = comments;
        this.kind = kind;
    }
}
