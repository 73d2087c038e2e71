/*
 * Realm-persisted saved location: a date plus a latitude and longitude pair, which DBManagerImpl
 * also uses together to find the rows to delete.
 */
package pelsatec.mylocation.model;

import io.realm.RealmObject;

import java.util.Date;

public class SaveLocationModel extends RealmObject {
    /**
     * Realm needs a public no-argument constructor to build instances when reading.
     */
    public SaveLocationModel() {
    }

    private Date savedDate;
    private double saveLatitude;
    private double saveLongitude;

    public double getSaveLatitude() {
        return saveLatitude;
    }

    public double getSaveLongitude() {
        return saveLongitude;
    }

    public void setSavedDate(Date savedDate) {
        this.savedDate = savedDate;
    }

    public Date getSavedDate() {
        return savedDate;
    }

    public void setSaveLatitude(double saveLatitude) {
        this.saveLatitude = saveLatitude;
    }

    public void setSaveLongitude(double saveLongitude) {
        this.saveLongitude = saveLongitude;
    }
}
