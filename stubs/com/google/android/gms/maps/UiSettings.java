// Stand-in for the Maps library's UiSettings (see GoogleMap here): the stand-in map draws no
// controls, so it only keeps the setting the app makes.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean myLocationButtonEnabled;

    public final void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
