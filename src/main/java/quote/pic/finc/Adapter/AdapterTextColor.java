/*
 * Shows a row of color swatches from an int array and draws a white border around the swatch whose
 * index equals selectedColor. Taps go to the listener with the adapter position and the tag
 * "adapterTextColor". The adapter never changes selectedColor itself. The caller sets it and must
 * have the affected rows rebound before the border moves.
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

public class AdapterTextColor extends RecyclerView.Adapter<AdapterTextColor.MyViewHolder> {

    private int[] textColor;
    private Activity activity;
    /**
     * This is the index of the bordered swatch. The starting value -1 matches no position, so
     * nothing is bordered at first, and any value outside 0..length-1 behaves the same way.
     */
    public int selectedColor = -1;
    private RecyclerViewClickListner recyclerViewClickListner;

    public AdapterTextColor(Activity mActivity,int[]textColors, RecyclerViewClickListner recyclerViewClickListners) {
        this.activity = mActivity;
        this.textColor = textColors;
        this.recyclerViewClickListner = recyclerViewClickListners;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_text_color, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (selectedColor == position) {
            // Activity.getDrawable(int) needs API 21, so the else branch loads the same border
            // drawable through Resources.
            if (CommonUtill.checkLollipopOrHigherVersion()) {
                holder.layoutTextColorWithBorder.setBackground(activity.getDrawable(R.drawable.white_border_layout));
            } else {
                holder.layoutTextColorWithBorder.setBackground(activity.getResources().getDrawable(R.drawable.white_border_layout));
            }
        } else {
            // Holders are recycled, so the background must be cleared here. Otherwise a holder
            // that once showed the border would keep it when bound to another position.
            holder.layoutTextColorWithBorder.setBackground(null);
        }

        //set color
        holder.imgTextColor.setBackgroundColor(textColor[position]);
    }

    @Override
    public int getItemCount() {
        return textColor.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_text_color)
        ImageView imgTextColor;

        @BindView(R.id.layout_text_color_with_border)
        RelativeLayout layoutTextColorWithBorder;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The click is taken on the outer bordered layout, so the whole swatch cell, border
            // area included, reports the tap.
            layoutTextColorWithBorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerViewClickListner.recyclerClickListner(getAdapterPosition(), "adapterTextColor");
                }
            });
        }
    }
}
