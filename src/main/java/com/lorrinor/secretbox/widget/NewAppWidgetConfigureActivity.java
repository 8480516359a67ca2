package com.lorrinor.secretbox.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lorrinor.secretbox.R;

/**
 * The configuration screen for the {@link NewAppWidget NewAppWidget} AppWidget.
 */
public class NewAppWidgetConfigureActivity extends Activity {

    private static final String PREFS_NAME = "com.lorrinor.secretbox.widget.NewAppWidget";
    private static final String PREF_PREFIX_KEY = "appwidget_";

    /**
     * Removes only this widget's key; other widgets' entries stay. apply() writes in the
     * background.
     */
    public static void clearConfig(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.remove(PREF_PREFIX_KEY + appWidgetId);
        prefs.apply();
    }

    public EditText inputView;
    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the launching intent; saveListener uses this
     * field, not a fresh lookup.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Context context = NewAppWidgetConfigureActivity.this;
            // When the button is clicked, save data
            String widgetText = inputView.getText().toString();
            int appWidgetId = widgetId;
            SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
            // One key per widget, the prefix plus the id: widget 7 is stored under "appwidget_7".
            // clearConfig must build the same key.
            prefs.putString(PREF_PREFIX_KEY + appWidgetId, widgetText);
            prefs.apply();
            // It is the responsibility of the configuration activity to update the app widget
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            NewAppWidget.updateWidget(context, appWidgetManager, widgetId);
            // Make sure we pass back the original appWidgetId
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            setResult(RESULT_OK, resultValue);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.new_app_widget_configure);
        inputView = findViewById(R.id.input);
        // The listener is attached before the id is checked; if the id is missing the activity
        // finishes, so the button is never shown.
        findViewById(R.id.btnOk).setOnClickListener(saveListener);
        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            widgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // If they gave us an intent without the widget id, just bail.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // RESULT_CANCELED is still the result here, so the host drops the widget placement.
            finish();
            return;
        }

        // Show the saved text for this widget, or the default from a resource
        String prefix = getSharedPreferences(PREFS_NAME, 0)
                .getString(PREF_PREFIX_KEY + widgetId, null);
        // Falls back to the resource text only when nothing is saved; a saved empty string is
        // shown as empty.
        inputView.setText(prefix != null ? prefix : getString(R.string.appwidget_text));
    }
}
