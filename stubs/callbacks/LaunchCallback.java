package callbacks;

/**
 * Stand-in for the maker's ad SDK (not available): the answer to BaseAppActivity.requestAppStatus.
 * Exactly one method is called per request.
 */
public interface LaunchCallback {
    void onAppUpdate(String appUrl);

    void onAppRedirect(String appUrl);

    void onUnderMaintenance();

    void onStatusChange();

    void onResponseFail();

    void onResponseSuccess();
}
