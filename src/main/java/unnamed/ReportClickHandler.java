/*
 * Handles the report sheet's buttons, chosen by action, and queues the report itself. Submit does
 * nothing until a reason is picked. Otherwise it reads the trimmed description only on page 1,
 * passes it to send and moves the sheet to step 2. send looks up stored metadata for the reported
 * path, builds a ContentReportRequest and turns it into JSON with Gson. It then enqueues a
 * one-time WorkManager job that waits for a network connection.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.jalnorex.slideshow.data.model.AIResultMeta;
import com.jalnorex.slideshow.retrofit.api.report.ContentReportRequest;
import com.jalnorex.slideshow.work_manager.report.ContentReportWorker;

import kotlin.Unit;

/**
 * The buttons of the content report sheet: 0 back (to the reasons, or closes), 1 close, 2 submit,
 * 3 back to home after the report is sent.
 */
public final class ReportClickHandler implements ClickHandler {
    /** The generation id a report on a template sample carries; the worker resolves its URL. */
    public static final String SAMPLE_GENERATION_ID = "00000000-0000-0000-0000-000000000000";

    public final ReportDialogFragment dialog;
    public final byte action;

    public ReportClickHandler(ReportDialogFragment dialog, byte action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public Object invoke(Object view) {
        switch (action) {
            case 0:
                // On page 1, the page with the description field, back goes to step 0; on any
                // other page the sheet closes.
                if (dialog.page == 1) {
                    dialog.setStep(0);
                } else {
                    dialog.dismiss();
                }
                break;
            case 1:
                Analytics.logEvent("AIReportDlg_Close_Clicked");
                dialog.dismiss();
                break;
            case 2:
                // With no reason chosen, submit is ignored and the sheet stays where it is.
                if (dialog.reason == null) {
                    break;
                }
                String description = null;
                // The description is null unless the user is on page 1, the binding exists and the
                // text is non-null; a blank field gives "" and not null.
                if (dialog.page == 1 && dialog.binding != null && dialog.binding.edtDescription.getText() != null) {
                    description = dialog.binding.edtDescription.getText().toString().trim();
                }
                send(dialog.requireContext(), dialog.getArguments(), dialog.reason, description);
                // The done step is shown as soon as the work is queued, before the server has
                // answered.
                dialog.setStep(2);
                break;
            default:
                dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    /** Queues the report for ContentReportWorker, built from what is known of the reported file. */
    public static void send(Context context, Bundle arguments, ReportReason reason, String description) {
        // Null arguments or a missing "path" key pass a null path to find.
        String path = arguments != null ? arguments.getString("path") : null;
        AIResultMeta meta = ResultMetaStore.INSTANCE.find(context, path);
        // The default id is kept when there is no metadata, when the metadata is a sample, or when
        // it has no generation id. A sample still supplies its template id, content URL and sample
        // key.
        String generationId = SAMPLE_GENERATION_ID;
        Integer templateId = null;
        String contentUrl = null;
        String sampleKey = null;
        if (meta != null) {
            templateId = meta.getAiTemplateId();
            contentUrl = meta.getContentUrl();
            sampleKey = meta.getSampleKey();
            if (!meta.isSample() && meta.getGenerationId() != null) {
                generationId = meta.getGenerationId();
            }
        }
        ContentReportRequest request = new ContentReportRequest(generationId, templateId, contentUrl, reason.value, description);
        // The request travels as JSON under content_report_request, and the sample key, which may
        // be null, travels beside it.
        Data input = new Data.Builder()
                .putString("content_report_request", new Gson().toJson(request))
                .putString("content_report_sample_key", sampleKey)
                .build();
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(ContentReportWorker.class)
                .setInputData(input)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(context).enqueue(work);
        // The sent event is logged when the work is queued, and only if the arguments carried one.
        String sentEvent = arguments != null ? arguments.getString("sent_event") : null;
        if (sentEvent != null) {
            Analytics.logEvent(sentEvent);
        }
    }
}
