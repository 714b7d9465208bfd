/*
 * RecyclerView adapter that shows SelectItem rows, each a name and an icon from one shared layout.
 * The type string given at construction decides how every row's icon is drawn. It is either a
 * fixed drawable per known category id, an image loaded by Glide from the item's icon value, or no
 * icon at all. A click on a row sends its adapter position to the listener passed in.
 * onBindViewHolder hands each row to bind.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.swagger.client.model.SelectItem;

import java.util.List;

public class SelectItemAdapter extends RecyclerView.Adapter {

    /**
     * Holds the same list as items; nothing in this class changes either field after construction.
     */
    private final List allItems;

    /**
     * Compared against two string-table values in bind to choose the icon mode; it must not be
     * null, since bind calls equals on it.
     */
    private String type;

    private List items;

    private ItemListener listener;

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up at
     * the next count or bind.
     */
    public SelectItemAdapter(List items, String type, ItemListener listener) {
        this.items = items;
        this.allItems = items;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with attachToRoot false lets RecyclerView attach the view itself, while the
        // parent still supplies layout params.
        View view = inflater.inflate(LayoutIds.selectItem, parent, false);
        return new ItemViewHolder(view, listener);
    }

    /**
     * The position must lie within items, or the list's get throws IndexOutOfBoundsException.
     */
    public void bind(ItemViewHolder holder, int position) {
        SelectItem item = (SelectItem) items.get(position);
        ItemViewHolder.getTextView(holder).setText(item.getName());
        // Category mode matches the item's id against string-table values and falls back to a
        // default drawable.
        if (type.equals(StringTable.decode(59017))) {
            // each known category id gets its own icon
            String id = item.getId();
            if (id.equals(StringTable.decode(59031))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon0));
            } else if (id.equals(StringTable.decode(59030))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon1));
            } else if (id.equals(StringTable.decode(59029))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon2));
            } else if (id.equals(StringTable.decode(59028))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon3));
            } else if (id.equals(StringTable.decode(59027))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon4));
            } else if (id.equals(StringTable.decode(59026))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon5));
            } else if (id.equals(StringTable.decode(59025)) || id.equals(StringTable.decode(59019))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon6));
            } else if (id.equals(StringTable.decode(59024))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon7));
            } else if (id.equals(StringTable.decode(59023))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon8));
            } else if (id.equals(StringTable.decode(59022))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon9));
            } else if (id.equals(StringTable.decode(59021))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon10));
            } else if (id.equals(StringTable.decode(59020))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon11));
            } else if (id.equals(StringTable.decode(59018))) {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.categoryIcon13));
            } else {
                ItemViewHolder.getImageView(holder).setImageDrawable(ContextCompat.getDrawable(ItemViewHolder.getImageView(holder).getContext(), DrawableRes.defaultCategoryIcon));
            }
        } else if (type.equals(StringTable.decode(59032))) {
            Glide.with(ItemViewHolder.getImageView(holder).getContext())
                    .load(item.getIcon())
                    .fallback(DrawableRes.iconPlaceholder)
                    .error(DrawableRes.iconPlaceholder)
                    .into(ItemViewHolder.getImageView(holder));
        } else {
            // Any other type hides the icon. The other branches never set it visible again, which
            // holds because the type stays fixed for the adapter's whole life.
            ItemViewHolder.getImageView(holder).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder instances.
        bind((ItemViewHolder) holder, position);
    }

    /**
     * A row: its icon and name. A tap reports the row's position to the listener.
     */
    static final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        private final ImageView imageView;

        ItemViewHolder(View itemView, ItemListener listener) {
            super(itemView);
            // Both views are looked up once per holder and reused on every bind.
            textView = itemView.findViewById(ViewIds.itemTitle);
            imageView = itemView.findViewById(ViewIds.itemIcon);
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is tapped while
            // its position is pending, and that value is passed on as it is.
            itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
        }

        static TextView getTextView(ItemViewHolder holder) {
            return holder.textView;
        }

        static ImageView getImageView(ItemViewHolder holder) {
            return holder.imageView;
        }
    }

}
