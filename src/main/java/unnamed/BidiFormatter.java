/*
 * Wraps text so it shows in the right direction inside a left-to-right or right-to-left context.
 * unicodeWrap judges the text's direction with a first-strong heuristic. It adds a leading mark
 * chosen with detectStrongDirection, wraps the text in an embedding and pop pair when its
 * direction differs from the context, and adds a trailing mark chosen with
 * detectTrailingDirection. Both scanners step through the text with a DirectionalityScanner and
 * follow embedding and override levels. They return -1 for left-to-right, 1 for right-to-left and
 * 0 when no strong direction settles it.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String lrmMark;
    public static final String rlmMark;

    public static final BidiFormatter ltrInstance;
    public static final BidiFormatter rtlInstance;

    /**
     * Direction of the surrounding context, with false for left-to-right and true for
     * right-to-left; it decides which mark unicodeWrap may add and when the text needs an
     * embedding.
     */
    public final boolean isRtl;

    static {
        QuitDialogArgs firstStrong = DirectionHeuristics.FIRST_STRONG_LTR;
        // Left-to-right and right-to-left marks are invisible characters with a strong direction;
        // unicodeWrap puts one before or after the text, next to neighbouring neutral characters.
        lrmMark = Character.toString('\u200E');
        rlmMark = Character.toString('\u200F');
        // Shared formatters, one per context direction; the only field is final, so one instance
        // can serve every caller.
        ltrInstance = new BidiFormatter(false);
        rtlInstance = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtl) {
        QuitDialogArgs ltrHeuristic = DirectionHeuristics.LTR;
        this.isRtl = isRtl;
    }

    // Wraps the text in embedding marks when its direction differs from this formatter's, adding LRM/RLM marks around it.
    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        QuitDialogArgs heuristic = DirectionHeuristics.FIRST_STRONG_LTR;
        // A null input gives a null result rather than an empty builder.
        if (str == null) {
            return null;
        }
        // The text's overall direction comes from the first-strong rule over the full length; it
        // drives both the embedding choice and which heuristic is asked next.
        boolean textIsRtl = heuristic.isRtl(str, str.length());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        QuitDialogArgs textHeuristic = textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR;
        int length = str.length();
        // strongMatch is 1 when the heuristic matching the text's own direction answers true, else
        // 0; together with the first strong direction it decides the leading mark.
        int strongMatch = textHeuristic.isRtl(str, length) ? 1 : 0;
        String mark = "";
        // In a left-to-right context an LRM goes first when strongMatch is set or the text's first
        // strong direction is right-to-left (1). The right-to-left branch adds an RLM when
        // strongMatch is 0 or the first strong direction is left-to-right (-1).
        if(!this.isRtl && (strongMatch != 0 || BidiFormatter.detectStrongDirection(str) == 1)) {
            mark = lrmMark;
        }
        else if(this.isRtl && (strongMatch == 0 || BidiFormatter.detectStrongDirection(str) == -1)) {
            mark = rlmMark;
        }

        builder.append(mark);
        // The text is wrapped only when its direction differs from the context. RLE (U+202B) or
        // LRE (U+202A) opens an embedding of the text's direction and PDF (U+202C) closes it, so
        // Hebrew text in a left-to-right formatter becomes RLE, text, PDF.
        if(textIsRtl != this.isRtl) {
            builder.append((textIsRtl ? '\u202B' : '\u202A'));
            builder.append(str);
            builder.append('\u202C');
        }
        else {
            builder.append(str);
        }

        // The trailing mark repeats the same test using the text's last strong direction instead
        // of its first, which governs how the wrapped text meets whatever follows it.
        QuitDialogArgs trailingHeuristic = textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR;
        length = str.length();
        strongMatch = trailingHeuristic.isRtl(str, length) ? 1 : 0;
        mark = "";
        if(!this.isRtl && (strongMatch != 0 || BidiFormatter.detectTrailingDirection(str) == 1)) {
            mark = lrmMark;
        }
        else if(this.isRtl) {
            if(strongMatch == 0 || BidiFormatter.detectTrailingDirection(str) == -1) {
                mark = rlmMark;
            }
        }

        // When no mark applies, mark is empty and this append adds nothing.
        builder.append(mark);
        return builder;
    }

    // Scans forward for the first strong direction, taking embedding levels into account.
    public static int detectStrongDirection(CharSequence text) {
        // A strong character decides directly only at embedding level 0; otherwise the direction
        // of the embedding that holds it is reported.
        DirectionalityScanner scanner = new DirectionalityScanner(text);
        scanner.index = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while(true) {
            int index = scanner.index;
            // The loop stops at the end of the text, or once firstNonEmptyLevel records that a
            // character was met inside an embedding.
            if(index >= scanner.length || firstNonEmptyLevel != 0) {
                break;
            }

            CharSequence chars = scanner.text;
            // A high surrogate may start a pair, so the full code point is read and index moves by
            // its char count: 2 for a pair, 1 for a lone surrogate. Any other char moves index by
            // one.
            boolean highSurrogate = Character.isHighSurrogate(scanner.lastChar = chars.charAt(index));
            int next = scanner.index;
            byte direction;
            if(highSurrogate) {
                int codePoint = Character.codePointAt(chars, next);
                int current = scanner.index;
                scanner.index = Character.charCount(codePoint) + current;
                direction = Character.getDirectionality(codePoint);
            }
            else {
                next++;
                scanner.index = next;
                char lastChar = scanner.lastChar;
                // Chars below U+0700 take their directionality from the scanner's precomputed
                // table instead of calling Character.getDirectionality.
                if(lastChar < '\u0700') {
                    direction = DirectionalityScanner.DIR_TYPE_CACHE[lastChar];
                }
                else {
                    direction = Character.getDirectionality(lastChar);
                }
            }

            // Values follow Character's DIRECTIONALITY constants: 0 is left-to-right, 1 and 2 are
            // right-to-left, 9 is a boundary neutral, 14 to 17 are the LRE, LRO, RLE and RLO
            // starters, and 18 is PDF.
            if(direction != 0) {
                if(direction != 1 && direction != 2) {
                    // Boundary neutrals are skipped without touching any level.
                    if(direction == 9) {
                        continue;
                    }
                    switch(direction) {
                        case 14: 
                        case 15: {
                            // LRE and LRO open a level whose direction is left-to-right (-1); RLE
                            // and RLO below open a right-to-left one (1).
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        }
                        case 16: 
                        case 17: {
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        }
                        case 18: {
                            // PDF closes a level and clears the remembered direction, so the
                            // backward scan further down has to recover it.
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        }
                        default: {
                            break;
                        }
                    }
                }
                else if(embeddingLevel == 0) {
                    return 1;
                }
            }
            else if(embeddingLevel == 0) {
                return -1;
            }

            // Reached for a weak or neutral character, or for a strong one inside an embedding. At
            // level 0 this stores 0 and the scan goes on; at a deeper level it ends the loop.
            firstNonEmptyLevel = embeddingLevel;
        }

        if(firstNonEmptyLevel != 0) {
            // The most recent starter still sets the direction: for RLE followed by 'a', level 1
            // and direction 1 give 1.
            if(embeddingDirection != 0) {
                return embeddingDirection;
            }

            // After a PDF cleared the direction, the scan walks back from where it stopped. A PDF
            // raises the level, a starter at the recorded level gives its direction, and a starter
            // at a deeper level lowers the level.
            while(scanner.index > 0) {
                switch(scanner.previousDirectionality()) {
                  case 14: 
                  case 15: {
                      if(firstNonEmptyLevel == embeddingLevel) {
                          return -1;
                      }
                  
                      break;
                  }
                  case 16: 
                  case 17: {
                      if(firstNonEmptyLevel == embeddingLevel) {
                          return 1;
                      }
                  
                      break;
                  }
                  case 18: {
                      embeddingLevel++;
                      continue;
                  }
                  default: {
                      continue;
                  }
                }

                embeddingLevel--;
            }
        }

        // Neither a strong character at level 0 nor an embedding settled the direction.
        return 0;
    }

    // Scans backward from the end for the last strong direction, taking embedding levels into account.
    public static int detectTrailingDirection(CharSequence text) {
        DirectionalityScanner scanner = new DirectionalityScanner(text);
        // Same result convention as detectStrongDirection, but the scan starts at the end and
        // walks back, so a PDF opens a level and a starter closes one.
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        restart: while(true) {
            // Each restart sets lastNonEmptyLevel to the current level. While it is 0, a neutral
            // or a strong character inside an embedding restarts the scan to record the deeper
            // level; after that, only a starter at the recorded level decides.
            int lastNonEmptyLevel = embeddingLevel;
            // Each previousDirectionality call has to move index back for this loop to end.
            while(scanner.index > 0) {
                byte direction = scanner.previousDirectionality();
                if(direction != 0) {
                    if(direction != 1 && direction != 2) {
                        if(direction != 9) {
                            switch(direction) {
                                case 14: 
                                case 15: {
                                    // A starter at the recorded level opens the embedding that
                                    // holds the last strong character. For RLE 'a' 'b' PDF, the
                                    // PDF raises the level to 1, 'b' restarts with level 1
                                    // recorded, and the RLE at level 1 returns 1.
                                    if(lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }

                                    break;
                                }
                                case 16: 
                                case 17: {
                                    if(lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }

                                    break;
                                }
                                case 18: {
                                    embeddingLevel++;
                                    continue;
                                }
                                default: {
                                    if(lastNonEmptyLevel == 0) {
                                        continue restart;
                                    }

                                    continue;
                                }
                            }

                            // A starter below the recorded level closes a deeper embedding.
                            embeddingLevel--;
                        }

                        continue;
                    }

                    if(embeddingLevel != 0) {
                        if(lastNonEmptyLevel == 0) {
                            continue restart;
                        }

                        continue;
                    }

                    // A right-to-left character outside any embedding settles the direction as
                    // right-to-left.
                    return 1;
                }

                // A left-to-right character outside any embedding gives -1; inside one it only
                // records the level when none is recorded yet.
                if(embeddingLevel == 0) {
                    return -1;
                }

                if(lastNonEmptyLevel == 0) {
                    continue restart;
                }
            }

            // The start of the text was reached without a deciding character.
            return 0;
        }
    }
}
