/*
 * Builds one Model per entry of R.array.quotes_categories, numbers the entries by index, and shows
 * them through AdapterQuotes. A tap passes the chosen name and index to a new QuotesListFragment
 * as arguments. The index travels as a string id, which the list screen parses back to pick the
 * matching quotes array.
 */
package quote.pic.finc.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import quote.pic.finc.Adapter.AdapterQuotes;
import quote.pic.finc.Interface.RecyclerViewClickListner;
import quote.pic.finc.Model.Model;
import quote.pic.finc.R;

/**
 * Lists the quote categories of res/values/arrays.xml; the one tapped opens its QuotesListFragment.
 */
public class QuotesCategoryFragment extends BaseFragment implements RecyclerViewClickListner {

    private ArrayList<Model> arrayListCategory = new ArrayList<>();

    @BindView(R.id.recycler_list)
    RecyclerView recyclerQuotesCategory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler, container, false);
        ButterKnife.bind(this, view);
        // The fragment object outlives its view while on the back stack, so onCreateView runs
        // again on return. Clearing first keeps the list from doubling.
        arrayListCategory.clear();
        String[] categoryNames = getResources().getStringArray(R.array.quotes_categories);
        for (int i = 0; i < categoryNames.length; i++) {
            Model model = new Model();
            model.quotesCategoryName = categoryNames[i];
            // The id is the position in quotes_categories; for example, the third category gets
            // "2", which QuotesListFragment uses as its index into quotes_lists.
            model.quotesCategoryId = String.valueOf(i);
            arrayListCategory.add(model);
        }
        recyclerQuotesCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerQuotesCategory.setAdapter(new AdapterQuotes(getActivity(), arrayListCategory, this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.onFragmentInteraction(getActivity(), "QuotesCategoryFragment");
        }
    }

    @Override
    public void recyclerClickListner(int position, String tag) {
        Model model = arrayListCategory.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("quotesCategoryName", model.quotesCategoryName);
        bundle.putString("quotesCategoryId", model.quotesCategoryId);
        QuotesListFragment quotesListFragment = new QuotesListFragment();
        quotesListFragment.setArguments(bundle);
        // Opened with no back stack name, so Back from the list returns here.
        openFragment(quotesListFragment, null);
    }
}
