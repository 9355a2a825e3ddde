/*
 * Shows a list of drawable resource ids as clickable images in a RecyclerView and reports each tap
 * to the shared listener. onCreateViewHolder inflates a row, and the holder binds its ImageView
 * and attaches the click handler once. onBindViewHolder then only swaps the drawable for the
 * current position. The click handler sends the position together with the tag
 * "adapterBackgroundImage", so one listener can tell this list apart from the other adapters.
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

public class AdapterBackgroundImage extends RecyclerView.Adapter<AdapterBackgroundImage.MyViewHolder> {

    private static final String TAG = "===background";
    private Activity activity;
    /**
     * The field holds the same list object the caller passed, with one drawable id per row.
     * Changes the caller makes to it appear only after the adapter is notified and rows are
     * rebound.
     */
    private ArrayList<Integer> arrayListSmallBackgroundImages;
    private RecyclerViewClickListner recyclerViewClickListner;

    public AdapterBackgroundImage(Activity mActivity, ArrayList<Integer> arrayListStrings, RecyclerViewClickListner recyclerViewClickListners) {
        this.activity = mActivity;
        this.arrayListSmallBackgroundImages = arrayListStrings;
        this.recyclerViewClickListner = recyclerViewClickListners;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_background_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        //set image as per position
        if (CommonUtill.checkLollipopOrHigherVersion()) {
            // Activity.getDrawable(int) exists only from API 21, so the other branch uses
            // Resources.getDrawable(int) instead. Both branches resolve the id stored at this
            // position.
            holder.imgBackground.setImageDrawable(activity.getDrawable(arrayListSmallBackgroundImages.get(position)));
        } else {
            holder.imgBackground.setImageDrawable(activity.getResources().getDrawable(arrayListSmallBackgroundImages.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return arrayListSmallBackgroundImages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_background)
        ImageView imgBackground;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is attached per holder, not per bind, so the position is read at tap
            // time. getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the row is
            // not bound to a valid position.
            imgBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerViewClickListner.recyclerClickListner(getAdapterPosition(), "adapterBackgroundImage");
                }
            });
        }
    }
}
