package listener;

/**
 * Stand-in for the maker's ad SDK (not available): the choices of the exit dialog that
 * com.iten.galnerel.utils.ExitAdHelper shows.
 */
public interface ExitDialogListener {
    void onDismiss();

    void onContinue();

    void onExit();
}
