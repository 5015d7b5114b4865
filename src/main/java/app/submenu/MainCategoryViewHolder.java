/*
 * Row holder for the main category list. It looks up the icon, name and clickable layout once, and
 * on a tap starts SubMenuActivity with the row's displayed name as the "name" extra.
 * SubMenuActivity matches that name exactly, so lowercase "animals" lists nothing.
 */
package app.submenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvodor.premium.hashtags.instagram.and.facebook.R;
import com.pelvodor.premium.hashtags.instagram.and.facebook.SubMenuActivity;

/**
 * A tap on the row opens SubMenuActivity for the category the name view shows.
 */
public class MainCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public LinearLayout itemLayout;
    public ImageView iconView;
    public TextView nameView;

    public MainCategoryViewHolder(View itemView) {
        super(itemView);
        // These ids must exist in maincategory_recycler_item, or findViewById returns null and the
        // setOnClickListener below throws.
        iconView = itemView.findViewById(R.id.maincategory_icon);
        nameView = itemView.findViewById(R.id.maincategory_name);
        itemLayout = itemView.findViewById(R.id.maincategory_recyclerItem_id);
        // Only the maincategory_recyclerItem_id layout takes clicks, so taps outside it start
        // nothing.
        itemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The view's context is used to start the activity, so no activity reference has to be
        // kept in the holder.
        Context context = v.getContext();
        Intent intent = new Intent(context, SubMenuActivity.class);
        // The name is read from the TextView at click time, so it is whatever the last bind set
        // for this recycled holder.
        intent.putExtra("name", nameView.getText().toString());
        context.startActivity(intent);
    }
}
