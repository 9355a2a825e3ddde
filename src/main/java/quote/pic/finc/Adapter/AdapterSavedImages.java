/*
 * Binds the file names of saved pictures to custom_saved_image rows and reports a tap on a
 * picture, with its position, to the listener given at construction. The names list is the
 * caller's own, so the reported position indexes the list the caller reads in its click handler.
 * Each bind turns the name into a file through CommonUtill.getFileToString, then decodes that
 * file's path into the row's bitmap through getBitmapToFile.
 */
package quote.pic.finc.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import quote.pic.finc.Interface.RecyclerViewClickListner;
import quote.pic.finc.R;
import quote.pic.finc.Utill.CommonUtill;

/**
 * Shows the saved pictures, by file name in the app's folder, as thumbnails. Taps are reported
 * with the tag "adapterSavedImages".
 */
public class AdapterSavedImages extends RecyclerView.Adapter<AdapterSavedImages.MyViewHolder> {

    private Activity activity;
    private ArrayList<String> arrayListImageNames;
    private RecyclerViewClickListner recyclerViewClickListner;

    public AdapterSavedImages(Activity mActivity, ArrayList<String> arrayListNames, RecyclerViewClickListner recyclerViewClickListners) {
        this.activity = mActivity;
        this.arrayListImageNames = arrayListNames;
        this.recyclerViewClickListner = recyclerViewClickListners;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_saved_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The bitmap is decoded anew on every bind, on the main thread, because nothing here
        // caches it. A recycled row therefore always shows the file for its current position.
        holder.imgSavedImage.setImageBitmap(CommonUtill.getBitmapToFile(CommonUtill.getFileToString(activity, arrayListImageNames.get(position)).getPath()));
    }

    @Override
    public int getItemCount() {
        return arrayListImageNames.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_saved_image)
        ImageView imgSavedImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            imgSavedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is reported if the row has left the list at tap time.
                    recyclerViewClickListner.recyclerClickListner(getAdapterPosition(), "adapterSavedImages");
                }
            });
        }
    }
}
