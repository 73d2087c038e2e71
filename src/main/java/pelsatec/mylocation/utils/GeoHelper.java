/*
 * Turns a stored latitude and longitude into a street address for display. It asks the platform
 * Geocoder for at most one result in the device's default locale.
 */
package pelsatec.mylocation.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The street address of a point, reverse-geocoded by the device's Geocoder.
 */
public class GeoHelper {
    private Context context;
    private double latitude;
    private double longitude;

    public GeoHelper(Context context, double latitude, double longitude) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * The first result's address lines, one per line; "" when there is none or the lookup fails.
     */
    public String getCompleteAddressString() {
        List<String> lines = new ArrayList<>();
        try {
            // The synchronous getFromLocation may go over the network, so this call can block the
            // thread that makes it.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                // Address line indexes run from 0 up to getMaxAddressLineIndex inclusive, so <= is
                // needed. An address with no lines reports -1, and the loop then adds nothing.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    lines.add(address.getAddressLine(i));
                }
            }
        } catch (IOException e) {
            // No address: the row shows none.
        }
        return TextUtils.join("\n", lines);
    }
}
