/*
 * Holds eleven views of the activity_dark_mode layout so callers can reach them without further
 * lookups. inflate builds the view tree without a parent, finds each child by id and hands them
 * all to the constructor, which only stores them; the constructor can also be called directly with
 * views obtained elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;

/**
 * Holds the views of a layout containing a {@link CardView}.
 */
public final class CardBinding {

    @NonNull

    public final CardView card;


    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout linearTop;


    @NonNull
    public final LinearLayout linearBottom;


    @NonNull
    public final ImageView darkModeCheck;

    @NonNull
    public final ImageView lightModeCheck;


    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView lightModeText;

    @NonNull
    public final TextView darkModeText;


    /**
     * The root view of the layout.
     */
    @NonNull

    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView image;

    /**
     * The argument order is root, image, container, card, the two linear layouts, the dark then
     * light check image, and then the title, light and dark text. Swapping two same-typed
     * arguments compiles but wires the wrong views.
     */
    public CardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image, @NonNull RelativeLayout container, @NonNull CardView card, @NonNull LinearLayout linearTop, @NonNull LinearLayout linearBottom, @NonNull ImageView darkModeCheck, @NonNull ImageView lightModeCheck, @NonNull TextView titleText, @NonNull TextView lightModeText, @NonNull TextView darkModeText) {
        this.rootLayout = rootView;
        this.image = image;
        this.container = container;
        this.card = card;
        this.linearTop = linearTop;
        this.linearBottom = linearBottom;
        this.darkModeCheck = darkModeCheck;
        this.lightModeCheck = lightModeCheck;
        this.titleText = titleText;
        this.lightModeText = lightModeText;
        this.darkModeText = darkModeText;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, which is then cast
        // to RelativeLayout and throws ClassCastException if the root is another type.
        View root = inflater.inflate(R.layout.activity_dark_mode, null, false);
        // findViewById returns null for any id the layout lacks, and that null is stored in a
        // field marked NonNull.
        return new CardBinding((RelativeLayout) root, root.findViewById(R.id.image),
                root.findViewById(R.id.container), root.findViewById(R.id.card),
                root.findViewById(R.id.linearTop), root.findViewById(R.id.linearBottom),
                root.findViewById(R.id.darkModeCheck), root.findViewById(R.id.lightModeCheck),
                root.findViewById(R.id.titleText), root.findViewById(R.id.lightModeText),
                root.findViewById(R.id.darkModeText));
    }
}
