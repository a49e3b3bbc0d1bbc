/*
 * Binds each Custom_Items to one inflated tile and hands its URL to Glide, which fetches the image
 * into the tile's ImageView. The list is kept by reference, not copied, so changes to it need a
 * notify call before the grid shows them.
 */
package com.RalvoFen.Pulsar_NS_Bike_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid adapter: one tile a wallpaper, each loading its image from the item's URL.
 */
public class CustomAdapter2 extends RecyclerView.Adapter<CustomAdapter2.ViewHolder> {

    private final List<Custom_Items> list;
    private final Context context;

    public CustomAdapter2(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide clears any earlier request on the same ImageView, so a recycled tile never ends up
        // with a previous item's image.
        Glide.with(context).load(list.get(position).getUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            image = itemView.findViewById(R.id.image);
        }
    }
}
