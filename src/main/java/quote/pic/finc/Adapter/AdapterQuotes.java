/*
 * Binds a list of Model rows to custom_quotes rows, one TextView each, and forwards each tap to
 * the RecyclerViewClickListner given at construction, together with the tapped position. The
 * adapter keeps the caller's own list rather than a copy, so the reported position indexes the
 * same list the caller reads in its click handler. Both the category screen and the quote screen
 * use it, and onBindViewHolder picks each row's text per Model.
 */
package quote.pic.finc.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import quote.pic.finc.Interface.RecyclerViewClickListner;
import quote.pic.finc.Model.Model;
import quote.pic.finc.R;

/**
 * Shows the quote categories, or the quotes of one category: a row shows the Model's quotesList
 * when it has one, else its quotesCategoryName. Taps are reported with the tag "adapterQuotes".
 */
public class AdapterQuotes extends RecyclerView.Adapter<AdapterQuotes.MyViewHolder> {

    private Activity activity;
    private ArrayList<Model> arrayListQuotes;
    private RecyclerViewClickListner recyclerViewClickListner;

    public AdapterQuotes(Activity mActivity, ArrayList<Model> arrayListModels, RecyclerViewClickListner recyclerViewClickListners) {
        this.activity = mActivity;
        this.arrayListQuotes = arrayListModels;
        this.recyclerViewClickListner = recyclerViewClickListners;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_quotes, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Model model = arrayListQuotes.get(position);
        // A quote row carries both fields, so the quote wins over the name. A category row from
        // QuotesCategoryFragment is given only a name and an id.
        holder.txtQuotes.setText(model.quotesList != null ? model.quotesList : model.quotesCategoryName);
    }

    @Override
    public int getItemCount() {
        return arrayListQuotes.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_quotes)
        TextView txtQuotes;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            txtQuotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so it follows rows moved since
                    // binding. It is NO_POSITION while the row has no place in the list.
                    recyclerViewClickListner.recyclerClickListner(getAdapterPosition(), "adapterQuotes");
                }
            });
        }
    }
}
