/*
 * Runs GeoHelper against the geocoder shadow in three cases: a two-line address joined by a
 * newline, no address, and a lookup failure. The last two must both give an empty string.
 */
package pelsatec.mylocation.utils;

import static org.junit.Assert.assertEquals;
import static pelsatec.mylocation.GeocoderShadow.give;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import pelsatec.mylocation.GeocoderShadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
public class GeoHelperTest {
    private final GeoHelper geoHelper = new GeoHelper(RuntimeEnvironment.getApplication(), 48.85, 2.35);

    @Test
    public void givesTheAddressLineByLineOrNothing() {
        give(null, "1 Main St", "Springfield");
        assertEquals("1 Main St\nSpringfield", geoHelper.getCompleteAddressString());
        give(null);
        assertEquals("", geoHelper.getCompleteAddressString());
        // The failure wins over the line that is also given, because the shadow throws before it
        // returns any addresses.
        give(new IOException("service not available"), "1 Main St");
        assertEquals("", geoHelper.getCompleteAddressString());
    }
}
