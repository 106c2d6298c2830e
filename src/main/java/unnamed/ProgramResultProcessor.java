/*
 * Async step that maps an input to the next FutureResult, with mode selecting the input type. Mode
 * 0 takes a Boolean: true fetches the program through fetchProgram(0), and false records event
 * 1003 and returns an immediate "local program still valid" result. Other modes take a
 * ProgramResponse and use its source type to fetch primary data (2) or both secondary and primary
 * data (3) through the ResultSource.
 */
package unnamed;

public final class ProgramResultProcessor implements ie8 {

    public final byte mode;

    public final ProgramHolder program;

    public ProgramResultProcessor(ProgramHolder programHolder, byte b) {
        this.mode = b;
        this.program = programHolder;
    }

    @Override
    public final FutureResult e(Object obj) {
        FutureResult immediateResult;
        byte mode = this.mode;
        ProgramHolder program = this.program;
        switch (mode) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    return program.fetchProgram(0);
                }
                program.tracker.record(1003);
                return FutureUtils.immediateResult(ProgramResults.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
            default:
                ProgramResponse programResponse = (ProgramResponse) obj;
                ResultSource resultSource = program.resultSource;
                if (programResponse.getSourceType() == 2) {
                    immediateResult = resultSource.fetchPrimary(programResponse.getIdentifier(), programResponse.getPrimaryData().a());
                } else if (programResponse.getSourceType() == 3) {
                    immediateResult = resultSource.fetchBoth(programResponse.getIdentifier(), programResponse.getSecondaryData().a(), programResponse.getPrimaryData().a());
                } else {
                    // Any other source type logs "Unreachable" and returns null as the result.
                    DebugLog.logError("Unreachable");
                    immediateResult = null;
                }
                return immediateResult;
        }
    }
}
