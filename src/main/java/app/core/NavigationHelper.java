package app.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Base of AbstractStore, BaseModel and ConfigNodeBase, and a holder of static navigation helpers.
 * Grab-bag: others add their static members here.
 */
public class NavigationHelper {
    /** The NavController of the navigation host that holds the fragment. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController controllerFor(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The same, as DispatchingThunk names it (added by lib). */
    public static NavController forFragment(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    // SidebarConfig's icon of the home entry, outlined (SidebarMenu's home icon).
    public static be3 getHomeOutlineIcon() {
        return ok9.P();
    }
}
