/*
 * Contract for storing, listing and deleting saved locations and for reading and writing three
 * integer display settings: bar color, a position value and text size.
 */
package pelsatec.mylocation.database;

import java.util.List;

import pelsatec.mylocation.model.SaveLocationModel;

public interface DBManager {
    void saveLocationToDB(SaveLocationModel myLocationModel);
    List<SaveLocationModel> getAllSaveLocation();
    void deleteSaveLocation(SaveLocationModel myLocationModel);
    public void setBarColor(int color);
    public int getBarColor();
    public void setPositionControll(int position);
    public int getPosition();
    public void setTextSize(int textSize);
    public int getTextSize();

}
