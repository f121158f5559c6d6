/*
 * Builds two horizontal lists from static arrays, one of colour themes and one of shapes. A tap
 * stores the chosen value through SharedPrefs under EdgeLightFragment.KEY plus the controller's
 * key. It then broadcasts "actionChangeWindowManager" to this package only, with a "ControlWindow"
 * extra naming the group that changed ("Color" or "Shape"). Each list gets its own anonymous
 * adapter, and an OnPick callback turns a tapped position into that save.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.edgelighting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThemeListBinding;
import control.EdgeLightController;
import fragments.EdgeLightFragment;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import prefs.SharedPrefs;

/**
 * The edge-light themes: colour themes (rclTheme) and shapes (rclTheme1). A tap saves it as the
 * overlay's style and restyles the running overlay; "add theme" opens the edge lighting screen.
 */
public class ThemesActivityEdgeLight extends EdgeLightBaseActivity {
    /**
     * Matched to THEME_COLORS by index, so both arrays must keep the same length and order.
     */
    public static final String[] THEME_NAMES = {"Rainbow", "Fire", "Ocean", "Forest", "Candy"};
    /**
     * Each entry is a comma-separated list of hex colours. Worked example: a tap on position 1,
     * "Fire", stores "#FF0000,#FF9800,#FFEB3B". Position 0 stores the controller's default
     * colours.
     */
    public static final String[] THEME_COLORS = {EdgeLightController.DEFAULT_COLORS, "#FF0000,#FF9800,#FFEB3B",
            "#00BCD4,#2196F3,#3F51B5", "#4CAF50,#8BC34A,#CDDC39", "#E91E63,#9C27B0,#FF80AB"};
    /**
     * Stored exactly as written and used both as the label and as the saved value.
     */
    public static final String[] SHAPES = {"line", "heart", "dot", "sun", "moon", "snow", "pine", "emoji0", "emoji1", "emoji2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_themes);
        View root = binding.getRoot();
        root.findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        root.findViewById(R.id.addThemeg).setOnClickListener(v -> startActivity(new Intent(this, EdgeLightMainActivity.class)));
        list(root.findViewById(R.id.rclTheme), THEME_NAMES, position -> save(EdgeLightController.COLORS, THEME_COLORS[position], "Color"));
        list(root.findViewById(R.id.rclTheme1), SHAPES, position -> save(EdgeLightController.SHAPE, SHAPES[position], "Shape"));
    }

    /** Saves one value of the overlay's style and tells the overlay which group changed. */
    private void save(String name, String value, String group) {
        // The stored key is the fragment's prefix followed by the controller's key name.
        SharedPrefs.putString(EdgeLightFragment.KEY + name, value, this);
        // setPackage limits delivery to receivers inside this app; the extra tells the receiver
        // which group to re-read.
        sendBroadcast(new Intent("actionChangeWindowManager").setPackage(getPackageName()).putExtra("ControlWindow", group));
    }

    /**
     * Maps a tapped position to the save for that particular list.
     */
    private interface OnPick {
        void pick(int position);
    }

    private void list(RecyclerView list, String[] labels, OnPick onPick) {
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass. The item layout's
                // root must be a TextView, because onBindViewHolder casts it.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edge_theme, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(labels[position]);
                // The position is read when the click happens, not when the row is bound, so a
                // rebound row still reports its current place.
                holder.itemView.setOnClickListener(v -> onPick.pick(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // One row per label, so the list's length bounds every position passed to onPick.
                return labels.length;
            }
        });
    }
}
