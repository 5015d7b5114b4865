/*
 * Binds a list of sub-category entries to RecyclerView rows. It inflates one row layout per holder
 * and fills that row's name and tag text from the item at the bound position.
 */
package app.submenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvodor.premium.hashtags.instagram.and.facebook.R;

import java.util.List;

public class SubMenuAdapter extends RecyclerView.Adapter{
    public List<SubMenuItem> items;
    public Context context;

    /**
     * Keeps a reference to the caller's list, and getItemCount and onBindViewHolder read that same
     * list.
     */
    public SubMenuAdapter(Context c, List<SubMenuItem> items){
        this.items = items;
        this.context = c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.submenu_recycler_item, parent, false);
        // The holder gets the constructor's context, not the parent's, and uses it for the
        // clipboard and to start the share chooser.
        return new SubMenuViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only returns SubMenuViewHolder.
        SubMenuViewHolder vh = (SubMenuViewHolder) holder;

        final SubMenuItem item = items.get(position);
        vh.nameView.setText(item.name);
        vh.tagsView.setText(item.tags);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
