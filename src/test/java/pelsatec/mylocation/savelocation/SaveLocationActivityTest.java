/*
 * Drives SaveLocationActivity through Robolectric in four presses: one with permission denied, one
 * with no known location, one with a network fix and one with a GPS fix. A recreate then checks
 * that the rows are reloaded and that the second row's share and map buttons start the expected
 * intents. One activity controller serves the whole test. list() idles the main looper so the
 * RecyclerView lays out inserted rows before its children are counted.
 */
package pelsatec.mylocation.savelocation;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pelsatec.mylocation.R;

@RunWith(RobolectricTestRunner.class)
public class SaveLocationActivityTest {
    private final ActivityController<SaveLocationActivity> controller = Robolectric.buildActivity(SaveLocationActivity.class).setup();

    private RecyclerView list() {
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().findViewById(R.id.rvSaveLocation);
    }

    private RecyclerView clickSave(String provider, Location lastKnown) {
        Activity activity = controller.get();
        // Sets the cached fix for one provider. Fixes set by earlier presses stay in place.
        shadowOf((LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE)).setLastKnownLocation(provider, lastKnown);
        activity.findViewById(R.id.btnSaveLocation).performClick();
        return list();
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void savesTheLastKnownLocationAndSharesOrMapsARow() {
        // Permission is not yet granted, so the press only requests it and no row appears.
        assertEquals(0, clickSave(GPS_PROVIDER, location(1, 2)).getChildCount());
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(controller.get().getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        assertEquals(0, clickSave(GPS_PROVIDER, null).getChildCount());
        assertEquals("No known location yet", ShadowToast.getTextOfLatestToast());
        clickSave(NETWORK_PROVIDER, location(10.5, 20.25));
        // GPS is read first, so this press saves -33.5, 151 even though the earlier network fix is
        // still set, giving two rows in all.
        assertEquals(2, clickSave(GPS_PROVIDER, location(-33.5, 151)).getChildCount());

        // recreate builds a new activity whose list is loaded from the database again, so the rows
        // must have been stored and not only added in memory.
        controller.recreate();
        RecyclerView list = list();
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        row.findViewById(R.id.btnShareLocation).performClick();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("-33.5, 151.0", share.getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.btnViewMapLocation).performClick();
        assertEquals("geo:-33.5,151.0", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }
}
