/*
 * Adapter over the fixed MoreAppList.APPS: count, items and ids come straight from that list, and
 * each row shows the item's icon and name resources.
 */
package com.PrilaTra.photo.moreapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.PrilaTra.photo.frame.art.photocollage.R;

/**
 * Rows of the menu's "more apps" list: icon and name of each MoreAppList item.
 */
public class MoreAppAdapter extends BaseAdapter {

    private final Context context;

    public MoreAppAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return MoreAppList.APPS.size();
    }

    @Override
    public Object getItem(int position) {
        return MoreAppList.APPS.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids; they stay valid because the list never changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one; a new row is inflated with no parent, so its
        // root layout_ attributes are not applied against the list.
        View view = convertView != null ? convertView : View.inflate(context, R.layout.item_more_app, null);
        MoreAppList.AppItem item = MoreAppList.APPS.get(position);
        ((ImageView) view.findViewById(R.id.iconMoreApp)).setImageResource(item.getIconId());
        ((TextView) view.findViewById(R.id.txtNameMoreApp)).setText(item.getNameId());
        return view;
    }
}
