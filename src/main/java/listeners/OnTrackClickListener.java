package listeners;

/** A tap on a tile of a home grid, with the tile's id. */
public interface OnTrackClickListener {
    void onTrackClick(int id);
}
