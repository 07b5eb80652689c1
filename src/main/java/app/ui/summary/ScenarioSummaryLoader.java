/*
 * Reads the "scenario" entry of a process's destination map, parses its text as JSON into a
 * ScenarioSummarizedText, caches the result on the process's parsedSummary and returns the summary
 * string or null. invoke makes a fresh copy through create for the given continuation and runs its
 * body at once. The body has no suspension point, so it finishes in one step and returns the
 * string directly.
 */
package app.ui.summary;

import kotlin.ResultKt;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineScope;

public final class ScenarioSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SummarizeProcess $this_getScenarioSummary;

    public ScenarioSummaryLoader(SummarizeProcess summarizeProcess, Continuation<? super ScenarioSummaryLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$this_getScenarioSummary = summarizeProcess;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScenarioSummaryLoader(this.$this_getScenarioSummary, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        SummarizeProcess summarizeProcess = this.$this_getScenarioSummary;
        Map<String, SummarizedDest> destMap = summarizeProcess.getDestMap();
        String summarizedText = null;
        String scenarioJson;
        // A null map, a missing "scenario" key or a null text all leave scenarioJson null.
        if (destMap != null) {
            SummarizedDest summarizedDest = destMap.get("scenario");
            scenarioJson = summarizedDest != null ? summarizedDest.getSummarizedText() : null;
        } else {
            scenarioJson = null;
        }
        // Gson's fromJson returns null for null or empty input, so in those cases both the cache
        // and the result end up null rather than throwing.
        ScenarioSummarizedText scenarioSummarizedText = (ScenarioSummarizedText) new Gson().fromJson(scenarioJson, ScenarioSummarizedText.class);
        // Stored on the process so that hasSummaryText can use the parsed summary instead of the
        // raw JSON text.
        summarizeProcess.parsedSummary = scenarioSummarizedText;
        if (scenarioSummarizedText != null) {
            summarizedText = scenarioSummarizedText.getSummary();
        }
        return summarizedText;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts the first argument to the coroutine scope. The scope itself is not used by the
        // body.
        return ((ScenarioSummaryLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
