package pelsatec.mylocation;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The device's geocoder in tests: every Geocoder answers with what the test gives. */
@Implements(Geocoder.class)
public class GeocoderShadow {
    private static List<Address> addresses;
    private static IOException failure;

    public static void give(IOException failure, Address... addresses) {
        GeocoderShadow.failure = failure;
        GeocoderShadow.addresses = Arrays.asList(addresses);
    }

    public static Address address(String... lines) {
        Address address = new Address(Locale.US);
        for (int i = 0; i < lines.length; i++) {
            address.setAddressLine(i, lines[i]);
        }
        return address;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (failure != null) {
            throw failure;
        }
        return addresses;
    }
}
