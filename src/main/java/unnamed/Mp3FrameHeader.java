/*
 * Parses a 32-bit MPEG audio frame header into public fields: version, layer, sample rate, samples
 * per frame, bitrate, frame size and channel count. Both decode methods apply the same checks and
 * formulas but read different table classes. When the sync, version, layer, bitrate or sample-rate
 * check fails, each returns false before writing any field. The copy constructor starts a header
 * from another header's values.
 */
package unnamed;

public final class Mp3FrameHeader {
    /**
     * Raw two-bit version code; after a successful decode it is 3, 2 or 0.
     */
    public int version;
    /**
     * Frame length in bytes, including the padding slot.
     */
    public int frameSize;
    /**
     * Table rate after the version divisor.
     */
    public int sampleRate;
    public int channels;
    /**
     * Entry of LAYERS at index 3 - layerBits, so layer bits 3, 2 and 1 map to indices 0, 1 and 2.
     */
    public Object layer;
    public int bitrate;
    public int samplesPerFrame;

    public Mp3FrameHeader(MpegAudioHeader source) {
        this.version = source.version;
        this.frameSize = source.frameSize;
        this.sampleRate = source.sampleRate;
        this.channels = source.channels;
        this.layer = source.layer;
        this.bitrate = source.bitrate;
        this.samplesPerFrame = source.samplesPerFrame;
    }

    /**
     * Returns true and fills every field for a valid header; returns false for a missing sync
     * pattern or a reserved or invalid code.
     */
    public boolean decodeHeader(int header) {
        // Masking off the low 21 bits keeps the top 11; equality with -2097152 (0xFFE00000) means
        // all 11 sync bits are set. Example: 0xFFFB9064 passes, 0x7FFB9064 fails.
        if ((header & ~0x1fffff) == -2097152) {
            // Bits 20-19: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved. The example
            // header gives 3.
            int versionBits = header >>> 19 & 3;
            if (versionBits != 1) {
                // Bits 18-17: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is reserved. The
                // example header gives 1.
                int layerBits = header >>> 17 & 3;
                if (layerBits != 0) {
                    // Bits 15-12 (9 in the example). Index 0 (free format) and 15 are rejected, so
                    // 1-14 map to table slots 0-13 through the minus one below.
                    int bitrateIndex = header >>> 12 & 0xf;
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        // Bits 11-10 (0 in the example); 3 is reserved.
                        int sampleRateIndex = header >>> 10 & 3;
                        if (sampleRateIndex != 3) {
                            this.version = versionBits;
                            this.layer = MpegAudioTables.LAYERS[3 - layerBits];
                            int rate = MpegAudioTables.SAMPLE_RATES[sampleRateIndex];
                            this.sampleRate = rate;
                            // MPEG-2 halves the table rate and MPEG-2.5 quarters it; for example,
                            // 44100 becomes 22050 or 11025.
                            if (versionBits == 2) {
                                rate /= 2;
                                this.sampleRate = rate;
                            } else if (versionBits == 0) {
                                rate /= 4;
                                this.sampleRate = rate;
                            }
                            int padding = header >>> 9 & 1;
                            int samples = 1152;
                            if (layerBits != 1) {
                                if (layerBits != 2) {
                                    if (layerBits != 3) {
                                        CallbackHelper.throwIllegalArgument();
                                        return false;
                                    }
                                    samples = 384;
                                }
                            } else if (versionBits != 3) {
                                samples = 576;
                            }
                            this.samplesPerFrame = samples;
                            if (layerBits == 3) {
                                int frameBitrate;
                                if (versionBits == 3) {
                                    frameBitrate = MpegAudioTables.BITRATES_V1_L1[bitrateIndex - 1];
                                } else {
                                    frameBitrate = MpegAudioTables.BITRATES_V2_L1[bitrateIndex - 1];
                                }
                                this.bitrate = frameBitrate;
                                this.frameSize = (frameBitrate * 12 / rate + padding) * 4;
                            } else if (versionBits == 3) {
                                int frameBitrate;
                                if (layerBits == 2) {
                                    frameBitrate = MpegAudioTables.BITRATES_V1_L2[bitrateIndex - 1];
                                } else {
                                    frameBitrate = MpegAudioTables.BITRATES_V1_L3[bitrateIndex - 1];
                                }
                                this.bitrate = frameBitrate;
                                // Example: frameBitrate 128000 at rate 44100 gives 18432000 /
                                // 44100 = 417 after truncation, so 417 bytes, or 418 with padding.
                                this.frameSize = frameBitrate * 144 / rate + padding;
                            } else {
                                // MPEG-2 and 2.5 Layers II and III share one bitrate table; Layer
                                // III uses 72 instead of 144 because its frames hold 576 samples,
                                // half of 1152.
                                this.bitrate = MpegAudioTables.BITRATES_V2[bitrateIndex - 1];
                                this.frameSize = (layerBits == 1 ? 72 : 144) * this.bitrate / rate + padding;
                            }
                            // Bits 7-6 hold the channel mode. Only 3 (single channel) gives one
                            // channel; the example's mode 1 gives two.
                            this.channels = (header >> 6 & 3) == 3 ? 1 : 2;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same checks and formulas as decodeHeader, but it reads LegacyMpegAudioTables and decrements
     * bitrateIndex once so the lookups can use it directly.
     */
    public boolean decodeHeaderLegacy(int header) {
        if ((header & ~0x1fffff) == -2097152) {
            int versionBits = header >>> 19 & 3;
            if (versionBits != 1) {
                int layerBits = header >>> 17 & 3;
                if (layerBits != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        if (sampleRateIndex != 3) {
                            bitrateIndex--;
                            this.version = versionBits;
                            this.layer = LegacyMpegAudioTables.LAYERS[3 - layerBits];
                            int rate = LegacyMpegAudioTables.SAMPLE_RATES[sampleRateIndex];
                            this.sampleRate = rate;
                            if (versionBits == 2) {
                                rate /= 2;
                                this.sampleRate = rate;
                            } else if (versionBits == 0) {
                                rate /= 4;
                                this.sampleRate = rate;
                            }
                            int padding = header >>> 9 & 1;
                            int samples = 1152;
                            if (layerBits != 1) {
                                if (layerBits != 2) {
                                    // Reached only for layerBits 3 (Layer I), since 0 is rejected
                                    // above and 1 and 2 take the other branches.
                                    samples = 384;
                                }
                            } else if (versionBits != 3) {
                                samples = 576;
                            }
                            this.samplesPerFrame = samples;
                            if (layerBits == 3) {
                                int frameBitrate;
                                if (versionBits == 3) {
                                    frameBitrate = LegacyMpegAudioTables.BITRATES_V1_L1[bitrateIndex];
                                } else {
                                    frameBitrate = LegacyMpegAudioTables.BITRATES_V2_L1[bitrateIndex];
                                }
                                this.bitrate = frameBitrate;
                                this.frameSize = (frameBitrate * 12 / rate + padding) * 4;
                            } else if (versionBits == 3) {
                                int frameBitrate;
                                if (layerBits == 2) {
                                    frameBitrate = LegacyMpegAudioTables.BITRATES_V1_L2[bitrateIndex];
                                } else {
                                    frameBitrate = LegacyMpegAudioTables.BITRATES_V1_L3[bitrateIndex];
                                }
                                this.bitrate = frameBitrate;
                                this.frameSize = frameBitrate * 144 / rate + padding;
                            } else {
                                this.bitrate = LegacyMpegAudioTables.BITRATES_V2[bitrateIndex];
                                this.frameSize = (layerBits == 1 ? 72 : 144) * this.bitrate / rate + padding;
                            }
                            this.channels = (header >> 6 & 3) == 3 ? 1 : 2;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Leaves every field at its Java default until a decode call fills them.
     */
    public Mp3FrameHeader() {
    }
}
