/*
 * Carries quote data and an optional bitmap between screens as a Parcelable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR uses that
 * constructor for unparcelling.
 */
package quote.pic.finc.Model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class Model implements Parcelable {
    public String quotesList;
    public String imageBitmapString;
    public String quotesCategoryName;
    public String quotesCategoryId;
    public Bitmap savedImageBitmap;

    public static final Creator<Model> CREATOR = new Creator<Model>() {
        @Override
        public Model createFromParcel(Parcel parcel) {
            return new Model(parcel);
        }

        @Override
        public Model[] newArray(int size) {
            return new Model[size];
        }
    };

    public Model() {
    }

    protected Model(Parcel parcel) {
        quotesList = parcel.readString();
        imageBitmapString = parcel.readString();
        quotesCategoryName = parcel.readString();
        quotesCategoryId = parcel.readString();
        // Must stay last to mirror writeToParcel; writeParcelable also handles a null bitmap.
        savedImageBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the parcel constructor's read order, or the fields shift into
        // each other.
        parcel.writeString(quotesList);
        parcel.writeString(imageBitmapString);
        parcel.writeString(quotesCategoryName);
        parcel.writeString(quotesCategoryId);
        parcel.writeParcelable(savedImageBitmap, i);
    }
}
