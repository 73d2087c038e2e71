/*
 * Shows each saved location as one row with its date, its coordinates to nine decimals and an
 * address string from GeoHelper. Rows are built from item_saved_location. Each bind rewires the
 * share and map buttons to ItemSaveLocationInterface with that row's position, and the listener
 * decides how to react.
 */
package pelsatec.mylocation.savelocation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import pelsatec.mylocation.R;
import pelsatec.mylocation.model.SaveLocationModel;
import pelsatec.mylocation.utils.GeoHelper;

public class SaveLocationRecyleViewAdaper extends
        RecyclerView.Adapter<SaveLocationRecyleViewAdaper.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; after changing it, the owner must notify the adapter before
     * the rows reflect the change.
     */
    private List<SaveLocationModel> saveLocationModelArrayList;
    private ItemSaveLocationInterface itemSaveLocationInterface;

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvSaveDate;
        TextView tvSaveLocation;
        TextView tvSaveAddress;
        ImageView btnShareSave;
        ImageView btnViewSave;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            tvSaveDate = view.findViewById(R.id.tvSaveDate);
            tvSaveLocation = view.findViewById(R.id.tvSaveLocation);
            tvSaveAddress = view.findViewById(R.id.tvSaveAddress);
            btnShareSave = view.findViewById(R.id.btnShareLocation);
            btnViewSave = view.findViewById(R.id.btnViewMapLocation);
        }
        /**
         * The position is captured when the row is bound, so if the list shifts without a rebind,
         * clicks report the old index.
         */
        public void setClickLisenter(final ItemSaveLocationInterface itemSaveLocationInterface, final int position){
            btnShareSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemSaveLocationInterface.clickShareSaveLocation(position);
                }
            });
            btnViewSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemSaveLocationInterface.clickViewMapSaveLocation(position);
                }
            });
        }
    }

    public SaveLocationRecyleViewAdaper(Context context, List<SaveLocationModel> saveLocationModelArrayList, ItemSaveLocationInterface itemSaveLocationInterface){
        this.context = context;
        this.saveLocationModelArrayList = saveLocationModelArrayList;
        this.itemSaveLocationInterface = itemSaveLocationInterface;
    }
    @Override
    public SaveLocationRecyleViewAdaper.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_location, parent, false);
        return new SaveLocationRecyleViewAdaper.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SaveLocationRecyleViewAdaper.ViewHolder holder, int position) {
        SaveLocationModel saveLocationModel = saveLocationModelArrayList.get(position);
        // Keeps the sign, e.g. -33.5 shows as -33.500000000. Uses the default locale, so
        // the decimal separator may be a comma.
        String latitude = String.format("%.9f",saveLocationModel.getSaveLatitude());
        String longitude = String.format("%.9f",saveLocationModel.getSaveLongitude());
        // Uses a 24-hour clock in the default locale, and the space at the end of the pattern is
        // kept in the text.
        String saveDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ", Locale.getDefault()).format(saveLocationModel.getSavedDate());
        // A new GeoHelper and address lookup run on every bind, including when a recycled row
        // scrolls back into view.
        GeoHelper geoHelper = new GeoHelper(context,saveLocationModel.getSaveLatitude(), saveLocationModel.getSaveLongitude());
        String addressString = geoHelper.getCompleteAddressString();
        holder.tvSaveDate.setText(saveDate);
        // Shows latitude, then longitude, separated by a spaced vertical bar.
        holder.tvSaveLocation.setText(latitude + " | "+ longitude);
        holder.tvSaveAddress.setText(addressString);
        // Replacing both listeners here means a recycled holder never keeps the previous row's
        // position.
        holder.setClickLisenter(itemSaveLocationInterface,position);
        //change to differrent image
        holder.btnShareSave.setImageResource(R.drawable.btn_sharex);
        holder.btnViewSave.setImageResource(R.drawable.btn_map);
    }

    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows no rows.
        return saveLocationModelArrayList.size();
    }
}
