/*
 * Callbacks from a saved-location row's share and map buttons, given the row's adapter position.
 */
package pelsatec.mylocation.savelocation;

public interface ItemSaveLocationInterface {
    void clickShareSaveLocation(int position);
    void clickViewMapSaveLocation(int positon);
}
