// Shell: filled in by the home tab issue.
package app.wallpaper.fragment;

import androidx.fragment.app.Fragment;

public class ThemeFragment extends Fragment {
}
