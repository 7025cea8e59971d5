/*
 * Lists promoted apps by name, one row for each entry of the given list, and opens the tapped
 * app's store page. The list is kept as passed, so the rows follow changes to it only after the
 * adapter is notified of them.
 */
package com.example.admin.analogclock.aview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.analogclock.R;

import java.util.List;

import paradva.nikunj.nikads.view.model.AdsResponce;

public class AdsRecylerView extends RecyclerView.Adapter<AdsRecylerView.ViewHolder> {
    private Context context;
    private List<AdsResponce> list;

    public AdsRecylerView(Context context, List<AdsResponce> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ads_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener can capture it.
        final AdsResponce app = list.get(position);
        holder.appName.setText(app.app_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If no installed app can handle the store URI, the exception is swallowed and
                    // the tap does nothing.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.app_package)));
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView appName;

        ViewHolder(View itemView) {
            super(itemView);
            appName = (TextView) itemView.findViewById(R.id.app_name);
        }
    }
}
