/*
 * Serves localized UI strings from SharedPreferences. At creation and on language change, it
 * copies the bundled XML message files for English and the current language into one preferences
 * file per language. getString reads the current language first and falls back to English. Lookups
 * go through the static INSTANCE, so getInstance must run before getString. Placeholders written
 * as %$ are filled in order from the supplied values.
 */
package com.talnorix.app.messages;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.talnorix.app.R;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.utils.LocaleHelper;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;

import org.xmlpull.v1.XmlPullParser;

import java.util.regex.Matcher;

public class MessagesManager {

    private static final String TAG = "MessagesManager";
    /**
     * Created lazily by getInstance with double-checked locking.
     */
    private static MessagesManager INSTANCE;

    /**
     * Current language's messages; defaultMessagesPrefs holds English and serves as the fallback.
     */
    private SharedPreferences messagesPrefs;
    private SharedPreferences defaultMessagesPrefs;

    private MessagesManager() {
        initMessagesPref();
    }

    public static MessagesManager getInstance() {
        if (INSTANCE == null) {
            synchronized (MessagesManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MessagesManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * One preferences file per language, e.g. "hi" gives "com.talnorix.app.hi".
     */
    public static SharedPreferences getPrefForLanguage(String lang) {
        SharedPreferences messagePref = MainApplication.getContext().getSharedPreferences("com.talnorix.app." + lang,
                Context.MODE_PRIVATE);

        return messagePref;
    }

    /**
     * Resolves the resource's text and uses that text as the message key, so the resource value
     * must itself start with an underscore.
     */
    public static String getString(@StringRes int resId, Object... values) {
        return getString(MainApplication.getContext().getString(resId), values);
    }

    public static String getString(@NonNull String key, Object... values) {
        // Only underscore-prefixed keys are message keys; any other key returns an empty string.
        if(!key.startsWith("_")) {
            return "";
        }
        // The helpline key prefers a number saved in SharedPrefsManager and falls back to the
        // bundled message when none is saved.
        if (key.equals("_jt_cs_number")) {
            String helpLineNumber = SharedPrefsManager.getInstance().getString("helplineNumber", null);
            if (helpLineNumber != null) {
                return helpLineNumber;
            }
        }

        //looks up the current language first, then the default English messages, otherwise a blank string is returned
        String value = INSTANCE.messagesPrefs.getString(key, INSTANCE.defaultMessagesPrefs.getString(key, ""));
        // Each value replaces the first remaining literal %$, and quoteReplacement keeps $ and
        // backslashes in values literal. For example, "Call %$ at %$" with ("A", 5) becomes "Call
        // A at 5". Surplus values change nothing, and unfilled markers stay as they are.
        if (values != null && values.length > 0) {
            for (Object s : values) {
                value = value.replaceFirst("%\\$", Matcher.quoteReplacement(String.valueOf(s)));
            }
        }
        return value;
    }

    private void initMessagesPref() {
        String language = LocaleHelper.getLanguage();
        //initialising both english and current language messages from xml.
        defaultMessagesPrefs = MessagesManager.getPrefForLanguage("en");
        messagesPrefs = MessagesManager.getPrefForLanguage(language);

        writeIntoPrefFromResource("en", defaultMessagesPrefs);
        writeIntoPrefFromResource(language, messagesPrefs);
    }

    private void writeIntoPrefFromResource(String language, SharedPreferences messagesPrefs) {
        // -1 marks a language with no bundled file. Only en, hi, kn and ml have one, so for any
        // other language nothing is written and lookups use whatever that file already holds, then
        // English.
        int messagePrefResId = -1;

        switch (language) {
            case "en": {
                messagePrefResId = R.xml.en_messages;
                break;
            }

            case "hi": {
                messagePrefResId = R.xml.hi_messages;
                break;
            }

            case "kn": {
                messagePrefResId = R.xml.kn_messages;
                break;
            }

            case "ml": {
                messagePrefResId = R.xml.ml_messages;
                break;
            }
        }
        if (messagePrefResId == -1) {
            return;
        }
        SharedPreferences.Editor editor = messagesPrefs.edit();
        XmlResourceParser parser = MainApplication.getContext().getResources().getXml(messagePrefResId);
        try {
            int eventType = parser.getEventType();
            String key = null;
            String value = null;
            // Pull-parses the file: a string start tag sets the key from its name attribute, text
            // sets the value, and the matching end tag stores the pair. Pairs are written over
            // existing entries; the file is not cleared first.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals("string")) {
                    key = parser.getAttributeValue(null, "name");
                } else if (eventType == XmlPullParser.TEXT) {
                    value = parser.getText();
                } else if (eventType == XmlPullParser.END_TAG && parser.getName().equals("string")) {
                    editor.putString(key, value);
                }
                eventType = parser.next();
            }

        } catch (Exception e) {
            // A parse error is logged and reported, but the parser is still closed and the pairs
            // read so far are committed.
            Logger.e(TAG, e.getMessage());
            ErrorConsumer.INSTANCE.sendError(e);
        }
        parser.close();
        // commit blocks until the write finishes.
        editor.commit();
    }

    public void onLanguageChange() {
       // Reloads both files, so getString calls made after a language change return the new
       // language's text.
       initMessagesPref();
    }
}
