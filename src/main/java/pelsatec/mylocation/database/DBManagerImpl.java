/*
 * Implements that contract with two stores. Saved locations go to a Realm database, while bar
 * color, position and text size go to integer keys in DBSharePreference. Each settings getter
 * treats -1, which DBSharePreference returns for a missing key, as unset and returns a fixed
 * default instead.
 */
package pelsatec.mylocation.database;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import pelsatec.mylocation.R;
import pelsatec.mylocation.model.SaveLocationModel;

public class DBManagerImpl implements DBManager {
    DBSharePreference dbSharePreference;
    /**
     * Obtained when the object is built, so Realm must already be initialised by then. The
     * instance belongs to the constructing thread, and every Realm call below must run on it.
     */
    private Realm mRealm = Realm.getDefaultInstance();
    private Context context;
    public static String DB_NAME = "myLocation.realm";
    public DBManagerImpl(Context context){
        this.context = context;
        dbSharePreference = new DBSharePreference(context);
    }

    @Override
    public void saveLocationToDB(SaveLocationModel myLocationModel) {
        mRealm.beginTransaction();
        // The model declares no primary key, so saving equal values twice stores two rows.
        mRealm.copyToRealm(myLocationModel);
        mRealm.commitTransaction();
    }

    @Override
    public List<SaveLocationModel> getAllSaveLocation() {
        RealmResults<SaveLocationModel> all = mRealm.where(SaveLocationModel.class).findAll();
        // Returns detached copies, so callers can keep and edit them without touching stored rows;
        // an empty table gives an empty list.
        return mRealm.copyFromRealm(all);
    }

    @Override
    public void deleteSaveLocation(SaveLocationModel myLocationModel) {
        // Callers hold detached copies without an id, so the stored one is found by its values.
        mRealm.beginTransaction();
        // Removes every stored row whose date and both coordinates equal the given ones, so
        // duplicates are deleted together.
        mRealm.where(SaveLocationModel.class)
                .equalTo("savedDate", myLocationModel.getSavedDate())
                .equalTo("saveLatitude", myLocationModel.getSaveLatitude())
                .equalTo("saveLongitude", myLocationModel.getSaveLongitude())
                .findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    @Override
    public void setBarColor(int color) {
        dbSharePreference.addIntItem("bar_color", color);
    }

    @Override
    public int getBarColor() {
        int color = dbSharePreference.getIntItem("bar_color");
        // A stored -1 reads the same as no value, so it also yields the green default.
        if(color == -1){
            return context.getResources().getColor(R.color.colorGreen);
        }else{
            return color;
        }

    }

    @Override
    public void setPositionControll(int position) {
        dbSharePreference.addIntItem("position", position);
    }

    @Override
    public int getPosition() {
        int position = dbSharePreference.getIntItem("position");
        if(position == -1){
            return 1;
        }else{
            return position;
        }
    }

    @Override
    public void setTextSize(int textSize) {
        dbSharePreference.addIntItem("text_size", textSize);
    }

    @Override
    public int getTextSize() {
        int textSize = dbSharePreference.getIntItem("text_size");
        if(textSize == -1){
            return 12;
        }else{
            return textSize;
        }
    }
}
