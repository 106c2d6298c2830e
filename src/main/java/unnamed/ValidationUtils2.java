package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public abstract class ValidationUtils2 {
    public static void resetState(ChannelQueue channelQueue) {
        channelQueue.set(null, false);
    }

    public static CacheDirectives parseCacheControl(HeaderList headerList) {
        String parameter;
        int size = headerList.size();
        boolean canUseHeaderValue = true;
        int index = 0;
        boolean noCache = false;
        String headerValue = null;
        boolean immutable = false;
        boolean noStore = false;
        // -1 marks an absent numeric directive.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        while (index < size) {
            String name = headerList.name(index);
            String value = headerList.value(index);
            if (StringUtils2.matchesIgnoreCase(name, "Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else if (!StringUtils2.matchesIgnoreCase(name, "Pragma")) {
                // Headers other than the two cache headers are skipped without parsing.
                index++;
                continue;
            } else {
                canUseHeaderValue = false;
            }
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                // The directive name runs to the first '=', ',' or ';', or to the end of the
                // value.
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    } else if (StringUtils.containsChar("=,;", value.charAt(tokenEnd))) {
                        break;
                    } else {
                        tokenEnd++;
                    }
                }
                String directive = StringUtils.trim(value.substring(pos, tokenEnd)).toString();
                // No '=' follows, so the directive has no parameter and scanning resumes just
                // after the separator.
                if (tokenEnd == value.length() || value.charAt(tokenEnd) == ',' || value.charAt(tokenEnd) == ';') {
                    pos = tokenEnd + 1;
                    parameter = null;
                } else {
                    byte[] emptyBytes = StreamCloser.emptyBytes;
                    int length2 = value.length();
                    // Spaces and tabs after '=' are skipped before the parameter begins.
                    int paramStart = tokenEnd + 1;
                    while (true) {
                        if (paramStart >= length2) {
                            paramStart = value.length();
                            break;
                        }
                        char charAt = value.charAt(paramStart);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        paramStart++;
                    }
                    // For an unquoted parameter, the value runs to the next ',' or ';' and pos
                    // stays on that separator, so the next pass reads an empty name that matches
                    // nothing. For max-age=60, no-cache the parameter is 60, then comes an empty
                    // token, then no-cache.
                    if (paramStart >= value.length() || value.charAt(paramStart) != '\"') {
                        int length3 = value.length();
                        int paramEnd = paramStart;
                        while (true) {
                            if (paramEnd >= length3) {
                                paramEnd = value.length();
                                break;
                            }
                            if (StringUtils.containsChar(",;", value.charAt(paramEnd))) {
                                break;
                            }
                            paramEnd++;
                        }
                        parameter = StringUtils.trim(value.substring(paramStart, paramEnd)).toString();
                        pos = paramEnd;
                    } else {
                        // For a quoted parameter, the text between the quotes is kept untrimmed, a
                        // missing closing quote takes the rest of the value, and pos moves past
                        // the quote.
                        int quotedStart = paramStart + 1;
                        int closingQuote = StringUtils.indexOf(value, '\"', quotedStart, 4);
                        if (closingQuote < 0) {
                            closingQuote = value.length();
                        }
                        parameter = value.substring(quotedStart, closingQuote);
                        pos = closingQuote + 1;
                    }
                }
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = StreamCloser.parseIntOrDefault(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = StreamCloser.parseIntOrDefault(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // Unlike the other numeric directives, max-stale passes Integer.MAX_VALUE as
                    // its default, so its fallback differs from the absent value -1.
                    maxStaleSeconds = StreamCloser.parseIntOrDefault(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = StreamCloser.parseIntOrDefault(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
            index++;
        }
        if (!canUseHeaderValue) {
            headerValue = null;
        }
        return new CacheDirectives(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
    }

    /**
     * Sizes are in bytes, so only 16 and 32 pass, and the message reports bits: 24 yields invalid
     * key size 192. The catch rethrows the same exception unchanged.
     */
    public static void validateAesKeySize(int keySize) {
        try {
            if (keySize != 16 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(keySize * 8)));
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Only ordinals 2, 3 and 4 are accepted, so the result depends on DigestAlgorithm's
     * declaration order, and reordering its constants changes which hashes pass.
     */
    public static void validateHashType(DigestAlgorithm algorithm) {
        try {
            int ordinal = algorithm.ordinal();
            if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                throw new GeneralSecurityException("Unsupported hash: ".concat(String.valueOf(algorithm.name())));
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * A size below 2048 always fails. In FIPS mode only exactly 2048 or 3072 pass, so 4096 passes
     * normally but fails there.
     */
    public static void validateRsaModulusSize(int modulusSize) {
        try {
            if (modulusSize < 2048) {
                throw new GeneralSecurityException(String.format("Modulus size is %d; only modulus size >= 2048-bit is supported", Integer.valueOf(modulusSize)));
            }
            boolean fipsOnly = FipsDetector.isEnabled();
            if (fipsOnly && modulusSize != 2048 && modulusSize != 3072) {
                throw new GeneralSecurityException(String.format("Modulus size is %d; only modulus size of 2048- or 3072-bit is supported in FIPS mode.", Integer.valueOf(modulusSize)));
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * The exponent must be odd and above 65536: 65537 passes, 3 is reported as too small, and
     * 65538 is reported as even.
     */
    public static void validatePublicExponent(BigInteger bigInteger) {
        if (!bigInteger.testBit(0)) {
            TypedDelegate2.throwGeneralSecurity("Public exponent must be odd.");
        } else if (bigInteger.compareTo(BigInteger.valueOf(65536L)) <= 0) {
            TypedDelegate2.throwGeneralSecurity("Public exponent must be greater than 65536.");
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown as is. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
