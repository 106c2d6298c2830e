/*
 * Advances a MatchResult to the next match in the same input, returning a new MatchResult, or null
 * when no match remains. A shared instance is kept in nextMatchFunction.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatchNextFunction extends FunctionReferenceBase implements ActionCallback {
    public static final MatchNextFunction nextMatchFunction = new MatchNextFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        match.getClass();
        String input = match.input;
        Matcher matcher = match.matcher;
        // An empty match advances by one character to avoid matching the same spot again
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        // For example, a match over 0..1 resumes at 1, while an empty match at 3..3 resumes at 4.
        // If that step passes the input end, null is returned.
        if (end <= input.length()) {
            // A fresh matcher from the same pattern does the search, so the matcher in the given
            // result is not moved.
            Matcher nextMatcher = matcher.pattern().matcher(input);
            nextMatcher.getClass();
            if (!nextMatcher.find(end)) {
                return null;
            }
            return new MatchResult(nextMatcher, input);
        }
        return null;
    }
}
