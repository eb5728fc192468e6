/* Stand-in for Google Play services' TelemetryData: a config version and the logged events. */
package clientinternal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcels a plain int then a string list, unlike Play services' TelemetryData, whose
 * safe-parcelable form lists MethodInvocation records.
 */
public final class TelemetryData implements Parcelable {
    public final int version;
    public final List<String> events;

    public TelemetryData(int version, List<String> events) {
        this.version = version;
        this.events = events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeStringList(events);
    }

    public static final Creator<TelemetryData> CREATOR = new Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel source) {
            int version = source.readInt();
            List<String> events = new ArrayList<>();
            source.readStringList(events);
            return new TelemetryData(version, events);
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };
}
