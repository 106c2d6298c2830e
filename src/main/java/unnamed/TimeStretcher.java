/*
 * Changes the speed of interleaved audio frames held in a SampleBuffer. For each chunk it finds a
 * repeating period and then drops or repeats that period by overlap-add, keeping rounding
 * remainders in residual and pendingOutput between chunks. When pitchRatio times targetRate is not
 * 1, the frames just produced are moved to the pitch buffer and resampled back into output by
 * stepping two reduced integer rates. Input is read from frame 0 of the input buffer, and any
 * frames not used are shifted back to the start, so calls continue where the previous call
 * stopped.
 */
package unnamed;

public final class TimeStretcher {
    public final int inputLength;
    public final int channels;
    public final float sourceRate;
    public final float targetRate;
    public final SampleBuffer sampleBuffer;
    public final int seekLength;
    public final int overlapLength;
    public final float pitchRatio;
    public final int doubleOverlap;

    public int pendingInput;
    public int outputCount;
    public int stretchedOutput;
    public int phaseIndex;
    public int phaseCount;
    public int pendingOutput;
    public int lastChunk;
    public double residual;

    public TimeStretcher(int input, int channels, float sourceRate, float targetRate, int pitchFactor, boolean shapeMode) {
        this.inputLength = input;
        this.channels = channels;
        this.sourceRate = sourceRate;
        this.targetRate = targetRate;
        // inputLength divided by pitchFactor; multiplied by targetRate, it decides whether the
        // resampling pass runs.
        this.pitchRatio = (float) input / (float) pitchFactor;

        // Shortest and longest period searched, 1/400 and 1/65 of inputLength; for example, 44100
        // gives 110 and 678, and doubleOverlap 1356, the minimum number of frames one chunk needs.
        seekLength = input / 400;
        overlapLength = input / 65;
        doubleOverlap = overlapLength + overlapLength;

        // shapeMode picks the buffer variant that does the period search, overlap-add and
        // interpolation.
        this.sampleBuffer = shapeMode ? new ShapedSampleBuffer(this) : new PlainSampleBuffer(this);
    }

    public final void appendOutput(int position, int count) {
        SampleBuffer buffer = this.sampleBuffer;
        buffer.ensureOutputCapacity(count);
        Object input = buffer.inputBuffer();
        Object output = buffer.outputBuffer();
        int outputCount = this.outputCount;
        int channels = this.channels;
        // Offsets and lengths are in frames, scaled by channels into array elements.
        System.arraycopy(input, position * channels, output, outputCount * channels, count * channels);
        this.outputCount += count;
    }

    public final void processSamples() {
        float sourceRate = this.sourceRate;
        float targetRate = this.targetRate;
        double ratio = sourceRate / targetRate;
        int originalOutputCount = this.outputCount;
        int inputLength = this.inputLength;
        int channelCount = this.channels;
        SampleBuffer buffer = this.sampleBuffer;

        // A ratio within about 1e-5 of 1 needs no stretching, so all pending input is copied
        // straight to output.
        if (!(ratio > 1.0000100135803223) && !(ratio < 0.9999899864196777)) {
            appendOutput(0, this.pendingInput);
            this.pendingInput = 0;
        } else {
            int available = this.pendingInput;
            int doubleOverlap = this.doubleOverlap;
            // Stretching waits until at least doubleOverlap frames are buffered; with fewer, input
            // stays queued for the next call.
            if (available >= doubleOverlap) {
                int position = 0;

                do {
                    // Leftover output from the previous chunk is copied through first.
                    int pendingOutput = this.pendingOutput;
                    if (pendingOutput > 0) {
                        int count = Math.min(doubleOverlap, pendingOutput);
                        appendOutput(position, count);
                        this.pendingOutput -= count;
                        position += count;
                    } else {
                        int skip;
                        // Search decimation factor: above 4000 it is inputLength/4000, so 44100
                        // gives 11 and a coarse search over every 11th frame.
                        if (inputLength > 4000) {
                            skip = inputLength / 4000;
                        } else {
                            skip = 1;
                        }

                        int maxPeriod = this.overlapLength;
                        int minPeriod = this.seekLength;
                        int period;
                        int stride;
                        search: {
                            // Mono at full rate searches the input directly; other cases search a
                            // downsampled copy, and multichannel input also overlap-adds with a
                            // stride equal to the channel count.
                            if (channelCount == 1) {
                                if (skip == 1) {
                                    period = buffer.findPeriod(position, minPeriod, maxPeriod);
                                    stride = 1;
                                    break search;
                                }
                                stride = 1;
                            } else {
                                stride = channelCount;
                            }

                            buffer.downsample(position, skip);
                            int downsampledMax = maxPeriod / skip;
                            period = buffer.findDownsampledPeriod(minPeriod / skip, downsampledMax);
                            if (skip != 1) {
                                // Refine the coarse result around the scaled period.
                                int scaled = period * skip;
                                int margin = skip * 4;
                                int low = scaled - margin;
                                if (low >= minPeriod) {
                                    minPeriod = low;
                                }
                                int high = scaled + margin;
                                if (high <= maxPeriod) {
                                    maxPeriod = high;
                                }
                                if (stride == 1) {
                                    period = buffer.findPeriod(position, minPeriod, maxPeriod);
                                } else {
                                    buffer.downsample(position, 1);
                                    period = buffer.findDownsampledPeriod(minPeriod, maxPeriod);
                                }
                            }
                        }

                        int chunk;
                        // When the buffer prefers the previous period, the last chunk length is
                        // reused, but the newly found period is still stored for the next chunk.
                        if (buffer.prefersPreviousPeriod()) {
                            chunk = this.lastChunk;
                        } else {
                            chunk = period;
                        }

                        int chunkEnd = position + chunk;
                        buffer.storePeriod();
                        this.lastChunk = period;
                        double chunkSamples = chunk;
                        double residual = this.residual;
                        // Speeding up drops a period. With ratio ≥ 2, chunk 100 and ratio 3 give
                        // 50 output frames while input moves 150. Below 2, one chunk is mixed and
                        // pendingOutput frames are copied later; ratio 1.5 with chunk 100 gives
                        // 100 pending, so 300 input frames become 200 output frames.
                        if (ratio > 1.0) {
                            double excess = ratio + -1.0;
                            int produced;
                            if (ratio >= 2.0) {
                                double exact = chunkSamples / excess + residual;
                                produced = (int) Math.round(exact);
                                // The rounding remainder is carried into the next chunk, so totals
                                // follow the exact ratio over many chunks.
                                this.residual = exact - produced;
                            } else {
                                double exact = (2.0 - ratio) * chunkSamples / excess + residual;
                                this.residual = exact - (this.pendingOutput = (int) Math.round(exact));
                                produced = chunk;
                            }
                            buffer.ensureOutputCapacity(produced);
                            buffer.overlapAdd(produced, stride, this.outputCount, position, chunkEnd);
                            this.outputCount += produced;
                            position = chunk + produced + position;
                        } else {
                            // Slowing down copies the chunk and then mixes in a repeated period.
                            // With ratio below 0.5, chunk 90 and ratio 0.25 give 30, so 30 input
                            // frames become 120 output frames. From 0.5 up, ratio 0.75 with chunk
                            // 100 gives 200 pending, so 300 input frames become 400 output frames.
                            double deficit = 1.0 - ratio;
                            int produced;
                            if (ratio < 0.5) {
                                double exact = chunkSamples * ratio / deficit + residual;
                                produced = (int) Math.round(exact);
                                this.residual = exact - produced;
                            } else {
                                double exact = (ratio + ratio + -1.0) * chunkSamples / deficit + residual;
                                this.residual = exact - (this.pendingOutput = (int) Math.round(exact));
                                produced = chunk;
                            }

                            int total = chunk + produced;
                            buffer.ensureOutputCapacity(total);
                            System.arraycopy(buffer.inputBuffer(), position * stride, buffer.outputBuffer(), this.outputCount * stride, chunk * stride);
                            buffer.overlapAdd(produced, stride, this.outputCount + chunk, chunkEnd, position);
                            this.outputCount += total;
                            position += produced;
                        }
                    }
                } while (position + doubleOverlap <= available);

                int remaining = this.pendingInput - position;
                // Frames not yet used are moved to the start of the input buffer for the next
                // call.
                System.arraycopy(buffer.inputBuffer(), position * channelCount, buffer.inputBuffer(), 0, remaining * channelCount);
                this.pendingInput = remaining;
            }
        }

        float rate = this.pitchRatio * targetRate;
        if (rate != 1.0F && this.outputCount != originalOutputCount) {
            // Output and input rates as integers, halved together while both are even; rate 2 at
            // 44100 gives 22050 and 44100, which become 11025 and 22050.
            long newRate = (long) (inputLength / rate);
            long oldRate = inputLength;
            // Reduce both rates by common factors of two.
            for (; newRate != 0L && oldRate != 0L && newRate % 2L == 0L && oldRate % 2L == 0L; newRate /= 2L, oldRate /= 2L) {}

            int added = this.outputCount - originalOutputCount;
            buffer.ensurePitchCapacity(added);
            System.arraycopy(buffer.outputBuffer(), originalOutputCount * channelCount, buffer.pitchBuffer(), this.stretchedOutput * channelCount, added * channelCount);
            // outputCount is rolled back so the interpolated frames replace the unresampled frames
            // just moved out.
            this.outputCount = originalOutputCount;
            this.stretchedOutput += added;

            int index = 0;
            int last;
            while (true) {
                last = this.stretchedOutput - 1;
                if (index >= last) {
                    break;
                }

                int nextPhase;
                long nextPhaseLong;
                long count;
                // Emits output frames for input frame index while phaseCount × oldRate is below
                // (phaseIndex+1) × newRate. With newRate 1 and oldRate 2, two input frames yield
                // one output frame, after which both phase counters reset.
                while (true) {
                    nextPhase = phaseIndex + 1;
                    nextPhaseLong = nextPhase;
                    count = phaseCount;
                    if (nextPhaseLong * newRate <= count * oldRate) {
                        break;
                    }
                    buffer.ensureOutputCapacity(1);
                    buffer.interpolate(index, oldRate, newRate);
                    phaseCount++;
                    this.outputCount++;
                }

                phaseIndex = nextPhase;
                if (nextPhaseLong == oldRate) {
                    phaseIndex = 0;
                    // A full cycle of oldRate input frames must have produced exactly newRate
                    // output frames.
                    Checks.checkState(count == newRate);
                    phaseCount = 0;
                }
                index++;
            }

            // The last frame is kept and moved to the front, because interpolation needs it next
            // to the first frame of the next call.
            if (last != 0) {
                System.arraycopy(buffer.pitchBuffer(), last * channelCount, buffer.pitchBuffer(), 0, (this.stretchedOutput - last) * channelCount);
                this.stretchedOutput -= last;
            }
        }
    }
}
