/*
 * Adds voice search to a fragment. A tap checks the microphone permission, requests it if needed,
 * then starts the platform speech recognizer for a result. The first recognized phrase is passed
 * to the subclass through onConvertedTextQuery and reported as an analytics event. Failures, empty
 * results and cancellations show a toast instead.
 */
package com.talnorix.app.core;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.searchv2.hardsearch.HardSearchFragment;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.utils.SharedPrefsManager;

import java.util.ArrayList;

public abstract class VoiceBaseBaseFragment extends BaseBaseFragment {
    /**
     * Launcher requesting the permission needed for voice-search.
     */
    private final ActivityResultLauncher<String> voiceRequestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    openVoiceSearch();
                } else {
                    Toast.makeText(
                            getContext(),
                            MessagesManager.getString(R.string._enable_voice_search),
                            Toast.LENGTH_LONG
                    ).show();
                }
            });

    /**
     * Subclass hook that receives the recognized phrase before the submit event is dispatched.
     */
    public abstract void onConvertedTextQuery(String convertedTextQuery);

    @NonNull
    private ProductSourceInput getProductSourceInput(SearchProductRequest searchProductRequest) {
        // The query text is passed as both text arguments of the voice source.
        return ProductSourceInput.Companion.getProductVoiceSource(getScreenId(), searchProductRequest.getQuery(), searchProductRequest.getQuery());
    }

    private Intent getSpeechToTextConversionIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                MessagesManager.getString(getString(R.string._voice_search_prompt)));

        // Asks the recognizer to wait for 10000 ms of silence before treating the speech as
        // finished.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 10000); //10 seconds
        return intent;
    }

    /**
     * On converting audio to text
     */
    private void onSpeechToTextConversionComplete(String convertedTextQuery) {
        onConvertedTextQuery(convertedTextQuery);
        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_SUBMIT_VOICE_SEARCH_QUERY)
                .put("qt", convertedTextQuery);
        String screenId = getScreenId();
        // The screen id is added to the event only when it is non-null.
        if (screenId != null) {
            builder.put("scrn", getScreenId());
        }
        builder.build().dispatch();
    }

    public void navigateToProductSearchView(SearchProductRequest searchProductRequest) {
        getFragmentController().replaceFragment(HardSearchFragment.newInstance(getProductSourceInput(searchProductRequest), searchProductRequest));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Results for other request codes fall through untouched to the super call at the end.
        if (requestCode == Constants.SPEECH_RECOGNIZER_INTENT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    ArrayList res =
                            intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer can return several alternatives, and only index 0 is used. A
                    // null or empty list shows the "voice undetected" toast.
                    if (res != null && res.size() > 0) {
                        // remember the first use of audio search
                        if(!SharedPrefsManager.getInstance().getBoolean("has_used_audio_search_at_least_once",false)){
                            SharedPrefsManager.getInstance().setBoolean("has_used_audio_search_at_least_once",true);
                        }
                        // We choose the first index we receive
                        onSpeechToTextConversionComplete((String) res.get(0));
                    } else {
                        MainApplication.showToast(MessagesManager.getString(getString(R.string._voice_undetected)));
                    }
                } else {
                    MainApplication.showToast(MessagesManager.getString(getString(R.string._unable_process_voice)));
                }
            } else {
                // Any non-OK result, such as a cancelled recognizer, is logged as a paused voice
                // search.
                AnalyticsEvent.create(Event.ON_PAUSE_VOICE_SEARCH).build().dispatch();
                MainApplication.showToast(MessagesManager.getString(getString(R.string._unable_to_catch)));
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Checks RECORD_AUDIO first, so the recognizer opens directly when permission is already
     * granted and otherwise only after the launcher callback reports a grant.
     */
    public void onVoiceBtnClicked() {
        if (ContextCompat
                .checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED) {
            openVoiceSearch();
        } else {
            voiceRequestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    public void openVoiceSearch() {
        try {
            // Throws ActivityNotFoundException when no installed app handles speech recognition.
            // That case is reported, logged as an event and shown as an "unsupported" toast.
            startActivityForResult(getSpeechToTextConversionIntent(), Constants.SPEECH_RECOGNIZER_INTENT_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            ErrorConsumer.INSTANCE.sendError(e);
            AnalyticsEvent.create(Event.ON_FAILURE_TO_LOAD_SPEECH_RECOGNIZER_INTENT).build().dispatch();
            MainApplication.showToast(MessagesManager.getString(getString(R.string._voice_search_unsupported)));
        }
    }
}
