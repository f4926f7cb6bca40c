package com.talnorix.app.cart.details.cartsuggestions;

import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.TimeKeeper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * container class for taking track of last few times on which cart suggestion is auto opened.
 * The structure in shared prefs will be
 * autoOpenCartSuggestions :{date-string-1, date-sting-2, date-sting-3}
 */
public class AutoOpenCartSuggestions {

    /**
     * Cap on distinct days: once this many dates are stored, auto-open is refused for good, since
     * nothing here removes a date.
     */
    private static final int MAX_SIZE = 3;

    /**
     * A set, so showing the suggestions several times on one day stores that day once and uses up
     * only one of the three slots.
     */
    private Set<String> dates = new HashSet<>();


    private AutoOpenCartSuggestions() {
    }

    /**
     * Cart suggestions can be open
     * 1) if there is nothing in shared prefrences
     * 2) if shared prefrences does not have current date
     * 3) if the count is less than 3
     * @return true if above conditions are satisfied, else false
     */
    public static boolean canOpenCartSuggestions() {
        // No stored object means suggestions have never auto-opened, so opening is allowed.
        AutoOpenCartSuggestions cartSuggestions = SharedPrefsManager.getInstance().getObject("autoOpenCartSuggestions", AutoOpenCartSuggestions.class);
        if (cartSuggestions != null) {
            if (cartSuggestions.isSetFull()) {
                return false;
            } else {
                return !cartSuggestions.getDates().contains(getDateString());
            }
        } else {
            return true;
        }
    }

    /**
     * get the date as string based on required format 'dd-MM-yyyy'
     * @return date as a string
     */
    private static String getDateString() {
        // Fixed pattern and English locale keep the stored strings identical across device
        // locales, e.g. "05-03-2024". Time comes from TimeKeeper, not the system clock directly.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(TimeKeeper.currentTimeMillis()));
    }

    private Set<String> getDates() {
        return dates;
    }

    private boolean isSetFull() {
        return dates.size() >= MAX_SIZE;
    }

    /**
     * get the shared prefs object, if no preference found, create new object
     * Add the current date in shared prefrences.
     */
    public static void onCartSuggestionsShown() {
        AutoOpenCartSuggestions cartSuggestions = SharedPrefsManager.getInstance().getObject("autoOpenCartSuggestions", AutoOpenCartSuggestions.class);
        if (null == cartSuggestions) {
            cartSuggestions = new AutoOpenCartSuggestions();
        }
        // Read, add, write back; the write replaces the whole stored set under the same key that
        // canOpenCartSuggestions reads.
        cartSuggestions.getDates().add(getDateString());
        SharedPrefsManager.getInstance().setObject("autoOpenCartSuggestions", cartSuggestions);
    }
}
