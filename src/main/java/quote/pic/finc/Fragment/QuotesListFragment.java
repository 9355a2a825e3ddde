/*
 * Reads the chosen category's name and index from its arguments, looks up that category's quotes
 * array through R.array.quotes_lists, and lists the quotes through AdapterQuotes. A tap hands the
 * quote text to the QuotesMakerFragment found by its tag, then pops the back stack down past the
 * categories screen. The category name is kept in a field so onResume can pass it on for the
 * toolbar.
 */
package quote.pic.finc.Fragment;

import android.app.FragmentManager;
import android.content.res.TypedArray;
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
 * Lists the quotes of the category that QuotesCategoryFragment hands in; the one tapped goes onto
 * the picture in the quotes maker, which shows again.
 */
public class QuotesListFragment extends BaseFragment implements RecyclerViewClickListner {

    private ArrayList<Model> arrayListQuotes = new ArrayList<>();
    private String categoryName;

    @BindView(R.id.recycler_list)
    RecyclerView recyclerQuotesList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler, container, false);
        ButterKnife.bind(this, view);
        categoryName = getArguments().getString("quotesCategoryName");
        // quotes_lists holds, at each category's index, the array of its quotes.
        TypedArray quotesLists = getResources().obtainTypedArray(R.array.quotes_lists);
        // The id string comes from QuotesCategoryFragment's loop index, so for id "2" this reads
        // the third entry of quotes_lists.
        int quotesArrayId = quotesLists.getResourceId(Integer.parseInt(getArguments().getString("quotesCategoryId")), 0);
        // A TypedArray must be recycled after use, and the resource id has already been read out
        // of it.
        quotesLists.recycle();
        arrayListQuotes.clear();
        for (String quote : getResources().getStringArray(quotesArrayId)) {
            Model model = new Model();
            model.quotesList = quote;
            // Each row also keeps its category name, but AdapterQuotes still shows the quote,
            // because quotesList is set.
            model.quotesCategoryName = categoryName;
            arrayListQuotes.add(model);
        }
        recyclerQuotesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerQuotesList.setAdapter(new AdapterQuotes(getActivity(), arrayListQuotes, this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.interfaceQuotesCategoryNameForToolbar(getActivity(), "QuotesListFragment", categoryName);
        }
    }

    @Override
    public void recyclerClickListner(int position, String tag) {
        QuotesMakerFragment quotesMakerFragment = (QuotesMakerFragment) getFragmentManager().findFragmentByTag("QuotesMakerFragment");
        // The maker lies on the back stack with its kept view. The new text therefore lands on the
        // same picture that shows once the stack is popped below.
        quotesMakerFragment.addNewText(arrayListQuotes.get(position).quotesList);
        // Closes this list and the categories, back to the quotes maker.
        getFragmentManager().popBackStack("QuotesCategoryFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
