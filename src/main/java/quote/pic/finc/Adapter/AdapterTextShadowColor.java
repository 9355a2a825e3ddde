/*
 * Lists the shadow color choices from an int array as swatches and outlines the one at
 * selectedPosition with the white border drawable. Each tap reports the adapter position with the
 * tag "adapterTextShadow" to the shared listener. Changing selectedPosition has no visible effect
 * until the caller gets rows rebound, because only onBindViewHolder reads it.
 */
package quote.pic.finc.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import quote.pic.finc.Interface.RecyclerViewClickListner;
import quote.pic.finc.R;
import quote.pic.finc.Utill.CommonUtill;

public class AdapterTextShadowColor extends RecyclerView.Adapter<AdapterTextShadowColor.MyViewHolder> {

    private static final String TAG = "===textShadow";

    private Activity activity;
    private int[] arrayColor;
    /**
     * The starting value -1, or any index outside the array, leaves every swatch without a border.
     * The field is public so the owning screen can set it after handling a tap.
     */
    public int selectedPosition = -1;
    private RecyclerViewClickListner recyclerViewClickListner;

    public AdapterTextShadowColor(Activity mActivity,int[] shadowColor, RecyclerViewClickListner recyclerViewClickListner) {
        this.activity = mActivity;
        this.arrayColor = shadowColor;
        this.recyclerViewClickListner = recyclerViewClickListner;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_text_shadow_color, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if(position==selectedPosition){
            // The two branches load the same border drawable, one through the API 21 Activity
            // method and one through Resources for older versions.
            if (CommonUtill.checkLollipopOrHigherVersion()) {
                holder.layoutBorderColorFont.setBackground(activity.getDrawable(R.drawable.white_border_layout));
            } else {
                holder.layoutBorderColorFont.setBackground(activity.getResources().getDrawable(R.drawable.white_border_layout));
            }
        }else {
            // A recycled holder may still carry the border from an earlier position, so every
            // unselected row resets its background to null.
            holder.layoutBorderColorFont.setBackground(null);
        }

        // The stored int is used as an ARGB color value, not as a resource id.
        holder.imgTextShadowColor.setBackgroundColor(arrayColor[position]);
    }

    @Override
    public int getItemCount() {
        return arrayColor.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_text_shadow_color)
        ImageView imgTextShadowColor;

        @BindView(R.id.layout_border_font_color)
        RelativeLayout layoutBorderColorFont;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            layoutBorderColorFont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read when the tap happens. It is -1 (NO_POSITION) while the
                    // row has no valid adapter position.
                    recyclerViewClickListner.recyclerClickListner(getAdapterPosition(), "adapterTextShadow");

                }
            });
        }
    }
}
