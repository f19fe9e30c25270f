package listeners;

/** Taps on a library list: a row's id, or a native-ad slot asking to be filled. */
public interface ItemClickListener {
    void onItemClick(long id);

    void onAdRequested();
}
