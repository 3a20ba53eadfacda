/*
 * Fills grid cells from a list of image URLs: each cell is an item_wallpaper whose imageWallpaper
 * view Glide loads, center-cropped. A tap first counts toward the interstitial through the screen.
 * It then starts WallpaerPagerActivity with the tapped index under "pos" and the whole list under
 * "list".
 */
package com.Telsalor.spaceship;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of SecongPage: each shows the image at its URL; a tap counts toward the interstitial
 * and opens the pager at that position.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> imageList;

    public RecyclerViewAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imageList.get(position)).centerCrop().into(holder.imageView);
        // A new listener is set on every bind, replacing the one from the cell's earlier position.
        holder.itemView.setOnClickListener(v -> {
            ((SecongPage) context).showInterstitial();
            Intent intent = new Intent(context, WallpaerPagerActivity.class);
            // The position is read when the tap happens, not when the cell was bound, so it
            // reflects the holder's current place. The third cell sends pos 2.
            intent.putExtra("pos", holder.getAdapterPosition());
            // The full URL list is sent, not just the tapped entry.
            intent.putStringArrayListExtra("list", imageList);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageWallpaper);
        }
    }
}
