/*
 * Turns a list of WordItem rows into row views for one page. getView reuses the recycled view when
 * one is passed in and otherwise inflates list_item. It then fills the two text views, shows or
 * hides the picture, and paints the colour given at construction.
 */
package com.almedex.myapp.aprendeingles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryAdapter extends ArrayAdapter<WordItem> {
    // Background colour of every row of the page.
    private final int mColorResourceId;

    public CategoryAdapter(Context context, ArrayList<WordItem> words, int colorResourceId) {
        // Passing 0 as the layout id is harmless here because getView inflates list_item itself
        // and never uses the base adapter's own view creation.
        super(context, 0, words);
        mColorResourceId = colorResourceId;
    }

    // Shows the Spanish and the English word, and the picture when the word has one.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        WordItem currentWord = getItem(position);

        ((TextView) listItemView.findViewById(R.id.spanish_text_view)).setText(currentWord.getSpanish());
        ((TextView) listItemView.findViewById(R.id.english_text_view)).setText(currentWord.getEnglish());

        ImageView imageView = listItemView.findViewById(R.id.image);
        // Both branches must set visibility because a recycled view keeps the state of its last
        // row: without VISIBLE a picture could stay hidden, and without GONE a row with no picture
        // would show an old one.
        if (currentWord.hasImage()) {
            imageView.setImageResource(currentWord.getImageResourceId());
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        listItemView.setBackgroundColor(getContext().getColor(mColorResourceId));
        return listItemView;
    }
}
