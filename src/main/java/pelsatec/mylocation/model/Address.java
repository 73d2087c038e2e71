/*
 * Immutable holder for the parts of a postal address; values are set once in the constructor and
 * only read afterwards through getters.
 */
package pelsatec.mylocation.model;

public class Address {
    /**
     * Argument order is administrative area, country, locality, postal code, sub-thoroughfare,
     * thoroughfare, so swapping two strings still compiles. Any argument may be null, as none is
     * checked.
     */
    public Address(String administrativeArea, String country, String locality, String postalCode, String subThoroughfare, String thoroughfare) {
        this.administrativeArea = administrativeArea;
        this.country = country;
        this.locality = locality;
        this.postalCode = postalCode;
        this.subThoroughfare = subThoroughfare;
        this.thoroughfare = thoroughfare;
    }

    private String administrativeArea;
    private String country;
    private String locality;
    private String postalCode;
    private String subThoroughfare;
    private String thoroughfare;

    public String getCountry() {
        return country;
    }

    public String getAdministrativeArea() {
        return administrativeArea;
    }

    public String getLocality() {
        return locality;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSubThoroughfare() {
        return subThoroughfare;
    }

    public String getThoroughfare() {
        return thoroughfare;
    }
}
