/*
 * Pager adapter with one page per list entry. Each page is an inflated item_pager whose imagePage
 * view Glide fills from the URL at that position.
 */
package com.Telsalor.spaceship;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages of WallpaerPagerActivity: one full-screen image per URL.
 */
public class PagerAdapter extends RecyclerView.Adapter<PagerAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is kept, not copied. Later changes to it appear only after the adapter is
     * notified.
     */
    private final ArrayList<String> imageList;

    public PagerAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the page layout's size parameters apply. attachToRoot is false
        // because the pager attaches the page itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads asynchronously. Loading into a recycled view replaces any earlier request
        // for that view, so an old URL cannot land on a new page.
        Glide.with(context).load(imageList.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is found once per holder, so binding never searches the view tree again.
            imageView = itemView.findViewById(R.id.imagePage);
        }
    }
}
