/*
 * Wraps one private SharedPreferences file named by dataName, giving typed put, get, remove and
 * clear calls. Every write opens its own editor and commits it, and each getter supplies a fixed
 * default for absent keys.
 */
package pelsatec.mylocation.database;

import android.content.Context;
import android.content.SharedPreferences;

public class DBSharePreference {

    // load data from shared preferences or new created
    String dataName = "MyLocation";
    Context mContext;
    SharedPreferences pref;

    public DBSharePreference(Context context){
        mContext = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        pref = mContext.getSharedPreferences(dataName, Context.MODE_PRIVATE);
    }

    public void addIntItem(String item, int value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(item, value);
        // commit writes synchronously and blocks the caller, and its success flag is ignored.
        editor.commit();
    }
    public void addLongItem(String item, long value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(item, value);
        editor.commit();
    }
    public void addStringItem(String item, String value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(item, value);
        editor.commit();
    }
    public void addBoolItem(String item, boolean value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(item, value);
        editor.commit();
    }

    public int getIntItem(String item){
        // Returns -1 for a missing key, which callers such as DBManagerImpl read as unset.
        return pref.getInt(item,-1);
    }
    public long getLongItem(String item){
        return pref.getLong(item,0);
    }

    public String getStrItem(String item){
        return pref.getString(item, "");
    }
    public Boolean getBoolItem(String item){
        return pref.getBoolean(item, false);
    }
    public void clearAllItem(){
        SharedPreferences.Editor editor = pref.edit();
        // Removes every key in this file, including the settings DBManagerImpl stores.
        editor.clear();
        editor.commit();
    }
    public void removeItem(String item){
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(item);
        editor.commit();
    }



}
