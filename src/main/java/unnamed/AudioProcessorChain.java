package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Manages a chain of audio processors and handles the invocation of configure, queueInput
 * and getOutput methods.
 */
public final class AudioProcessorChain {
    public final ChannelMasks processors;
    public final ArrayList activeProcessors;
    public ByteBuffer[] outputBuffers;
    public boolean ended;

    /**
     * Creates an audio processor chain over the given audio processors.
     */
    public AudioProcessorChain(ChannelMasks empty) {
        // The list is stored as given, not copied. Until output buffers are assigned, the last
        // index is -1 and hasActiveProcessors() is false.
        this.processors = empty;
        activeProcessors = new ArrayList<>();
        outputBuffers = new ByteBuffer[0];
        AudioFormat notSet = AudioFormat.NOT_SET;
        ended = false;
    }

    /**
     * Configures the audio processor chain using the provided input audio format, returning the output
     * audio format once all audio processors have been configured.
     *
     * @throws UnhandledFormatException if the input format is {@linkplain AudioFormat#NOT_SET unset}
     */
    public final AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledFormatException {
        AudioFormat format = AudioFormat.NOT_SET;
        // An unset input format is rejected before any processor is configured.
        if (inputAudioFormat.equals(format)) {
            throw new UnhandledFormatException("Unhandled input format:", inputAudioFormat);
        }

        AudioFormat nextFormat = inputAudioFormat;
        for (int i = 0; i < processors.size(); i++) {
            AudioProcessor processor = (AudioProcessor) processors.get(i);
            // Every processor is configured, even inactive ones, but only active ones change the
            // format passed on.
            AudioFormat outputFormat = processor.configure(nextFormat);
            // Only active processors change the format passed on.
            if (processor.isActive()) {
                // An active processor must not report an unset output format.
                Assertions.checkState(!outputFormat.equals(format));
                nextFormat = outputFormat;
            }
        }
        return nextFormat;
    }

    /**
     * Returns whether any of the audio processors are active. If not, the {@linkplain
     * #queueInput(ByteBuffer) queueing input} stage is a no-op.
     *
     * @see AudioProcessor#isActive()
     */
    public final boolean hasActiveProcessors() {
        return !activeProcessors.isEmpty();
    }

    /**
     * Returns whether the chain and its active audio processors have ended.
     *
     * @see AudioProcessor#isEnded()
     */
    public final boolean isEnded() {
        // True only when the end flag is set, the last active processor has ended and its output
        // is fully drained.
        return ended
                && ((AudioProcessor) activeProcessors.get(getLastProcessorIndex())).isEnded()
                && !outputBuffers[getLastProcessorIndex()].hasRemaining();
    }

    /**
     * Feeds the provided {@code inputBuffer} through the active processors until no more progress
     * is made.
     *
     * @see AudioProcessor#queueInput(ByteBuffer)
     */
    public final void queueInput(ByteBuffer inputBuffer) {
        int progress;
        do {
            progress = 0;

            // The bound comes from outputBuffers, so it must be the same length as
            // activeProcessors.
            for (int index = 0; index <= getLastProcessorIndex(); ++index) {
                // A processor gets new input only after its previous output has been fully
                // consumed.
                if (!outputBuffers[index].hasRemaining()) {
                    ArrayList list = activeProcessors;
                    AudioProcessor processor = (AudioProcessor) list.get(index);
                    if (processor.isEnded()) {
                        // Once a processor has ended and its output is drained, end of stream is
                        // passed to the next one.
                        if (!outputBuffers[index].hasRemaining() && index < getLastProcessorIndex()) {
                            AudioProcessor nextProcessor = (AudioProcessor) list.get(index + 1);
                            nextProcessor.queueEndOfStream();
                        }
                    } else {
                        // The first processor reads the external input, or EMPTY_BUFFER once that
                        // is drained. Each later one reads the previous output.
                        ByteBuffer input =
                                index > 0 ? outputBuffers[index - 1] :
                                        inputBuffer.hasRemaining() ? inputBuffer : AudioProcessor.EMPTY_BUFFER;

                        long previousInputRemaining = input.remaining();
                        processor.queueInput(input);
                        outputBuffers[index] = processor.getOutput();
                        // Progress means input was consumed or output produced. Passes repeat
                        // until a full pass makes none.
                        boolean outputStopped = previousInputRemaining - input.remaining() > 0 || outputBuffers[index].hasRemaining();
                        progress |= outputStopped ? 1 : 0;
                    }
                }
            }
        } while (progress != 0);
    }

    /**
     * Returns the index of the last output buffer.
     */
    public final int getLastProcessorIndex() {
        // Returns -1 when there are no buffers; the queueInput loop then does nothing.
        return outputBuffers.length - 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioProcessorChain)) {
            return false;
        }
        AudioProcessorChain that = (AudioProcessorChain) other;
        if (this.processors.size() == that.processors.size()) {
            for (int i = 0; i < processors.size(); ++i) {
                // Processors are compared by identity and in order, not with equals.
                if (this.processors.get(i) != that.processors.get(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return processors.hashCode();
    }
}
