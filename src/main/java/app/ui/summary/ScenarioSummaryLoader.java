package app.ui.summary;

import java.util.Map;

import continuation.ResumeHandle;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Func2;
import json.JsonMapper;
import platform.DimensionUtils;
import platform.TaskScope;
import suspension.SuspendState;

/**
 * Coroutine body that parses the "scenario" destination's JSON and returns its summary text, or
 * null.
 */
public final class ScenarioSummaryLoader extends SuspendBlock implements Func2 {
    public final SummarizeProcess $this_getScenarioSummary;

    public ScenarioSummaryLoader(SummarizeProcess summarizeProcess, ResumeHandle<? super ScenarioSummaryLoader> continuation) {
        super(2, (ResumeHandle) continuation);
        this.$this_getScenarioSummary = summarizeProcess;
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object obj) {
        return new ScenarioSummaryLoader(this.$this_getScenarioSummary, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        DimensionUtils.throwOnFailure(obj);
        SummarizeProcess summarizeProcess = this.$this_getScenarioSummary;
        Map<String, SummarizedDest> destMap = summarizeProcess.getDestMap();
        String summarizedText = null;
        String scenarioJson;
        // A missing map, key or text all leave the JSON null, and the parse result is then taken
        // as null.
        if (destMap != null) {
            SummarizedDest summarizedDest = destMap.get("scenario");
            scenarioJson = summarizedDest != null ? summarizedDest.getSummarizedText() : null;
        } else {
            scenarioJson = null;
        }
        ScenarioSummarizedText scenarioSummarizedText = (ScenarioSummarizedText) new JsonMapper().parse(ScenarioSummarizedText.class, scenarioJson);
        // The parsed result, null included, is cached on the process; hasSummaryText prefers it
        // over the raw map.
        summarizeProcess.parsedSummary = scenarioSummarizedText;
        if (scenarioSummarizedText != null) {
            summarizedText = scenarioSummarizedText.getSummary();
        }
        return summarizedText;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScenarioSummaryLoader) create((ResumeHandle) continuation, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }
}
