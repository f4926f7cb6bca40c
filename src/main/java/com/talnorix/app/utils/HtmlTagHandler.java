/*
 * Receives each unhandled tag twice from Html.fromHtml, once opening and once closing, with output
 * holding the text converted so far. Opening center or code leaves a zero-width marker span at the
 * current end. Closing finds the latest marker of that kind, removes it, and spans the text since
 * it with the real style. center and ol also force a line break at their boundaries.
 */
package com.talnorix.app.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.TypefaceSpan;

import org.xml.sax.XMLReader;

/**
 * Styles the tags that Html.fromHtml passes on unhandled: center (centred block), code
 * (monospace) and ol (a block on its own lines; its li items get the framework's bullets).
 */
public class HtmlTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tag names are compared lower-cased, so CENTER and Center match as well.
        switch (tag.toLowerCase()) {
            case "center":
                newLine(output);
                if (opening) {
                    start(output, new Center());
                } else {
                    end(output, Center.class, new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER));
                }
                break;
            case "code":
                if (opening) {
                    start(output, new Code());
                } else {
                    end(output, Code.class, new TypefaceSpan("monospace"));
                }
                break;
            case "ol":
                newLine(output);
                break;
            default:
                break;
        }
    }

    private static void newLine(Editable output) {
        // Adds a newline only when there is text that does not already end in one, so adjacent
        // blocks do not stack blank lines and the text never starts with a newline.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }

    private static void start(Editable output, Object mark) {
        int length = output.length();
        output.setSpan(mark, length, length, Spanned.SPAN_MARK_MARK);
    }

    private static void end(Editable output, Class<?> kind, Object span) {
        Object[] marks = output.getSpans(0, output.length(), kind);
        if (marks.length == 0) {
            return;
        }
        // Takes the last marker returned, pairing the closing tag with the latest opening one of
        // the same kind.
        Object mark = marks[marks.length - 1];
        int start = output.getSpanStart(mark);
        output.removeSpan(mark);
        // An empty element such as code with no text inside gets no style span, because start
        // equals the current end.
        if (start != output.length()) {
            output.setSpan(span, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class Center {
    }

    private static class Code {
    }
}
