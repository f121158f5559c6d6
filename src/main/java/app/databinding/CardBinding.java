package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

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
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;


    @NonNull
    public final TextView titleFirst;

    @NonNull
    public final TextView titleSecond;

    @NonNull
    public final TextView titleThird;


    /**
     * The root view of the layout.
     */
    @NonNull

    public final RelativeLayout root;

    @NonNull
    public final ImageView image;

    /**
     * The parameter order differs from the field order: root, image, container and card come
     * first, then the two layouts, the two images and the three titles.
     */
    public CardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image, @NonNull RelativeLayout container, @NonNull CardView card, @NonNull LinearLayout linearTop, @NonNull LinearLayout linearBottom, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull TextView titleFirst, @NonNull TextView titleSecond, @NonNull TextView titleThird) {
        // root is the layout root and is a separate view from container, although both are
        // RelativeLayouts.
        this.root = rootView;
        this.image = image;
        this.container = container;
        this.card = card;
        this.linearTop = linearTop;
        this.linearBottom = linearBottom;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
    }
}
