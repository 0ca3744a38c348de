/*
 * Turns each SubjectData of the given list into a girls_row view that shows its Image resource,
 * countryName and msg.
 */
package com.ralrinia.whatsappnumbers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Rows of the Girls list: each shows an entry's image, label and message.
 */
public class CustomGirlsAdapter extends ArrayAdapter<SubjectData> {

    public CustomGirlsAdapter(Context context, ArrayList<SubjectData> arrayList) {
        // getView is overridden and inflates girls_row itself, so rows never use the base
        // adapter's layout id, which is 0 here.
        super(context, 0, arrayList);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is, and all three views are set again below, so no text
        // or image is left over from an earlier item.
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.girls_row, parent, false);
        }
        SubjectData subjectData = getItem(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(subjectData.Image);
        ((TextView) convertView.findViewById(R.id.label)).setText(subjectData.countryName);
        ((TextView) convertView.findViewById(R.id.message)).setText(subjectData.msg);
        return convertView;
    }
}
