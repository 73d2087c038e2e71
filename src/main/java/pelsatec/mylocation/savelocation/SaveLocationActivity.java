/*
 * Shows every saved location in a list and saves the device's last known position when the button
 * is pressed. The list loaded from DBManager at creation is handed to the adapter. Each save
 * writes to the database, appends to that same list, and tells the adapter that one row was
 * inserted. Row buttons call back through ItemSaveLocationInterface with a position that indexes
 * that list, to share the coordinates as text or to open them in a map app.
 */
package pelsatec.mylocation.savelocation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import java.util.Date;
import java.util.List;

import pelsatec.mylocation.R;
import pelsatec.mylocation.database.DBManager;
import pelsatec.mylocation.database.DBManagerImpl;
import pelsatec.mylocation.model.SaveLocationModel;

/**
 * The launcher: the saved locations, and a button that saves the device's last known location.
 */
public class SaveLocationActivity extends Activity implements ItemSaveLocationInterface {
    private DBManager dbManager;
    private List<SaveLocationModel> saveLocationModelList;
    private SaveLocationRecyleViewAdaper adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_location);
        dbManager = new DBManagerImpl(this);
        saveLocationModelList = dbManager.getAllSaveLocation();
        adapter = new SaveLocationRecyleViewAdaper(this, saveLocationModelList, this);
        RecyclerView recyclerView = findViewById(R.id.rvSaveLocation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btnSaveLocation).setOnClickListener(view -> saveMyLocation());
    }

    /**
     * Without the fine-location permission this only asks for it and returns. No permission result
     * is handled here, so the user must press again once it is granted.
     */
    private void saveMyLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The GPS fix is tried first, with the network provider as fallback. Both are cached fixes
        // and no new one is requested, so either can be null.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            Toast.makeText(this, "No known location yet", Toast.LENGTH_SHORT).show();
            return;
        }
        SaveLocationModel saveLocationModel = new SaveLocationModel();
        saveLocationModel.setSavedDate(new Date());
        saveLocationModel.setSaveLatitude(location.getLatitude());
        saveLocationModel.setSaveLongitude(location.getLongitude());
        dbManager.saveLocationToDB(saveLocationModel);
        // The database write comes first. The list then gets the same object, so the new row
        // appears at the end without a reload. With two rows, for example, the third is inserted
        // at index 2.
        saveLocationModelList.add(saveLocationModel);
        adapter.notifyItemInserted(saveLocationModelList.size() - 1);
    }

    @Override
    public void clickShareSaveLocation(int position) {
        SaveLocationModel saveLocationModel = saveLocationModelList.get(position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the latitude, a comma and a space, then the longitude, in Java's default
        // double format, for example -33.5, 151.0.
        intent.putExtra(Intent.EXTRA_TEXT, saveLocationModel.getSaveLatitude() + ", " + saveLocationModel.getSaveLongitude());
        startActivity(Intent.createChooser(intent, "Share location"));
    }

    @Override
    public void clickViewMapSaveLocation(int position) {
        SaveLocationModel saveLocationModel = saveLocationModelList.get(position);
        // The geo: URI has no space between the two numbers, for example geo:-33.5,151.0.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + saveLocationModel.getSaveLatitude() + "," + saveLocationModel.getSaveLongitude())));
    }
}
