/*
 * Realm-persisted record of one location fix: coordinates, altitude, accuracy and a time value,
 * plus address text fields and a blocked marker. It holds only getters and setters with no logic.
 * On an instance managed by Realm, its generated subclass routes these accessors to the database,
 * so code should go through them rather than the fields, and setters then need an open write
 * transaction.
 */
package pelsatec.mylocation.model;

import io.realm.RealmObject;

public class LocationModel extends RealmObject {
    /**
     * Boxed Long, so unlike the numeric fields it can be null until set.
     */
    private Long id;
    private double latitude;
    private double longitude;
    private double altitude;
    /**
     * Stored as a float, while the other numeric fields are doubles.
     */
    private float accuracy;
    /**
     * Stored as a bare long, with no unit fixed here.
     */
    private long time;
    private String state;
    private String street;
    private String city;
    private String countryPostal;
    private String country;
    private String featureName;
    /**
     * Held as a String, not a boolean, so callers must agree on its text values.
     */
    private String isBlocked;

    public double getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public Long getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryPostal() {
        return countryPostal;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getIsBlocked() {
        return isBlocked;
    }



    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryPostal(String countryPostal) {
        this.countryPostal = countryPostal;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsBlocked(String isBlocked) {
        this.isBlocked = isBlocked;
    }



    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
