/*
 * A Robolectric shadow that replaces Geocoder.getFromLocation in tests that list it under @Config
 * shadows. Its state is static, so every Geocoder sees what the last give call set, and that state
 * carries over between tests until give runs again.
 */
package pelsatec.mylocation;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The device's geocoder in tests: every Geocoder answers with what the test gives. */
@Implements(Geocoder.class)
public class GeocoderShadow {
    private static final List<Address> addresses = new ArrayList<>();
    private static IOException failure;

    /** One address of these lines, none without lines; or the failure, if one is given. */
    public static void give(IOException failure, String... lines) {
        GeocoderShadow.failure = failure;
        addresses.clear();
        // With no lines the list stays empty, which GeoHelper reads as no address.
        if (lines.length > 0) {
            Address address = new Address(Locale.US);
            for (int i = 0; i < lines.length; i++) {
                address.setAddressLine(i, lines[i]);
            }
            addresses.add(address);
        }
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (failure != null) {
            throw failure;
        }
        // Returns the shared list itself, whatever the point or maxResults.
        return addresses;
    }
}
