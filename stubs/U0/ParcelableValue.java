// Stand-in for shrunk library code (not rebuilt): a value written into a Parcel.
package U0;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
}
