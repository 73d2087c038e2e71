/*
 * Binds two rows of SaveLocationRecyleViewAdaper by hand, without a layout pass, and checks each
 * row's date, coordinate and address texts. The geocoder shadow answers every lookup with the same
 * two-line address. The listener is null because no button is clicked.
 */
package pelsatec.mylocation.savelocation;

import static org.junit.Assert.assertEquals;
import static pelsatec.mylocation.GeocoderShadow.give;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.GregorianCalendar;

import pelsatec.mylocation.GeocoderShadow;
import pelsatec.mylocation.model.SaveLocationModel;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
public class SaveLocationRecyleViewAdaperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static SaveLocationModel location(int day, double latitude, double longitude) {
        SaveLocationModel location = new SaveLocationModel();
        // GregorianCalendar months count from zero, so 11 is the twelfth month, which the expected
        // text shows as 12.
        location.setSavedDate(new GregorianCalendar(2026, 11, day, 9, 30, 5).getTime());
        location.setSaveLatitude(latitude);
        location.setSaveLongitude(longitude);
        return location;
    }

    @Test
    public void rowsShowDateSignedCoordinatesAndAddress() {
        give(null, "1 Main St", "Springfield");
        SaveLocationRecyleViewAdaper adapter = new SaveLocationRecyleViewAdaper(app,
                Arrays.asList(location(1, 10.5, -20.25), location(2, -33.5, 151)), null);
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        // Each row expects the date with a trailing space, then the latitude and longitude with
        // nine decimals joined by " | ". Signs are kept, so -20.25 shows as -20.250000000.
        String[] shown = {"2026-12-01 09:30:05 ", "10.500000000 | -20.250000000", "2026-12-02 09:30:05 ", "-33.500000000 | 151.000000000"};
        for (int position = 0; position < 2; position++) {
            // createViewHolder and bindViewHolder run the adapter's onCreateViewHolder and
            // onBindViewHolder as a RecyclerView would, here for view type 0.
            SaveLocationRecyleViewAdaper.ViewHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, position);
            assertEquals(shown[2 * position], holder.tvSaveDate.getText().toString());
            assertEquals(shown[2 * position + 1], holder.tvSaveLocation.getText().toString());
            assertEquals("1 Main St\nSpringfield", holder.tvSaveAddress.getText().toString());
        }
    }
}
