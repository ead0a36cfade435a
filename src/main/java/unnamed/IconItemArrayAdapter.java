/*
 * List adapter for a single-choice dialog. ArrayAdapter builds each row's text, and this adapter
 * adds the matching icon to the left of that text. Icons are taken from request.iconItems at the
 * same position, so that array must line up with the objects array passed in.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.miravan.appbaselibrary.UtilsDisplay;
import com.miravan.appbaselibrary.activityHandlers.DialogBuildManager;
import com.miravan.appbaselibrary.dialogRequests.SingleChoiceRequest;
import com.miravan.appbaselibrary.items.IconItem;

public class IconItemArrayAdapter extends ArrayAdapter<IconItem> {
    final DialogBuildManager manager;
    final SingleChoiceRequest request;

    public IconItemArrayAdapter(DialogBuildManager manager,
                                Context context,
                                int resource,
                                int textViewResourceId,
                                IconItem[] objects,
                                SingleChoiceRequest request) {
        super(context, resource, textViewResourceId, objects);
        this.manager = manager;
        this.request = request;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super builds or reuses the row and binds its text. The row layout must contain
        // android.R.id.text1, or textView is null.
        View view =  super.getView(position, convertView, parent);
        TextView textView=view.findViewById(android.R.id.text1);
        // Sets a left drawable only; 0 for top, right and bottom means no drawable there.
        textView.setCompoundDrawablesWithIntrinsicBounds(request.iconItems[position].icon, 0, 0, 0);
        // Sets a gap of 5 dip, converted to pixels, between the icon and the text.
        textView.setCompoundDrawablePadding(UtilsDisplay.getDipInt(5));
        return view;
    }
}
