/*
 * Shows one alert built from its intent's extras: a title of the translated word Alert plus its
 * id, a subject, and a text joining description, location name and creator name on separate lines.
 * The View ticket button is hidden when id_ticket is empty; otherwise it parses the id and opens
 * TicketDetailsActivity. Close simply finishes.
 */
package com.ralrimex.taskone.ui.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityPopupAlertBinding;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.data.translation.TranslationUtils;

/**
 * A broadcast alert, opened from its notification: the alert's number, subject, description,
 * place and sender; "View ticket" opens the ticket the alert belongs to.
 */
public class PopupAlertActivity extends BaseProtectedActivity<ActivityPopupAlertBinding> {
    private static final String TAG = PopupAlertActivity.class.getSimpleName();

    /**
     * A null bundle yields an intent with no extras, which onCreate turns into an empty Bundle so
     * every field reads as "".
     */
    public static Intent newIntent(Context context, Bundle data) {
        Intent intent = new Intent(context, PopupAlertActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_popup_alert;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty bundle, the title ends in " #" with no number and the other texts are
        // empty.
        Bundle data = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        dataBinding.setTitle(TranslationUtils.translate("Alert") + " #" + valueOf(data, "id_alert"));
        dataBinding.setSubject(valueOf(data, "alert_subject"));
        dataBinding.setValue(joinLines(valueOf(data, "alert_description"), valueOf(data, "alert_location_name"), valueOf(data, "alert_created_by_name")));
        String idTicket = valueOf(data, "id_ticket");
        // A non-empty id that is not a number, such as "abc", still shows the button; the parse
        // then fails when it is tapped.
        dataBinding.btnViewTicket.setVisibility(TextUtils.isEmpty(idTicket) ? View.GONE : View.VISIBLE);
        dataBinding.btnViewTicket.setOnClickListener(v -> {
            try {
                navigateToActivity(TicketDetailsActivity.newIntent(this, "", Integer.parseInt(idTicket)), false);
            } catch (NumberFormatException e) {
                // A bad id shows the failed_loading message and stays on this screen.
                showMessage(R.string.failed_loading);
            }
        });
        dataBinding.btnClose.setOnClickListener(v -> finish());
    }

    /** The push message's field, or "" when it is missing or was sent as "null". */
    private static String valueOf(Bundle data, String key) {
        String value = data.getString(key);
        // The literal text "null" is treated as missing; for example, id_ticket "null" hides the
        // View ticket button.
        return value == null || "null".equals(value) ? "" : value;
    }

    /**
     * Empty lines are skipped and newlines only separate the kept ones; for example ("a", "", "b")
     * gives "a\nb", and all-empty input gives "".
     */
    private static String joinLines(String... lines) {
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            if (TextUtils.isEmpty(line)) continue;
            if (text.length() > 0) text.append('\n');
            text.append(line);
        }
        return text.toString();
    }
}
