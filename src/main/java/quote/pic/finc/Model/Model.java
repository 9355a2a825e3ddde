package quote.pic.finc.Model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries quote text, category data and the bitmap used by the save screen.
 */
public class Model implements Parcelable {
    public String quotesList;
    public String imageBitmapString;
    public String quotesCategoryName;
    public String quotesCategoryId;
    public Bitmap savedImageBitmap;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
