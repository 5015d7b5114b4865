/*
 * Holds the views of one sub-category row and handles its two buttons. Copy puts the row's tag
 * text on the clipboard and shows a short toast. Share sends the tag text through a system
 * chooser, with the row name as the subject. Both buttons read the text currently shown, so they
 * act on whatever onBindViewHolder last set.
 */
package app.submenu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvodor.premium.hashtags.instagram.and.facebook.R;

public class SubMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public LinearLayout itemLayout;
    public TextView nameView, tagsView;
    public FloatingActionButton copyButton, shareButton;
    public Context context;

    public SubMenuViewHolder(Context c, View itemView) {
        super(itemView);
        context = c;
        nameView = itemView.findViewById(R.id.submenu_name_textView);
        tagsView = itemView.findViewById(R.id.submenu_tags_textView);
        itemLayout = itemView.findViewById(R.id.submenu_recyclerItem_id);
        copyButton = itemView.findViewById(R.id.btnCopy);
        shareButton = itemView.findViewById(R.id.btnShare);
        // One listener serves both buttons, and onClick tells them apart by view id.
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This only works if the two buttons have different ids in the row layout. A click from
        // any other view matches neither branch and does nothing.
        if (v.getId() == copyButton.getId())
        {
            ClipboardManager cb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Copied Hashtags", tagsView.getText().toString());

            cb.setPrimaryClip(clipData);
            Toast.makeText(context.getApplicationContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
        }
        else if (v.getId() == shareButton.getId())
        {
            String chooseText = "Share via";
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String hashtagText = tagsView.getText().toString();
            String hashtagTitle = nameView.getText().toString();
            sendIntent.setType("text/plain");
            // For a row named Travel, the subject becomes "Travel Hashtags".
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, hashtagTitle + " Hashtags");
            sendIntent.putExtra(Intent.EXTRA_TEXT, hashtagText);
            Intent chooser = Intent.createChooser(sendIntent, chooseText);
            // This flag is needed because the context may not be an Activity, since the adapter is
            // built with a base context. Starting an activity from a non-Activity context without
            // this flag throws.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }

    }
}
