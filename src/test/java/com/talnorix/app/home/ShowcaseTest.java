package com.talnorix.app.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.utils.show_case.TapTargetTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home screen's tap-target tutorials (showcases): at most one a resume, each shown once. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest extends AppHost {

    /** The ids of the tap targets on the screen. */
    private List<Integer> shownTargets() throws Exception {
        List<Integer> ids = new ArrayList<>();
        java.lang.reflect.Field field = TapTargetView.class.getDeclaredField("target");
        field.setAccessible(true);
        for (TapTargetView view : shown(TapTargetView.class)) {
            ids.add(((TapTarget) field.get(view)).id());
        }
        return ids;
    }

    @Test
    public void theProfileTourOnANewShopsFirstHomeTakesAFingerThenLetsItReachHomeAndDoesNotComeBack() throws Exception {
        int profile = TapTargetTypes.MyProfile.INSTANCE.getId();
        register("9876512901", "560001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the showcase follows the resume by 0.5 s
        settleUntil(() -> !shown(TapTargetView.class).isEmpty());
        assertTrue(shownTargets().toString(), shownTargets().contains(profile));
        DrawerLayout drawer = view(R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START)); // it points at the drawer menu's welcome section

        touchAt(view(R.id.welcomeLayout)); // the finger lands on the tour's target: the profile opens
        assertTrue(shownTargets().isEmpty());
        assertTrue(shownFragments().toString(), shownFragments().contains("JtWebViewFragment"));
        drawFrames(); // the drawer slides shut over the profile
        activity.onBackPressed();
        settle();
        touchAt(view(R.id.search_bar)); // home takes a finger again
        assertTrue(shownFragments().toString(), shownFragments().contains("SearchFragmentV2"));

        launch(); // the next start of the app
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertFalse(shownTargets().toString(), shownTargets().contains(profile));
    }
}
