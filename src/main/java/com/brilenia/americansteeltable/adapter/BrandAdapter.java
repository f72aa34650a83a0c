/*
 * Builds the rows for a list of brand entries. Each getView call inflates the layout given to the
 * constructor, fills one image view from the entry's image resource id, fills one text view from
 * the entry's name, and returns the row.
 */
package com.brilenia.americansteeltable.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilenia.americansteeltable.R;
import com.brilenia.americansteeltable.helper.BrandItems;

import java.util.ArrayList;

public class BrandAdapter extends ArrayAdapter {

    Context context;
    int resource;
    ArrayList<BrandItems> brandItems;
    ViewHolder holder;
    public BrandAdapter(@NonNull Context context, int resource, ArrayList<BrandItems> brandItems) {
        super(context, resource,brandItems);
        this.context=context;
        this.resource=resource;
        this.brandItems=brandItems;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View v;
        LayoutInflater inflater=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // holder is an instance field, so after each call it refers to the holder of the row built
        // most recently; the returned row does not keep a reference to it.
        holder=new ViewHolder();
        // A new row is inflated on every call and convertView is never read, so no state from an
        // earlier row carries over.
        v=inflater.inflate(resource,parent,false);
        holder.img_brand=v.findViewById(R.id.dashboard_icon_img);
        holder.tv_brandName=v.findViewById(R.id.dashboard_icon_text);
        // position indexes brandItems directly. getImg_item is passed to setBackgroundResource, so
        // it has to return a drawable resource id.
        holder.img_brand.setBackgroundResource(brandItems.get(position).getImg_item());
        holder.tv_brandName.setText(brandItems.get(position).getBrand_name());
        return v;
    }
    static class ViewHolder{
        ImageView img_brand;
        TextView tv_brandName;
    }
}
