/*
 * Turns an HTTP response's headers into a cache entry with soft and hard expiry times, and peeks
 * at up to the first 4096 bytes of a media stream to decide whether it is an MP4-style file and
 * whether it is fragmented. parseCacheEntry uses parseHttpDate for each date header;
 * sniffMp4Header only peeks, walking atom headers and checking brands against knownAtomTypes.
 */
package unnamed;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Out of the build: the outside libraries' internals that were merged into ResponseUtils (Volley's
 * HTTP header parsing into a cache entry, media3's MP4 file-type sniffing); nothing in the app
 * calls them and they name internals that no served artifact holds.
 */
public abstract class ResponseUtilsLibraryRoles {

    /**
     * Brand values that count as known when they appear as the major or a compatible brand; both
     * lookup loops scan exactly these 29 entries.
     */
    public static final int[] knownAtomTypes = {
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
            862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
            1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332,
            1885955686};

    /**
     * Returns null when there are no headers or when any Cache-Control directive is no-cache or
     * no-store.
     */
    public static CacheEntry parseCacheEntry(er5 networkResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        Map headers = networkResponse.c;
        if (headers != null) {
            String dateHeader = (String) headers.get("Date");
            long serverDate = dateHeader != null ? parseHttpDate(dateHeader) : 0L;
            String cacheControl = (String) headers.get("Cache-Control");
            int mustRevalidate = 0;
            long maxAge = 0;
            long staleWhileRevalidate = 0;
            boolean hasCacheControl = false;
            if (cacheControl != null) {
                for (String directive : cacheControl.split(",", 0)) {
                    String trim = directive.trim();
                    if (trim.equals("no-cache") || trim.equals("no-store")) {
                        return null;
                    }
                    if (trim.startsWith("max-age=")) {
                        try {
                            // A max-age value that does not parse is ignored and stays 0.
                            maxAge = Long.parseLong(trim.substring(8));
                        } catch (Exception ignored) {
                        }
                    } else if (trim.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = Long.parseLong(trim.substring(23));
                        } catch (Exception ignored) {
                        }
                    } else if (trim.equals("must-revalidate") || trim.equals("proxy-revalidate")) {
                        mustRevalidate = 1;
                    }
                }
                // Set even when no directive was understood, so an unparsed Cache-Control still
                // wins over Expires and gives a soft expiry of now.
                hasCacheControl = true;
            }
            String expiresHeader = (String) headers.get("Expires");
            long serverExpires = expiresHeader != null ? parseHttpDate(expiresHeader) : 0L;
            String lastModifiedHeader = (String) headers.get("Last-Modified");
            long lastModified = lastModifiedHeader != null ? parseHttpDate(lastModifiedHeader) : 0L;
            String serverEtag = (String) headers.get("ETag");
            long softExpire = 0;
            long finalExpire = 0;
            if (hasCacheControl) {
                // Example: "max-age=60, stale-while-revalidate=30" at time T gives softTtl T+60000
                // and ttl T+90000; adding must-revalidate makes ttl T+60000 as well.
                softExpire = currentTimeMillis + maxAge * 1000;
                finalExpire = mustRevalidate != 0 ? softExpire : softExpire + 1000 * staleWhileRevalidate;
            } else if (serverDate > 0 && serverExpires >= serverDate) {
                softExpire = currentTimeMillis + (serverExpires - serverDate);
                finalExpire = softExpire;
            }
            CacheEntry cacheEntry = new CacheEntry();
            cacheEntry.data = networkResponse.b;
            cacheEntry.etag = serverEtag;
            cacheEntry.softTtl = softExpire;
            cacheEntry.ttl = finalExpire;
            cacheEntry.serverDate = serverDate;
            cacheEntry.lastModified = lastModified;
            cacheEntry.responseHeaders = headers;
            cacheEntry.allResponseHeaders = networkResponse.d;
            return cacheEntry;
        }
        return null;
    }

    public static long parseHttpDate(String dateStr) {
        try {
            // A new formatter on every call, since SimpleDateFormat is not safe to share across
            // threads; Locale.US keeps day and month names parseable on any device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            // Any unparseable date returns 0; the common placeholders "0" and "-1" are logged only
            // at debug level.
            if (!"0".equals(dateStr) && !"-1".equals(dateStr)) {
                RequestLog.error("Unable to parse dateStr: %s, falling back to 0", dateStr);
            } else {
                RequestLog.debug("Unable to parse dateStr: %s, falling back to 0", dateStr);
            }
            return 0L;
        }
    }

    public static ParseResult sniffMp4Header(StreamInput streamInput, boolean expectFragmented)
            throws IOException {
        long inputLength = streamInput.getLength();
        // Example: an unknown length (-1) or a length of 10000 gives a limit of 4096, and a
        // 2000-byte input gives 2000.
        long searchLimit = (inputLength == -1 || inputLength > 4096) ? 4096L : inputLength;
        final ByteReader byteReader = new ByteReader(64);

        int bytesToSearch = (int) searchLimit;
        boolean isFragmented = false;
        int bytesSearched = 0;
        boolean foundGoodFileType = false;

        while (bytesSearched < bytesToSearch) {
            byteReader.reset(8);

            if (!streamInput.peekFully(byteReader.data, 0, 8, true)) {
                break;
            }
            long atomSize = byteReader.readUnsignedInt();
            int atomType = byteReader.readInt();
            int headerSize = 8;
            // A size field of 1 means a 64-bit size follows in the next eight bytes, making the
            // header 16 bytes.
            if (atomSize == 1) {
                streamInput.peekBytes(8, 8, byteReader.data);
                headerSize = 16;
                byteReader.setLimit(16);
                atomSize = byteReader.readUnsignedLongToLong();
            } else if (atomSize == 0) {
                // A size field of 0 runs to the end of input, and is only resolved when the length
                // is known.
                long remainingLength = streamInput.getLength();
                if (remainingLength != -1) {
                    atomSize = (remainingLength - streamInput.getPosition()) + 8;
                }
            }
            // A size below the header size is rejected, except for one type with an 8-byte header,
            // which is read as an empty 8-byte atom.
            if (atomSize < headerSize) {
                if (atomType != 1718773093 || headerSize != 8) {
                    return new UnknownAtom(atomType, headerSize, atomSize);
                }
                atomSize = 8;
            }
            bytesSearched += headerSize;
            if (atomType == 1836019574 || atomType == 1970628964) {
                // Container atoms extend the search range by their own size.
                bytesToSearch += (int) atomSize;
                // The grown range is clamped to the input length when that is known.
                if (inputLength != -1 && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }

                if (atomType == 1836019574) {
                    // Its body is not skipped, so the next header read is its first child.
                    continue;
                }
            }
            // These types are also entered rather than skipped, so their children are scanned.
            if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                continue;
            }
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            if (atomType == 1835295092) {
                foundGoodFileType = true;
            }
            if (atomType == 1937007212 && atomSize > 1000000L) {
                break;
            }
            // Example: with 100 bytes searched after the header, a 5000-byte atom with an 8-byte
            // header and a range of 4096, 100 + 4992 ≥ 4096 ends the search.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                break;
            }

            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;

            if (atomType == 1718909296) {
                // The body must hold at least the 4-byte major brand and the 4 bytes skipped after
                // it.
                if (atomDataSize < 8) {
                    return new UnknownAtom(1718909296, 8, atomDataSize);
                }

                byteReader.reset(atomDataSize);

                streamInput.peekBytes(0, atomDataSize, byteReader.data);
                int majorBrand = byteReader.readInt();
                // A brand whose top three bytes equal this value counts as known, whatever its
                // last byte.
                boolean majorBrandKnown = (majorBrand >>> 8) == 3368816;
                for (int index = 0; index < 29 && !majorBrandKnown; index++) {
                    if (ResponseUtilsLibraryRoles.knownAtomTypes[index] == majorBrand) {
                        majorBrandKnown = true;
                    }
                }
                foundGoodFileType |= majorBrandKnown;
                byteReader.skipBytes(4);

                // The rest of the body is read as 4-byte brands; any trailing bytes short of four
                // are ignored.
                int brandCount = byteReader.bytesLeft() / 4;
                int[] compatibleBrands = null;
                if (!foundGoodFileType && brandCount > 0) {
                    compatibleBrands = new int[brandCount];
                    for (int brandIndex = 0; brandIndex < brandCount && !foundGoodFileType; brandIndex++) {
                        int brand = byteReader.readInt();
                        compatibleBrands[brandIndex] = brand;
                        if ((brand >>> 8) == 3368816) {
                            foundGoodFileType = true;
                        }
                        for (int index = 0; index < 29 && !foundGoodFileType; index++) {
                            if (ResponseUtilsLibraryRoles.knownAtomTypes[index] == brand) {
                                foundGoodFileType = true;
                            }
                        }
                    }
                }
                // Only reached when no brand matched, so every slot of compatibleBrands was
                // filled.
                if (!foundGoodFileType) {
                    return new AtomResult(majorBrand, compatibleBrands);
                }
            } else if (atomDataSize != 0) {
                // Other atoms' bodies are skipped so that the next peek lands on the following
                // header.
                streamInput.advancePeekPosition(atomDataSize);
            }
        }

        // Null means a known brand was found and the fragmentation seen matches what the caller
        // expected.
        if (!foundGoodFileType) {
            return EndOfInput.INSTANCE;
        } else if (expectFragmented != isFragmented) {
            return isFragmented ? ExtractorResult.UNEXPECTED_FRAGMENTED : ExtractorResult.UNEXPECTED_UNFRAGMENTED;
        } else {
            return null;
        }
    }
}
