package parcelutil;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Parcel helpers for binder calls.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null binder written here reads back as null on the receiving side.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
