/*
 * Lists fonts as rows, each drawing the sample text in its typeface next to a 1-based index.
 * Either constructor loads the typefaces from the "fonts" asset folder, and loadFromFiles appends
 * typefaces from files after a fresh asset load. Tapping a row sets that typeface on the EditText
 * when one was given, then reports it to the listener.
 */
package com.PrilaTra.photo.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.callback.TypefaceListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.cache.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ListFontAdapter extends BaseAdapter {

    private static final String TAG = "ListFontAdapter";

    private TypefaceListener listener;

    private Context context;

    private EditText editText;

    /**
     * Asset fonts first, then any loaded from files; position i in the list is row i.
     */
    private ArrayList<Typeface> typefaces;

    /**
     * Sample text for every row. When it is null or empty, setText is skipped and a row keeps
     * whatever text its view already shows.
     */
    private String text;

    /**
     * Editor form: taps also restyle editText, and text stays null until setText.
     */
    public ListFontAdapter(Context context, EditText editText, TypefaceListener listener) {
        this.listener = listener;
        this.context = context;
        this.editText = editText;

        this.typefaces = new ArrayList<>();
        loadAssetFonts();
    }

    /**
     * Sample-text form: editText stays null, so taps only notify the listener.
     */
    public ListFontAdapter(Context context, String text, TypefaceListener listener) {
        this.listener = listener;
        this.context = context;
        this.text = text;

        this.typefaces = new ArrayList<>();
        loadAssetFonts();
    }

    public void setText(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    public String getText() {
        return text;
    }

    /**
     * The asset reload replaces the list, so repeated calls don't stack earlier file fonts; each
     * file then adds one typeface in array order. A null array throws.
     */
    public void loadFromFiles(File[] fonts) {
        loadAssetFonts();

        for (File font : fonts) {
            Typeface typeface = Typeface.createFromFile(font.getAbsolutePath());
            typefaces.add(typeface);
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces the list rather than clearing it. If listing the folder fails, the error is only
     * printed and the list stays empty.
     */
    public void loadAssetFonts() {

        typefaces = new ArrayList<>();

        try {
            Typeface typeface;
            for (String fontName : context.getAssets().list("fonts")) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                typefaces.add(typeface);

                Logger.e(TAG, "FONT NAME: " + fontName);

            }
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    @Override
    public int getCount() {
        return typefaces.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = View.inflate(context, R.layout.item_row_type, null);
            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // Works both for a freshly inflated row and for a recycled one, since both carry their
        // holder in the tag.
        ViewHolder holder = (ViewHolder) view.getTag();

        final Typeface typeface = typefaces.get(position);
        holder.txtContent.setTypeface(typeface);

        if (!TextUtils.isEmpty(text)) {
            holder.txtContent.setText(text);
        }

        // Shows the position plus one, e.g. position 0 shows "1.".
        holder.txtIndex.setText(String.valueOf(position + 1) + ".");

        // A new click listener is set on every bind, so a recycled row always applies the typeface
        // of its current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    editText.setTypeface(typeface);
                }

                if (listener != null) {
                    listener.onFontSelected(typeface);
                }
            }
        });

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.txtStt)
        TextView txtIndex;

        @BindView(R.id.txt_name)
        TextView txtContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
