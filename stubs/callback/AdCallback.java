package callback;

/**
 * Stand-in for the maker's ad SDK (not available): the one callback of an interstitial or app-open
 * ad step. The stand-in shows no ads, so it answers at once with adShown = false.
 */
public interface AdCallback {
    void onComplete(boolean adShown);
}
