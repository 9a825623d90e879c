/*
 * Builds parcelables for the type its index names. Only index 21, ActivityResult, is handled; any
 * other index throws.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;

/**
 * Parcelable creator shared by several types; index picks the type (21 is ActivityResult).
 */
@SuppressWarnings("unchecked")
public final class IndexedCreator<T> implements Parcelable.Creator<T> {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        // Reads the object through ActivityResult's Parcel constructor.
        if (index == 21) {
            return (T) new ActivityResult(parcel);
        }
        throw new IllegalStateException("No parcelable type for index " + index);
    }

    @Override
    public T[] newArray(int size) {
        if (index == 21) {
            // Typed array for the framework's unparcelling of ActivityResult arrays.
            return (T[]) new ActivityResult[size];
        }
        throw new IllegalStateException("No parcelable type for index " + index);
    }
}
