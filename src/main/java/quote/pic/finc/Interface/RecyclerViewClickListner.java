/*
 * A single callback carrying the tapped row's adapter position and a tag the caller picks.
 */
package quote.pic.finc.Interface;

/**
 * Adapters report a tapped row through this, with their own tag (e.g. "adapterTextColor") so one
 * listener can serve several adapters.
 */
public interface RecyclerViewClickListner {
    void recyclerClickListner(int position, String tag);
}
