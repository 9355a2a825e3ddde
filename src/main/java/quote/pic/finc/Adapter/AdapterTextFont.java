/*
 * Binds an array of font family names to custom_text_font rows and draws each name in the face
 * Typeface.create builds from it, so a row previews the font it stands for. Taps go to the
 * listener given at construction, with the row position indexing that same array.
 * QuotesMakerFragment builds the array from R.array.font_families and reads it back by position.
 */
package quote.pic.finc.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quote.pic.finc.Interface.RecyclerViewClickListner;
import quote.pic.finc.R;

/**
 * Shows the machine's font families, each in its own face. Taps are reported with the tag
 * "adapterTextFont".
 */
public class AdapterTextFont extends RecyclerView.Adapter<AdapterTextFont.MyViewHolder> {

    private Activity activity;
    private String[] fontFamilies;
    private RecyclerViewClickListner recyclerViewClickListner;

    public AdapterTextFont(Activity mActivity, String[] fontFamily, RecyclerViewClickListner recyclerViewClickListners) {
        this.activity = mActivity;
        this.fontFamilies = fontFamily;
        this.recyclerViewClickListner = recyclerViewClickListners;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_text_font, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txtFont.setText(fontFamilies[position]);
        // Both the text and the face are set on every bind because rows are recycled. Setting only
        // the text would leave a row in the face of the font it showed before.
        holder.txtFont.setTypeface(Typeface.create(fontFamilies[position], Typeface.NORMAL));
    }

    @Override
    public int getItemCount() {
        return fontFamilies.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_font)
        TextView txtFont;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            txtFont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The receiver applies the family at this position of the same array to its
                    // current text.
                    recyclerViewClickListner.recyclerClickListner(getAdapterPosition(), "adapterTextFont");
                }
            });
        }
    }
}
