/*
 * Checks under Robolectric that saved locations and display settings survive a simulated restart.
 * start calls the application's onCreate again, which re-runs Realm.init. Realm.init drops the
 * objects it held, so a second DBManagerImpl must read them back from the file. Each test
 * therefore compares results before and after such a restart.
 */
package pelsatec.mylocation.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import pelsatec.mylocation.R;
import pelsatec.mylocation.model.SaveLocationModel;

@RunWith(RobolectricTestRunner.class)
public class DBManagerImplTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A new start of the app: the application sets Realm up anew. */
    private DBManager start() {
        app.onCreate();
        return new DBManagerImpl(app);
    }

    private static SaveLocationModel location(long time, double latitude, double longitude) {
        SaveLocationModel location = new SaveLocationModel();
        location.setSavedDate(new Date(time));
        location.setSaveLatitude(latitude);
        location.setSaveLongitude(longitude);
        return location;
    }

    /**
     * Flattens each location to "millis latitude longitude" so that whole lists compare with
     * equals. Doubles print as Java formats them, so 151 reads as 151.0.
     */
    private static List<String> points(List<SaveLocationModel> locations) {
        List<String> points = new ArrayList<>();
        for (SaveLocationModel location : locations) {
            points.add(location.getSavedDate().getTime() + " " + location.getSaveLatitude() + " " + location.getSaveLongitude());
        }
        return points;
    }

    @Test
    public void savedLocationsAreListedAndKeptAcrossARestart() {
        DBManager dbManager = start();
        dbManager.saveLocationToDB(location(1000, 10.5, -20.25));
        dbManager.saveLocationToDB(location(2000, -33.5, 151));
        List<String> saved = Arrays.asList("1000 10.5 -20.25", "2000 -33.5 151.0");
        assertEquals(saved, points(dbManager.getAllSaveLocation()));
        // The Realm file must exist in the app's files folder under DBManagerImpl.DB_NAME, which
        // shows that the configuration set by the application was used.
        assertTrue(new File(app.getFilesDir(), DBManagerImpl.DB_NAME).exists());
        assertEquals(saved, points(start().getAllSaveLocation()));
    }

    @Test
    public void deletingRemovesOnlyThatLocation() {
        DBManager dbManager = start();
        dbManager.saveLocationToDB(location(1000, 1, 2));
        dbManager.saveLocationToDB(location(2000, 3, 4));
        dbManager.saveLocationToDB(location(3000, 5, 6));
        // Deletes the object read back at index 1, the 2000 entry. The next delete passes an
        // unsaved object with time 1000 but a different longitude, and it must remove nothing, so
        // deletion does not match on the date alone.
        dbManager.deleteSaveLocation(dbManager.getAllSaveLocation().get(1));
        dbManager.deleteSaveLocation(location(1000, 1, 9));
        List<String> left = Arrays.asList("1000 1.0 2.0", "3000 5.0 6.0");
        assertEquals(left, points(dbManager.getAllSaveLocation()));
        assertEquals(left, points(start().getAllSaveLocation()));
    }

    @Test
    public void displaySettingsHaveDefaultsUntilSet() {
        DBManager dbManager = start();
        assertEquals(app.getColor(R.color.colorGreen), dbManager.getBarColor());
        assertEquals(1, dbManager.getPosition());
        assertEquals(12, dbManager.getTextSize());
        dbManager.setBarColor(Color.RED);
        dbManager.setPositionControll(3);
        dbManager.setTextSize(18);
        // These are read through a new manager after a restart, so the settings must have been
        // stored and not just held in memory.
        DBManager restarted = start();
        assertEquals(Color.RED, restarted.getBarColor());
        assertEquals(3, restarted.getPosition());
        assertEquals(18, restarted.getTextSize());
    }
}
