/*
 * Binds a list of MainCategory rows to the maincategory_recycler_item layout. Each holder's click
 * opens that category's tag sets. The list is held by reference, so the caller's later changes
 * show up after a refresh.
 */
package app.submenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvodor.premium.hashtags.instagram.and.facebook.R;

import java.util.List;

/**
 * Adapter over the main categories, MainCategory objects. Each row shows the category's icon and
 * name.
 */
public class MainCategoryAdapter extends RecyclerView.Adapter{
    /**
     * The list is typed as Object, but onBindViewHolder casts every element to MainCategory. Any
     * other element throws ClassCastException when it is bound.
     */
    public List<Object> items;

    public MainCategoryAdapter(List<Object> items){
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the layout params from the XML apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.maincategory_recycler_item, parent, false);
        return new MainCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MainCategoryViewHolder.
        MainCategoryViewHolder vh = (MainCategoryViewHolder) holder;

        final MainCategory item = (MainCategory) items.get(position);
        vh.nameView.setText(item.name);
        // iconId must be a drawable resource id; setImageResource loads it on each bind.
        vh.iconView.setImageResource(item.iconId);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return items.size();
    }
}
