package com.talnorix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AIRA tab: the assistant's landing page with suggestions from its config, and a chat that answers with products. */
@RunWith(RobolectricTestRunner.class)
public class AiraChatTest extends AppHost {

    private boolean shows(String prefix) {
        for (String text : texts()) {
            if (text.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aSuggestionOnTheAiraTabIsAnsweredWithProducts() throws Exception {
        logIn("9999900001");
        openLink("https://retailer.example/home"); // the next start shows the tabs that the app-launch answer turned on
        tapText("AIRA");
        assertTrue(shownFragments().toString(), shownFragments().contains("AiraChatFragment"));
        settleUntil(() -> texts().contains("Hi, I can find products for you."));
        assertTrue(texts().toString(), texts().contains("Show me biscuits"));

        tapText("Show me biscuits");
        settleUntil(() -> shows("I found "));
        TextView reply = shown(TextView.class).stream().filter(t -> t.getText().toString().startsWith("I found ")).findFirst().get();
        assertEquals("the reply is laid out as the assistant's", R.id.textMessageIncoming, reply.getId());
        assertTrue("its products show: " + texts(), hasTitle(texts(), "Crispy Bite Glucose Biscuits"));
        tap(R.id.icBack); // the back arrow leaves the chat for the home page
        assertTrue(shownFragments().toString(), !shownFragments().contains("AiraChatFragment"));
    }

    @Test
    public void aTypedQuestionIsSentWithSend() throws Exception {
        logIn("9999900001");
        openLink("https://retailer.example/home");
        tapText("AIRA");
        settleUntil(() -> texts().contains("Hi, I can find products for you."));
        tap(R.id.tvInputPlaceholder);
        type(R.id.etTypeMessage, "biscuits");
        settle(); // the send button takes the mic's place
        tap(R.id.btnSendMsg);
        settleUntil(() -> shows("I found "));
        assertTrue(texts().toString(), texts().contains("biscuits") && shows("I found "));

        openLink("https://retailer.example/home"); // the chat opened again shows the question, then its answer
        tapText("AIRA");
        settleUntil(() -> texts().contains("Hi, I can find products for you."));
        tap(R.id.tvInputPlaceholder);
        // The question must be on screen and the exact answer must come after it in texts(): with
        // the question at index 2, the answer must be at index 3 or later, so the history keeps
        // its order.
        int question = texts().indexOf("biscuits");
        assertTrue(texts().toString(), question >= 0 && texts().indexOf("I found 3 products for \"biscuits\".") > question);
    }

    @Test
    public void theMicOnTheLandingPageListensAndARecordingCanBeDropped() throws Exception {
        // The permission is granted before the mic is tapped, so recording starts without stopping
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        logIn("9999900001");
        openLink("https://retailer.example/home");
        tapText("AIRA");
        settleUntil(() -> texts().contains("Hi, I can find products for you."));
        // Both the landing page and the text sender hold a btnMicInput, so each one is looked up
        // inside its own container rather than across the whole screen.
        View landing = view(R.id.includeAiraLandingPage);
        click(landing.findViewById(R.id.btnMicInput));
        settle();
        tap(R.id.btnStopMic); // listening: the mic gave way to stop
        tap(R.id.btnStopRecordingAndDeleteAudio); // the recording is dropped
        View sender = view(R.id.includeTextSender);
        assertTrue(sender.findViewById(R.id.btnMicInput).isShown());
        assertTrue(sender.findViewById(R.id.etTypeMessage).isShown());
    }
}
