/*
 * Shared constant holding one MediaCodecUtils instance built from a fixed byte argument.
 */
package unnamed;

public interface Constants {
    MediaCodecUtils DEFAULT_CONFIG = new MediaCodecUtils((byte) 23);
}
