package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.regex.Matcher;

/**
 * The outside library's action that was merged into SwitchAction: kotlin-stdlib's Regex.findAll
 * first-match supplier (the regex's pattern run from the start of the input, giving its match
 * result or null). It names the stdlib's internal holder and match result, which no served
 * artifact holds under these names. Nothing in the app makes one.
 */
public final class SwitchActionLibraryRoles implements Function0 {
    public final byte kind;

    public final Object target;

    public final Object argument;

    public SwitchActionLibraryRoles(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                PatternHolder patternHolder = (PatternHolder) this.target;
                String input = (String) this.argument;
                Matcher matcher = patternHolder.pattern.matcher(input);
                // find(0) resets the matcher and searches from the start. The result is null when
                // there is no match.
                if (matcher.find(0)) {
                    return new RegexMatch(matcher, input);
                }
                return null;
        }
    }
}
