package com.talnorix.app.creditlimitincrease;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.talnorix.app.R;
import com.talnorix.app.credit.CreditHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The Compose limit-change screen from the `credit-limit-change` link, read and tapped through its semantics tree. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, as on a device: the theme's fonts must load
public class CreditLimitIncreaseTest extends CreditHost {

    private static void roots(View view, List<ViewRootForTest> found) {
        if (view instanceof ViewRootForTest) {
            found.add((ViewRootForTest) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                roots(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Every merged semantics node on screen: the activity's Compose views, then an open Compose dialog's. */
    private List<SemanticsNode> nodes() {
        List<ViewRootForTest> roots = new ArrayList<>();
        roots(activity.getWindow().getDecorView(), roots);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots(dialog.getWindow().getDecorView(), roots);
        }
        List<SemanticsNode> nodes = new ArrayList<>();
        for (ViewRootForTest root : roots) {
            collect(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
        }
        return nodes;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    private static String text(SemanticsNode node) {
        StringBuilder text = new StringBuilder();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                text.append(part.getText());
            }
        }
        return text.toString();
    }

    private List<String> composeTexts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (!text(node).isEmpty()) {
                texts.add(text(node));
            }
        }
        return texts;
    }

    /** Taps the clickable element that shows this text, as a user's finger would. */
    private void tapNode(String shown) throws Exception {
        for (SemanticsNode node : nodes()) {
            if (text(node).contains(shown) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                click.getAction().invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + shown + " in " + composeTexts());
    }

    private boolean shows(String part) {
        for (String text : composeTexts()) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** From the credit tab's "update credit limit": pick a higher limit on the slider, request it, then cancel it. */
    @Test
    public void aHigherLimitIsRequestedFromTheCreditTabAndCancelled() throws Exception {
        logIn("9999900001");
        openLink("https://retailer.example/credit");
        swipeUpTo(view(R.id.ll_update_credit_limit));
        tap(R.id.ll_update_credit_limit);
        assertTrue(composeTexts().toString(), shows("YOU ARE HERE"));

        tapNode("1,50,000");
        assertTrue(shows("REQUEST LIMIT UPDATE TO"));
        tapNode("REQUEST LIMIT UPDATE TO");
        assertTrue(shows("Cancel Request"));

        tapNode("Cancel Request");
        tapNode("Yes, Cancel");
        // the request is gone: the slider is back at the current limit, with the request sheet closed
        assertFalse(shows("Are you sure"));
        assertFalse(shows("REQUEST LIMIT UPDATE TO"));
        assertTrue(composeTexts().toString(), composeTexts().contains("₹50,000"));
    }
}
