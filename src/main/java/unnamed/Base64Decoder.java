/*
 * Decodes a base-64 string into bytes with a per-character state machine driven by
 * Base64Table.DECODE, after a fast loop over whole four-character groups. Non-negative table
 * entries are six-bit digits, and -1 entries are skipped in every state. -2 is accepted only after
 * two or three digits of a group, or as the second -2 after two digits; any other case fails
 * through ErrorHelper.fail. The output array is sized for the worst case and trimmed at the end.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class Base64Decoder {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns the decoded bytes; if ErrorHelper.fail returns instead of throwing, the method
     * returns null.
     */
    public static byte[] decode(String encoded) {
        byte[] input = encoded.getBytes(UTF_8);
        int inLen = input.length;
        // Upper bound on output: every four input bytes yield at most three, so 8 input bytes
        // allow 6.
        int maxLen = (inLen * 3) / 4;
        byte[] output = new byte[maxLen];
        int inIndex = 0;
        // state counts digits in the current group, from 0 to 3. A value of 4 means one -2 was
        // seen after two digits, and 5 means the group is closed and only -1 entries may follow.
        int state = 0;
        int value = 0;
        int outIndex = 0;

        while (true) {
            endOfInput:
            {
                if (inIndex < inLen) {
                    int[] lookup = Base64Table.DECODE;
                    if (state == 0) {
                        // Fast path: whole groups of four valid characters
                        while (inIndex + 4 <= inLen && (value = (lookup[input[inIndex] & 0xFF] << 18) | (lookup[input[inIndex + 1] & 0xFF] << 12) | (lookup[input[inIndex + 2] & 0xFF] << 6) | (lookup[input[inIndex + 3] & 0xFF])) >= 0) {
                            // A negative entry anywhere among the four makes the OR-ed value
                            // negative and stops the fast loop; otherwise the 24-bit value is
                            // written as three bytes, high byte first.
                            output[outIndex + 2] = (byte) value;
                            output[outIndex + 1] = (byte) (value >> 8);
                            output[outIndex] = (byte) (value >> 16);
                            outIndex += 3;
                            inIndex += 4;
                        }
                        if (inIndex >= inLen) {
                            state = 0;
                            break endOfInput;
                        }
                        // The remaining input, or a group that failed the fast test, is handled
                        // one character at a time, starting a fresh group.
                        state = 0;
                    }

                    int next = inIndex + 1;
                    int digit = lookup[input[inIndex] & 0xFF];
                    if (state == 0) {
                        if (digit >= 0) {
                            value = digit;
                            inIndex = next;
                            state = 1;
                        } else if (digit != -1) {
                            break;
                        }
                    } else if (state == 1) {
                        if (digit >= 0) {
                            value = (value << 6) | digit;
                            inIndex = next;
                            state = 2;
                        } else if (digit != -1) {
                            break;
                        }
                    } else if (state != 2) {
                        if (state == 3) {
                            if (digit >= 0) {
                                value = (value << 6) | digit;
                                output[outIndex + 2] = (byte) value;
                                output[outIndex + 1] = (byte) (value >> 8);
                                output[outIndex] = (byte) (value >> 16);
                                inIndex = next;
                                outIndex += 3;
                                state = 0;
                            } else if (digit == -2) {
                                // Three digits then -2: the 18 bits carry two bytes, taken from
                                // bits 17 to 10 and 9 to 2.
                                output[outIndex + 1] = (byte) (value >> 2);
                                output[outIndex] = (byte) (value >> 10);
                                inIndex = next;
                                outIndex += 2;
                                state = 5;
                            } else if (digit != -1) {
                                break;
                            }
                        } else if (state == 4) {
                            if (digit == -2) {
                                inIndex = next;
                                state = 5;
                            } else if (digit != -1) {
                                break;
                            }
                        } else if (state == 5 && digit != -1) {
                            break;
                        }
                    } else if (digit >= 0) {
                        value = (value << 6) | digit;
                        inIndex = next;
                        state = 3;
                    } else if (digit == -2) {
                        // Two digits then -2: the 12 bits carry one byte in bits 11 to 4, and
                        // state 4 then demands a second -2.
                        output[outIndex] = (byte) (value >> 4);
                        inIndex = next;
                        state = 4;
                        outIndex++;
                    } else if (digit != -1) {
                        break;
                    }
                    // Repeats the advance for branches that already moved on; for a -1 entry it is
                    // the only advance, which is how skipped characters are passed over.
                    inIndex = next;
                    continue;
                }
            }

            // Flush the bits left over at the end of the input
            if (state != 1) {
                // End of input: states 0 and 5 need no flush, states 2 and 3 flush their partial
                // bits as a -2 would, and states 1 and 4 fail.
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            break;
                        }
                    } else {
                        int out = outIndex + 1;
                        output[outIndex] = (byte) (value >> 10);
                        outIndex = out + 1;
                        output[out] = (byte) (value >> 2);
                    }
                } else {
                    output[outIndex] = (byte) (value >> 4);
                    outIndex++;
                }
                // Trims when fewer bytes were written than the bound; for example, 8 input bytes
                // whose last group is three digits and -2 give 5 of 6.
                return outIndex == maxLen ? output : Arrays.copyOf(output, outIndex);
            }
            break;
        }
        ErrorHelper.fail("bad base-64");
        return null;
    }
}
